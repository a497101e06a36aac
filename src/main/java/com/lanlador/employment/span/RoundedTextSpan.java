/*
 * Draws its text inside an outlined rounded box of fixed width: getSize reserves 44dp whatever the
 * text, and draw strokes the box from the font's ascent to descent, then fills the text at 12sp.
 */
package com.lanlador.employment.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvolia.base_utils.utils.ScreenUtils;

public class RoundedTextSpan extends ReplacementSpan {

    private int height;
    private int color;
    /*
     * color 圆角边框与文字颜色
     * height 圆角半径，绘制时按字体高度重新计算
     */
    public RoundedTextSpan(int color,int height){
        this.color = color;
        this.height = height;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        paint.measureText(text,start,end);
        // The returned width is always 44dp in pixels, whatever the text between start and end
        // holds.
        return ScreenUtils.INSTANCE.dp2px(44f);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2f);

        RectF r= new RectF(x,y+paint.ascent(), x + ScreenUtils.INSTANCE.dp2px(44f), y + paint.descent());
        // The assignment inside the call overwrites the height field with the font height, which
        // sets both corner radii and, halved, the text's left inset; ascent -30 and descent 8 give
        // radius 38 and text drawn at x+19.
        canvas.drawRoundRect(r,height=(int)(paint.descent() - paint.ascent()),height,paint);

        paint.setStrokeWidth(1f);
        paint.setTextSize(ScreenUtils.INSTANCE.sp2px(12f));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawText(text,start,end,x + height/2f,y,paint);
    }

}
