package com.lanlador.pos_device.activity;

import android.content.Intent;
import android.view.View;

import com.valvolia.base_utils.utils.ActivityUtils;
import com.valvolia.base_utils.view.ToastConfirmDialog;

import kotlin.jvm.functions.Function0;

/** The scanned terminal data: the scanner's "pos_device_login" extra, or null. */
final class InfoLoader implements Function0<String> {
    private final PosDeviceLoginActivity activity;

    InfoLoader(PosDeviceLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public String invoke() {
        Intent intent = activity.getIntent();
        return intent != null ? intent.getStringExtra("pos_device_login") : null;
    }
}

/** The return arrow closes the login screen. */
final class ReturnClickListener implements View.OnClickListener {
    private final PosDeviceLoginActivity activity;

    ReturnClickListener(PosDeviceLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtils.finishActivity(activity);
    }
}

/** Logs the terminal in with the user's token. */
final class LoginClickListener implements View.OnClickListener {
    private final PosDeviceLoginActivity activity;

    LoginClickListener(PosDeviceLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PosDeviceLoginActivity.presenterOf(activity).login(PosDeviceLoginActivity.loginBeanOf(activity));
    }
}

/** Closing the "no permission" tip closes the login screen. */
final class PermissionDialogListener implements ToastConfirmDialog.OnClickListener {
    private final PosDeviceLoginActivity activity;

    PermissionDialogListener(PosDeviceLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onYesClick(View v) {
        ActivityUtils.finishActivity(activity);
    }
}
