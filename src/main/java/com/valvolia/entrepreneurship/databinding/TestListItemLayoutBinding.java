/*
 * Binds test_list_item_layout, a LinearLayout holding four text views. inflate creates the view
 * detached, adds it to a parent only when asked, and calls bind. bind resolves the four ids in a
 * fixed order and throws NullPointerException naming the first that is absent.
 */
package com.valvolia.entrepreneurship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvolia.entrepreneurship.R;

public final class TestListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtWeek;

  private TestListItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView txtBalance,
      @NonNull TextView txtDate, @NonNull TextView txtDay, @NonNull TextView txtWeek) {
    this.rootView = rootView;
    this.txtBalance = txtBalance;
    this.txtDate = txtDate;
    this.txtDay = txtDay;
    this.txtWeek = txtWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root. Passing a parent still lets
    // LayoutInflater apply that parent's layout params.
    View root = inflater.inflate(R.layout.test_list_item_layout, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestListItemLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with its id kept in "id".
    int id;
    // Order is txt_balance, txt_date, txt_day, txt_week. If, for example, txt_date and txt_week
    // are both missing, only txt_date is reported.
    missingId: {
      id = R.id.txt_balance;
      TextView txtBalance = rootView.findViewById(id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_day;
      TextView txtDay = rootView.findViewById(id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txt_week;
      TextView txtWeek = rootView.findViewById(id);
      if (txtWeek == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException.
      return new TestListItemLayoutBinding((LinearLayout) rootView, txtBalance, txtDate, txtDay,
          txtWeek);
    }
    // getResourceName gives the package:type/entry name of the failing id for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
