/*
 * Binds the repair-person search layout: a confirm button, a person RecyclerView, and a search
 * toolbar exposed through its own RepairSearchToolbarBinding. Both inflate overloads funnel into
 * bind, which resolves the children in order and constructs the binding only when all three exist.
 * The first absent view is reported through a NullPointerException carrying its resource name.
 */
package com.lanlador.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlador.repair.R;

public final class ActivitySearchRepairPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final RepairSearchToolbarBinding include9;

  @NonNull
  public final RecyclerView personList;

  private ActivitySearchRepairPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull RepairSearchToolbarBinding include9,
      @NonNull RecyclerView personList) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.include9 = include9;
    this.personList = personList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchRepairPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchRepairPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true it must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_search_repair_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchRepairPersonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.include9;
      // The included toolbar's root is found as a plain View, then wrapped by
      // RepairSearchToolbarBinding.bind, which resolves that layout's own children.
      View include9 = rootView.findViewById(id);
      if (include9 == null) {
        break missingId;
      }
      RepairSearchToolbarBinding binding_include9 = RepairSearchToolbarBinding.bind(include9);

      id = R.id.person_list;
      RecyclerView personList = rootView.findViewById(id);
      if (personList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivitySearchRepairPersonBinding((ConstraintLayout) rootView, btnConfirm,
          binding_include9, personList);
    }
    // Checks run button, toolbar, list, so a missing button is reported even if the other two are
    // also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
