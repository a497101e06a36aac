/*
 * Holds typed references for the activity_history_state layout: an included toolbar wrapped as a
 * ToorbarLayoutBinding, a SmartRefreshLayout and a RecyclerView. Callers either inflate the layout
 * here or pass an already inflated root to bind. bind resolves the views in the order include39,
 * refresh, state_list and stops at the first one missing, throwing with its resource name.
 * Otherwise it builds the binding on the root cast to ConstraintLayout.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityHistoryStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToorbarLayoutBinding include39;

  /**
   * SmartRefreshLayout container found under the refresh id; it is non-null after a successful
   * bind.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView stateList;

  private ActivityHistoryStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToorbarLayoutBinding include39, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView stateList) {
    this.rootView = rootView;
    this.include39 = include39;
    this.refresh = refresh;
    this.stateList = stateList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_history_state, parent, false);
    // With attachToParent true a null parent fails at addView, so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryStateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.include39;
      View include39 = rootView.findViewById(id);
      if (include39 == null) {
        break missingId;
      }
      // Wrapped right after its own null check; the constructor receives the nested binding, not
      // the raw include view.
      ToorbarLayoutBinding binding_include39 = ToorbarLayoutBinding.bind(include39);

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.state_list;
      RecyclerView stateList = rootView.findViewById(id);
      if (stateList == null) {
        break missingId;
      }

      return new ActivityHistoryStateBinding((ConstraintLayout) rootView, binding_include39,
          refresh, stateList);
    }
    // id still holds the last assigned value, which is the id whose lookup returned null, for
    // example R.id.refresh when the refresh layout is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
