/*
 * Supplies the adapters, header and footer views and click handlers used by the pending-approval
 * list and its details screen. On the list screen, an item tap checks that the tapped row exists
 * and then opens BusinessPendingDetailsActivity. The details screen inflates its head and foot
 * from layouts, and its pay button opens BusinessPayActivity. Navigation goes through
 * ActivityUtils.startActivity with only the target class, so no extras travel with it.
 */
package com.lanlador.business_logistics.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlador.business_logistics.R;
import com.lanlador.business_logistics.adapter.BusinessPendingListAdapter;
import com.lanlador.business_logistics.adapter.WaitPaymentDetailsInfoAdapter;
import com.valvolia.base_utils.utils.ActivityUtils;

import kotlin.jvm.functions.Function0;

/**
 * Each invoke returns a new list adapter.
 */
final class PendingAdapterProvider implements Function0<BusinessPendingListAdapter> {
    static final PendingAdapterProvider INSTANCE = new PendingAdapterProvider();

    @Override
    public BusinessPendingListAdapter invoke() {
        return new BusinessPendingListAdapter();
    }
}

/**
 * Back handling comes entirely from ReturnClick, bound here to the pending list screen.
 */
final class PendingReturnClickListener extends ReturnClick {
    PendingReturnClickListener(BusinessPendingActivity activity) {
        super(activity);
    }
}

/** A request opens its details. */
final class PendingItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final BusinessPendingActivity activity;

    PendingItemClickListener(BusinessPendingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A position past the end gives null, and then nothing opens.
        if (BusinessPendingActivity.access$getAdapter$p(activity).getItem(position) != null) {
            // Only the class is given, so the details screen starts without the tapped item.
            ActivityUtils.startActivity(BusinessPendingDetailsActivity.class);
        }
    }
}

/** The details header: the fee type. */
final class PendingDetailsHeadProvider implements Function0<TextView> {
    /**
     * The activity is the inflation context, so the header takes on the activity's theme.
     */
    private final BusinessPendingDetailsActivity activity;

    PendingDetailsHeadProvider(BusinessPendingDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public TextView invoke() {
        // The view is inflated with no parent, so the root's layout attributes are not applied
        // until it is added to a parent; the cast requires the root of business_details_head to be
        // a TextView, otherwise invoke throws ClassCastException.
        return (TextView) LayoutInflater.from(activity).inflate(R.layout.business_details_head, null);
    }
}

/** The details footer: the request's text and pictures. */
final class PendingDetailsFootProvider implements Function0<View> {
    private final BusinessPendingDetailsActivity activity;

    PendingDetailsFootProvider(BusinessPendingDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public View invoke() {
        // Each invoke inflates a separate footer, so two calls yield two distinct views.
        return LayoutInflater.from(activity).inflate(R.layout.business_pending_details_foot, null);
    }
}

final class PendingDetailsAdapterProvider implements Function0<WaitPaymentDetailsInfoAdapter> {
    static final PendingDetailsAdapterProvider INSTANCE = new PendingDetailsAdapterProvider();

    @Override
    public WaitPaymentDetailsInfoAdapter invoke() {
        return new WaitPaymentDetailsInfoAdapter();
    }
}

/** Pay the approved part. */
final class PendingDetailsPayClickListener implements View.OnClickListener {
    /**
     * The listener holds no fields, so one shared instance can serve every details screen.
     */
    static final PendingDetailsPayClickListener INSTANCE = new PendingDetailsPayClickListener();

    @Override
    public void onClick(View v) {
        // As with the list tap, only the target class is passed, with no extras.
        ActivityUtils.startActivity(BusinessPayActivity.class);
    }
}
