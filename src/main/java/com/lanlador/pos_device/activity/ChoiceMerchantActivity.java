/*
 * Lets the user pick a merchant from a list the presenter loads, and shows the current choice in
 * txt_choice. initView wires the title, back button, list and empty view, requests the list with
 * argument "0", and attaches a keyword watcher and click listeners. Those helper objects reach the
 * adapter, presenter, selection and merchant list through the static accessors. showMerchants is
 * the return path: it refreshes the choice label, keeps the list in merchants and replaces the
 * adapter data. Views are looked up through a per-activity id cache.
 */
package com.lanlador.pos_device.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlador.pos_device.R;
import com.lanlador.pos_device.mvp.contract.ChoiceMerchantView;
import com.lanlador.pos_device.mvp.presenter.ChoiceMerchantPresenter;
import com.lanlador.pos_device.adapter.MerchantListAdapter;
import com.valvolia.base_utils.base.BaseMvpActivity;
import com.valvolia.base_utils.mvp.back.posDevice.MerchantInfoBack;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 选择商家
 */

public final class ChoiceMerchantActivity extends BaseMvpActivity<ChoiceMerchantView, ChoiceMerchantPresenter> implements ChoiceMerchantView {

    static final KProperty[] delegatedProperties;
    private final Lazy merchantAdapter$delegate = LazyKt.lazy(MerchantAdapterFactory.INSTANCE);
    /**
     * Null until setSelectedMerchant is called; whether it is null decides if txt_choice is shown.
     */
    private MerchantInfoBack selectedMerchant;
    /**
     * Starts empty and holds the list object last passed to showMerchants.
     */
    private List<MerchantInfoBack> merchants = new ArrayList();
    /**
     * Maps view ids to views; created on the first lookup.
     */
    private HashMap _$_findViewCache;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl adapterProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ChoiceMerchantActivity.class), "adapter",
                "getAdapter()Lcom/lanlador/pos_device/adapter/MerchantListAdapter;");
        Reflection.property1(adapterProperty);
        properties[0] = adapterProperty;
        delegatedProperties = properties;
    }

    /**
     * Static accessors that let the listener and watcher objects reach private state of the
     * activity.
     */
    public static final MerchantListAdapter merchantAdapterOf(ChoiceMerchantActivity activity) {
        return activity.getMerchantAdapter();
    }

    public static final void setSelectedMerchant(ChoiceMerchantActivity activity, MerchantInfoBack merchant) {
        activity.selectedMerchant = merchant;
    }

    public static final ChoiceMerchantPresenter presenterOf(ChoiceMerchantActivity activity) {
        return activity.getMPresenter();
    }

    public static final MerchantInfoBack selectedMerchantOf(ChoiceMerchantActivity activity) {
        return activity.selectedMerchant;
    }

    public static final List merchantsOf(ChoiceMerchantActivity activity) {
        return activity.merchants;
    }

    private MerchantListAdapter getMerchantAdapter() {
        return (MerchantListAdapter) merchantAdapter$delegate.getValue();
    }

    @Override
    public void showMerchants(List<MerchantInfoBack> merchantInfoBack) {
        // A null list is ignored entirely, leaving the label, merchants and adapter unchanged.
        if (merchantInfoBack != null) {
            TextView choiceText;
            String choiceName;
            if (selectedMerchant != null) {
                TextView choiceView = (TextView) _$_findCachedViewById(R.id.txt_choice);
                Intrinsics.checkNotNullExpressionValue(choiceView, "txt_choice");
                choiceView.setVisibility(View.VISIBLE);
                choiceText = (TextView) _$_findCachedViewById(R.id.txt_choice);
                Intrinsics.checkNotNullExpressionValue(choiceText, "txt_choice");
                MerchantInfoBack merchant = selectedMerchant;
                choiceName = merchant != null ? merchant.getName() : null;
            } else {
                TextView choiceView = (TextView) _$_findCachedViewById(R.id.txt_choice);
                Intrinsics.checkNotNullExpressionValue(choiceView, "txt_choice");
                // INVISIBLE rather than GONE, so the label keeps its space in the layout while no
                // merchant is chosen.
                choiceView.setVisibility(View.INVISIBLE);
                choiceText = (TextView) _$_findCachedViewById(R.id.txt_choice);
                Intrinsics.checkNotNullExpressionValue(choiceText, "txt_choice");
                choiceName = "";
            }

            choiceText.setText(choiceName);
            // merchants holds the received list object itself, so the adapter data and merchants
            // both start from the same list.
            merchants = merchantInfoBack;
            getMerchantAdapter().setNewData(merchantInfoBack);
        }

    }

    @Override
    public ChoiceMerchantPresenter getPresenter() {
        return new ChoiceMerchantPresenter();
    }

    @Override
    public int initLayout() {
        return R.layout.activity_choice_merchant;
    }

    @Override
    public void initView() {
        TextView titleText = (TextView) _$_findCachedViewById(R.id.txt_title_center);
        Intrinsics.checkNotNullExpressionValue(titleText, "txt_title_center");
        titleText.setText("选择商家");
        ((ImageView) _$_findCachedViewById(R.id.iv_return)).setOnClickListener((View.OnClickListener) (new ChoiceReturnListener(this)));
        // The list is requested before the RecyclerView is configured.
        getMPresenter().getMerchantList("0");
        RecyclerView windowList = (RecyclerView) _$_findCachedViewById(R.id.window_list);
        Intrinsics.checkNotNullExpressionValue(windowList, "window_list");
        windowList.setLayoutManager((RecyclerView.LayoutManager) (new LinearLayoutManager(this)));
        RecyclerView adapterList = (RecyclerView) _$_findCachedViewById(R.id.window_list);
        Intrinsics.checkNotNullExpressionValue(adapterList, "window_list");
        adapterList.setAdapter((RecyclerView.Adapter) getMerchantAdapter());
        getMerchantAdapter().bindToRecyclerView((RecyclerView) _$_findCachedViewById(R.id.window_list));
        // The view from setEmptyView, carrying the no-merchant message, is shown while the adapter
        // has no data.
        getMerchantAdapter().setEmptyView(setEmptyView("暂无商家信息"));
        ((RecyclerView) _$_findCachedViewById(R.id.window_list)).scrollToPosition(getMerchantAdapter().getChoicePosition());
        EditText keyEdit = (EditText) _$_findCachedViewById(R.id.edit_key);
        Intrinsics.checkNotNullExpressionValue(keyEdit, "edit_key");
        keyEdit.addTextChangedListener(new MerchantKeyWatcher(this));
        ((TextView) _$_findCachedViewById(R.id.txt_choice)).setOnClickListener((View.OnClickListener) (new ChoiceClickListener(this)));
        getMerchantAdapter().setOnItemClickListener(new MerchantItemClickListener(this));
    }

    /**
     * The first lookup of an id calls findViewById and stores the result; a null result is stored
     * too but, since get then returns null, the view is looked up again on the next call.
     */
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }

        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }

        return view;
    }
}
