/*
 * Binds the balance_change_des_head layout, a LinearLayout with two required text views,
 * txtContent and txtDesName. The inflate overloads inflate without attaching, attach only on
 * request, and then call bind. bind looks up txt_content before txt_des_name and throws a
 * NullPointerException naming the first one not found.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;

public final class BalanceChangeDesHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtDesName;

  private BalanceChangeDesHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView txtContent,
      @NonNull TextView txtDesName) {
    this.rootView = rootView;
    this.txtContent = txtContent;
    this.txtDesName = txtDesName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceChangeDesHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceChangeDesHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; the parent only supplies layout
    // params until the explicit addView.
    View root = inflater.inflate(R.layout.balance_change_des_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceChangeDesHeadBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Example: if both IDs are absent, the break happens at txt_content and the message names only
    // that ID.
    missingId: {
      id = R.id.txt_content;
      TextView txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_des_name;
      TextView txtDesName = rootView.findViewById(id);
      if (txtDesName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException.
      return new BalanceChangeDesHeadBinding((LinearLayout) rootView, txtContent, txtDesName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
