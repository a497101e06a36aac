/*
 * Shows a modal confirm dialog with a title, a read-only message, and confirm and cancel buttons,
 * sized to a fixed share of the screen. The constructor inflates the layout, resizes the window
 * and then looks up the views. The setters write into those views, and the String and span
 * variants of setContent, like setGravity, return the dialog for chaining. Either button notifies
 * the optional listener and then dismisses. The message can be plain text or three colored
 * segments built with SpanUtils, optionally with a clickable middle segment.
 */
package com.valvolia.base_utils.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valvolia.base_utils.R;
import com.blankj.utilcode.util.SpanUtils;

public class ToastOptDialog extends Dialog implements View.OnClickListener {

    public TextView tvTitle;
    public TextView tvContent;
    private Button butYes, butCancel;

    public interface OnClickListener {
        void onYesClick(View view);

        void onNoClick(View view);
    }

    private final OnClickListener listener;
    /**
     * Kept for resolving the span colors in setContent.
     */
    private final Context context;

    public ToastOptDialog(Context context, OnClickListener listener) {
        super(context, R.style.MyDialog);
        this.context = context;
        setContentView(R.layout.base_toast_dialog_layout);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        Point size = new Point();
        // The display size is in pixels. For example, 1080x1920 gives a window of 918x960 below.
        display.getSize(size);
        lp.width = (int) (size.x * 0.85); // 宽度为屏幕大小的0.85
        lp.height = (int) (size.y * 0.5); // 高度为屏幕大小的0.5
        // The changed attributes take effect only once they are written back to the window.
        getWindow().setAttributes(lp);
        this.listener = listener;
        initViews();
    }

    public static ToastOptDialog getDefault(Context context, OnClickListener listener) {
        ToastOptDialog dialog = new ToastOptDialog(context, listener);
        // An empty title hides the title view, and the message starts empty.
        dialog.setTitle("");
        dialog.setTitleTextColor(context.getResources().getColor(R.color.colorPrimary));
        dialog.setContent("");
        return dialog;
    }

    private void initViews() {
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvContent = (TextView) findViewById(R.id.tvContent);
        butYes = (Button) findViewById(R.id.butYes);
        butCancel = (Button) findViewById(R.id.butCancel);
        butYes.setOnClickListener(this);
        butCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == butYes) {
            // A null listener is allowed, and the dialog still closes.
            if (listener != null) {
                listener.onYesClick(v);
            }
            dismiss();
        } else if (v == butCancel) {
            if (listener != null) {
                listener.onNoClick(v);
            }
            dismiss();
        }
    }

    public void setCancelButtonText(String cancelButtonText) {
        butCancel.setText(cancelButtonText);
    }

    public void setCancelButtonText(int cancelButtonTextResource) {
        setCancelButtonText(getContext().getResources().getString(cancelButtonTextResource));
    }

    /**
     * Takes a string resource ID. Unlike the String overloads, it returns void, so it cannot start
     * a chain.
     */
    public void setContent(int contentTextResource) {
        tvContent.setText(contentTextResource);
    }

    public ToastOptDialog setContent(String contentText) {
        tvContent.setText(contentText);
        return this;
    }

    /**
     * Builds three segments, with highlight in colorPrimary and the other two in color33. Each color
     * call follows the append of the segment it colors, so the calls must stay in this order.
     */
    public ToastOptDialog setContent(String prefix, String highlight, String suffix) {
        // with binds the builder to tvContent, and create writes the finished text into it,
        // replacing any earlier message.
        SpanUtils spanUtils = SpanUtils.with(tvContent);
        spanUtils.append(prefix);
        spanUtils.setForegroundColor(ContextCompat.getColor(context, R.color.color33));
        spanUtils.append(highlight);
        spanUtils.setForegroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
        spanUtils.append(suffix);
        spanUtils.setForegroundColor(ContextCompat.getColor(context, R.color.color33));
        spanUtils.create();
        return this;
    }

    public ToastOptDialog setContent(String prefix, String highlight, String suffix, View.OnClickListener clickListener) {
        SpanUtils spanUtils = SpanUtils.with(tvContent);
        spanUtils.append(prefix);
        spanUtils.setForegroundColor(ContextCompat.getColor(context, R.color.color33));
        spanUtils.append(highlight);
        spanUtils.setForegroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
        // Only highlight gets the click span, so only the middle segment reacts to taps.
        spanUtils.setClickSpan(ContextCompat.getColor(context, R.color.colorPrimary), false, clickListener);
        spanUtils.append(suffix);
        spanUtils.setForegroundColor(ContextCompat.getColor(context, R.color.color33));
        spanUtils.create();
        return this;
    }

    public void setEnsureButtonText(String ensureButtonText) {
        butYes.setText(ensureButtonText);
    }

    public ToastOptDialog setGravity(int gravity) {
        // Aligns only the message text; the title and buttons are unaffected.
        tvContent.setGravity(gravity);
        return this;
    }

    public void setEnsureButtonText(int ensureButtonTextResource) {
        setEnsureButtonText(getContext().getResources().getString(ensureButtonTextResource));
    }

    public void setTitleTextColor(int color) {
        this.tvTitle.setTextColor(color);
    }

    @Override
    public void setTitle(int titleTextResource) {
        this.tvTitle.setText(titleTextResource);
    }

    @Override
    public void setTitle(CharSequence titleText) {
        this.tvTitle.setText(titleText);
        // An empty title hides the view and a later non-empty title makes it visible
        // again. A null title throws from contentEquals.
        if ("".contentEquals(titleText)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
        }
    }


}
