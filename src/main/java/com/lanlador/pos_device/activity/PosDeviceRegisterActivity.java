/*
 * Drives a POS device registration screen. It asks the presenter for supplier and model options,
 * parses a merchant number and registration id from the launching intent into a RegisterBean, and
 * asks the presenter whether registration is allowed. The presenter answers through the
 * PosDeviceRegisterView callbacks, which store the option lists, toggle the register button and
 * show result dialogs. Clicks on the supplier and model fields are bound to listeners built with
 * this activity, and the static accessors let code outside the instance reach the bean, lists,
 * presenter and picker.
 */
package com.lanlador.pos_device.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanlador.pos_device.R;
import com.lanlador.pos_device.mvp.contract.PosDeviceRegisterView;
import com.lanlador.pos_device.mvp.presenter.DevicePresenter;
import com.valvolia.base_utils.base.BaseMvpActivity;
import com.valvolia.base_utils.mvp.back.posDevice.DeviceMerchantBean;
import com.valvolia.base_utils.mvp.request.posDevice.RegisterBean;
import com.valvolia.base_utils.utils.UiUtils;
import com.valvolia.base_utils.utils.PickerUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/PosDevice/PosDeviceRegisterActivity")
public final class PosDeviceRegisterActivity extends BaseMvpActivity<PosDeviceRegisterView, DevicePresenter>
        implements PosDeviceRegisterView {

    /**
     * View cache keyed by resource id, created on the first lookup in _$_findCachedViewById.
     */
    private HashMap _$_findViewCache;
    /**
     * Read once on first access. Null when there is no intent or no scan extra.
     */
    private final Lazy info$delegate = LazyKt.lazy(new Function0<String>() {
        @Override
        public final String invoke() {
            Intent intent = getIntent();
            return intent != null ? intent.getStringExtra("pos_device_register") : null;
        }
    });
    /**
     * Replaced as a whole by setSuppliers and stays empty until the presenter delivers data, so a
     * picker opened before then lists nothing.
     */
    private List<DeviceMerchantBean> suppliers = new ArrayList<DeviceMerchantBean>();
    private List<DeviceMerchantBean> models = new ArrayList<DeviceMerchantBean>();
    /**
     * One instance for the life of the activity, filled from the intent in initView.
     */
    private final RegisterBean registerBean = new RegisterBean();

    @Override
    public int initLayout() {
        return R.layout.activity_pos_device_register;
    }

    @Override
    public void initView() {
        ((ImageView) _$_findCachedViewById(R.id.iv_return)).setOnClickListener(
                new BackClickListener(this));

        TextView titleView = (TextView) _$_findCachedViewById(R.id.txt_title_center);
        titleView.setText("消费机注册");

        // Options are requested whether or not the intent carries scan info.
        getMPresenter().loadDeviceOptions();

        // info holds "<merchant number>,<registration id>"
        String info = getInfo();
        if (info != null) {
            TextView merchantNoView = (TextView) _$_findCachedViewById(R.id.txt_merchant_no);
            // substringBefore and substringAfter return the whole string when there is no comma,
            // so "M01,R9" gives number "M01" and id "R9", while "M01" alone sets both to "M01".
            merchantNoView.setText(StringsKt.substringBefore(info, ",", info));

            registerBean.setNumber(StringsKt.substringBefore(info, ",", info));
            registerBean.setRegistrationId(StringsKt.substringAfter(info, ",", info));

            // The permission check runs only when scan info exists, so without it nothing here
            // leads to enableRegisterButton.
            getMPresenter().checkRegisterPermission();
        }

        // Listeners are bound after the bean is filled, so a register click always sees the parsed
        // values.
        bindListeners();
    }

    @Override
    public void setSuppliers(List<DeviceMerchantBean> data) {
        // A null list keeps the previous options instead of clearing them.
        if (data != null) {
            suppliers = data;
        }
    }

    @Override
    public void setModels(List<DeviceMerchantBean> data) {
        if (data != null) {
            models = data;
        }
    }

    @Override
    public void enableRegisterButton() {
        Button button = (Button) _$_findCachedViewById(R.id.btn_register);
        button.setEnabled(true);
    }

    @Override
    public void showNoPermission() {
        Button button = (Button) _$_findCachedViewById(R.id.btn_register);
        // The button is disabled before the dialog opens, so it stays unusable after the dialog is
        // dismissed.
        button.setEnabled(false);

        String title = "消费机注册";
        String msg = "您没有注册权限!";
        String ok = "知道了";
        UiUtils.INSTANCE.createConfirmDialog(this, title, msg, ok, new NoPermissionDialogListener(this)).show();
    }

    @Override
    public void showRegisterSuccess() {
        UiUtils.INSTANCE.showSuccessDialog(this, "消费机注册", "消费机注册成功!", false);
    }

    @Override
    public DevicePresenter getPresenter() {
        return new DevicePresenter();
    }

    /**
     * Calls findViewById once per id and reuses the result. A missing id stores null, which reads
     * back as null, so findViewById runs again on each later call for that id.
     */
    public View _$_findCachedViewById(int i) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            _$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;

    }

    /**
     * Property reference describing info and its getter, matching the lazy delegate above.
     */
    static final KProperty[] $$delegatedProperties = new KProperty[] {
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PosDeviceRegisterActivity.class), "info", "getInfo()Ljava/lang/String;"))
    };

    /**
     * This and the other static accessors below only read a private field or forward a call on the
     * given instance.
     */
    public static final RegisterBean access$getRegisterBean$p(
                                                        PosDeviceRegisterActivity $this) {
        return $this.registerBean;
    }

    public static final void access$showPickerFor(PosDeviceRegisterActivity $this, int type, List list) {
        $this.showPicker(type, list);
    }

    public static final DevicePresenter access$presenterOf(PosDeviceRegisterActivity $this) {
        return $this.getMPresenter();
    }

    private final String getInfo() {
        return (String) this.info$delegate.getValue();
    }

    public static final List access$suppliersOf(PosDeviceRegisterActivity $this) {
        return $this.suppliers;
    }

    private final void bindListeners() {
        ((TextView) _$_findCachedViewById(R.id.textView4)).setOnClickListener(new SupplierClickListener(this));
        ((TextView) _$_findCachedViewById(R.id.textView)).setOnClickListener(new ModelClickListener(this));
        ((Button) _$_findCachedViewById(R.id.btn_register)).setOnClickListener(new RegisterClickListener(this));
    }

    public static final List access$modelsOf(PosDeviceRegisterActivity $this) {
        return $this.models;
    }

    /**
     * Names are collected in list order, so a picked index is also the position in the source
     * list. Type 0 gives the supplier title and any other value the model title, and the type is
     * handed to PickerResultCallback.
     */
    private final void showPicker(int type, List<DeviceMerchantBean> list) {
        List<String> names = new ArrayList();
        for (DeviceMerchantBean bean : list) {
            names.add(bean.getName());
        }
        PickerUtils.showOptionListWithTitle(this, type == 0 ? "设备供应商" : "设备型号", R.color.colorPrimary, names, new PickerResultCallback(this, type));
    }


}
