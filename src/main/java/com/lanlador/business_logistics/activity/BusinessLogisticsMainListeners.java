/*
 * Holds the main screen's click handlers and adapter providers. ReturnClick closes whichever
 * activity it was built with. The grid listener maps the tapped position to a screen, and the bill
 * listener passes the tapped record in a Bundle to the details screen. The providers are stateless
 * singletons whose invoke builds a new adapter on each call.
 */
package com.lanlador.business_logistics.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlador.business_logistics.adapter.WaitPayRecordAdapter;
import com.lanlador.business_logistics.bean.WaitPayRecordBean;
import com.valvolia.base_utils.adapter.BaseGridLayoutAdapter;
import com.valvolia.base_utils.utils.ActivityUtils;

import kotlin.jvm.functions.Function0;

/** The return arrow of a screen closes it. */
class ReturnClick implements View.OnClickListener {
    private final Activity activity;

    ReturnClick(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Closes the activity given at construction, through ActivityUtils.
        ActivityUtils.finishActivity(activity);
    }
}

/**
 * Only fixes the activity type to the main screen; the behaviour is all ReturnClick's.
 */
final class MainReturnClickListener extends ReturnClick {
    MainReturnClickListener(BusinessLogisticsMainActivity activity) {
        super(activity);
    }
}

/** Creates the entry grid's adapter on first use. */
final class GridAdapterProvider implements Function0<BaseGridLayoutAdapter> {
    /**
     * One shared, stateless instance; each invoke returns a new grid adapter.
     */
    static final GridAdapterProvider INSTANCE = new GridAdapterProvider();

    @Override
    public BaseGridLayoutAdapter invoke() {
        return new BaseGridLayoutAdapter();
    }
}

/** Creates the bill list's adapter on first use. */
final class WaitPayRecordAdapterProvider implements Function0<WaitPayRecordAdapter> {
    /**
     * One shared, stateless instance; each invoke returns a new bill adapter.
     */
    static final WaitPayRecordAdapterProvider INSTANCE = new WaitPayRecordAdapterProvider();

    @Override
    public WaitPayRecordAdapter invoke() {
        return new WaitPayRecordAdapter();
    }
}

/** The entries, in grid order: payment records, approvals, contracts. */
final class GridItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final BusinessLogisticsMainActivity activity;

    GridItemClickListener(BusinessLogisticsMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Positions 0, 1 and 2 open the payment records, pending approvals and contracts screens.
        // Any other position does nothing, so the grid's item order must match these cases.
        switch (position) {
            case 0:
                ActivityUtils.startActivity(PaymentRecordsActivity.class);
                break;
            case 1:
                ActivityUtils.startActivity(BusinessPendingActivity.class);
                break;
            case 2:
                ActivityUtils.startActivity(BusinessContractActivity.class);
                break;
            default:
                break;
        }
    }
}

/** A bill opens its details, which read it under WaitPaymentDetailsActivity.BEAN_KEY. */
final class WaitPayRecordItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final BusinessLogisticsMainActivity activity;

    WaitPayRecordItemClickListener(BusinessLogisticsMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the record from the activity's own adapter at this position, not from the adapter
        // argument.
        WaitPayRecordBean bean = BusinessLogisticsMainActivity.access$getAdapter$p(activity).getItem(position);
        // Nothing opens when there is no record at this position.
        if (bean != null) {
            Bundle bundle = new Bundle();
            // The details screen must read the record back under this same BEAN_KEY.
            bundle.putSerializable(WaitPaymentDetailsListeners.BEAN_KEY, bean);
            ActivityUtils.startActivity(bundle, WaitPaymentDetailsActivity.class);
        }
    }
}
