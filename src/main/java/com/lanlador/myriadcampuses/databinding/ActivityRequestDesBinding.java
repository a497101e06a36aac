/*
 * Binds the activity_request_des layout: a LinearLayout root holding one included layout and one
 * RecyclerView. bind finds the include first and wraps it in ToorbarLayoutBinding, then finds
 * info_list. It throws on the first one missing, so a returned instance has both fields set.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;

public final class ActivityRequestDesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding built from the view with id include13, not the view itself.
   */
  @NonNull
  public final ToorbarLayoutBinding include13;

  @NonNull
  public final RecyclerView infoList;

  private ActivityRequestDesBinding(@NonNull LinearLayout rootView,
      @NonNull ToorbarLayoutBinding include13, @NonNull RecyclerView infoList) {
    this.rootView = rootView;
    this.include13 = include13;
    this.infoList = infoList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so bind always gets the layout root. A null parent
    // with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_request_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestDesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its resource name is reported below.
    int id;
    missingId: {
      id = R.id.include13;
      View include13 = rootView.findViewById(id);
      if (include13 == null) {
        break missingId;
      }
      // The include is converted before info_list is checked. A failure inside
      // ToorbarLayoutBinding.bind therefore surfaces before a missing info_list would be reported.
      ToorbarLayoutBinding binding_include13 = ToorbarLayoutBinding.bind(include13);

      id = R.id.info_list;
      RecyclerView infoList = rootView.findViewById(id);
      if (infoList == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout or subclass, else
      // ClassCastException.
      return new ActivityRequestDesBinding((LinearLayout) rootView, binding_include13, infoList);
    }
    // id holds whichever of the two lookups returned null, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
