/*
 * Builds a non-cancelable AlertDialog from strings and listeners that Builder writes straight into
 * the fragment's fields. onCreateDialog reads them only when the dialog is created, so every
 * Builder setter must run before the fragment is shown. A null listener leaves its button simply
 * closing the dialog.
 */
package cn.telveza.miniprogrampaylibrary;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * The pay library's question dialog: a title, a text, a positive and a negative button.
 */
public class CommonDialogFragment extends DialogFragment {

    public interface OnSubmitListener {
        void onSubmit();
    }

    public interface OnCancelListener {
        void onCancel();
    }

    private String title;
    private String content;
    private String positive;
    private String negative;
    private OnSubmitListener submitListener;
    private OnCancelListener cancelListener;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back press and taps outside do not close it, so only the two buttons can.
        setCancelable(false);
        return new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(positive, (dialog, which) -> {
                    if (submitListener != null) {
                        submitListener.onSubmit();
                    }
                })
                .setNegativeButton(negative, (dialog, which) -> {
                    if (cancelListener != null) {
                        cancelListener.onCancel();
                    }
                })
                .create();
    }

    public static class Builder {
        /**
         * Each Builder owns one fragment, and build returns that same instance, so calling build
         * twice yields one fragment.
         */
        private final CommonDialogFragment fragment = new CommonDialogFragment();

        public Builder setTitle(String title) {
            fragment.title = title;
            return this;
        }

        public Builder setContent(String content) {
            fragment.content = content;
            return this;
        }

        public Builder setPositive(String text, OnSubmitListener listener) {
            fragment.positive = text;
            fragment.submitListener = listener;
            return this;
        }

        public Builder setNegative(String text, OnCancelListener listener) {
            fragment.negative = text;
            fragment.cancelListener = listener;
            return this;
        }

        public CommonDialogFragment build() {
            return fragment;
        }
    }
}
