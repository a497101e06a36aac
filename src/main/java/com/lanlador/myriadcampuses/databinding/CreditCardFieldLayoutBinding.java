/*
 * Binds credit_card_field_layout: an EditText, two TextViews, a third TextView and two plain
 * Views, under a ConstraintLayout root. inflate builds the layout and passes its root to bind.
 * bind looks up the six children by id in order and constructs the binding only when all exist;
 * otherwise it throws, naming the first missing id. Each field is final and never null once an
 * instance exists.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;

public final class CreditCardFieldLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot as the view callers attach or embed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as EditText, so the view with edit_card_back_num must be an EditText or a subclass of
   * it.
   */
  @NonNull
  public final EditText editCardBackNum;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView txtValidityTime;

  /**
   * view34 and view35 are typed as View, so any view class with these ids passes the lookup.
   */
  @NonNull
  public final View view34;

  @NonNull
  public final View view35;

  private CreditCardFieldLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editCardBackNum, @NonNull TextView textView40,
      @NonNull TextView textView43, @NonNull TextView txtValidityTime, @NonNull View view34,
      @NonNull View view35) {
    this.rootView = rootView;
    this.editCardBackNum = editCardBackNum;
    this.textView40 = textView40;
    this.textView43 = textView43;
    this.txtValidityTime = txtValidityTime;
    this.view34 = view34;
    this.view35 = view35;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCardFieldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditCardFieldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root rather than the parent. Attaching
    // happens separately and then needs a non-null parent.
    View root = inflater.inflate(R.layout.credit_card_field_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditCardFieldLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each break leaves id at the failed lookup. For example, if view34 is absent, the first four
    // lookups succeed, id = R.id.view34, and view35 is not searched.
    missingId: {
      id = R.id.edit_card_back_num;
      EditText editCardBackNum = rootView.findViewById(id);
      if (editCardBackNum == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = rootView.findViewById(id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = rootView.findViewById(id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.txt_validity_time;
      TextView txtValidityTime = rootView.findViewById(id);
      if (txtValidityTime == null) {
        break missingId;
      }

      id = R.id.view34;
      View view34 = rootView.findViewById(id);
      if (view34 == null) {
        break missingId;
      }

      id = R.id.view35;
      View view35 = rootView.findViewById(id);
      if (view35 == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. Three of them are TextViews
      // and two are Views, so a swap would compile but assign the wrong views.
      return new CreditCardFieldLayoutBinding((ConstraintLayout) rootView, editCardBackNum,
          textView40, textView43, txtValidityTime, view34, view35);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
