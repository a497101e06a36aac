/*
 * Binds one grid item layout, an icon above or beside a name text, to typed fields. inflate builds
 * R.layout.base_grid_opt_list_item unattached, optionally adds it to a parent, and calls bind.
 * bind finds both child views by ID, throws naming the first one missing, and otherwise wraps them
 * with the ConstraintLayout root.
 */
package com.valvolia.base_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvolia.base_utils.R;

/**
 * A view binding class for the layout 'base_grid_opt_list_item'
 */
public final class BaseGridOptListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final TextView txtName;

    /**
     * Private so that instances come only from bind, after both lookups have succeeded.
     */
    private BaseGridOptListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivIcon, @NonNull TextView txtName) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.txtName = txtName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseGridOptListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false), leaving the item unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseGridOptListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The item is inflated unattached and only added when attachToParent is true, which then
        // requires a non-null parent or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.base_grid_opt_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseGridOptListItemBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, so a missing one can be named in the error
        int id;
        // iv_icon is checked before txt_name, so when both are absent the error names iv_icon.
        missingId: {
            id = R.id.iv_icon;
            AppCompatImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.txt_name;
            TextView txtName = rootView.findViewById(id);
            if (txtName == null) {
                break missingId;
            }

            // Throws ClassCastException if the bound view is not the item's ConstraintLayout root.
            return new BaseGridOptListItemBinding((ConstraintLayout) rootView, ivIcon, txtName);
        }
        // id here is the lookup that failed, turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
