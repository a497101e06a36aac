package com.lanlador.pos_device.activity;

import android.view.View;
import android.widget.TextView;

import com.lanlador.pos_device.R;
import com.valvolia.base_utils.mvp.back.posDevice.DeviceMerchantBean;
import com.valvolia.base_utils.mvp.request.posDevice.RegisterBean;
import com.valvolia.base_utils.utils.ActivityUtils;
import com.valvolia.base_utils.utils.PickerUtils;
import com.valvolia.base_utils.view.ToastConfirmDialog;

import java.util.List;

/** The return arrow closes the register screen. */
final class BackClickListener implements View.OnClickListener {
    private final PosDeviceRegisterActivity activity;

    BackClickListener(PosDeviceRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtils.finishActivity(activity);
    }
}

/** Opens the supplier picker. */
final class SupplierClickListener implements View.OnClickListener {
    private final PosDeviceRegisterActivity activity;

    SupplierClickListener(PosDeviceRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PosDeviceRegisterActivity.access$showPickerFor(activity, 0, PosDeviceRegisterActivity.access$suppliersOf(activity));
    }
}

/** Opens the model picker. */
final class ModelClickListener implements View.OnClickListener {
    private final PosDeviceRegisterActivity activity;

    ModelClickListener(PosDeviceRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PosDeviceRegisterActivity.access$showPickerFor(activity, 1, PosDeviceRegisterActivity.access$modelsOf(activity));
    }
}

/**
 * The picked supplier (type 0) or model (other types): its name is shown in the field that opened
 * the picker and its id goes into the register request.
 */
final class PickerResultCallback extends PickerUtils.OptionCallback {
    private final PosDeviceRegisterActivity activity;
    private final int type;

    PickerResultCallback(PosDeviceRegisterActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onOptionSelected(int position, String data) {
        List<DeviceMerchantBean> list = type == 0
                ? PosDeviceRegisterActivity.access$suppliersOf(activity)
                : PosDeviceRegisterActivity.access$modelsOf(activity);
        DeviceMerchantBean bean = list.get(position);
        RegisterBean registerBean = PosDeviceRegisterActivity.access$getRegisterBean$p(activity);
        if (type == 0) {
            ((TextView) activity._$_findCachedViewById(R.id.textView4)).setText(bean.getName());
            registerBean.setSupplierId(bean.getId());
        } else {
            ((TextView) activity._$_findCachedViewById(R.id.textView)).setText(bean.getName());
            registerBean.setModelId(bean.getId());
        }
    }
}

/** Registers the terminal once a supplier and a model are chosen. */
final class RegisterClickListener implements View.OnClickListener {
    private final PosDeviceRegisterActivity activity;

    RegisterClickListener(PosDeviceRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RegisterBean bean = PosDeviceRegisterActivity.access$getRegisterBean$p(activity);
        if (bean.getSupplierId().isEmpty()) {
            activity.showMsg("请选择设备供应商");
        } else if (bean.getModelId().isEmpty()) {
            activity.showMsg("请选择设备型号");
        } else {
            PosDeviceRegisterActivity.access$presenterOf(activity).register(bean);
        }
    }
}

/** Closing the "no permission" tip closes the register screen. */
final class NoPermissionDialogListener implements ToastConfirmDialog.OnClickListener {
    private final PosDeviceRegisterActivity activity;

    NoPermissionDialogListener(PosDeviceRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onYesClick(View v) {
        ActivityUtils.finishActivity(activity);
    }
}
