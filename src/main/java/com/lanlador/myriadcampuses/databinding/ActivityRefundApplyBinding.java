/*
 * Binds the activity_refund_apply layout to typed fields. inflate builds the view tree and passes
 * its root to bind, which finds each required view by id in a fixed order. The two included
 * layouts are wrapped in their own binding classes, and everything is stored in a new instance.
 * bind can also be called on a tree inflated elsewhere, and getRoot returns the ConstraintLayout
 * to hand to setContentView or a parent. Every field is final and set once in the private
 * constructor, so a caller either holds a complete binding or gets an exception from bind.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;

public final class ActivityRefundApplyBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the passed root to ConstraintLayout, so a layout
   * whose top element is another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final EditText editBuss;

  @NonNull
  public final RecyclerView fileList;

  /**
   * Holds the binding of the included layout, not its root view; ToorbarLayoutBinding.bind builds
   * it from the view with id include46.
   */
  @NonNull
  public final ToorbarLayoutBinding include46;

  @NonNull
  public final LineBinding include47;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView txtFontCount;

  @NonNull
  public final TextView txtRefundMoney;

  private ActivityRefundApplyBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnApply,
      @NonNull EditText editBuss, @NonNull RecyclerView fileList,
      @NonNull ToorbarLayoutBinding include46, @NonNull LineBinding include47,
      @NonNull TextView textView52, @NonNull TextView textView56, @NonNull TextView textView60,
      @NonNull TextView textView62, @NonNull TextView txtFontCount,
      @NonNull TextView txtRefundMoney) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.editBuss = editBuss;
    this.fileList = fileList;
    this.include46 = include46;
    this.include47 = include47;
    this.textView52 = textView52;
    this.textView56 = textView56;
    this.textView60 = textView60;
    this.textView62 = textView62;
    this.txtFontCount = txtFontCount;
    this.txtRefundMoney = txtRefundMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root is inflated without parent layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and added afterwards. This lets the parent
    // supply layout params while bind still receives the layout's own root, not the parent. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_refund_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundApplyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its resource name is reported below.
    int id;
    missingId: {
      id = R.id.btn_apply;
      Button btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.edit_buss;
      EditText editBuss = rootView.findViewById(id);
      if (editBuss == null) {
        break missingId;
      }

      id = R.id.file_list;
      RecyclerView fileList = rootView.findViewById(id);
      if (fileList == null) {
        break missingId;
      }

      id = R.id.include46;
      View include46 = rootView.findViewById(id);
      if (include46 == null) {
        break missingId;
      }
      // The included view goes to its own binding class, which looks up the views inside it. A
      // view missing in there throws from that call, not from the report at the end of this
      // method.
      ToorbarLayoutBinding binding_include46 = ToorbarLayoutBinding.bind(include46);

      id = R.id.include47;
      View include47 = rootView.findViewById(id);
      if (include47 == null) {
        break missingId;
      }
      LineBinding binding_include47 = LineBinding.bind(include47);

      id = R.id.textView52;
      TextView textView52 = rootView.findViewById(id);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = rootView.findViewById(id);
      if (textView56 == null) {
        break missingId;
      }

      id = R.id.textView60;
      TextView textView60 = rootView.findViewById(id);
      if (textView60 == null) {
        break missingId;
      }

      id = R.id.textView62;
      TextView textView62 = rootView.findViewById(id);
      if (textView62 == null) {
        break missingId;
      }

      id = R.id.txt_font_count;
      TextView txtFontCount = rootView.findViewById(id);
      if (txtFontCount == null) {
        break missingId;
      }

      id = R.id.txt_refund_money;
      TextView txtRefundMoney = rootView.findViewById(id);
      if (txtRefundMoney == null) {
        break missingId;
      }

      return new ActivityRefundApplyBinding((ConstraintLayout) rootView, btnApply, editBuss,
          fileList, binding_include46, binding_include47, textView52, textView56, textView60,
          textView62, txtFontCount, txtRefundMoney);
    }
    // id still holds the lookup that failed. For example, a layout without btn_apply reports the
    // name of R.id.btn_apply in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
