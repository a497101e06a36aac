/*
 * Holds the four TextViews of buss_back_list_item as final fields of one object. inflate builds
 * the layout and passes its root to bind. bind finds each child by id in a fixed order and throws,
 * naming the first id it cannot find. As a result, a returned binding always has every field set.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;

public final class BussBackListItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot; this is the item view that callers display.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtBussDate;

  @NonNull
  public final TextView txtBussType;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtNum;

  private BussBackListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtBussDate, @NonNull TextView txtBussType, @NonNull TextView txtContent,
      @NonNull TextView txtNum) {
    this.rootView = rootView;
    this.txtBussDate = txtBussDate;
    this.txtBussType = txtBussType;
    this.txtContent = txtContent;
    this.txtNum = txtNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BussBackListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BussBackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the call returns the layout root and not the parent. Attaching
    // follows only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.buss_back_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BussBackListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break jumps past the return. id then holds the failed lookup, for example R.id.txt_content
    // when only that view is absent, and later views are never searched.
    missingId: {
      id = R.id.txt_buss_date;
      TextView txtBussDate = rootView.findViewById(id);
      if (txtBussDate == null) {
        break missingId;
      }

      id = R.id.txt_buss_type;
      TextView txtBussType = rootView.findViewById(id);
      if (txtBussType == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_num;
      TextView txtNum = rootView.findViewById(id);
      if (txtNum == null) {
        break missingId;
      }

      // rootView must be this layout's ConstraintLayout root, or the cast throws.
      return new BussBackListItemBinding((ConstraintLayout) rootView, txtBussDate, txtBussType,
          txtContent, txtNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
