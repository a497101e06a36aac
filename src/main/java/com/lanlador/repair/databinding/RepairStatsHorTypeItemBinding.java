/*
 * Binds the repair_stats_hor_type_item layout, a LinearLayout root with a ConerLinerlayout child
 * named coner and the TextViews txtData and txtType. inflate builds the tree and delegates to
 * bind, which checks coner, txt_data and txt_type in that order and throws naming the first absent
 * ID.
 */
package com.lanlador.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlador.repair.R;
import com.valvolia.base_utils.view.ConerLinerlayout;

public final class RepairStatsHorTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConerLinerlayout coner;

  @NonNull
  public final TextView txtData;

  @NonNull
  public final TextView txtType;

  private RepairStatsHorTypeItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConerLinerlayout coner, @NonNull TextView txtData, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.coner = coner;
    this.txtData = txtData;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepairStatsHorTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepairStatsHorTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false generates layout params from it while keeping root,
    // not parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.repair_stats_hor_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepairStatsHorTypeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById also tests rootView itself, so a root carrying this ID would satisfy the
      // lookup; a view under this ID that is not a ConerLinerlayout makes the assignment throw
      // ClassCastException.
      id = R.id.coner;
      ConerLinerlayout coner = rootView.findViewById(id);
      if (coner == null) {
        break missingId;
      }

      id = R.id.txt_data;
      TextView txtData = rootView.findViewById(id);
      if (txtData == null) {
        break missingId;
      }

      id = R.id.txt_type;
      TextView txtType = rootView.findViewById(id);
      if (txtType == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, so no field of the result is null.
      return new RepairStatsHorTypeItemBinding((LinearLayout) rootView, coner, txtData, txtType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
