/*
 * Supplies the contract screens' handlers: a provider that builds a fresh contract list adapter,
 * return-arrow handlers that close the list and details screens through ReturnClick, and an item
 * handler that opens the details screen.
 */
package com.lanlador.business_logistics.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlador.business_logistics.adapter.ContractListAdapter;
import com.valvolia.base_utils.utils.ActivityUtils;

import kotlin.jvm.functions.Function0;

final class ContractAdapterProvider implements Function0<ContractListAdapter> {
    /**
     * One shared, stateless instance; each invoke builds a new adapter.
     */
    static final ContractAdapterProvider INSTANCE = new ContractAdapterProvider();

    @Override
    public ContractListAdapter invoke() {
        return new ContractListAdapter();
    }
}

/**
 * Adds nothing to ReturnClick beyond fixing the activity type to the contract list screen.
 */
final class ContractReturnClickListener extends ReturnClick {
    ContractReturnClickListener(BusinessContractActivity activity) {
        super(activity);
    }
}

final class ContractDetailsReturnClickListener extends ReturnClick {
    ContractDetailsReturnClickListener(BusinessContractDetailsActivity activity) {
        super(activity);
    }
}

/** A contract opens its details. */
final class ContractItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final BusinessContractActivity activity;

    ContractItemClickListener(BusinessContractActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the details only when the adapter has an item at this position. The item itself is
        // not passed to the details screen.
        if (BusinessContractActivity.access$getAdapter$p(activity).getItem(position) != null) {
            ActivityUtils.startActivity(BusinessContractDetailsActivity.class);
        }
    }
}
