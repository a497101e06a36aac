/*
 * Supplies the adapters, header view and item-click handler for the payment record list and its
 * details screen. Tapping a record that exists opens PaymentRecordDetailsActivity by class alone.
 * The details screen gets its header from payment_record_details_head and its rows from a new
 * PaymentRecordDetailsInfoAdapter.
 */
package com.lanlador.business_logistics.activity;

import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlador.business_logistics.R;
import com.lanlador.business_logistics.adapter.PaymentRecordDetailsInfoAdapter;
import com.lanlador.business_logistics.adapter.WaitPayRecordAdapter;
import com.valvolia.base_utils.utils.ActivityUtils;

import kotlin.jvm.functions.Function0;

/**
 * The record list uses WaitPayRecordAdapter; each invoke returns a new one.
 */
final class PaymentRecordsAdapterProvider implements Function0<WaitPayRecordAdapter> {
    static final PaymentRecordsAdapterProvider INSTANCE = new PaymentRecordsAdapterProvider();

    @Override
    public WaitPayRecordAdapter invoke() {
        return new WaitPayRecordAdapter();
    }
}

/** A payment opens its details. */
final class PaymentRecordItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final PaymentRecordsActivity activity;

    PaymentRecordItemClickListener(PaymentRecordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Looks the row up through adapterFrom; a null for a position past the end stops the tap
        // here.
        if (PaymentRecordsActivity.adapterFrom(activity).getItem(position) != null) {
            // Only the target class is given; no extras go with it.
            ActivityUtils.startActivity(PaymentRecordDetailsActivity.class);
        }
    }
}

/** The details header. */
final class RecordDetailsHeadProvider implements Function0<View> {
    private final PaymentRecordDetailsActivity activity;

    RecordDetailsHeadProvider(PaymentRecordDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public View invoke() {
        // The header is inflated without a parent, so its root layout attributes take effect only
        // once it is attached.
        return LayoutInflater.from(activity).inflate(R.layout.payment_record_details_head, null);
    }
}

/**
 * Each invoke returns a new details adapter.
 */
final class RecordDetailsAdapterProvider implements Function0<PaymentRecordDetailsInfoAdapter> {
    static final RecordDetailsAdapterProvider INSTANCE = new RecordDetailsAdapterProvider();

    @Override
    public PaymentRecordDetailsInfoAdapter invoke() {
        return new PaymentRecordDetailsInfoAdapter();
    }
}
