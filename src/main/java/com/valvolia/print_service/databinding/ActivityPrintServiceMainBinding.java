/*
 * Typed view references for activity_print_service_main: a Banner, a RecyclerView file list, a
 * FrameLayout, a LinearLayout, a "more" TextView, a plain View and the home toolbar, reached
 * through PrintServiceHomeToolbarBinding. inflate creates the layout detached and attaches it only
 * on request before binding. bind resolves seven ids under the root one after another. The include
 * goes to PrintServiceHomeToolbarBinding.bind, which runs its own id checks, so a fault inside the
 * toolbar surfaces as that class's exception. Any id missing from this layout stops the lookup and
 * throws with that id's resource name.
 */
package com.valvolia.print_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvolia.print_service.R;
import com.youth.banner.Banner;

public final class ActivityPrintServiceMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView fileList;

  @NonNull
  public final FrameLayout fl;

  /**
   * The include's root must be a LinearLayout, because the toolbar binding casts it to one.
   */
  @NonNull
  public final PrintServiceHomeToolbarBinding include;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView txtMore;

  /**
   * Typed as a plain View, so a widget of any class may carry view_top.
   */
  @NonNull
  public final View viewTop;

  private ActivityPrintServiceMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull RecyclerView fileList, @NonNull FrameLayout fl,
      @NonNull PrintServiceHomeToolbarBinding include, @NonNull LinearLayout linearLayout,
      @NonNull TextView txtMore, @NonNull View viewTop) {
    this.rootView = rootView;
    this.banner = banner;
    this.fileList = fileList;
    this.fl = fl;
    this.include = include;
    this.linearLayout = linearLayout;
    this.txtMore = txtMore;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrintServiceMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintServiceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_print_service_main, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintServiceMainBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing: banner is checked
      // first and view_top last.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.file_list;
      RecyclerView fileList = rootView.findViewById(id);
      if (fileList == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View and then passed to the toolbar binding, which needs a
      // LinearLayout with iv_back, iv_search, iv_upload and txt_title_center beneath it.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // If the include lacks one of those ids, the NullPointerException comes from
      // PrintServiceHomeToolbarBinding.bind and names the toolbar's id, not one of this layout's.
      PrintServiceHomeToolbarBinding binding_include = PrintServiceHomeToolbarBinding.bind(include);

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.txt_more;
      TextView txtMore = rootView.findViewById(id);
      if (txtMore == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven lookups succeed.
      return new ActivityPrintServiceMainBinding((ConstraintLayout) rootView, banner, fileList, fl,
          binding_include, linearLayout, txtMore, viewTop);
    }
    // For example, a layout without txt_more gets past banner through linearLayout, then breaks
    // with id = R.id.txt_more, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
