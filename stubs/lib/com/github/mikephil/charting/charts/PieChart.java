// Stand-in for MPAndroidChart 3.0.x PieChart (not served): a View that draws the slices of its PieData
// with Canvas (colours, slice space, hole and transparent circle, entry labels, value texts inside or
// outside on value lines, legend), animates the sweep with animateY, highlights a tapped slice and
// turns with a drag (slowing by the friction coefficient).
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

public class PieChart extends View {

    private PieData mData;
    private boolean mUsePercentValues = false;
    /**
     * Kept only for getDescription: onDraw never draws it, whereas the library draws the text of
     * an enabled description in a corner of the chart.
     */
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private float mOffsetLeft, mOffsetTop, mOffsetRight, mOffsetBottom;
    private float mDragDecelerationFrictionCoef = 0.9f;
    private CharSequence mCenterText = "";
    private boolean mDrawCenterText = true;
    private boolean mDrawHole = true;
    private int mHoleColor = Color.WHITE;
    private float mHoleRadiusPercent = 50f;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    private float mTransparentCircleRadiusPercent = 55f;
    private float mRotationAngle = 270f;
    private boolean mRotationEnabled = true;
    private boolean mHighlightPerTapEnabled = true;
    private float mEntryLabelTextSizeDp = 13f;

    private int mHighlightedIndex = -1;
    private float mPhase = 1f;
    private ValueAnimator mAnimator;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private float mCenterX, mCenterY, mRadius;

    // touch
    private float mLastTouchAngle;
    private float mDownX, mDownY;
    private boolean mDragging;
    private float mAngularVelocity;
    private long mLastMoveTime;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // ------------------------------------------------------------ settings

    public void setData(PieData data) {
        mData = data;
        mHighlightedIndex = -1;
        invalidate();
    }

    public PieData getData() {
        return mData;
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mOffsetLeft = dp(left);
        mOffsetTop = dp(top);
        mOffsetRight = dp(right);
        mOffsetBottom = dp(bottom);
    }

    public float getDragDecelerationFrictionCoef() {
        return mDragDecelerationFrictionCoef;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        mDragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, coef));
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return mDrawHole;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public float getHoleRadius() {
        return mHoleRadiusPercent;
    }

    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    public float getTransparentCircleRadius() {
        return mTransparentCircleRadiusPercent;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    public void setRotationAngle(float angle) {
        mRotationAngle = normalize(angle);
    }

    public boolean isRotationEnabled() {
        return mRotationEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return mHighlightPerTapEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTapEnabled = enabled;
    }

    public void setEntryLabelTextSize(float sizeDp) {
        mEntryLabelTextSizeDp = Math.max(6f, Math.min(24f, sizeDp));
    }

    /** Highlights the slice with index highs[0].getX(); null or empty clears the highlight. */
    public void highlightValues(Highlight[] highs) {
        mHighlightedIndex = highs == null || highs.length == 0 ? -1 : (int) highs[0].getX();
        invalidate();
    }

    /** Sweeps the slices open from 0 over durationMillis with the easing. */
    public void animateY(int durationMillis, final Easing.EasingOption easing) {
        if (mAnimator != null) mAnimator.cancel();
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(durationMillis);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float t = (Float) animation.getAnimatedValue();
                mPhase = easing == null ? t : easing.getInterpolation(t);
                invalidate();
            }
        });
        mPhase = 0f;
        mAnimator.start();
    }

    // ------------------------------------------------------------ drawing

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private static float normalize(float angle) {
        angle %= 360f;
        return angle < 0 ? angle + 360f : angle;
    }

    private float total() {
        float sum = 0f;
        if (mData == null || mData.getDataSet() == null) return 0f;
        for (PieEntry e : mData.getDataSet().getEntries()) sum += Math.abs(e.getValue());
        return sum;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft() + mOffsetLeft;
        float top = getPaddingTop() + mOffsetTop;
        float right = getWidth() - getPaddingRight() - mOffsetRight;
        float bottom = getHeight() - getPaddingBottom() - mOffsetBottom;
        if (right <= left || bottom <= top) return;

        PieDataSet set = mData == null ? null : mData.getDataSet();
        boolean outside = set != null && set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        float shift = set == null ? 0f : dp(set.getSelectionShift());
        mCenterX = (left + right) / 2f;
        mCenterY = (top + bottom) / 2f;
        float maxRadius = Math.min(right - left, bottom - top) / 2f - shift;
        mRadius = outside ? maxRadius / (1f + (set.getValueLinePart1Length() + 0.15f)) : maxRadius;
        if (mRadius <= 0) return;

        float total = total();
        if (set != null && total > 0f) {
            drawSlices(canvas, set, total);
        }
        drawHole(canvas);
        if (set != null && total > 0f) {
            drawLabelsAndValues(canvas, set, total, outside);
        }
        if (mDrawCenterText && mCenterText.length() > 0) {
            mTextPaint.setColor(Color.BLACK);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            mTextPaint.setTextSize(dp(12f));
            canvas.drawText(mCenterText.toString(), mCenterX, mCenterY - (mTextPaint.descent() + mTextPaint.ascent()) / 2f, mTextPaint);
        }
        // The legend is painted over the chart area here; the library shrinks the chart's offsets
        // to make room for the legend.
        if (mLegend.isEnabled() && set != null) drawLegend(canvas, set, left, top, right, bottom);
    }

    private void drawSlices(Canvas canvas, PieDataSet set, float total) {
        List<PieEntry> entries = set.getEntries();
        float angle = mRotationAngle;
        float spaceAngle = (float) Math.toDegrees(dp(set.getSliceSpace()) / mRadius);
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < entries.size(); i++) {
            float sweep = Math.abs(entries.get(i).getValue()) / total * 360f * mPhase;
            float drawn = sweep - (entries.size() > 1 ? spaceAngle : 0f);
            if (drawn > 0f) {
                float r = mRadius;
                float cx = mCenterX, cy = mCenterY;
                if (i == mHighlightedIndex) {
                    double mid = Math.toRadians(angle + sweep / 2f);
                    float shift = dp(set.getSelectionShift());
                    cx += (float) Math.cos(mid) * shift;
                    cy += (float) Math.sin(mid) * shift;
                }
                mRect.set(cx - r, cy - r, cx + r, cy + r);
                mPaint.setColor(set.getColor(i));
                canvas.drawArc(mRect, angle + (sweep - drawn) / 2f, drawn, true, mPaint);
            }
            angle += sweep;
        }
    }

    private void drawHole(Canvas canvas) {
        if (!mDrawHole) return;
        mPaint.setStyle(Paint.Style.FILL);
        if (mTransparentCircleRadiusPercent > mHoleRadiusPercent) {
            mPaint.setColor(mTransparentCircleColor);
            mPaint.setAlpha(Math.max(0, Math.min(255, mTransparentCircleAlpha)));
            canvas.drawCircle(mCenterX, mCenterY, mRadius * mTransparentCircleRadiusPercent / 100f, mPaint);
        }
        mPaint.setColor(mHoleColor);
        canvas.drawCircle(mCenterX, mCenterY, mRadius * mHoleRadiusPercent / 100f, mPaint);
    }

    private void drawLabelsAndValues(Canvas canvas, PieDataSet set, float total, boolean outside) {
        List<PieEntry> entries = set.getEntries();
        float inner = mDrawHole ? mRadius * mHoleRadiusPercent / 100f : 0f;
        float labelRadius = mDrawHole ? (inner + mRadius) / 2f : mRadius * 0.6f;
        float angle = mRotationAngle;
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dp(1f));
        linePaint.setColor(set.getValueLineColor());
        for (int i = 0; i < entries.size(); i++) {
            PieEntry entry = entries.get(i);
            float sweep = Math.abs(entry.getValue()) / total * 360f * mPhase;
            double mid = Math.toRadians(angle + sweep / 2f);
            float cos = (float) Math.cos(mid), sin = (float) Math.sin(mid);
            angle += sweep;
            if (sweep <= 0f) continue;

            // entry label inside the slice
            if (entry.getLabel() != null && entry.getLabel().length() > 0) {
                mTextPaint.setColor(Color.WHITE);
                mTextPaint.setTextSize(dp(mEntryLabelTextSizeDp));
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(entry.getLabel(), mCenterX + cos * labelRadius,
                        mCenterY + sin * labelRadius - (mTextPaint.descent() + mTextPaint.ascent()) / 2f, mTextPaint);
            }

            // value text
            float value = mUsePercentValues ? Math.abs(entry.getValue()) / total * 100f : entry.getValue();
            String text = mData.getValueFormatter() != null
                    ? mData.getValueFormatter().getFormattedValue(value, entry) : String.valueOf(value);
            mTextPaint.setColor(mData.getValueTextColor());
            mTextPaint.setTextSize(dp(mData.getValueTextSize()));
            if (outside) {
                float startR = mRadius * set.getValueLinePart1OffsetPercentage() / 100f;
                float bendR = mRadius * (1f + set.getValueLinePart1Length());
                float x1 = mCenterX + cos * startR, y1 = mCenterY + sin * startR;
                float x2 = mCenterX + cos * bendR, y2 = mCenterY + sin * bendR;
                float part2 = mRadius * set.getValueLinePart2Length() * (cos >= 0 ? 1f : -1f);
                float x3 = x2 + part2;
                Path path = new Path();
                path.moveTo(x1, y1);
                path.lineTo(x2, y2);
                path.lineTo(x3, y2);
                canvas.drawPath(path, linePaint);
                mTextPaint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                canvas.drawText(text, x3 + (cos >= 0 ? dp(2f) : -dp(2f)),
                        y2 - (mTextPaint.descent() + mTextPaint.ascent()) / 2f, mTextPaint);
            } else {
                float r = mDrawHole ? labelRadius : mRadius * 0.6f;
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(text, mCenterX + cos * r,
                        mCenterY + sin * r + mTextPaint.getTextSize(), mTextPaint);
            }
        }
    }

    private void drawLegend(Canvas canvas, PieDataSet set, float left, float top, float right, float bottom) {
        List<PieEntry> entries = set.getEntries();
        float box = dp(8f), gap = dp(6f);
        mTextPaint.setTextSize(dp(11f));
        mTextPaint.setColor(Color.BLACK);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        float lineHeight = Math.max(box, mTextPaint.getTextSize()) + gap;
        boolean vertical = mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float width = 0f, height;
        float[] itemWidths = new float[entries.size()];
        for (int i = 0; i < entries.size(); i++) {
            String label = entries.get(i).getLabel() == null ? "" : entries.get(i).getLabel();
            itemWidths[i] = box + gap + mTextPaint.measureText(label);
            width = vertical ? Math.max(width, itemWidths[i]) : width + itemWidths[i] + gap * 2;
        }
        height = vertical ? lineHeight * entries.size() : lineHeight;
        float x;
        switch (mLegend.getHorizontalAlignment()) {
            case RIGHT: x = right - width; break;
            case CENTER: x = (left + right - width) / 2f; break;
            default: x = left; break;
        }
        float y;
        switch (mLegend.getVerticalAlignment()) {
            case TOP: y = top; break;
            case CENTER: y = (top + bottom - height) / 2f; break;
            default: y = bottom - height; break;
        }
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < entries.size(); i++) {
            String label = entries.get(i).getLabel() == null ? "" : entries.get(i).getLabel();
            mPaint.setColor(set.getColor(i));
            float cy = y + lineHeight / 2f;
            canvas.drawRect(x, cy - box / 2f, x + box, cy + box / 2f, mPaint);
            canvas.drawText(label, x + box + gap, cy - (mTextPaint.descent() + mTextPaint.ascent()) / 2f, mTextPaint);
            if (vertical) {
                y += lineHeight;
            } else {
                x += itemWidths[i] + gap * 2;
            }
        }
    }

    // ------------------------------------------------------------ touch

    private float touchAngle(float x, float y) {
        return normalize((float) Math.toDegrees(Math.atan2(y - mCenterY, x - mCenterX)));
    }

    /** Index of the slice under (x, y), or -1. */
    private int sliceAt(float x, float y) {
        float dx = x - mCenterX, dy = y - mCenterY;
        float dist = (float) Math.sqrt(dx * dx + dy * dy);
        // A tap inside the hole gives -1 here; the library rejects only taps beyond the radius, so
        // a tap in its hole still picks the slice at that angle.
        if (dist > mRadius || (mDrawHole && dist < mRadius * mHoleRadiusPercent / 100f)) return -1;
        float total = total();
        if (total <= 0f) return -1;
        float a = normalize(touchAngle(x, y) - mRotationAngle);
        float acc = 0f;
        List<PieEntry> entries = mData.getDataSet().getEntries();
        for (int i = 0; i < entries.size(); i++) {
            acc += Math.abs(entries.get(i).getValue()) / total * 360f;
            if (a < acc) return i;
        }
        return -1;
    }

    private final Runnable mDecelerate = new Runnable() {
        @Override
        public void run() {
            mAngularVelocity *= mDragDecelerationFrictionCoef;
            if (Math.abs(mAngularVelocity) < 0.01f) return;
            // Each frame turns by the velocity in degrees per millisecond times a fixed 16 ms,
            // whereas the library scales by the real time since the last frame.
            mRotationAngle = normalize(mRotationAngle + mAngularVelocity * 16f);
            invalidate();
            postOnAnimation(this);
        }
    };

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                removeCallbacks(mDecelerate);
                mDownX = event.getX();
                mDownY = event.getY();
                mDragging = false;
                mAngularVelocity = 0f;
                mLastTouchAngle = touchAngle(mDownX, mDownY);
                mLastMoveTime = event.getEventTime();
                return true;
            case MotionEvent.ACTION_MOVE:
                // With rotation off, moves never set mDragging, so lifting the finger after a
                // slide still counts as a tap and toggles a highlight; the library's gesture
                // detector drops taps that moved past the touch slop.
                if (!mRotationEnabled) return true;
                if (!mDragging && Math.hypot(event.getX() - mDownX, event.getY() - mDownY) > dp(8f)) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mDragging) {
                    float a = touchAngle(event.getX(), event.getY());
                    float delta = a - mLastTouchAngle;
                    if (delta > 180f) delta -= 360f;
                    if (delta < -180f) delta += 360f;
                    long dt = Math.max(1L, event.getEventTime() - mLastMoveTime);
                    mAngularVelocity = delta / dt;
                    mRotationAngle = normalize(mRotationAngle + delta);
                    mLastTouchAngle = a;
                    mLastMoveTime = event.getEventTime();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    if (mDragDecelerationFrictionCoef > 0f) postOnAnimation(mDecelerate);
                } else {
                    if (mHighlightPerTapEnabled) {
                        int index = sliceAt(event.getX(), event.getY());
                        mHighlightedIndex = index == mHighlightedIndex ? -1 : index;
                        invalidate();
                    }
                    performClick();
                }
                mDragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
