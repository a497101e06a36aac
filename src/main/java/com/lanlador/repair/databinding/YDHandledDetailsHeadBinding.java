/*
 * Declares the binding type for a details header layout made only of AppCompatTextView children:
 * thirteen numbered appCompatTextView fields and fifteen named ones such as txtRequestId,
 * txtPriority and txtDueDate. The class is abstract; the data binding library creates the instance
 * for the y_d_handled_details_head layout and passes these 28 views to the protected constructor
 * in declaration order. Public entry points are the inflate and bind overloads; those without a
 * component argument supply DataBindingUtil's default component and forward to the deprecated
 * overloads.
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

public abstract class YDHandledDetailsHeadBinding extends ViewDataBinding {
  /**
   * Numbered fields follow text sort order, so appCompatTextView10 through appCompatTextView14
   * come before appCompatTextView2.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView10;

  @NonNull
  public final AppCompatTextView appCompatTextView11;

  @NonNull
  public final AppCompatTextView appCompatTextView12;

  @NonNull
  public final AppCompatTextView appCompatTextView13;

  @NonNull
  public final AppCompatTextView appCompatTextView14;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  @NonNull
  public final AppCompatTextView appCompatTextView6;

  @NonNull
  public final AppCompatTextView appCompatTextView7;

  /**
   * The constructor takes views in this same order; for example, appCompatTextView77 is the
   * eleventh view argument, after 10, 11, 12, 13, 14, 2, 4, 5, 6 and 7.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView77;

  @NonNull
  public final AppCompatTextView appCompatTextView8;

  @NonNull
  public final AppCompatTextView appCompatTextView9;

  /**
   * The named fields continue alphabetically after the numbered ones; txtType is last, the 28th
   * view argument.
   */
  @NonNull
  public final AppCompatTextView txtCategory;

  @NonNull
  public final AppCompatTextView txtCompletedTime;

  @NonNull
  public final AppCompatTextView txtCreateTime;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtDueBy;

  @NonNull
  public final AppCompatTextView txtDueDate;

  @NonNull
  public final AppCompatTextView txtPriority;

  @NonNull
  public final AppCompatTextView txtRequestId;

  @NonNull
  public final AppCompatTextView txtRequestName;

  @NonNull
  public final AppCompatTextView txtRequestorEmail;

  @NonNull
  public final AppCompatTextView txtRequestorType;

  @NonNull
  public final AppCompatTextView txtResponseDate;

  @NonNull
  public final AppCompatTextView txtStatusChoice;

  @NonNull
  public final AppCompatTextView txtSubTitle;

  @NonNull
  public final AppCompatTextView txtType;

  /**
   * Arguments are positional: the first three go to the base class and the next 28 map one-to-one
   * onto the fields, so two parameters of the same type could be swapped without a compile error.
   */
  protected YDHandledDetailsHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView10, AppCompatTextView appCompatTextView11,
      AppCompatTextView appCompatTextView12, AppCompatTextView appCompatTextView13,
      AppCompatTextView appCompatTextView14, AppCompatTextView appCompatTextView2,
      AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5,
      AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7,
      AppCompatTextView appCompatTextView77, AppCompatTextView appCompatTextView8,
      AppCompatTextView appCompatTextView9, AppCompatTextView txtCategory,
      AppCompatTextView txtCompletedTime, AppCompatTextView txtCreateTime,
      AppCompatTextView txtDescription, AppCompatTextView txtDueBy, AppCompatTextView txtDueDate,
      AppCompatTextView txtPriority, AppCompatTextView txtRequestId,
      AppCompatTextView txtRequestName, AppCompatTextView txtRequestorEmail,
      AppCompatTextView txtRequestorType, AppCompatTextView txtResponseDate,
      AppCompatTextView txtStatusChoice, AppCompatTextView txtSubTitle,
      AppCompatTextView txtType) {
    // Java requires super to run first; each field is then assigned exactly once, as final
    // requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView10 = appCompatTextView10;
    this.appCompatTextView11 = appCompatTextView11;
    this.appCompatTextView12 = appCompatTextView12;
    this.appCompatTextView13 = appCompatTextView13;
    this.appCompatTextView14 = appCompatTextView14;
    this.appCompatTextView2 = appCompatTextView2;
    this.appCompatTextView4 = appCompatTextView4;
    this.appCompatTextView5 = appCompatTextView5;
    this.appCompatTextView6 = appCompatTextView6;
    this.appCompatTextView7 = appCompatTextView7;
    this.appCompatTextView77 = appCompatTextView77;
    this.appCompatTextView8 = appCompatTextView8;
    this.appCompatTextView9 = appCompatTextView9;
    this.txtCategory = txtCategory;
    this.txtCompletedTime = txtCompletedTime;
    this.txtCreateTime = txtCreateTime;
    this.txtDescription = txtDescription;
    this.txtDueBy = txtDueBy;
    this.txtDueDate = txtDueDate;
    this.txtPriority = txtPriority;
    this.txtRequestId = txtRequestId;
    this.txtRequestName = txtRequestName;
    this.txtRequestorEmail = txtRequestorEmail;
    this.txtRequestorType = txtRequestorType;
    this.txtResponseDate = txtResponseDate;
    this.txtStatusChoice = txtStatusChoice;
    this.txtSubTitle = txtSubTitle;
    this.txtType = txtType;
  }

  @NonNull
  public static YDHandledDetailsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last set as the app-wide default and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YDHandledDetailsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands inflation and view lookup to the library with this layout's ID; when attachToRoot is
    // true, the inflated layout is added to root.
    return ViewDataBinding.<YDHandledDetailsHeadBinding>inflateInternal(inflater, R.layout.y_d_handled_details_head, root, attachToRoot, component);
  }

  @NonNull
  public static YDHandledDetailsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YDHandledDetailsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment, so the root's layout_
    // attributes are not resolved against a container.
    return ViewDataBinding.<YDHandledDetailsHeadBinding>inflateInternal(inflater, R.layout.y_d_handled_details_head, null, false, component);
  }

  public static YDHandledDetailsHeadBinding bind(@NonNull View view) {
    // Works on a view tree that is already inflated and uses the same default component as the
    // inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YDHandledDetailsHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, so the view passed in must come from the
    // y_d_handled_details_head layout.
    return (YDHandledDetailsHeadBinding)bind(component, view, R.layout.y_d_handled_details_head);
  }
}
