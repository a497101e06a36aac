/*
 * Binds the refund destination item layout: a text view plus an included sub-layout. The included
 * part is wrapped in its own LineBinding rather than held as a plain view. The inflate overloads
 * inflate the layout, optionally attach it, and then call bind. bind finds the included view by
 * id, binds it through LineBinding.bind, and then requires the text view. Any missing id ends in
 * an exception naming that id.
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

public final class RefundToLayoutItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field holds a nested binding for the included layout, not a view. Its views are reached
   * through this object.
   */
  @NonNull
  public final LineBinding include52;

  @NonNull
  public final TextView txtRefundTo;

  private RefundToLayoutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineBinding include52, @NonNull TextView txtRefundTo) {
    this.rootView = rootView;
    this.include52 = include52;
    this.txtRefundTo = txtRefundTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefundToLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefundToLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root is what reaches bind. The explicit addView performs
    // any attaching.
    View root = inflater.inflate(R.layout.refund_to_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundToLayoutItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.include52;
      View include52 = rootView.findViewById(id);
      if (include52 == null) {
        break missingId;
      }
      // LineBinding.bind runs before txt_refund_to is checked. Any exception it throws propagates
      // straight out of this method instead of reaching the missing-id message below.
      LineBinding binding_include52 = LineBinding.bind(include52);

      id = R.id.txt_refund_to;
      TextView txtRefundTo = rootView.findViewById(id);
      if (txtRefundTo == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. binding_include52 is kept as the nested
      // binding, so callers reach the included views through it.
      return new RefundToLayoutItemBinding((ConstraintLayout) rootView, binding_include52,
          txtRefundTo);
    }
    // Either include52 or txt_refund_to can be named here, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
