/*
 * Draws a round status stamp, tilted 45 degrees, with the current state text in its centre.
 * setState stores the text and picks the colour from the state constants. onMeasure fixes a square
 * size and the arc rectangle, and onDraw reads the size, colour and text to paint two arcs, the
 * text, a solid outer ring and a dashed inner ring. While the state is empty, nothing but the
 * rotation is applied.
 */
package com.valvolia.base_utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.valvolia.base_utils.utils.UiUtils;

public class PendingStateView extends View {

    public static String CANCEL = "已取消";
    public static String CANCEL_VACATE = "已销假";
    public static String NO_ARRIVED = "未到达";
    public static String ARRIVED = "已到达";
    public static String REGISTER_SUCCESS = "签到成功";
    public static String PASS = "已同意";
    public static String REJECT = "已驳回";
    public static String WAITING = "待审批";
    public static String PENDING = "审批中";

    private int mWidth;
    private int mHeight;
    private RectF rectF;
    /**
     * Grey is the default and is also used for CANCEL. It is kept for any state that matches no
     * constant.
     */
    private int color = Color.parseColor("#666666");
    private Paint mPaint;
    private Rect rect = new Rect();
    private String state;
    private PathEffect effect;

    public PendingStateView(Context context) {
        super(context);
        init();
    }

    public PendingStateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PendingStateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(color);
        mPaint.setStrokeWidth(2);
        // The dash pattern is 15 px drawn, then a 5 px gap, and it is used only for the inner
        // ring.
        effect = new DashPathEffect(new float[]{15, 5}, 0);
    }

    private void initRect(){
        // A square of half-side mHeight/5 centred on the origin, matching the translated canvas in
        // onDraw. It exists only after onMeasure has run, so drawing relies on measurement coming
        // first.
        rectF = new RectF(-mHeight/5.0f, -mHeight/5.0f, mHeight/5.0f, mHeight/5.0f);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // Rotating about the view centre before anything else tilts all later drawing, text
        // included, 45 degrees anticlockwise.
        canvas.rotate(-45,mWidth/2.0f,mHeight/2.0f);
        super.onDraw(canvas);
        if (UiUtils.isEmpty2(state)){
            return;
        }
        canvas.translate(mWidth/2.0f,mHeight/2.0f);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(color);
        mPaint.setPathEffect(null);
        mPaint.setStrokeWidth(2);
        // Each arc sweeps 100 degrees, from 220 to 320 and from 40 to 140, so one sits above the
        // text and one below. Example: with mHeight 300 px the arcs have radius 60, the text size
        // is 50, the outer ring radius is 147 and the dashed ring radius is 120.
        canvas.drawArc(rectF, 220, 100, false, mPaint);
        canvas.drawArc(rectF, 40, 100, false,  mPaint);
        mPaint.setColor(0x000000);
        mPaint.setTextSize(mHeight /6.0f);
        canvas.drawText(state,0,0,mPaint);
        mPaint.getTextBounds(state, 0, state.length(), rect);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // Moving the baseline by the negated midpoint of the text bounds centres the glyphs
        // vertically. For bounds with top -36 and bottom 4, the baseline moves down 16.
        canvas.drawText(state,0,(float) (-rect.top - rect.bottom) / 2,mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        // Stroke width is reset at the start, so on later draws the arcs use 2, not the 1.5 left
        // from the inner ring.
        mPaint.setStrokeWidth(4);
        mPaint.setPathEffect(null);
        canvas.drawCircle(0,0,mHeight /2.0f * 0.98f,mPaint);
        mPaint.setStrokeWidth(1.5f);
        mPaint.setPathEffect(effect);
        canvas.drawCircle(0,0,mHeight /2.0f * 0.8f,mPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The preferred size is 100dp. Only the width spec is read and the height is set equal to
        // it, so the view is always square.
        int desired_size = SizeUtils.dp2px(100);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int width;

        if (widthSpecMode == MeasureSpec.EXACTLY) {
            width = widthSpecSize;
        } else if (widthSpecMode == MeasureSpec.AT_MOST) {
            width = Math.min(desired_size, widthSpecSize);
        } else {
            width = desired_size;
        }

        mWidth = width;
        mHeight = width;
        initRect();

        setMeasuredDimension(mWidth, mHeight);
    }


    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public void setState(String state){
        this.state = state;
        // Each call sets the colour again from the state, so a colour given earlier through
        // setColor is replaced whenever the state matches a constant.
        if (CANCEL.equals(state)){
            this.color = Color.parseColor("#666666");
        }else if (PASS.equals(state) || ARRIVED.equals(state) || REGISTER_SUCCESS.equals(state)) {
            color = Color.parseColor("#24C678");
        }else if (REJECT.equals(state) || CANCEL_VACATE.equals(state) || NO_ARRIVED.equals(state)){
            color = Color.parseColor("#F25C61");
        }else if (WAITING.equals(state)){
            color = Color.parseColor("#FF8E3D");
        }else if (PENDING.equals(state)){
            color = Color.parseColor("#00A4FF");
        }
        invalidate();
    }
}
