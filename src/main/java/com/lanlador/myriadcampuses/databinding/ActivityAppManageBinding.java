/*
 * Gives typed access to the activity_app_manage layout: a RecyclerView list and an included
 * toolbar under a LinearLayout root. inflate loads the layout and passes it to bind. bind resolves
 * the list first and then the toolbar, and throws a NullPointerException naming the first id it
 * could not find.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;

public final class ActivityAppManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView allAppList;

  @NonNull
  public final ToorbarLayoutBinding toolbar;

  private ActivityAppManageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView allAppList, @NonNull ToorbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.allAppList = allAppList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets it supply layout params; the view is added
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_app_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppManageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.all_app_list;
      RecyclerView allAppList = rootView.findViewById(id);
      if (allAppList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's children are reached through its own binding, not looked up here.
      ToorbarLayoutBinding binding_toolbar = ToorbarLayoutBinding.bind(toolbar);

      return new ActivityAppManageBinding((LinearLayout) rootView, allAppList, binding_toolbar);
    }
    // The labeled block was left by break, so id is the view that was not found; getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
