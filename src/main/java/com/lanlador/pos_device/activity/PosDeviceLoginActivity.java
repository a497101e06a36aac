/*
 * Handles logging a consumer device in from a scanned code. initView reads the lazily loaded info
 * string, takes its second comma-separated field as the device number and, when that field exists,
 * disables the login button and asks the presenter whether the user may log in. onLoginPermission
 * either shows a denial dialog or re-enables the button, and a successful login shows a message
 * and closes the screen. The shared loginBean, filled with the token and number, is exposed to the
 * click listener through loginBeanOf.
 */
package com.lanlador.pos_device.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanlador.pos_device.R;
import com.lanlador.pos_device.mvp.contract.PosDeviceLoginView;
import com.lanlador.pos_device.mvp.presenter.PosDeviceLoginPresenter;
import com.valvolia.base_utils.base.BaseMvpActivity;
import com.valvolia.base_utils.mvp.back.posDevice.LoginPermissionBack;
import com.valvolia.base_utils.mvp.request.posDevice.PosLoginBean;
import com.valvolia.base_utils.utils.ActivityUtils;
import com.valvolia.base_utils.utils.UiUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import java.util.HashMap;
import java.util.List;

/**
 * 消费机扫码登入界面
 */

@Route(path = "/PosDevice/PosDeviceLoginActivity")
public final class PosDeviceLoginActivity extends BaseMvpActivity<PosDeviceLoginView, PosDeviceLoginPresenter> implements PosDeviceLoginView {

    static final KProperty[] delegatedProperties;
    private final Lazy info$delegate = LazyKt.lazy(new InfoLoader(this));
    /**
     * Filled in initView with the token and, when the info string has a second field, the device
     * number; the login click listener reads it through loginBeanOf.
     */
    private final PosLoginBean loginBean = new PosLoginBean();
    private HashMap _$_findViewCache;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl infoProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PosDeviceLoginActivity.class), "info", "getInfo()Ljava/lang/String;");
        Reflection.property1(infoProperty);
        properties[0] = infoProperty;
        delegatedProperties = properties;
    }

    public static final PosLoginBean loginBeanOf(PosDeviceLoginActivity activity) {
        return activity.loginBean;
    }

    public static final PosDeviceLoginPresenter presenterOf(PosDeviceLoginActivity activity) {
        return activity.getMPresenter();
    }

    private String getInfo() {
        return (String) info$delegate.getValue();
    }

    @Override
    public void onLoginSuccess() {
        // The message is shown before the activity is finished.
        this.showMsg("登录成功!");
        ActivityUtils.finishActivity(this);
    }

    @Override
    public void onLoginPermission(LoginPermissionBack value) {
        // Only an authorization value of 0 denies login; a null result or any other value
        // re-enables the button.
        if (value != null && value.isAuthorized() == 0) {
            UiUtils.INSTANCE.createConfirmDialog(this, "消费机登录", "您没有登录权限!", "知道了", new PermissionDialogListener(this)).show();
        } else {
            Button loginButton = (Button) _$_findCachedViewById(R.id.btn_login);
            Intrinsics.checkNotNullExpressionValue(loginButton, "btn_login");
            loginButton.setEnabled(true);
        }

    }

    @Override
    public PosDeviceLoginPresenter getPresenter() {
        return new PosDeviceLoginPresenter();
    }

    @Override
    public int initLayout() {
        return R.layout.activity_pos_device_login;
    }

    @Override
    public void initView() {
        ((ImageView) _$_findCachedViewById(R.id.iv_return)).setOnClickListener((View.OnClickListener) (new ReturnClickListener(this)));
        TextView titleText = (TextView) _$_findCachedViewById(R.id.txt_title_center);
        Intrinsics.checkNotNullExpressionValue(titleText, "txt_title_center");
        titleText.setText("消费机登录");
        loginBean.setToken(getToken());
        String info = getInfo();
        if (info != null) {
            // Example: "a,123" gives number "123" and "x,y,z" gives "y"; a string without a comma
            // yields one part, so no number is set, no permission check runs and the button stays
            // enabled.
            List parts = StringsKt.split(info, new String[]{","}, false, 0);
            if (!parts.isEmpty() && parts.size() > 1) {
                loginBean.setNumber((String) parts.get(1));
                Button loginButton = (Button) _$_findCachedViewById(R.id.btn_login);
                Intrinsics.checkNotNullExpressionValue(loginButton, "btn_login");
                // The button stays disabled until onLoginPermission answers, so the user cannot
                // log in before the permission check returns.
                loginButton.setEnabled(false);
                getMPresenter().checkLoginPermission(loginBean.getNumber());
            }
        }

        ((Button) _$_findCachedViewById(R.id.btn_login)).setOnClickListener((View.OnClickListener) (new LoginClickListener(this)));
    }

    /**
     * Same view-id cache as in the other activity: a found view is reused, and a missing one is
     * looked up again on the next call.
     */
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }
}
