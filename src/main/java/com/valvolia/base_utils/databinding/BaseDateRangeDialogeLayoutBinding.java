/*
 * Binds the date-range dialog layout: a calendar picker from an external library, a cancel text, a
 * confirm button and a label. inflate builds R.layout.base_date_range_dialoge_layout without
 * attaching it, optionally adds it to a parent, and hands the root to bind. bind checks the four
 * child IDs in order and throws with the name of the first one absent. Otherwise it returns an
 * instance whose root must be a ConstraintLayout.
 */
package com.valvolia.base_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalrenia.rangecalendarpicker.CalendarPickerView;
import com.valvolia.base_utils.R;

/**
 * A view binding class for the layout 'base_date_range_dialoge_layout'
 */
public final class BaseDateRangeDialogeLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CalendarPickerView calendar;
    @NonNull
    public final TextView rangeCancel;
    @NonNull
    public final Button rangeYes;
    @NonNull
    public final TextView textView;

    /**
     * Private; bind is the only caller, and it passes only views it has already found.
     */
    private BaseDateRangeDialogeLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull CalendarPickerView calendar, @NonNull TextView rangeCancel,
            @NonNull Button rangeYes, @NonNull TextView textView) {
        this.rootView = rootView;
        this.calendar = calendar;
        this.rangeCancel = rangeCancel;
        this.rangeYes = rangeYes;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseDateRangeDialogeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false), leaving the tree unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseDateRangeDialogeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the returned view the layout root even when a parent is
        // given. If attachToParent is true and parent is null, addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.base_date_range_dialoge_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseDateRangeDialogeLayoutBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, so a missing one can be named in the error
        int id;
        // The lookups run in a fixed order and the first miss ends the block: if calendar is
        // absent, the later IDs are never checked and the message names calendar.
        missingId: {
            id = R.id.calendar;
            CalendarPickerView calendar = rootView.findViewById(id);
            if (calendar == null) {
                break missingId;
            }

            id = R.id.range_cancel;
            TextView rangeCancel = rootView.findViewById(id);
            if (rangeCancel == null) {
                break missingId;
            }

            id = R.id.range_yes;
            Button rangeYes = rootView.findViewById(id);
            if (rangeYes == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            // The cast fails with ClassCastException unless the bound view is the layout's
            // ConstraintLayout root.
            return new BaseDateRangeDialogeLayoutBinding((ConstraintLayout) rootView, calendar,
                    rangeCancel, rangeYes, textView);
        }
        // Only reached after a break, so id is the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
