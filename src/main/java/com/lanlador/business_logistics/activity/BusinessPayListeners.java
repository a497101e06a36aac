/*
 * Holds the small callbacks that BusinessPayActivity and BusinessPayResultActivity wire into their
 * views. The listeners keep no state beyond an activity reference and act through static helpers
 * on BusinessPayActivity, so the chosen pay way id and the button prefix are kept on the activity.
 * Typing in the amount field and tapping a pay way both end in refreshPayButton, which keeps the
 * button in step with the latest input.
 */
package com.lanlador.business_logistics.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvolia.base_utils.adapter.BasePayWayListAdapter;
import com.valvolia.base_utils.bean.BasePayWayBean;

import kotlin.jvm.functions.Function0;

/**
 * Each invoke builds a new adapter, so a caller that needs one shared list must call it once and
 * keep the result.
 */
final class PayWayAdapterProvider implements Function0<BasePayWayListAdapter> {
    static final PayWayAdapterProvider INSTANCE = new PayWayAdapterProvider();

    @Override
    public BasePayWayListAdapter invoke() {
        return new BasePayWayListAdapter();
    }
}

/** The pay button follows the typed amount. */
final class MoneyTextWatcher implements TextWatcher {
    private final BusinessPayActivity activity;

    MoneyTextWatcher(BusinessPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit, including clearing the field, so the button is always recomputed
        // from the current text.
        BusinessPayActivity.refreshPayButton(activity);
    }
}

/** Picks the tapped pay way: it is marked, and its name heads the pay button. */
final class PayWayItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final BusinessPayActivity activity;

    PayWayItemClickListener(BusinessPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the activity's own adapter rather than the adapter argument, so position indexes
        // the same list that updateChoice marks.
        BasePayWayListAdapter payWays = BusinessPayActivity.adapterOf(activity);
        BasePayWayBean bean = payWays.getItem(position);
        // getItem gives null for a position outside the list; the tap is then ignored and the
        // previous choice stays.
        if (bean == null) {
            return;
        }
        payWays.updateChoice(position);
        // The type is stored as text, so type 2 becomes "2"; the trailing space after the name
        // separates it from the rest of the button text.
        BusinessPayActivity.setPayWayId(activity, String.valueOf(bean.getType()));
        BusinessPayActivity.setPayPrefix(activity, bean.getTypeName() + " ");
        // This step comes last so that the button reads the prefix that was just set.
        BusinessPayActivity.refreshPayButton(activity);
    }
}

/** "完成" closes the result. */
final class PayResultDoneClickListener extends ReturnClick {
    /**
     * All closing behaviour comes from ReturnClick; this subclass only binds it to the result
     * screen.
     */
    PayResultDoneClickListener(BusinessPayResultActivity activity) {
        super(activity);
    }
}
