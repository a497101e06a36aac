/*
 * Wraps choice_pay_way_list_item, whose root is a LinearLayout, and holds its two ImageViews and
 * one TextView as final fields. inflate builds the layout and passes the root to bind. bind
 * searches the root's tree for img_choice, img_pay_way and txt_pay_way in that order. It
 * constructs the binding only after all three are found.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;

public final class ChoicePayWayListItemBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind; getRoot returns it as the item view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgChoice;

  @NonNull
  public final ImageView imgPayWay;

  @NonNull
  public final TextView txtPayWay;

  private ChoicePayWayListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgChoice, @NonNull ImageView imgPayWay, @NonNull TextView txtPayWay) {
    this.rootView = rootView;
    this.imgChoice = imgChoice;
    this.imgPayWay = imgPayWay;
    this.txtPayWay = txtPayWay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoicePayWayListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoicePayWayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the LinearLayout root that bind casts. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.choice_pay_way_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoicePayWayListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // On the first failed lookup, id holds that view's id. For example, a missing img_pay_way
    // leaves id = R.id.img_pay_way, and txt_pay_way is never searched.
    missingId: {
      id = R.id.img_choice;
      ImageView imgChoice = rootView.findViewById(id);
      if (imgChoice == null) {
        break missingId;
      }

      id = R.id.img_pay_way;
      ImageView imgPayWay = rootView.findViewById(id);
      if (imgPayWay == null) {
        break missingId;
      }

      id = R.id.txt_pay_way;
      TextView txtPayWay = rootView.findViewById(id);
      if (txtPayWay == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a root of another class throws
      // ClassCastException.
      return new ChoicePayWayListItemBinding((LinearLayout) rootView, imgChoice, imgPayWay,
          txtPayWay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
