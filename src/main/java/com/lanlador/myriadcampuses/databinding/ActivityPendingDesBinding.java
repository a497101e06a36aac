/*
 * Binds the pending-detail layout, whose root is a LinearLayout, to two buttons, a nested toolbar
 * binding, a RecyclerView and an inner LinearLayout. Inflating and wrapping both end in bind,
 * which looks up the five children in order. It throws a NullPointerException naming the first
 * missing id. getRoot returns the same LinearLayout the instance was built from.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;

public final class ActivityPendingDesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final AppCompatButton btnDisagree;

  @NonNull
  public final ToorbarLayoutBinding include12;

  @NonNull
  public final RecyclerView infoList;

  /**
   * Found by the id linearLayout; the root itself is stored separately in rootView and is not
   * looked up by id.
   */
  @NonNull
  public final LinearLayout linearLayout;

  private ActivityPendingDesBinding(@NonNull LinearLayout rootView, @NonNull Button btnAgree,
      @NonNull AppCompatButton btnDisagree, @NonNull ToorbarLayoutBinding include12,
      @NonNull RecyclerView infoList, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.include12 = include12;
    this.infoList = infoList;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPendingDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPendingDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root. It is attached by hand only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_pending_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPendingDesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_agree;
      Button btnAgree = rootView.findViewById(id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_disagree;
      // Whatever view carries btn_disagree must be an AppCompatButton, while btn_agree only needs
      // to be a Button. A mismatch throws ClassCastException in the typed assignment.
      AppCompatButton btnDisagree = rootView.findViewById(id);
      if (btnDisagree == null) {
        break missingId;
      }

      id = R.id.include12;
      View include12 = rootView.findViewById(id);
      if (include12 == null) {
        break missingId;
      }
      ToorbarLayoutBinding binding_include12 = ToorbarLayoutBinding.bind(include12);

      id = R.id.info_list;
      RecyclerView infoList = rootView.findViewById(id);
      if (infoList == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout here, not a ConstraintLayout; any other root type throws
      // ClassCastException after all five lookups succeed.
      return new ActivityPendingDesBinding((LinearLayout) rootView, btnAgree, btnDisagree,
          binding_include12, infoList, linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
