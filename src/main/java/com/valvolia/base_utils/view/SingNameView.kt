/*
 * Collects finger strokes in one path and draws it with a round-capped black stroke. clear empties
 * the path and resets the signed flag, and getSignBitmap draws the path on white at the view's
 * size. The flag turns true only after the finger moves, so a bare tap does not count as signed.
 */
package com.valvolia.base_utils.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * 手写签名板: the finger draws strokes; the signature can be cleared or taken as a bitmap.
 */
class SingNameView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val path = Path()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.BLACK
        strokeWidth = 6f
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }

    private var signed = false

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // Each touch down starts a new stroke in the same path, so earlier strokes stay.
            MotionEvent.ACTION_DOWN -> path.moveTo(event.x, event.y)
            MotionEvent.ACTION_MOVE -> {
                path.lineTo(event.x, event.y)
                signed = true
            }
        }
        invalidate()
        // Returning true claims the whole gesture, so the move events keep coming.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(path, paint)
    }

    /** 重签 */
    fun clear() {
        path.reset()
        signed = false
        invalidate()
    }

    /** Whether anything has been drawn. */
    fun isSigned(): Boolean = signed

    /** The signature on a white background. */
    fun getSignBitmap(): Bitmap {
        // Each side is at least 1 pixel, because a bitmap cannot be made with zero width or
        // height, as before layout.
        val bitmap = Bitmap.createBitmap(maxOf(width, 1), maxOf(height, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        canvas.drawPath(path, paint)
        return bitmap
    }
}
