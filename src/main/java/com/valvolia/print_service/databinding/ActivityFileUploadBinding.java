/*
 * Holds typed references to the views of the activity_file_upload layout for the data binding
 * library: a select-all CheckBox, an upload Button, a RecyclerView file list, an included white
 * toolbar and a LinearLayout. Every static bind and inflate method ends in the library's bind or
 * inflateInternal with this layout's resource id. The library then creates the concrete subclass,
 * which fills these fields through the protected constructor. Overloads without a component
 * argument pass DataBindingUtil's default component, so the deprecated component-taking overloads
 * are rarely needed.
 */
package com.valvolia.print_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvolia.base_utils.databinding.ToolbarWhiteBinding;
import com.valvolia.print_service.R;

public abstract class ActivityFileUploadBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox btnAll;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final RecyclerView fileList;

  /**
   * Held as the included layout's own binding object rather than as a View, so the toolbar's
   * children are reached through that object.
   */
  @NonNull
  public final ToolbarWhiteBinding include3;

  @NonNull
  public final LinearLayout llOpt;

  protected ActivityFileUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox btnAll, Button btnUpload, RecyclerView fileList, ToolbarWhiteBinding include3,
      LinearLayout llOpt) {
    // _localFieldCount tells ViewDataBinding how many observable fields it tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAll = btnAll;
    this.btnUpload = btnUpload;
    this.fileList = fileList;
    this.include3 = include3;
    this.llOpt = llOpt;
  }

  public static ActivityFileUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFileUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFileUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the library picks the binding class from the layout id given
    // here, so the view must come from activity_file_upload.
    return (ActivityFileUploadBinding)bind(component, view, R.layout.activity_file_upload);
  }

  @Deprecated
  @NonNull
  public static ActivityFileUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the matching binding in one step, attaching
    // only when attachToRoot is true.
    return (ActivityFileUploadBinding)inflateInternal(inflater, R.layout.activity_file_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFileUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFileUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the root detached and without layout params from any
    // container.
    return (ActivityFileUploadBinding)inflateInternal(inflater, R.layout.activity_file_upload, null, false, component);
  }
}
