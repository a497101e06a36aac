/*
 * Binds the dialog_agreements_swim_layout tree, whose root is a RoundLinearLayout, to two buttons,
 * two text views and a FrameLayout. inflate builds the tree and passes the root to bind. bind
 * finds the five views in a fixed order and returns a holder whose fields never change. The first
 * missing view ends the search, and an exception naming its id is thrown. getRoot returns the root
 * with its RoundLinearLayout type, so callers can use that class's own methods without a cast.
 */
package com.valvolia.base_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.valvolia.base_utils.R;

public final class DialogAgreementsSwimLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final Button butCancel;

  @NonNull
  public final Button butYes;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only found here; nothing is added to this FrameLayout by this binding.
   */
  @NonNull
  public final FrameLayout webContent;

  /**
   * Private, so every instance comes from bind with all five views present.
   */
  private DialogAgreementsSwimLayoutBinding(@NonNull RoundLinearLayout rootView,
      @NonNull Button butCancel, @NonNull Button butYes, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull FrameLayout webContent) {
    this.rootView = rootView;
    this.butCancel = butCancel;
    this.butYes = butYes;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.webContent = webContent;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementsSwimLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementsSwimLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_agreements_swim_layout, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementsSwimLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.butCancel;
      // Checked first, so it is the one named when it and later views are all absent.
      Button butCancel = (Button) rootView.findViewById(id);
      if (butCancel == null) {
        break missingId;
      }

      id = R.id.butYes;
      Button butYes = (Button) rootView.findViewById(id);
      if (butYes == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webContent;
      FrameLayout webContent = (FrameLayout) rootView.findViewById(id);
      if (webContent == null) {
        break missingId;
      }

      // The root must be a RoundLinearLayout, so this cast throws a ClassCastException if the
      // layout's top element changes to another type.
      return new DialogAgreementsSwimLayoutBinding((RoundLinearLayout) rootView, butCancel, butYes,
          tvContent, tvTitle, webContent);
    }
    // For example, a missing webContent is reported only after the four earlier lookups succeed,
    // since it is looked up last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
