/*
 * Binds the edit-dialog layout: a title, a subtitle, an editable content field and cancel and
 * confirm buttons. inflate builds R.layout.base_edit_toast_dialog_layout unattached, adds it to a
 * parent when asked, and passes the root to bind. bind finds the five child views by ID in a fixed
 * order. The first one missing aborts with a NullPointerException naming that ID. When all are
 * present, it returns an instance that holds them with the root, which must be a LinearLayout.
 */
package com.valvolia.base_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.valvolia.base_utils.R;

/**
 * A view binding class for the layout 'base_edit_toast_dialog_layout'
 */
public final class BaseEditToastDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button butCancel;
    @NonNull
    public final Button butYes;
    @NonNull
    public final TextView subTitle;
    /**
     * An editable field despite the tv prefix: its type is AppCompatEditText, so callers read
     * input from it, not just set text.
     */
    @NonNull
    public final AppCompatEditText tvContent;
    @NonNull
    public final TextView tvTitle;

    /**
     * Private so that instances exist only after bind has found every child view.
     */
    private BaseEditToastDialogLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull Button butCancel, @NonNull Button butYes, @NonNull TextView subTitle,
            @NonNull AppCompatEditText tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.butCancel = butCancel;
        this.butYes = butYes;
        this.subTitle = subTitle;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseEditToastDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): nothing is attached, and the caller places
        // getRoot wherever it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseEditToastDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is always inflated unattached and added by hand, so bind receives the layout
        // root rather than the parent. Passing attachToParent true with a null parent throws a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.base_edit_toast_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseEditToastDialogLayoutBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, so a missing one can be named in the error
        int id;
        // Each failed lookup breaks to the shared error path, so the earliest missing ID in this
        // order is the one reported: with subTitle and tvTitle both absent, the message names
        // subTitle.
        missingId: {
            id = R.id.butCancel;
            Button butCancel = rootView.findViewById(id);
            if (butCancel == null) {
                break missingId;
            }

            id = R.id.butYes;
            Button butYes = rootView.findViewById(id);
            if (butYes == null) {
                break missingId;
            }

            id = R.id.subTitle;
            TextView subTitle = rootView.findViewById(id);
            if (subTitle == null) {
                break missingId;
            }

            id = R.id.tvContent;
            AppCompatEditText tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if bind was given a view other than the layout's
            // LinearLayout root.
            return new BaseEditToastDialogLayoutBinding((LinearLayout) rootView, butCancel, butYes,
                    subTitle, tvContent, tvTitle);
        }
        // id still holds the failed lookup here, and its resource name identifies the missing view
        // in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
