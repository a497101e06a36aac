/*
 * Gives typed access to the views of the activity_add_with_draw_card layout: one button, two text
 * inputs, three text views and an included toolbar under a ConstraintLayout root. Both inflate
 * overloads end in bind. bind looks up each view by id in a fixed order and either builds the
 * holder or throws a NullPointerException naming the first id it could not find. Once built, the
 * holder's fields never change, so callers use getRoot as the content view and read input or
 * attach listeners through the public fields.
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
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;

public final class ActivityAddWithDrawCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText editCardNum;

  @NonNull
  public final EditText editUserName;

  @NonNull
  public final ToorbarLayoutBinding include33;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView50;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked that
   * each view exists.
   */
  private ActivityAddWithDrawCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull EditText editCardNum, @NonNull EditText editUserName,
      @NonNull ToorbarLayoutBinding include33, @NonNull TextView textView45,
      @NonNull TextView textView47, @NonNull TextView textView50) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.editCardNum = editCardNum;
    this.editUserName = editUserName;
    this.include33 = include33;
    this.textView45 = textView45;
    this.textView47 = textView47;
    this.textView50 = textView50;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddWithDrawCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout is inflated with no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddWithDrawCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can supply layout params. Attaching is done
    // separately below, so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_add_with_draw_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddWithDrawCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edit_card_num;
      EditText editCardNum = rootView.findViewById(id);
      if (editCardNum == null) {
        break missingId;
      }

      id = R.id.edit_user_name;
      EditText editUserName = rootView.findViewById(id);
      if (editUserName == null) {
        break missingId;
      }

      id = R.id.include33;
      View include33 = rootView.findViewById(id);
      if (include33 == null) {
        break missingId;
      }
      // The toolbar's view is wrapped in its own binding, so its child views are reached through
      // include33 and are not looked up here.
      ToorbarLayoutBinding binding_include33 = ToorbarLayoutBinding.bind(include33);

      id = R.id.textView45;
      TextView textView45 = rootView.findViewById(id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = rootView.findViewById(id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = rootView.findViewById(id);
      if (textView50 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityAddWithDrawCardBinding((ConstraintLayout) rootView, btnNext, editCardNum,
          editUserName, binding_include33, textView45, textView47, textView50);
    }
    // This is reached only through a break, so id still holds the lookup that failed. For example,
    // if edit_user_name is absent, the message names that resource and the later text views are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
