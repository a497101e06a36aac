/*
 * Binds the empty-state layout: an image, an info text and a retry-style update button. inflate
 * builds R.layout.base_empty_view_layout without attaching it, optionally adds it to a parent, and
 * hands the root to bind. bind looks up the three child IDs in order and throws, naming the first
 * one absent. Otherwise it returns an instance whose root must be a LinearLayout.
 */
package com.valvolia.base_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvolia.base_utils.R;

/**
 * A view binding class for the layout 'base_empty_view_layout'
 */
public final class BaseEmptyViewLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button btnUpdate;
    @NonNull
    public final ImageView ivEmpty;
    @NonNull
    public final TextView txtEmptyInfo;

    /**
     * Private, so only bind creates instances, after confirming each view exists.
     */
    private BaseEmptyViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnUpdate,
            @NonNull ImageView ivEmpty, @NonNull TextView txtEmptyInfo) {
        this.rootView = rootView;
        this.btnUpdate = btnUpdate;
        this.ivEmpty = ivEmpty;
        this.txtEmptyInfo = txtEmptyInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseEmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the tree stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseEmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and adding afterwards keeps the returned view the layout root for
        // bind's cast. A null parent with attachToParent true throws a NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.base_empty_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseEmptyViewLayoutBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, so a missing one can be named in the error
        int id;
        // Lookups run in the order btn_update, iv_empty, txt_empty_info; the first null result
        // breaks out, so only that ID appears in the error.
        missingId: {
            id = R.id.btn_update;
            Button btnUpdate = rootView.findViewById(id);
            if (btnUpdate == null) {
                break missingId;
            }

            id = R.id.iv_empty;
            ImageView ivEmpty = rootView.findViewById(id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.txt_empty_info;
            TextView txtEmptyInfo = rootView.findViewById(id);
            if (txtEmptyInfo == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the view passed in is the layout's
            // LinearLayout root.
            return new BaseEmptyViewLayoutBinding((LinearLayout) rootView, btnUpdate, ivEmpty,
                    txtEmptyInfo);
        }
        // Reached only by a break, with id set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
