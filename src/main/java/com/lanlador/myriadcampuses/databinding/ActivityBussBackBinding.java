/*
 * Binds a screen layout with two text inputs, a type row, an image list and a submit button to
 * typed, non-null view fields. The inflate methods create the view tree and pass its root to bind.
 * bind looks up each required view by id and builds the binding, or throws naming the first
 * missing id. The included toolbar is held as its own nested binding, not as a raw view.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;

/**
 * Unlike the two bindings above, this layout's root is a LinearLayout, and getRoot returns that
 * type.
 */
public final class ActivityBussBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout conType;

  @NonNull
  public final AppCompatEditText editBuss;

  @NonNull
  public final AppCompatEditText editContact;

  /**
   * A nested binding built in bind from the view found under id include2. The toolbar views it
   * holds are reached through this object.
   */
  @NonNull
  public final ToorbarLayoutBinding include2;

  @NonNull
  public final RecyclerView picFileList;

  @NonNull
  public final TextView txtBussType;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtTt;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final TextView xx;

  private ActivityBussBackBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull ConstraintLayout conType, @NonNull AppCompatEditText editBuss,
      @NonNull AppCompatEditText editContact, @NonNull ToorbarLayoutBinding include2,
      @NonNull RecyclerView picFileList, @NonNull TextView txtBussType, @NonNull TextView txtCount,
      @NonNull TextView txtTt, @NonNull TextView txtType, @NonNull TextView xx) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.conType = conType;
    this.editBuss = editBuss;
    this.editContact = editContact;
    this.include2 = include2;
    this.picFileList = picFileList;
    this.txtBussType = txtBussType;
    this.txtCount = txtCount;
    this.txtTt = txtTt;
    this.txtType = txtType;
    this.xx = xx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBussBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBussBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's root even when a parent is
    // given. The parent only supplies layout params, and addView attaches it afterwards.
    View root = inflater.inflate(R.layout.activity_buss_back, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBussBackBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and each assigns id first. The first null breaks to the
    // exception after the block, and the views after it are not searched.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.con_type;
      ConstraintLayout conType = rootView.findViewById(id);
      if (conType == null) {
        break missingId;
      }

      id = R.id.edit_buss;
      AppCompatEditText editBuss = rootView.findViewById(id);
      if (editBuss == null) {
        break missingId;
      }

      id = R.id.edit_contact;
      AppCompatEditText editContact = rootView.findViewById(id);
      if (editContact == null) {
        break missingId;
      }

      id = R.id.include2;
      View include2 = rootView.findViewById(id);
      if (include2 == null) {
        break missingId;
      }
      // Runs only after the null check above, so ToorbarLayoutBinding.bind is never given a null
      // view.
      ToorbarLayoutBinding binding_include2 = ToorbarLayoutBinding.bind(include2);

      id = R.id.pic_file_list;
      RecyclerView picFileList = rootView.findViewById(id);
      if (picFileList == null) {
        break missingId;
      }

      id = R.id.txt_buss_type;
      TextView txtBussType = rootView.findViewById(id);
      if (txtBussType == null) {
        break missingId;
      }

      id = R.id.txt_count;
      TextView txtCount = rootView.findViewById(id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txt_tt;
      TextView txtTt = rootView.findViewById(id);
      if (txtTt == null) {
        break missingId;
      }

      id = R.id.txt_type;
      TextView txtType = rootView.findViewById(id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.xx;
      TextView xx = rootView.findViewById(id);
      if (xx == null) {
        break missingId;
      }

      // The LinearLayout cast comes last. A root of another type passes every lookup and only then
      // throws ClassCastException.
      return new ActivityBussBackBinding((LinearLayout) rootView, btnSubmit, conType, editBuss,
          editContact, binding_include2, picFileList, txtBussType, txtCount, txtTt, txtType, xx);
    }
    // Maps the id of the failed step back to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
