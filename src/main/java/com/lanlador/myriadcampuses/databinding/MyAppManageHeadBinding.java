/*
 * Wraps an inflated my_app_manage_head layout with a LinearLayout root and typed references to its
 * top frame, two app lists, option icon, and edit, title and toast texts. inflate builds the tree
 * and passes it to bind. bind checks the seven children in a fixed order and stops at the first
 * missing one, throwing with that view's resource name. Only when all seven are found is the
 * binding created.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;

public final class MyAppManageHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frTop;

  @NonNull
  public final RecyclerView horAppList;

  @NonNull
  public final AppCompatImageView ivOpt;

  @NonNull
  public final RecyclerView myAppList;

  @NonNull
  public final TextView txtEdit;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtToast;

  private MyAppManageHeadBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frTop,
      @NonNull RecyclerView horAppList, @NonNull AppCompatImageView ivOpt,
      @NonNull RecyclerView myAppList, @NonNull TextView txtEdit, @NonNull TextView txtTitle,
      @NonNull TextView txtToast) {
    this.rootView = rootView;
    this.frTop = frTop;
    this.horAppList = horAppList;
    this.ivOpt = ivOpt;
    this.myAppList = myAppList;
    this.txtEdit = txtEdit;
    this.txtTitle = txtTitle;
    this.txtToast = txtToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAppManageHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAppManageHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params and attaching is done separately below, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.my_app_manage_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAppManageHeadBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves it naming the failed view; for example, if
    // hor_app_list is absent, frTop was found, id is R.id.hor_app_list, and the message names that
    // resource.
    missingId: {
      id = R.id.fr_top;
      FrameLayout frTop = rootView.findViewById(id);
      if (frTop == null) {
        break missingId;
      }

      id = R.id.hor_app_list;
      RecyclerView horAppList = rootView.findViewById(id);
      if (horAppList == null) {
        break missingId;
      }

      id = R.id.iv_opt;
      AppCompatImageView ivOpt = rootView.findViewById(id);
      if (ivOpt == null) {
        break missingId;
      }

      id = R.id.my_app_list;
      RecyclerView myAppList = rootView.findViewById(id);
      if (myAppList == null) {
        break missingId;
      }

      id = R.id.txt_edit;
      TextView txtEdit = rootView.findViewById(id);
      if (txtEdit == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_toast;
      TextView txtToast = rootView.findViewById(id);
      if (txtToast == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new MyAppManageHeadBinding((LinearLayout) rootView, frTop, horAppList, ivOpt,
          myAppList, txtEdit, txtTitle, txtToast);
    }
    // getResourceName turns the int id into its full type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
