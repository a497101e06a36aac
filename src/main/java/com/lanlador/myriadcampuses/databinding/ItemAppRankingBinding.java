/*
 * Gives typed access to the five views of the item_app_ranking layout, under a RelativeLayout
 * root: an icon, three text views and a RoundTextView from the flyco roundview library. Both
 * inflate overloads build the tree and always pass it to bind. bind looks up the five ids in order
 * and stops at the first one that is missing. It creates the binding only when all five are found,
 * and otherwise throws a NullPointerException naming the missing id.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.lanlador.myriadcampuses.R;

public final class ItemAppRankingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView texUserNum;

  @NonNull
  public final RoundTextView useApp;

  private ItemAppRankingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull TextView name, @NonNull TextView number,
      @NonNull TextView texUserNum, @NonNull RoundTextView useApp) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.name = name;
    this.number = number;
    this.texUserNum = texUserNum;
    this.useApp = useApp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so the inflater uses parent only for layout params;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_app_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppRankingBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried; e.g. if tex_user_num is absent, iv_icon, name and number are
    // found, use_app is skipped and the message names tex_user_num.
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.tex_user_num;
      TextView texUserNum = rootView.findViewById(id);
      if (texUserNum == null) {
        break missingId;
      }

      id = R.id.use_app;
      // findViewById is generic, so this assignment casts; a view with this id of another type
      // throws ClassCastException.
      RoundTextView useApp = rootView.findViewById(id);
      if (useApp == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other root type throws ClassCastException.
      return new ItemAppRankingBinding((RelativeLayout) rootView, ivIcon, name, number, texUserNum,
          useApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
