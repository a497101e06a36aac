/*
 * Draws a bordered badge behind the TextView's own text. onDraw fills the full measured rectangle
 * with the outer color, fills a rectangle inset by border with the inner color, and then lets the
 * TextView draw its text on top. Both colors are held as color resource IDs and resolved on every
 * draw. Each setter only stores its value and invalidates, so a change shows on the next draw.
 */
package com.valvolia.base_utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.SizeUtils;
import com.valvolia.base_utils.R;

public class StateView extends AppCompatTextView {

    /**
     * These are two fill paints. The outer one paints the border ring and the inner one paints the
     * face.
     */
    private Paint mPaintIn, mPaintOut;

    /**
     * These are color resource IDs, not color values. onDraw passes them to getColor, so the
     * setters must also receive resource IDs.
     */
    private int inColor, outColor;
    private int border = SizeUtils.dp2px(1.0F);
    private int rx = SizeUtils.dp2px(5.0F);
    /**
     * The horizontal padding is twice this value, which keeps the text 4dp from the sides and 2dp
     * from the top and bottom.
     */
    private final int padding = SizeUtils.dp2px(2.0F);

    public StateView(@NonNull Context context) {
        this(context, null);
    }

    public StateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaintIn = new Paint();
        mPaintIn.setAntiAlias(true);// 抗锯齿
        mPaintIn.setDither(true); // 防抖动
        mPaintIn.setStyle(Paint.Style.FILL); // 填充内部
        inColor = R.color.colorWhite;

        mPaintOut = new Paint();
        mPaintOut.setAntiAlias(true);// 抗锯齿
        mPaintOut.setDither(true); // 防抖动
        mPaintOut.setStyle(Paint.Style.FILL); // 填充内部
        outColor = R.color.color33;
        setPadding(padding * 2, padding, padding * 2, padding);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPaintIn.setColor(getResources().getColor(inColor));
        mPaintOut.setColor(getResources().getColor(outColor));
        // The float overload of drawRoundRect needs API 21, so older versions get square corners.
        // Example: at 100x40 with border 3, the outer fill covers 0..100 x 0..40 and the inner
        // fill covers 3..97 x 3..37, leaving a 3px ring of the outer color.
        if (Build.VERSION.SDK_INT >= 21) {
            canvas.drawRoundRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), rx, rx, mPaintOut);
            canvas.drawRoundRect(border, border, getMeasuredWidth() - border, getMeasuredHeight() - border, rx, rx, mPaintIn);
        } else {
            canvas.drawRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), mPaintOut);
            canvas.drawRect(border, border, getMeasuredWidth() - border, getMeasuredHeight() - border, mPaintIn);
        }
        super.onDraw(canvas);
        // This runs after the text has been drawn, so the outer color reaches the text from the
        // next draw onward.
        setTextColor(getResources().getColor(outColor));
    }

    public void setBorder(int border) {
        this.border = border;
        invalidate();
    }

    public void setInColor(int inColor) {
        this.inColor = inColor;
        invalidate();
    }

    public void setInfo(int inColor, int outColor) {
        this.inColor = inColor;
        this.outColor = outColor;
        invalidate();
    }

    public void setOutColor(int outColor) {
        this.outColor = outColor;
        invalidate();
    }

    public void setRx(int rx) {
        this.rx = rx;
        invalidate();
    }

    /**
     * Applies a colorPrimary_ face with a colorPrimary border and text.
     */
    public void setState(int state) {
        this.inColor = R.color.colorPrimary_;
        this.outColor = R.color.colorPrimary;
        invalidate();
    }

}
