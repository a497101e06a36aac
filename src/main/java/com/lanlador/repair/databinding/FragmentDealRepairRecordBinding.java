/*
 * Binds the fragment_deal_repair_record layout to one object with a final field for each of its
 * four required children: a RoundTextView, a TextView named empty, a LinearLayout and a
 * RecyclerView. The root must be a RelativeLayout. inflate passes the tree to bind, which checks
 * the children in that order and throws on the first one missing.
 */
package com.lanlador.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.lanlador.repair.R;

/**
 * Only bind creates instances, so an existing object always has all four children set.
 */
public final class FragmentDealRepairRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundTextView batchAssignment;

  @NonNull
  public final TextView empty;

  @NonNull
  public final LinearLayout orderLl;

  @NonNull
  public final RecyclerView recycler;

  private FragmentDealRepairRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundTextView batchAssignment, @NonNull TextView empty,
      @NonNull LinearLayout orderLl, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.batchAssignment = batchAssignment;
    this.empty = empty;
    this.orderLl = orderLl;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealRepairRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealRepairRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, because the inflater is never told to attach. The
    // attaching is done below.
    View root = inflater.inflate(R.layout.fragment_deal_repair_record, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealRepairRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is set before each lookup, so a break leaves it on the absent view's ID for the message
    // after the block.
    missingId: {
      id = R.id.batch_assignment;
      // RoundTextView comes from the flyco roundview library. A view with this ID of another class
      // throws ClassCastException here.
      RoundTextView batchAssignment = rootView.findViewById(id);
      if (batchAssignment == null) {
        break missingId;
      }

      // This is R.id.empty from com.lanlador.repair.R, not android.R.id.empty.
      id = R.id.empty;
      TextView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.order_ll;
      LinearLayout orderLl = rootView.findViewById(id);
      if (orderLl == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, not a ConstraintLayout as in the
      // header bindings.
      return new FragmentDealRepairRecordBinding((RelativeLayout) rootView, batchAssignment, empty,
          orderLl, recycler);
    }
    // For example, a missing order_ll produces a message ending in :id/order_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
