/*
 * Draws a light grey full ring and, over it, a progress-coloured arc that starts at twelve o'clock
 * and sweeps clockwise in proportion to progress over max. The ring is 6dp thick and sits in the
 * centred square of the view. When the layout gives no exact size, the view asks for 64dp on each
 * side. setMax and setProgress raise negative values to zero, and the setters redraw.
 */
package com.valvolia.base_utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度: a grey ring with an arc from the top, clockwise, for progress out of max, in the
 * progress colour.
 */
public class RoundProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float ringWidth;

    private int max = 100;
    private int progress = 0;
    private int cricleColor = Color.parseColor("#EEEEEE");
    private int cricleProgressColor = Color.parseColor("#3366CC");

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringWidth = 6 * getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = Math.max(0, max);
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, progress);
        invalidate();
    }

    public int getCricleProgressColor() {
        return cricleProgressColor;
    }

    public void setCricleProgressColor(int cricleProgressColor) {
        this.cricleProgressColor = cricleProgressColor;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (64 * getResources().getDisplayMetrics().density);
        int width = resolveSize(size, widthMeasureSpec);
        int height = resolveSize(size, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the oval's edge, so taking one ring width off the diameter
        // keeps the stroke's outer half inside the view.
        float diameter = Math.min(getWidth(), getHeight()) - ringWidth;
        float left = (getWidth() - diameter) / 2f;
        float top = (getHeight() - diameter) / 2f;
        oval.set(left, top, left + diameter, top + diameter);
        paint.setStrokeWidth(ringWidth);
        paint.setColor(cricleColor);
        canvas.drawArc(oval, 0, 360, false, paint);
        // A max of 0 would divide by zero, and zero progress would draw an empty arc.
        if (max > 0 && progress > 0) {
            paint.setColor(cricleProgressColor);
            // -90 degrees is the top, and progress above max is capped at a full circle. Example:
            // progress 25 of max 100 sweeps 90 degrees, a quarter ring.
            canvas.drawArc(oval, -90, 360f * Math.min(progress, max) / max, false, paint);
        }
    }
}
