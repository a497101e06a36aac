/*
 * Gives typed access to the views of the activity_repair_dispatching layout. inflate builds the
 * view tree from the layout resource and passes its root to bind. bind finds each required child
 * by id in a fixed order and fails on the first one that is absent. The included toolbar is
 * wrapped in its own ToolbarWhiteBinding, so callers reach its children through include8 rather
 * than through a raw view. Once built, the object holds only these references and keeps no other
 * state.
 */
package com.lanlador.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlador.repair.R;
import com.valvolia.base_utils.databinding.ToolbarWhiteBinding;

public final class ActivityRepairDispatchingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ToolbarWhiteBinding include8;

  @NonNull
  public final RecyclerView infoList;

  @NonNull
  public final TextView txtSearch;

  @NonNull
  public final RecyclerView typeList;

  private ActivityRepairDispatchingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ToolbarWhiteBinding include8,
      @NonNull RecyclerView infoList, @NonNull TextView txtSearch, @NonNull RecyclerView typeList) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.include8 = include8;
    this.infoList = infoList;
    this.txtSearch = txtSearch;
    this.typeList = typeList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairDispatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairDispatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand afterwards, so parent must not be null
    // when attachToParent is true. The one-argument inflate passes a null parent, which works only
    // because it also passes false.
    View root = inflater.inflate(R.layout.activity_repair_dispatching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairDispatchingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Every failed lookup breaks out of this labelled block and skips the return. Control reaches
    // the throw below only in that case, with id still set to the id of the absent view.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.include8;
      View include8 = rootView.findViewById(id);
      if (include8 == null) {
        break missingId;
      }
      ToolbarWhiteBinding binding_include8 = ToolbarWhiteBinding.bind(include8);

      id = R.id.info_list;
      RecyclerView infoList = rootView.findViewById(id);
      if (infoList == null) {
        break missingId;
      }

      id = R.id.txt_search;
      TextView txtSearch = rootView.findViewById(id);
      if (txtSearch == null) {
        break missingId;
      }

      id = R.id.type_list;
      RecyclerView typeList = rootView.findViewById(id);
      if (typeList == null) {
        break missingId;
      }

      // bind assumes rootView is the layout's ConstraintLayout root; a view of any other type
      // fails this cast with a ClassCastException.
      return new ActivityRepairDispatchingBinding((ConstraintLayout) rootView, constraintLayout,
          binding_include8, infoList, txtSearch, typeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
