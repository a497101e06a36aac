package com.valvolia.base_utils.view.ninegridlayout

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import com.valvolia.base_utils.bean.FileInfo

/**
 * 九宫格: lays the files out in rows of `column` square cells. Images (by extension) are drawn by
 * displayImage and open the preview; other files are attachments and are handed to onClickAttachment.
 */
abstract class NineGridLayout : ViewGroup {

    protected lateinit var mContext: Context

    private var column = 3

    private val spacing: Int = (4 * resources.displayMetrics.density).toInt()

    private var files: MutableList<FileInfo> = ArrayList()

    /** false: the cells take no taps (they reach the row under the grid); read when the list is set */
    var isClick = true

    /** The files shown; setting it lays the grid out again (as setUrlList). */
    var urlList: List<FileInfo>
        @JvmName("getFileList") get() = files
        @JvmName("assignUrlList") set(value) = setUrlList(value)

    constructor(context: Context?) : super(context) {
        mContext = context!!
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context!!
    }

    fun setColumn(column: Int) {
        this.column = if (column > 0) column else 1
        requestLayout()
    }

    fun setUrlList(list: List<FileInfo>?) {
        files = list?.toMutableList() ?: ArrayList()
        removeAllViews()
        val images = files.map { it.url.toString() }.filter { isImage(it) }
        val attachments = files.filter { !isImage(it.url.toString()) }.toMutableList()
        files.forEachIndexed { i, info ->
            val url = info.url.toString()
            val view = RatioImageView(mContext)
            view.scaleType = ImageView.ScaleType.CENTER_CROP
            addView(view)
            if (isImage(url)) {
                if (!(files.size == 1 && displayOneImage(view, url, width))) displayImage(view, url)
                if (isClick) view.setOnClickListener { onClickImage(images.indexOf(url), url, images) }
            } else {
                displayImage(view, url)
                if (isClick) view.setOnClickListener { onClickAttachment(attachments.indexOf(info), url, attachments) }
            }
        }
        requestLayout()
    }

    private fun isImage(url: String): Boolean {
        val ext = url.substringAfterLast('.', "").substringBefore('?').lowercase()
        return ext in setOf("jpg", "jpeg", "png", "gif", "bmp", "webp")
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val cell = if (column > 0) (width - spacing * (column - 1)) / column else width
        val rows = (childCount + column - 1) / column
        for (i in 0 until childCount) {
            getChildAt(i).measure(
                MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY)
            )
        }
        val height = if (rows == 0) 0 else rows * cell + (rows - 1) * spacing
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val cell = if (column > 0) (width - spacing * (column - 1)) / column else width
        for (i in 0 until childCount) {
            val row = i / column
            val col = i % column
            val left = col * (cell + spacing)
            val top = row * (cell + spacing)
            getChildAt(i).layout(left, top, left + cell, top + cell)
        }
    }

    /** Draws one grid cell. */
    protected abstract fun displayImage(imageView: RatioImageView, url: String)

    /** Draws a single image at its own size; false falls back to displayImage. */
    protected abstract fun displayOneImage(imageView: RatioImageView, url: String, parentWidth: Int): Boolean

    protected abstract fun onClickImage(position: Int, url: String, urlList: List<String>)

    protected abstract fun onClickAttachment(position: Int, url: String, attachmentList: MutableList<FileInfo>)
}
