/*
 * Draws the span's text inside a stroked rounded rectangle 44dp wide. getSize reserves that width
 * in the line, and draw strokes a 2px border and then paints the text at 12sp.
 */
package com.valvolia.studentback.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvolia.base_utils.utils.ScreenUtils;

public class RadiusBorderSpan extends ReplacementSpan {

    private int mColor;
    private int mSize;
    private int mRadius;

    public RadiusBorderSpan(int color, int radius) {
        this.mColor = color;
        this.mRadius = radius;

    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        mSize = (int)(paint.measureText(text, start, end) + mRadius * 2);
        // The reserved width is always 44dp, whatever the measured text length.
        return ScreenUtils.INSTANCE.dp2px(44F);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, @NonNull Paint paint) {
        paint.setColor(mColor);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        // The box runs from the incoming paint's ascent to its descent, read before the text size
        // changes below, so its height follows the surrounding text.
        RectF oval = new RectF(x, y + paint.ascent(), x + ScreenUtils.INSTANCE.dp2px(44F), y + paint.descent());
        // The corner radius is set to the full line height; half of it becomes the text's left
        // inset.
        mRadius = (int) (paint.descent() - paint.ascent());
        canvas.drawRoundRect(oval, mRadius, mRadius, paint);//绘制圆角矩形
        paint.setStrokeWidth(1);
        paint.setTextSize(ScreenUtils.INSTANCE.sp2px(12F));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawText(text, start, end, x + (float) mRadius / 2, y, paint);//绘制文字
    }
}
