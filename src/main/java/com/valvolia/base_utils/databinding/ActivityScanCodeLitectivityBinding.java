/*
 * Binds the scan screen's layout to typed fields so callers can reach its views without their own
 * lookups. The inflate overloads build R.layout.activity_scan_code_litectivity without attaching
 * it, optionally add it to a parent, and pass the root to bind. bind looks up seven child views by
 * ID in a fixed order and stops at the first one that is absent, throwing with that ID's resource
 * name. Only when every lookup succeeds does it build the instance, whose fields are set once and
 * never change.
 */
package com.valvolia.base_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.king.zxing.ViewfinderView;
import com.valvolia.base_utils.R;

/**
 * A view binding class for the layout 'activity_scan_code_litectivity'
 */
public final class ActivityScanCodeLitectivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout cameraFrameLayout;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final CheckBox light;
    @NonNull
    public final PreviewView previewView;
    @NonNull
    public final View statusBarView;
    @NonNull
    public final TextView txtLight;
    @NonNull
    public final ViewfinderView viewfinderView;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private ActivityScanCodeLitectivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout cameraFrameLayout, @NonNull AppCompatImageView ivBack,
            @NonNull CheckBox light, @NonNull PreviewView previewView,
            @NonNull View statusBarView, @NonNull TextView txtLight,
            @NonNull ViewfinderView viewfinderView) {
        this.rootView = rootView;
        this.cameraFrameLayout = cameraFrameLayout;
        this.ivBack = ivBack;
        this.light = light;
        this.previewView = previewView;
        this.statusBarView = statusBarView;
        this.txtLight = txtLight;
        this.viewfinderView = viewfinderView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScanCodeLitectivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the tree is built with no parent, so nothing is
        // attached and the caller decides where getRoot goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScanCodeLitectivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then calling addView keeps the returned view equal
        // to the layout's own root, which bind needs for its cast; inflating straight into the
        // parent would return the parent instead. When attachToParent is true, parent must be
        // non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_scan_code_litectivity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScanCodeLitectivityBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, so a missing one can be named in the error
        int id;
        // The labeled block lets any failed lookup jump past the constructor call to the shared
        // error path below. The order of lookups decides which ID is reported when several are
        // absent: if both iv_back and light are missing, the message names iv_back.
        missingId: {
            id = R.id.camera_frameLayout;
            FrameLayout cameraFrameLayout = rootView.findViewById(id);
            if (cameraFrameLayout == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.light;
            CheckBox light = rootView.findViewById(id);
            if (light == null) {
                break missingId;
            }

            id = R.id.previewView;
            PreviewView previewView = rootView.findViewById(id);
            if (previewView == null) {
                break missingId;
            }

            id = R.id.status_bar_view;
            View statusBarView = rootView.findViewById(id);
            if (statusBarView == null) {
                break missingId;
            }

            id = R.id.txt_light;
            TextView txtLight = rootView.findViewById(id);
            if (txtLight == null) {
                break missingId;
            }

            id = R.id.viewfinderView;
            ViewfinderView viewfinderView = rootView.findViewById(id);
            if (viewfinderView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound view is not a ConstraintLayout, for
            // example when bind is given a child view instead of the layout root.
            return new ActivityScanCodeLitectivityBinding((ConstraintLayout) rootView,
                    cameraFrameLayout, ivBack, light, previewView, statusBarView, txtLight,
                    viewfinderView);
        }
        // Reached only through a break, so id names the lookup that failed; getResourceName gives
        // its full package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
