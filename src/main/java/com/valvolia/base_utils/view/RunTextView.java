/*
 * Animates a money amount counting up from zero to a target over one second. setMoney parses the
 * target and restarts the animator. Each frame shows the current value with two decimals until it
 * gets near the target, and then shows the target string itself.
 */
package com.valvolia.base_utils.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import java.text.DecimalFormat;

/**
 * 跑起来的TextView
 */
public class RunTextView extends SingleLineZoomTextView {

    private ValueAnimator mValueAnimator;

    private DecimalFormat mDf;

    private String endMoney;

    public RunTextView(Context context) {
        this(context, null);
    }

    public RunTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RunTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mDf = new DecimalFormat("0.00");
        initAnim();
    }

    private void initAnim() {
        // Both values are placeholders that setMoney replaces before each start.
        mValueAnimator = ValueAnimator.ofFloat(0f, 0f);
        mValueAnimator.setDuration(1000);
        mValueAnimator.addUpdateListener(animation -> updateMoneyText(animation));
    }

    /**
     * This removes the only update listener, which initAnim adds once, so after this call later
     * setMoney calls no longer change the text.
     */
    public void cancle() {
        mValueAnimator.removeAllUpdateListeners();
        mValueAnimator.cancel();
    }

    public void setMoney(String money) {
        endMoney = money;
        // money must parse as a float, or this throws and no animation starts.
        mValueAnimator.setFloatValues(0f, Float.parseFloat(money));
        mValueAnimator.start();
    }


    private void updateMoneyText(ValueAnimator animation) {
        float aFloat = (float) animation.getAnimatedValue();
        // Zero and negative animated values are not formatted; a zero or negative target shows endMoney.
        if (Float.parseFloat(endMoney) <= 0){
            setText(endMoney);
        }else if (aFloat > 0){
            // Within 2 of the target the given string is shown unchanged. For example, with target
            // "100.5" a frame value of 98.6 shows "100.5", while 50.123 shows "50.12".
            if (Float.parseFloat(endMoney) - aFloat <= 2){
                setText(endMoney);
            }else {
                setText(mDf.format(aFloat));
            }
        }
    }
}
