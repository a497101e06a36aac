/*
 * Shows a modal dialog with a title, a subtitle, an editable text field, and confirm and cancel
 * buttons, and reports the choice to an optional listener. The constructor inflates the layout
 * before looking up the views, and the setters write straight into those views. Either button
 * notifies the listener and then dismisses the dialog. The confirm callback receives the field's
 * text as it stands at click time.
 */
package com.valvolia.base_utils.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.valvolia.base_utils.R;

public class ToastEditOptDialog extends Dialog implements View.OnClickListener{

    public TextView tvTitle;
    public EditText tvContent;
    private Button butYes, butCancel;
    public TextView subTitle;

    public interface  OnClickListener {
        void onYesClick(View view, String content);
        void onNoClick(View view);
    }

    private ToastEditOptDialog.OnClickListener listener;

    public ToastEditOptDialog(Context context, ToastEditOptDialog.OnClickListener listener) {
        super(context, R.style.MyDialog);
        // This must run before initViews, because its findViewById lookups need this layout.
        setContentView(R.layout.base_edit_toast_dialog_layout);
        this.listener = listener;
        initViews();
    }

    public static ToastEditOptDialog getDefault(Context context, ToastEditOptDialog.OnClickListener listener) {
        ToastEditOptDialog dialog = new ToastEditOptDialog(context, listener);
        // An empty title hides the title view, so the default dialog opens without one.
        dialog.setTitle("");
        dialog.setTitleTextColor(context.getResources().getColor(R.color.colorPrimary));
        dialog.setContent("");
        return dialog;
    }

    private void initViews() {
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        subTitle = (TextView) findViewById(R.id.subTitle);
        tvContent = (EditText) findViewById(R.id.tvContent);
        butYes = (Button) findViewById(R.id.butYes);
        butCancel = (Button) findViewById(R.id.butCancel);
        butYes.setOnClickListener(this);
        butCancel.setOnClickListener(this);
    }

    public String getContent() {
      // The text is read from the field on each call, so it reflects whatever the user has typed.
      return   tvContent.getText().toString();
    }

    @Override
    public void onClick(View v) {
        // The text is read before dismiss runs. A null listener is allowed, and the button still
        // closes the dialog.
        if (v == butYes) {
            if (listener != null) {
                listener.onYesClick(v, getContent());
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
     * Takes a string resource ID, which setText looks up.
     */
    public void setContent(int contentTextResource) {
        tvContent.setText(contentTextResource);
    }

    public void setContent(String contentText) {
        tvContent.setText(contentText);
    }

    public void setEnsureButtonText(String ensureButtonText) {
        butYes.setText(ensureButtonText);
    }

    public void setEnsureButtonText(int ensureButtonTextResource) {
        setEnsureButtonText(getContext().getResources().getString(ensureButtonTextResource));
    }

    public void setTitleTextColor(int color) {
        this.tvTitle.setTextColor(color);
    }

    /**
     * Only sets the text and leaves visibility unchanged, so a title hidden by an empty string
     * stays hidden.
     */
    @Override public void setTitle(int titleTextResource) {
        this.tvTitle.setText(titleTextResource);
    }

    @Override public void setTitle(CharSequence titleText) {
        this.tvTitle.setText(titleText);
        // An empty title hides the view and a later non-empty title makes it visible
        // again. A null title throws from contentEquals.
        if ("".contentEquals(titleText)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
        }
    }

    public void setHintContent(String content) {
        tvContent.setHint(content);
    }

    public void setSubTitle(String text) {
        // Each call makes the subtitle visible. No method in this class hides it again.
        subTitle.setVisibility(View.VISIBLE);
        subTitle.setText(text);
    }

}
