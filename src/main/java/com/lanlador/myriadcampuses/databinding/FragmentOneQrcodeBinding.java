/*
 * Holds thirteen members of the fragment_one_qrcode layout as public final fields: twelve views
 * and the ToolbarBinding of the toolbar. It also offers static ways to obtain them. The inflate
 * overloads build the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it. The concrete subclass
 * hands every view to the protected constructor.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlador.myriadcampuses.R;

public abstract class FragmentOneQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView barcodeTip;

  @NonNull
  public final android.widget.LinearLayout codeContainer;

  @NonNull
  public final android.widget.ImageView imgBarCode;

  @NonNull
  public final android.widget.ImageView qrCodeImage;

  @NonNull
  public final android.widget.TextView qrcodeUser;

  @NonNull
  public final android.widget.TextView qrcodeUserIdcard;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;

  @NonNull
  public final android.widget.TextView refreshQrcode;

  @NonNull
  public final android.widget.RelativeLayout rlQrcodePay;

  @NonNull
  public final android.widget.RelativeLayout rlScan;

  @NonNull
  public final android.widget.RelativeLayout rlTicket;

  @NonNull
  public final android.widget.TextView toBindActivity;

  /**
   * A nested binding, not a view. The subclass passes null here when no toolbar view is found,
   * despite the annotation.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * _localFieldCount goes to ViewDataBinding. Each view argument is stored exactly as given, with
   * no null check.
   */
  protected FragmentOneQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView barcodeTip, android.widget.LinearLayout codeContainer, android.widget.ImageView imgBarCode, android.widget.ImageView qrCodeImage, android.widget.TextView qrcodeUser, android.widget.TextView qrcodeUserIdcard, com.scwang.smart.refresh.layout.SmartRefreshLayout refresh, android.widget.TextView refreshQrcode, android.widget.RelativeLayout rlQrcodePay, android.widget.RelativeLayout rlScan, android.widget.RelativeLayout rlTicket, android.widget.TextView toBindActivity, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeTip = barcodeTip;
    this.codeContainer = codeContainer;
    this.imgBarCode = imgBarCode;
    this.qrCodeImage = qrCodeImage;
    this.qrcodeUser = qrcodeUser;
    this.qrcodeUserIdcard = qrcodeUserIdcard;
    this.refresh = refresh;
    this.refreshQrcode = refreshQrcode;
    this.rlQrcodePay = rlQrcodePay;
    this.rlScan = rlScan;
    this.rlTicket = rlTicket;
    this.toBindActivity = toBindActivity;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentOneQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOneQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Only this overload and the two-argument one name the layout id. The other inflate overloads
    // reach one of them, so the id can't drift between them.
    return ViewDataBinding.<FragmentOneQrcodeBinding>inflateInternal(inflater, R.layout.fragment_one_qrcode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOneQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOneQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attaching, the root element's layout params are not applied until
    // the view is added somewhere.
    return ViewDataBinding.<FragmentOneQrcodeBinding>inflateInternal(inflater, R.layout.fragment_one_qrcode, null, false, component);
  }

  public static FragmentOneQrcodeBinding bind(@NonNull View view) {
    // Uses the default component, so bindings made here and by the one-argument inflate share the
    // same component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class by layout id. The cast holds only if the view
    // was inflated from fragment_one_qrcode.
    return (FragmentOneQrcodeBinding)bind(component, view, R.layout.fragment_one_qrcode);
  }
}
