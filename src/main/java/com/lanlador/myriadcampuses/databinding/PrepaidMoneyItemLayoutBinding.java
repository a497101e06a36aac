/*
 * Binds the prepaid money item layout: a LinearLayout root and two text views. The inflate
 * overloads inflate the layout and hand its root to bind. bind takes the root itself as the cons
 * container and then requires both text view ids to be present. cons and rootView end up referring
 * to the same LinearLayout, so changes through either field affect the same view.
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

public final class PrepaidMoneyItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * cons is not a child: bind assigns the root view to it, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout cons;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtItem;

  private PrepaidMoneyItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cons,
      @NonNull TextView txtDes, @NonNull TextView txtItem) {
    this.rootView = rootView;
    this.cons = cons;
    this.txtDes = txtDes;
    this.txtItem = txtItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrepaidMoneyItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrepaidMoneyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. The optional addView attaches the item, and
    // the returned binding wraps the item root.
    View root = inflater.inflate(R.layout.prepaid_money_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrepaidMoneyItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // No id lookup is made for cons. The root is cast directly, so a non-LinearLayout root
      // throws ClassCastException before any text view is checked.
      LinearLayout cons = (LinearLayout) rootView;

      id = R.id.txt_des;
      TextView txtDes = rootView.findViewById(id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txt_item;
      TextView txtItem = rootView.findViewById(id);
      if (txtItem == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once through cons, so both fields hold the
      // same reference.
      return new PrepaidMoneyItemLayoutBinding((LinearLayout) rootView, cons, txtDes, txtItem);
    }
    // Only the two text view ids can reach this point. cons never breaks out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
