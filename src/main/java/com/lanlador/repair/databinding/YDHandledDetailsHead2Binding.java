/*
 * Declares the binding type for a header layout with six text views, including txtTechnicianEmail,
 * and a NineGridImageView named imgs. The class is abstract; the data binding library creates the
 * instance when inflate or bind is called for R.layout.y_d_handled_details_head2 and hands the
 * views to the protected constructor. Overloads without a component argument fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one.
 */
package com.lanlador.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlador.repair.R;
import com.valvolia.base_utils.view.ninegridlayout.NineGridImageView;

public abstract class YDHandledDetailsHead2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView15;

  @NonNull
  public final AppCompatTextView appCompatTextView17;

  @NonNull
  public final AppCompatTextView appCompatTextView18;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final NineGridImageView imgs;

  @NonNull
  public final AppCompatTextView txtTechnicianEmail;

  protected YDHandledDetailsHead2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView15,
      AppCompatTextView appCompatTextView17, AppCompatTextView appCompatTextView18,
      AppCompatTextView appCompatTextView3, NineGridImageView imgs,
      AppCompatTextView txtTechnicianEmail) {
    // The base constructor must run first and receives the root and field count; each view field
    // is then assigned once and stays final.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView15 = appCompatTextView15;
    this.appCompatTextView17 = appCompatTextView17;
    this.appCompatTextView18 = appCompatTextView18;
    this.appCompatTextView3 = appCompatTextView3;
    this.imgs = imgs;
    this.txtTechnicianEmail = txtTechnicianEmail;
  }

  @NonNull
  public static YDHandledDetailsHead2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YDHandledDetailsHead2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so when it is true the library adds the inflated layout to
    // root; the binding still wraps the inflated layout, not root.
    return ViewDataBinding.<YDHandledDetailsHead2Binding>inflateInternal(inflater, R.layout.y_d_handled_details_head2, root, attachToRoot, component);
  }

  @NonNull
  public static YDHandledDetailsHead2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YDHandledDetailsHead2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated unattached and the layout_ attributes on its root are
    // not resolved against any container.
    return ViewDataBinding.<YDHandledDetailsHead2Binding>inflateInternal(inflater, R.layout.y_d_handled_details_head2, null, false, component);
  }

  public static YDHandledDetailsHead2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YDHandledDetailsHead2Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, so the view must come from the y_d_handled_details_head2 layout.
    return (YDHandledDetailsHead2Binding)bind(component, view, R.layout.y_d_handled_details_head2);
  }
}
