/*
 * Binds the add-request screen: a toolbar include above a RecyclerView. inflate loads the layout
 * and passes its root to bind, which finds both views by id and throws a NullPointerException
 * naming the first one absent.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;

public final class ActivityAddRequestBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Binding of the included toolbar.
   */
  @NonNull
  public final ToorbarLayoutBinding include11;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  private ActivityAddRequestBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull ToorbarLayoutBinding include11,
      @NonNull androidx.recyclerview.widget.RecyclerView recycler) {
    this.rootView = rootView;
    this.include11 = include11;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching, when asked, happens after inflation through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_add_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddRequestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If include11 is missing, the RecyclerView is never looked up and the message names
    // include11.
    missingId: {
      id = R.id.include11;
      View include11 = rootView.findViewById(id);
      if (include11 == null) {
        break missingId;
      }
      ToorbarLayoutBinding binding_include11 = ToorbarLayoutBinding.bind(include11);

      id = R.id.recycler;
      androidx.recyclerview.widget.RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityAddRequestBinding((android.widget.LinearLayout) rootView, binding_include11, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is "Missing required view with ID: " followed by the view's package:id/name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
