/*
 * Binds the activity_refunding layout, whose root is a LinearLayout, to typed fields. inflate
 * creates the tree and forwards its root to bind. bind resolves each required view in a fixed
 * order and wraps the five included layouts in their own binding objects. The first lookup that
 * returns null ends the search and raises an exception naming that id, so a returned instance has
 * every field non-null. The nested scroll view is typed as this app's own
 * ScrollInterceptScrollView, so the layout must use that exact class.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;
import com.lanlador.myriadcampuses.view.ScrollInterceptScrollView;

public final class ActivityRefundingBinding implements ViewBinding {
  /**
   * bind casts the incoming root to LinearLayout, so the layout's top element must be a
   * LinearLayout or a subclass, else ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * Neither this list nor nodeList gets an adapter or layout manager here; the code using the
   * binding must attach them.
   */
  @NonNull
  public final RecyclerView fileList;

  @NonNull
  public final ToorbarLayoutBinding include48;

  /**
   * include49, include50 and include51 each come from a separate include id. Each LineBinding
   * therefore wraps its own copy of the included layout, even though they share a class.
   */
  @NonNull
  public final LineBinding include49;

  @NonNull
  public final LineBinding include50;

  @NonNull
  public final LineBinding include51;

  /**
   * Built by RefundToLayoutItemBinding.bind from the view with id include_to_layout; the views
   * inside that item are reached only through this field.
   */
  @NonNull
  public final RefundToLayoutItemBinding includeToLayout;

  @NonNull
  public final RecyclerView nodeList;

  @NonNull
  public final TextView nodeText;

  @NonNull
  public final ScrollInterceptScrollView scroll;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final TextView txtRefundMoney;

  @NonNull
  public final TextView txtRefundReason;

  @NonNull
  public final TextView txtRefundState;

  private ActivityRefundingBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull RecyclerView fileList, @NonNull ToorbarLayoutBinding include48,
      @NonNull LineBinding include49, @NonNull LineBinding include50, @NonNull LineBinding include51,
      @NonNull RefundToLayoutItemBinding includeToLayout, @NonNull RecyclerView nodeList,
      @NonNull TextView nodeText, @NonNull ScrollInterceptScrollView scroll,
      @NonNull TextView textView55, @NonNull TextView textView64, @NonNull TextView textView68,
      @NonNull TextView textView70, @NonNull TextView txtRefundMoney,
      @NonNull TextView txtRefundReason, @NonNull TextView txtRefundState) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.fileList = fileList;
    this.include48 = include48;
    this.include49 = include49;
    this.include50 = include50;
    this.include51 = include51;
    this.includeToLayout = includeToLayout;
    this.nodeList = nodeList;
    this.nodeText = nodeText;
    this.scroll = scroll;
    this.textView55 = textView55;
    this.textView64 = textView64;
    this.textView68 = textView68;
    this.textView70 = textView70;
    this.txtRefundMoney = txtRefundMoney;
    this.txtRefundReason = txtRefundReason;
    this.txtRefundState = txtRefundState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is inflated without parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation so that bind always gets the layout root, not the
    // parent. A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_refunding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its resource name is reported below.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      // R.id values are app-wide constants, so file_list resolves here as well as in the refund
      // apply layout. Each lookup only searches the tree passed in.
      id = R.id.file_list;
      RecyclerView fileList = rootView.findViewById(id);
      if (fileList == null) {
        break missingId;
      }

      id = R.id.include48;
      View include48 = rootView.findViewById(id);
      if (include48 == null) {
        break missingId;
      }
      // Each included view is converted right after it is found. A missing view inside the
      // included layout throws from that binding's own bind, before any later ids here are
      // checked.
      ToorbarLayoutBinding binding_include48 = ToorbarLayoutBinding.bind(include48);

      id = R.id.include49;
      View include49 = rootView.findViewById(id);
      if (include49 == null) {
        break missingId;
      }
      LineBinding binding_include49 = LineBinding.bind(include49);

      id = R.id.include50;
      View include50 = rootView.findViewById(id);
      if (include50 == null) {
        break missingId;
      }
      LineBinding binding_include50 = LineBinding.bind(include50);

      id = R.id.include51;
      View include51 = rootView.findViewById(id);
      if (include51 == null) {
        break missingId;
      }
      LineBinding binding_include51 = LineBinding.bind(include51);

      id = R.id.include_to_layout;
      View includeToLayout = rootView.findViewById(id);
      if (includeToLayout == null) {
        break missingId;
      }
      // Like the line includes, this binding is created before the remaining ids are checked. If a
      // later view is missing, the finished child binding is discarded with the exception.
      RefundToLayoutItemBinding binding_includeToLayout = RefundToLayoutItemBinding.bind(includeToLayout);

      id = R.id.node_list;
      RecyclerView nodeList = rootView.findViewById(id);
      if (nodeList == null) {
        break missingId;
      }

      id = R.id.node_text;
      TextView nodeText = rootView.findViewById(id);
      if (nodeText == null) {
        break missingId;
      }

      id = R.id.scroll;
      // The view under this id must be the ScrollInterceptScrollView class imported from
      // com.lanlador.myriadcampuses.view. Any other class makes the implicit cast throw
      // ClassCastException.
      ScrollInterceptScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = rootView.findViewById(id);
      if (textView55 == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView64 = rootView.findViewById(id);
      if (textView64 == null) {
        break missingId;
      }

      id = R.id.textView68;
      TextView textView68 = rootView.findViewById(id);
      if (textView68 == null) {
        break missingId;
      }

      id = R.id.textView70;
      TextView textView70 = rootView.findViewById(id);
      if (textView70 == null) {
        break missingId;
      }

      id = R.id.txt_refund_money;
      TextView txtRefundMoney = rootView.findViewById(id);
      if (txtRefundMoney == null) {
        break missingId;
      }

      id = R.id.txt_refund_reason;
      TextView txtRefundReason = rootView.findViewById(id);
      if (txtRefundReason == null) {
        break missingId;
      }

      id = R.id.txt_refund_state;
      TextView txtRefundState = rootView.findViewById(id);
      if (txtRefundState == null) {
        break missingId;
      }

      // Runs only after every lookup above succeeded. The cast to LinearLayout is the last check
      // and throws ClassCastException if the root is another type.
      return new ActivityRefundingBinding((LinearLayout) rootView, btnSubmit, fileList,
          binding_include48, binding_include49, binding_include50, binding_include51,
          binding_includeToLayout, nodeList, nodeText, scroll, textView55, textView64, textView68,
          textView70, txtRefundMoney, txtRefundReason, txtRefundState);
    }
    // id is the last value assigned before the break. For example, if txt_refund_reason is absent,
    // the message names that id even though earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
