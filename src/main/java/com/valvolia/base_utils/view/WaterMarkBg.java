/*
 * Paints a background color and then tiles the mark string over it as a watermark, rotated 30
 * degrees counterclockwise. Rows are a tenth of the bounds' height apart, and every other row is
 * shifted by one mark width, which staggers the pattern.
 */
package com.valvolia.base_utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.valvolia.base_utils.R;
import com.valvolia.base_utils.utils.ScreenUtils;

public class WaterMarkBg extends Drawable {

    private Context mContext;
    private Paint paint = new Paint();
    private String mark;

    public WaterMarkBg(Context context, String testMark) {

        this.mark = testMark;
        this.mContext = context;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Right and bottom are used as the sizes; they equal the width and height when the bounds
        // start at the origin.
        int width = getBounds().right;
        int height = getBounds().bottom;

        canvas.drawColor(ContextCompat.getColor(mContext, R.color.colorHome));
        paint.setColor(ContextCompat.getColor(mContext, R.color.colorMark));

        paint.setAntiAlias(true);
        paint.setTextSize(ScreenUtils.INSTANCE.dp2px(12f));
        canvas.save();

        // The rotation pivots on the origin, so each row starts at -width to cover the area that
        // swings in from the left.
        canvas.rotate(-30);
        float markWidth = paint.measureText(mark);
        // row spacing is a tenth of the height, at least one pixel so the loop always advances
        int rowStep = Math.max(height / 10, 1);
        int index = 0;
        // A height of 800 gives a rowStep of 80 and rows at 80, 160, up to 800.
        for (int position = rowStep; position <= height; position += rowStep) {

            // Odd rows start one mark width later, and each mark is followed by a gap of one mark
            // width.
            float fromX = -width + (index++ % 2) * markWidth;

            for (float x = fromX; x < width; x += markWidth * 2) {
                canvas.drawText(mark, x, position, paint);
            }

        }
        canvas.restore();
    }


    /**
     * Alpha and color filter requests have no effect on this drawable.
     */
    @Override
    public void setAlpha(@IntRange(from = 0, to = 255) int i) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }
}
