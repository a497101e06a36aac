/*
 * Binds the deal_repair_record_des_head2 layout to one object holding its seven required children:
 * a MultiImageView, an ImageView, a RatingBarView and four TextViews. inflate builds the tree and
 * passes it to bind. bind checks the children in a fixed order and throws on the first one it
 * cannot find, naming its resource.
 */
package com.lanlador.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanlador.repair.R;
import com.valvolia.base_utils.view.MultiImageView;
import com.valvolia.base_utils.view.RatingBarView;

/**
 * Built the same way as the head1 binding. Only bind creates instances, and every public field is
 * final and non-null once the object exists.
 */
public final class DealRepairRecordDesHead2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MultiImageView evaluatePicList;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final RatingBarView ratingBar;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView txtEvaluateDesInfo;

  @NonNull
  public final TextView txtEvaluateInfo;

  @NonNull
  public final TextView txtEvalutateUserName;

  private DealRepairRecordDesHead2Binding(@NonNull ConstraintLayout rootView,
      @NonNull MultiImageView evaluatePicList, @NonNull ImageView ivUserHead,
      @NonNull RatingBarView ratingBar, @NonNull TextView textView11,
      @NonNull TextView txtEvaluateDesInfo, @NonNull TextView txtEvaluateInfo,
      @NonNull TextView txtEvalutateUserName) {
    this.rootView = rootView;
    this.evaluatePicList = evaluatePicList;
    this.ivUserHead = ivUserHead;
    this.ratingBar = ratingBar;
    this.textView11 = textView11;
    this.txtEvaluateDesInfo = txtEvaluateDesInfo;
    this.txtEvaluateInfo = txtEvaluateInfo;
    this.txtEvalutateUserName = txtEvalutateUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealRepairRecordDesHead2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealRepairRecordDesHead2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens afterwards through addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.deal_repair_record_des_head2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealRepairRecordDesHead2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id tracks the lookup in progress, so after a break it names the absent view for the message
    // below.
    missingId: {
      id = R.id.evaluate_pic_list;
      MultiImageView evaluatePicList = rootView.findViewById(id);
      if (evaluatePicList == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      ImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      // A view with this ID that is not a RatingBarView throws ClassCastException here and never
      // reaches the missing-view message.
      RatingBarView ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.txt_evaluate_des_info;
      TextView txtEvaluateDesInfo = rootView.findViewById(id);
      if (txtEvaluateDesInfo == null) {
        break missingId;
      }

      id = R.id.txt_evaluate_info;
      TextView txtEvaluateInfo = rootView.findViewById(id);
      if (txtEvaluateInfo == null) {
        break missingId;
      }

      id = R.id.txt_evalutate_user_name;
      TextView txtEvalutateUserName = rootView.findViewById(id);
      if (txtEvalutateUserName == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The cast requires the layout root
      // to be a ConstraintLayout.
      return new DealRepairRecordDesHead2Binding((ConstraintLayout) rootView, evaluatePicList,
          ivUserHead, ratingBar, textView11, txtEvaluateDesInfo, txtEvaluateInfo,
          txtEvalutateUserName);
    }
    // For example, a missing rating_bar gives a message ending in :id/rating_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
