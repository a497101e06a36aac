/*
 * Payment screen: the user types an amount, picks a pay way from a list, and taps the pay button,
 * which opens BusinessPayResultActivity. initView registers this activity as the click listener
 * for the back arrow and the pay button, fills the pay-way list from payWays, and only then calls
 * initAmountInput, which sets up the amount field and the list's item listener. The pay button
 * label comes from updatePayButton, built from payPrefix and the typed text. payPrefix and
 * payWayId change only through the static setters, and refreshPayButton rebuilds the label.
 */
package com.lanlador.business_logistics.activity;

import kotlin.collections.CollectionsKt;

import android.annotation.SuppressLint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlador.business_logistics.R;
import com.valvolia.base_utils.adapter.BasePayWayListAdapter;
import com.valvolia.base_utils.base.BaseActivity;
import com.valvolia.base_utils.bean.BasePayWayBean;
import com.valvolia.base_utils.utils.ActivityUtils;
import com.valvolia.base_utils.utils.DecimalInputFilter;
import com.valvolia.base_utils.utils.StringUtils;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class BusinessPayActivity extends BaseActivity implements View.OnClickListener {
    public BusinessPayActivity() {
    }

    /**
     * Calls getAdapter, so the list adapter already exists when it runs. It is called last in
     * initView. Besides the amount field, it also sets the title text.
     */
    private final void initAmountInput() {
        EditText edit_money = (EditText)this._$_findCachedViewById(R.id.edit_money);
        // The field is enabled so the user can type the amount. The filter and watcher below
        // apply to that text.
        edit_money.setEnabled(true);
        TextView txt_title_center = (TextView)this._$_findCachedViewById(R.id.txt_title_center);
        txt_title_center.setText("付款");
        SpannableString hint = new SpannableString("请输入金额");
        // A size of 15 with dip set to true means 15 density-independent pixels, so the hint
        // scales with screen density.
        AbsoluteSizeSpan hintSize = new AbsoluteSizeSpan(15, true);
        // The span covers the whole hint from 0 to its length.
        hint.setSpan(hintSize, 0, hint.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        edit_money = (EditText)this._$_findCachedViewById(R.id.edit_money);
        edit_money.setHint(new SpannedString(hint));
        edit_money = (EditText)this._$_findCachedViewById(R.id.edit_money);
        // setFilters replaces the whole filter array, so DecimalInputFilter becomes the field's
        // only input filter.
        edit_money.setFilters(new DecimalInputFilter[]{new DecimalInputFilter()});
        edit_money = (EditText)this._$_findCachedViewById(R.id.edit_money);
        edit_money.addTextChangedListener(new MoneyTextWatcher(this));
        this.getAdapter().setOnItemClickListener(new PayWayItemClickListener(this));
    }

    @SuppressLint("SetTextI18n")
    private final void updatePayButton() {
        EditText editMoney = (EditText)this._$_findCachedViewById(R.id.edit_money);
        String sMoney = editMoney.getText().toString();
        if(StringUtils.isEmpty(sMoney)) {
            ((Button)this._$_findCachedViewById(R.id.btn_pay)).setText(this.payPrefix + "¥0.0");
        } else {
            ((Button)this._$_findCachedViewById(R.id.btn_pay)).setText(this.payPrefix + "¥" + sMoney);
        }
    }

    private final BasePayWayListAdapter getAdapter() {
        return (BasePayWayListAdapter)this.adapter.getValue();
    }

    /**
     * Two pay-way entries. The first carries id 2, matching payWayId's starting value "2", and it
     * is the only one built with true.
     */
    private List<BasePayWayBean> payWays = CollectionsKt.mutableListOf(new BasePayWayBean[]{
            new BasePayWayBean(R.mipmap.iv_alipay, "支付宝支付", 2, true),
            new BasePayWayBean(R.mipmap.iv_wecat, "微信支付", 3, false)});
    /**
     * Empty until setPayPrefix is called, so the label starts with just the currency sign.
     */
    private String payPrefix = "";
    private String payWayId = "2";
    private final Lazy adapter = LazyKt.lazy(PayWayAdapterProvider.INSTANCE);
    private HashMap _$_findViewCache;
    /**
     * Static accessors give code outside the instance the adapter, write access to payPrefix and
     * payWayId, and a way to rerun updatePayButton.
     */
    public static final BasePayWayListAdapter adapterOf(BusinessPayActivity instance) {
        return instance.getAdapter();
    }

    public static final void setPayPrefix(BusinessPayActivity instance, String payPrefix) {
        instance.payPrefix = payPrefix;
    }

    public static final void refreshPayButton(BusinessPayActivity instance) {
        instance.updatePayButton();
    }

    public static final void setPayWayId(BusinessPayActivity instance, String payWayId) {
        instance.payWayId = payWayId;
    }

    @Override
    public int initLayout() {
        return R.layout.activity_business_pay;
    }

    @Override
    public void initView() {
        ((ImageView)this._$_findCachedViewById(R.id.iv_return)).setOnClickListener(this);
        ((Button)this._$_findCachedViewById(R.id.btn_pay)).setOnClickListener(this);
        RecyclerView pay_way_list = (RecyclerView)this._$_findCachedViewById(R.id.pay_way_list);
        pay_way_list.setLayoutManager(new LinearLayoutManager(this));
        pay_way_list = (RecyclerView)this._$_findCachedViewById(R.id.pay_way_list);
        pay_way_list.setAdapter(this.getAdapter());
        this.getAdapter().setNewData(this.payWays);
        this.initAmountInput();
    }

    @Override
    public void onClick(View v) {
        // Compares by identity against the cached views, which are the same objects the listener
        // was registered on.
        if(v == this._$_findCachedViewById(R.id.iv_return)) {
            ActivityUtils.finishActivity(this);
        } else if(v == this._$_findCachedViewById(R.id.btn_pay)) {
            // Starts the result screen by class. Nothing here finishes this activity.
            ActivityUtils.startActivity(BusinessPayResultActivity.class);
        }

    }

    /**
     * Returns the stored view for id, creating the map on first use and calling findViewById only
     * on a miss.
     */
    public View _$_findCachedViewById(int id) {
        if(this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(Integer.valueOf(id));
        if(view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }
}
