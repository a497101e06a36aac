package com.lanlador.pos_device.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlador.pos_device.R;
import com.lanlador.pos_device.adapter.MerchantListAdapter;
import com.valvolia.base_utils.mvp.back.posDevice.MerchantInfoBack;
import com.valvolia.base_utils.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/** Creates the merchant list adapter on first use. */
final class MerchantAdapterFactory implements Function0<MerchantListAdapter> {
    static final MerchantAdapterFactory INSTANCE = new MerchantAdapterFactory();

    @Override
    public MerchantListAdapter invoke() {
        return new MerchantListAdapter();
    }
}

/** The return arrow closes the merchant list without choosing. */
final class ChoiceReturnListener implements View.OnClickListener {
    private final ChoiceMerchantActivity activity;

    ChoiceReturnListener(ChoiceMerchantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtils.finishActivity(activity);
    }
}

/**
 * Filters the merchants by the typed key (names holding it; all of them for an empty key) and
 * marks the key's characters in the shown names.
 */
final class MerchantKeyWatcher implements TextWatcher {
    private final ChoiceMerchantActivity activity;

    MerchantKeyWatcher(ChoiceMerchantActivity activity) {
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
        String key = s == null ? "" : s.toString().trim();
        List<MerchantInfoBack> all = ChoiceMerchantActivity.merchantsOf(activity);
        List<MerchantInfoBack> shown = new ArrayList<>();
        for (MerchantInfoBack merchant : all) {
            if (key.isEmpty() || merchant.getName().contains(key)) {
                shown.add(merchant);
            }
        }
        MerchantListAdapter adapter = ChoiceMerchantActivity.merchantAdapterOf(activity);
        adapter.setKeywords(key);
        adapter.setNewData(shown);
    }
}

/** Tapping the chosen merchant's name hands it back to the screen that asked (result 201). */
final class ChoiceClickListener implements View.OnClickListener {
    private final ChoiceMerchantActivity activity;

    ChoiceClickListener(ChoiceMerchantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MerchantInfoBack merchant = ChoiceMerchantActivity.selectedMerchantOf(activity);
        if (merchant != null) {
            Intent intent = new Intent();
            intent.putExtra("merchant_info", merchant);
            activity.setResult(201, intent);
            ActivityUtils.finishActivity(activity);
        }
    }
}

/** Marks the tapped merchant as the chosen one and shows its name. */
final class MerchantItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final ChoiceMerchantActivity activity;

    MerchantItemClickListener(ChoiceMerchantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MerchantListAdapter merchantAdapter = ChoiceMerchantActivity.merchantAdapterOf(activity);
        MerchantInfoBack item = merchantAdapter.getItem(position);
        if (item == null) {
            return;
        }
        List<MerchantInfoBack> all = ChoiceMerchantActivity.merchantsOf(activity);
        for (MerchantInfoBack merchant : all) {
            merchant.setChoice(false);
        }
        item.setChoice(true);
        ChoiceMerchantActivity.setSelectedMerchant(activity, item);
        TextView choice = (TextView) activity._$_findCachedViewById(R.id.txt_choice);
        choice.setVisibility(View.VISIBLE);
        choice.setText(item.getName());
        merchantAdapter.notifyDataSetChanged();
    }
}
