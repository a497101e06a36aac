/*
 * Keeps the text on one line by refitting its size whenever the width or the text changes. Each
 * fit starts from the size the view was built with and steps down one pixel until the text fits
 * inside the padding.
 */
package com.valvolia.base_utils.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 单行缩放文字: one line; the text size shrinks until the text fits the width.
 */
public class SingleLineZoomTextView extends AppCompatTextView {

    private float maxTextSize;

    public SingleLineZoomTextView(Context context) {
        this(context, null);
    }

    public SingleLineZoomTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleLineZoomTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        // The size from XML or style at construction is the ceiling; later text never grows past
        // it.
        maxTextSize = getTextSize();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit(getText().toString(), w);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        fit(text.toString(), getWidth());
    }

    private void fit(String text, int width) {
        int avail = width - getPaddingLeft() - getPaddingRight();
        // Before layout the width is 0, so the fit waits for onSizeChanged.
        if (avail <= 0 || maxTextSize <= 0) return;
        // A copy of the paint measures the trial sizes without changing the view's own paint.
        Paint paint = new Paint(getPaint());
        float size = maxTextSize;
        paint.setTextSize(size);
        // The loop stops at 1 pixel even if the text still does not fit.
        while (size > 1 && paint.measureText(text) > avail) {
            size -= 1;
            paint.setTextSize(size);
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
