/*
 * Draws an ImageSpan's drawable centred on the middle of the text line, between ascent and
 * descent, instead of sitting on the baseline.
 */
package com.valvolia.base_utils.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public class CenterImageSpan extends ImageSpan {

    public CenterImageSpan(Drawable d) {
        super(d);
    }

    @Override
    public void draw(
            @NonNull final Canvas canvas,
            final CharSequence text,
            final int start,
            final int end,
            final float x,
            final int top,
            final int y,
            final int bottom,
            @NonNull final Paint paint
    ) {
        final Drawable d = getDrawable();
        final Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // 让图片在文字行内垂直居中
        final int transY = (y + fm.descent + y + fm.ascent) / 2 - d.getBounds().bottom / 2;
        canvas.save();
        canvas.translate(x, transY);
        d.draw(canvas);
        canvas.restore();
    }
}
