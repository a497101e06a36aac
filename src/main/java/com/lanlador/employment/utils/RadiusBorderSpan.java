/*
 * Replaces a text range with a stroked rounded rectangle and draws the range's text inside it in
 * 12sp. The width is fixed at 44dp in both getSize and draw, so the space the layout reserves
 * matches the box that is painted.
 */
package com.lanlador.employment.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvolia.base_utils.utils.ScreenUtils;

/**
 * 圆角Span
 */
public class RadiusBorderSpan extends ReplacementSpan {
    private int mColor;//颜色
    private int mSize;
    private int mRadius;//圆角

    public RadiusBorderSpan(int color, int radius) {
        mColor = color;
        mRadius = radius;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        float measureText = paint.measureText(text, start, end);
        mSize = (int) (measureText + mRadius * 2);
        // The layout uses the returned width, not the measured text width, for the span's space,
        // and this value equals the rectangle width used in draw.
        return ScreenUtils.INSTANCE.dp2px(44.0f);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        paint.setColor(mColor);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2f);
        RectF rect = new RectF(x, y + paint.ascent(), x + ScreenUtils.INSTANCE.dp2px(44.0f), y + paint.descent());
        // The corner radius becomes the full line height (descent minus ascent) and overwrites the
        // constructor value. Below, the text is inset from the left edge by half of this value.
        mRadius = (int) (paint.descent() - paint.ascent());
        canvas.drawRoundRect(rect, mRadius, mRadius, paint);
        // The same paint switches from outline to fill at 12sp before the label text is drawn, so
        // the text is not drawn as a 2px stroke.
        paint.setStrokeWidth(1f);
        paint.setTextSize(ScreenUtils.INSTANCE.sp2px(12f));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawText(text, start, end, x + mRadius / 2f, y, paint);
    }

}
