/*
 * Wraps the inflated pending_point_list_item_layout and holds direct references to its
 * LinearLayout root, two plain Views and four TextViews, so callers read views through fields
 * instead of repeated lookups. Both inflate overloads funnel into bind, which resolves every child
 * by ID and constructs the object only once all six are found. The constructor is private, so bind
 * is the only way to get an instance.
 */
package com.lanlador.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlador.meeting.R;

public final class PendingPointListItemLayoutBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View point1;

  @NonNull
  public final View point2;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtState;

  @NonNull
  public final TextView txtTime;

  /**
   * Only bind calls this, after it has checked that none of the six child arguments is null.
   */
  private PendingPointListItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull View point1,
      @NonNull View point2, @NonNull TextView txtDate, @NonNull TextView txtInfo,
      @NonNull TextView txtState, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.point1 = point1;
    this.point2 = point2;
    this.txtDate = txtDate;
    this.txtInfo = txtInfo;
    this.txtState = txtState;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingPointListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root is detached and the caller
    // must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendingPointListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the inflater returns the layout's own root rather
    // than parent. The view is then added here by hand when attachToParent is true, which needs a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.pending_point_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendingPointListItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that was
    // not found, skipping the return and reaching the throw below.
    missingId: {
      id = R.id.point1;
      View point1 = rootView.findViewById(id);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.point2;
      View point2 = rootView.findViewById(id);
      if (point2 == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_info;
      TextView txtInfo = rootView.findViewById(id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txt_state;
      TextView txtState = rootView.findViewById(id);
      if (txtState == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other view type fails with
      // ClassCastException.
      return new PendingPointListItemLayoutBinding((LinearLayout) rootView, point1, point2,
          txtDate, txtInfo, txtState, txtTime);
    }
    // getResourceName turns the numeric ID into its full name, so a missing txt_state yields a
    // message ending in a name of the form package:id/txt_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
