/*
 * Gives typed access to the views of the bottom_share_layout layout, which are an ImageView, five
 * TextViews and a plain View under a ConstraintLayout root. The inflate overloads build the tree
 * from the layout and call bind, and bind can also wrap an existing tree. bind looks each view up
 * once and throws if any is absent.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;

public final class BottomShareLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView moment;

  @NonNull
  public final TextView qq;

  @NonNull
  public final TextView qqKj;

  @NonNull
  public final TextView textView17;

  /**
   * It is declared as a View, so view28 does not have to be any particular widget type.
   */
  @NonNull
  public final View view28;

  @NonNull
  public final TextView weChat;

  private BottomShareLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCancel,
      @NonNull TextView moment, @NonNull TextView qq, @NonNull TextView qqKj,
      @NonNull TextView textView17, @NonNull View view28, @NonNull TextView weChat) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.moment = moment;
    this.qq = qq;
    this.qqKj = qqKj;
    this.textView17 = textView17;
    this.view28 = view28;
    this.weChat = weChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This creates the tree detached, with no parent to resolve layout params, so the caller must
    // add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only informs the layout params, and attaching is left to addView below so the
    // returned view stays this layout's root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomShareLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The seven lookups run in alphabetical id order, and qq is checked before qq_kj, so a tree
    // missing both reports qq.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.moment;
      TextView moment = rootView.findViewById(id);
      if (moment == null) {
        break missingId;
      }

      id = R.id.qq;
      TextView qq = rootView.findViewById(id);
      if (qq == null) {
        break missingId;
      }

      id = R.id.qq_kj;
      TextView qqKj = rootView.findViewById(id);
      if (qqKj == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = rootView.findViewById(id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.view28;
      View view28 = rootView.findViewById(id);
      if (view28 == null) {
        break missingId;
      }

      id = R.id.we_chat;
      TextView weChat = rootView.findViewById(id);
      if (weChat == null) {
        break missingId;
      }

      // rootView has to be a ConstraintLayout, or this cast throws ClassCastException.
      return new BottomShareLayoutBinding((ConstraintLayout) rootView, ivCancel, moment, qq, qqKj,
          textView17, view28, weChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name, e.g. "Missing required view with ID:
    // <package>:id/we_chat" when only we_chat is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
