package com.valvolia.universities_through.activity.tuition;

import android.view.View;
import com.valvolia.base_utils.utils.ActivityUtils;
import com.valvolia.base_utils.bean.OptListBean;
import com.valvolia.base_utils.view.ToastListOptDialog;

/**
 * Major choice dialog of the tuition list: confirming shows the tuition of the chosen major (the
 * sample years), cancelling leaves the screen.
 */
final class OptionDialogListener implements ToastListOptDialog.OnClickListener {
    private final TuitionActivity activity;

    OptionDialogListener(TuitionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onYesClick(View v, OptListBean optListBean) {
        TuitionActivity.adapterOf(activity).setNewData(TuitionActivity.itemsOf(activity));
    }

    @Override
    public void onNoClick(View v, OptListBean optListBean) {
        ActivityUtils.finishActivity(activity);
    }
}
