/*
 * Provides the parts of WaitPaymentDetailsActivity: the bill read from its Intent, the head and
 * foot views, the info adapter, and the handlers for its back and pay buttons. The bill arrives as
 * a Serializable extra under BEAN_KEY, so a caller must put a WaitPayRecordBean there before
 * starting the screen. Three pay buttons open BusinessPayActivity and the part-pay button opens
 * RequestPaySubActivity, all by class with no extras.
 */
package com.lanlador.business_logistics.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanlador.business_logistics.R;
import com.lanlador.business_logistics.adapter.WaitPaymentDetailsInfoAdapter;
import com.lanlador.business_logistics.bean.WaitPayRecordBean;
import com.valvolia.base_utils.utils.ActivityUtils;

import kotlin.jvm.functions.Function0;

/**
 * Holds only the shared extra key; the private constructor means it is never instantiated.
 */
final class WaitPaymentDetailsListeners {
    /** The extra under which a bill is handed to WaitPaymentDetailsActivity. */
    static final String BEAN_KEY = "bean";

    private WaitPaymentDetailsListeners() {
    }
}

/**
 * Back behaviour comes from ReturnClick, bound here to the bill details screen.
 */
final class BackClickListener extends ReturnClick {
    BackClickListener(WaitPaymentDetailsActivity activity) {
        super(activity);
    }
}

/** The bill handed in by the caller, or null. */
final class BeanFactory implements Function0<WaitPayRecordBean> {
    private final WaitPaymentDetailsActivity activity;

    BeanFactory(WaitPaymentDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public WaitPayRecordBean invoke() {
        Intent intent = activity.getIntent();
        // Returns null when the activity has no intent or the extra is missing; a Serializable of
        // another type stored under "bean" throws ClassCastException at this cast.
        return intent == null ? null : (WaitPayRecordBean) intent.getSerializableExtra(WaitPaymentDetailsListeners.BEAN_KEY);
    }
}

/** The list header: the fee type. */
final class HeadViewFactory implements Function0<TextView> {
    private final WaitPaymentDetailsActivity activity;

    HeadViewFactory(WaitPaymentDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public TextView invoke() {
        // The cast requires the root of business_details_head to be a TextView; with a null
        // parent, the root's layout attributes wait until the view is added.
        return (TextView) LayoutInflater.from(activity).inflate(R.layout.business_details_head, null);
    }
}

/** The list footer: the pay buttons. */
final class FootViewFactory implements Function0<View> {
    private final WaitPaymentDetailsActivity activity;

    FootViewFactory(WaitPaymentDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public View invoke() {
        // Each call inflates a new footer holding the pay buttons, so the activity should inflate
        // it once and find its buttons in that one view.
        return LayoutInflater.from(activity).inflate(R.layout.wait_payment_details_foot, null);
    }
}

/**
 * Each invoke returns a new adapter.
 */
final class AdapterFactory implements Function0<WaitPaymentDetailsInfoAdapter> {
    static final AdapterFactory INSTANCE = new AdapterFactory();

    @Override
    public WaitPaymentDetailsInfoAdapter invoke() {
        return new WaitPaymentDetailsInfoAdapter();
    }
}

/** Pay the bill. */
final class PayClickListener implements View.OnClickListener {
    /**
     * PayClickListener, PayAllClickListener and PayToAllClickListener all start
     * BusinessPayActivity with no extras, so the pay screen receives the same start from each of
     * them.
     */
    static final PayClickListener INSTANCE = new PayClickListener();

    @Override
    public void onClick(View v) {
        ActivityUtils.startActivity(BusinessPayActivity.class);
    }
}

/** Pay the whole bill. */
final class PayAllClickListener implements View.OnClickListener {
    /**
     * The listener has no fields, so this single instance is reused for every tap.
     */
    static final PayAllClickListener INSTANCE = new PayAllClickListener();

    @Override
    public void onClick(View v) {
        ActivityUtils.startActivity(BusinessPayActivity.class);
    }
}

/** Ask to pay part of the bill. */
final class PaySubClickListener implements View.OnClickListener {
    static final PaySubClickListener INSTANCE = new PaySubClickListener();

    @Override
    public void onClick(View v) {
        // This is the only button here that leads to RequestPaySubActivity instead of the pay
        // screen.
        ActivityUtils.startActivity(RequestPaySubActivity.class);
    }
}

/** Pay what is left of a part-paid bill. */
final class PayToAllClickListener implements View.OnClickListener {
    /**
     * The listener has no fields, so one instance serves every screen.
     */
    static final PayToAllClickListener INSTANCE = new PayToAllClickListener();

    @Override
    public void onClick(View v) {
        ActivityUtils.startActivity(BusinessPayActivity.class);
    }
}
