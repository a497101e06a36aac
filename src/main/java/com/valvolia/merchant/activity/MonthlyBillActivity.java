/*
 * Shows one shop's bill for a month: a header of totals per payment channel above a list of bill
 * entries. initView builds the list with a lazily inflated header, asks the presenter for the bill
 * of the month chosen in the constructor, and wires the back button, the item clicks and the month
 * picker. The presenter answers through showBill, which fills the header from the first Total and
 * replaces the list data. The month field is shared by the picker, each request and the intent
 * sent on item click, and the static access methods expose the private members to the listener
 * classes.
 */
package com.valvolia.merchant.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.qqtheme.framework.picker.DatePicker;

import com.valvolia.base_utils.base.BaseMvpActivity;
import com.valvolia.base_utils.mvp.back.merchant.MonthlyBillInfoBack;
import com.valvolia.base_utils.mvp.back.merchant.MonthlyBillInfoBack.BillInfo;
import com.valvolia.base_utils.mvp.back.merchant.MonthlyBillInfoBack.Total;
import com.valvolia.base_utils.utils.CenterImageSpan;
import com.valvolia.base_utils.utils.DateUtils;
import com.valvolia.base_utils.utils.PickerUtil;
import com.valvolia.merchant.R;
import com.valvolia.merchant.adapter.MonthlyBillListAdapter;
import com.valvolia.merchant.mvp.contract.MonthlyBillView;
import com.valvolia.merchant.mvp.presenter.MonthlyBillPresenter;

import java.util.Arrays;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * 月账单
 */
public final class MonthlyBillActivity extends BaseMvpActivity<MonthlyBillView, MonthlyBillPresenter> implements MonthlyBillView {
    /**
     * Inflated once, without a parent, on first use; the same View is both added as the list
     * header and written by showBill, so updates land in the header already shown.
     */
    private final Lazy head = LazyKt.lazy(() -> LayoutInflater.from(this).inflate(R.layout.monthly_bill_list_item_layout, null));
    private final Lazy adapter = LazyKt.lazy(MonthlyBillListAdapter::new);
    /**
     * Request form of the month; starts as the current month and is replaced as year + "-" + month
     * by the picker.
     */
    private String month;
    /**
     * Maps view ids to views found earlier; created on the first lookup.
     */
    private HashMap _$_findViewCache;
    /**
     * Read from the intent only once and cached; an absent "shopId" extra becomes the empty
     * string.
     */
    private final Lazy shopIdLazy = LazyKt.lazy(() -> {
        String shopId = getIntent().getStringExtra("shopId");
        return shopId == null ? "" : shopId;
    });

    private final View getHead() {
        Lazy lazy = this.head;
        return (View) lazy.getValue();
    }

    public MonthlyBillActivity() {
        // Uses the month format for requests, unlike the text format that initView shows in the
        // label.
        this.month = DateUtils.formatCurrentTime(DateUtils.getMonthFormat());
    }

    private final String getShopId() {
        Lazy lazy = shopIdLazy;
        return (String) lazy.getValue();
    }

    // 供监听器类访问私有成员
    public static final MonthlyBillListAdapter accessAdapter(MonthlyBillActivity activity) {
        return activity.getAdapter();
    }

    public static final void accessSetMonth(MonthlyBillActivity activity, String month) {
        // Only replaces the field; the label and the list stay as they are until the next request.
        activity.month = month;
    }

    public static final MonthlyBillPresenter accessPresenter(MonthlyBillActivity activity) {
        return activity.getMPresenter();
    }

    public static final void accessShowChoiceMonth(MonthlyBillActivity activity, String text) {
        activity.showChoiceMonth(text);
    }

    public static final String accessMonth(MonthlyBillActivity activity) {
        return activity.month;
    }

    public static final String accessShopId(MonthlyBillActivity activity) {
        return activity.getShopId();
    }

    private final MonthlyBillListAdapter getAdapter() {
        Lazy lazy = this.adapter;
        return (MonthlyBillListAdapter) lazy.getValue();
    }

    /**
     * A cached null counts as a miss, so an id not found before is searched again on each call.
     */
    public View _$_findCachedViewById(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(viewId));
        if (view == null) {
            view = findViewById(viewId);
            this._$_findViewCache.put(Integer.valueOf(viewId), view);
        }
        return view;
    }

    @Override
    public void showBill(MonthlyBillInfoBack monthlyBillBack) {
        // A null response leaves both the header and the list unchanged.
        if (monthlyBillBack != null) {
            // With an empty total list the header keeps the figures it showed before, while the
            // list below is still replaced.
            if (!monthlyBillBack.getTotal().isEmpty()) {
                View countCountHead = getHead();
                TextView countCountText = (TextView) countCountHead.findViewById(R.id.txt_count_count);
                BillInfo counts = ((Total) monthlyBillBack.getTotal().get(0)).getCounts();
                // The null check means a missing counts entry doesn't throw; the count is printed
                // through String.valueOf.
                countCountText.setText(String.valueOf(counts != null ? Integer.valueOf(counts.getCount()) : null));
                View countMoneyHead = getHead();
                TextView countMoneyText = (TextView) countMoneyHead.findViewById(R.id.txt_count_money);
                Resources countResources = getResources();
                int countMoneyStr = R.string.moneyStr;
                Object[] countMoneyArgs = new Object[1];
                BillInfo countsForMoney = ((Total) monthlyBillBack.getTotal().get(0)).getCounts();
                countMoneyArgs[0] = String.valueOf(countsForMoney != null ? countsForMoney.getMoney() : null);
                // getString puts the amount into the moneyStr template; the result then goes
                // through String.format once more with an empty argument list.
                String countMoneyFormat = countResources.getString(countMoneyStr, countMoneyArgs);
                Object[] countFormatArgs = new Object[0];
                String countMoney = String.format(countMoneyFormat, Arrays.copyOf(countFormatArgs, countFormatArgs.length));
                countMoneyText.setText(countMoney);
                // The same count-and-amount steps repeat for the alipay, wechat, meal ticket and
                // account entries, each read from element 0 of the totals.
                View alipayCountHead = getHead();
                TextView alipayCountText = (TextView) alipayCountHead.findViewById(R.id.txt_alipay_count);
                BillInfo alipay = ((Total) monthlyBillBack.getTotal().get(0)).getAlipay();
                alipayCountText.setText(String.valueOf(alipay != null ? Integer.valueOf(alipay.getCount()) : null));
                View alipayMoneyHead = getHead();
                TextView alipayMoneyText = (TextView) alipayMoneyHead.findViewById(R.id.txt_alipay_money);
                Resources alipayResources = getResources();
                int alipayMoneyStr = R.string.moneyStr;
                Object[] alipayMoneyArgs = new Object[1];
                BillInfo alipayForMoney = ((Total) monthlyBillBack.getTotal().get(0)).getAlipay();
                alipayMoneyArgs[0] = String.valueOf(alipayForMoney != null ? alipayForMoney.getMoney() : null);
                String alipayMoneyFormat = alipayResources.getString(alipayMoneyStr, alipayMoneyArgs);
                Object[] alipayFormatArgs = new Object[0];
                String alipayMoney = String.format(alipayMoneyFormat, Arrays.copyOf(alipayFormatArgs, alipayFormatArgs.length));
                alipayMoneyText.setText(alipayMoney);
                View wxCountHead = getHead();
                TextView wxCountText = (TextView) wxCountHead.findViewById(R.id.txt_wx_count);
                BillInfo wechat = ((Total) monthlyBillBack.getTotal().get(0)).getWechat();
                wxCountText.setText(String.valueOf(wechat != null ? Integer.valueOf(wechat.getCount()) : null));
                View wxMoneyHead = getHead();
                TextView wxMoneyText = (TextView) wxMoneyHead.findViewById(R.id.txt_wx_money);
                Resources wechatResources = getResources();
                int wechatMoneyStr = R.string.moneyStr;
                Object[] wechatMoneyArgs = new Object[1];
                BillInfo wechatForMoney = ((Total) monthlyBillBack.getTotal().get(0)).getWechat();
                wechatMoneyArgs[0] = String.valueOf(wechatForMoney != null ? wechatForMoney.getMoney() : null);
                String wechatMoneyFormat = wechatResources.getString(wechatMoneyStr, wechatMoneyArgs);
                Object[] wechatFormatArgs = new Object[0];
                String wechatMoney = String.format(wechatMoneyFormat, Arrays.copyOf(wechatFormatArgs, wechatFormatArgs.length));
                wxMoneyText.setText(wechatMoney);
                View ticketCountHead = getHead();
                TextView ticketCountText = (TextView) ticketCountHead.findViewById(R.id.txt_ticket_count);
                BillInfo mealTicket = ((Total) monthlyBillBack.getTotal().get(0)).getMealTicket();
                ticketCountText.setText(String.valueOf(mealTicket != null ? Integer.valueOf(mealTicket.getCount()) : null));
                View ticketMoneyHead = getHead();
                TextView ticketMoneyText = (TextView) ticketMoneyHead.findViewById(R.id.txt_ticket_money);
                Resources ticketResources = getResources();
                int ticketMoneyStr = R.string.moneyStr;
                Object[] ticketMoneyArgs = new Object[1];
                BillInfo mealTicketForMoney = ((Total) monthlyBillBack.getTotal().get(0)).getMealTicket();
                ticketMoneyArgs[0] = String.valueOf(mealTicketForMoney != null ? mealTicketForMoney.getMoney() : null);
                String ticketMoneyFormat = ticketResources.getString(ticketMoneyStr, ticketMoneyArgs);
                Object[] ticketFormatArgs = new Object[0];
                String ticketMoney = String.format(ticketMoneyFormat, Arrays.copyOf(ticketFormatArgs, ticketFormatArgs.length));
                ticketMoneyText.setText(ticketMoney);
                View accountCountHead = getHead();
                TextView accountCountText = (TextView) accountCountHead.findViewById(R.id.txt_account_count);
                BillInfo account = ((Total) monthlyBillBack.getTotal().get(0)).getAccount();
                accountCountText.setText(String.valueOf(account != null ? Integer.valueOf(account.getCount()) : null));
                View accountMoneyHead = getHead();
                TextView accountMoneyText = (TextView) accountMoneyHead.findViewById(R.id.txt_account_money);
                Resources accountResources = getResources();
                int accountMoneyStr = R.string.moneyStr;
                Object[] accountMoneyArgs = new Object[1];
                BillInfo accountForMoney = ((Total) monthlyBillBack.getTotal().get(0)).getAccount();
                accountMoneyArgs[0] = String.valueOf(accountForMoney != null ? accountForMoney.getMoney() : null);
                String accountMoneyFormat = accountResources.getString(accountMoneyStr, accountMoneyArgs);
                Object[] accountFormatArgs = new Object[0];
                String accountMoney = String.format(accountMoneyFormat, Arrays.copyOf(accountFormatArgs, accountFormatArgs.length));
                accountMoneyText.setText(accountMoney);
            }
            // The list data is replaced on each non-null response, even when the totals are empty.
            getAdapter().setNewData(monthlyBillBack.getList());
        }
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void initView() {
        ((ImageView) _$_findCachedViewById(R.id.iv_back)).setOnClickListener(v -> finish());
        TextView textView = (TextView) _$_findCachedViewById(R.id.txt_title);
        textView.setText("月账单");
        // The label shows the current month in its text format; the request uses this.month
        // instead.
        showChoiceMonth(DateUtils.formatCurrentTime(DateUtils.getMonthTextFormat()));
        RecyclerView orderList = (RecyclerView) _$_findCachedViewById(R.id.order_info_list);
        // The layout manager and adapter are set before the header and data are added.
        orderList.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView orderListView = (RecyclerView) _$_findCachedViewById(R.id.order_info_list);
        orderListView.setAdapter(getAdapter());
        // The header is added before any data arrives, so showBill only has to fill its text
        // views.
        getAdapter().addHeaderView(getHead());
        // The request runs once here with the month set in the constructor. Later months go
        // through the month picker.
        getMPresenter().getMonthlyBill(getShopId(), this.month);
        // The detail screen gets the clicked item as "total", plus the current month and shop id,
        // so it works on the same month and shop as this list.
        getAdapter().setOnItemClickListener((adapter, view, position) -> startActivity(new Intent(this, MonthOfDayBillActivity.class)
                .putExtra("total", getAdapter().getItem(position)).putExtra("month", this.month).putExtra("shopId", getShopId())));
        ((TextView) _$_findCachedViewById(R.id.txt_choice_month)).setOnClickListener(v -> PickerUtil.choiceDateYM(this, R.color.colorMain, this.month + "-01",
                (DatePicker.OnYearMonthPickListener) (year, month) -> {
                    // The picker opens on the first day of the current month; a pick updates the
                    // label, then the month field, then requests the new bill.
                    showChoiceMonth(year + "年" + month + "月");
                    this.month = year + "-" + month;
                    getMPresenter().getMonthlyBill(getShopId(), this.month);
                }));
    }

    private final void showChoiceMonth(String str) {
        // Two spaces are added: the last one is covered by the icon span, and the other keeps a
        // gap between the text and the icon.
        SpannableString spannableString = new SpannableString(str + "  ");
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.icon_my_extend);
        if (drawable != null) {
            // Bounds are set to the drawable's minimum size so the span has a size to draw with; a
            // missing drawable is passed on as null.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        // 在月份文字末尾显示展开图标
        spannableString.setSpan(new CenterImageSpan(drawable), spannableString.length() - 1, spannableString.length(), 1);
        TextView textView = (TextView) _$_findCachedViewById(R.id.txt_choice_month);
        textView.setText(spannableString);
    }

    @Override
    public MonthlyBillPresenter getPresenter() {
        // A new presenter is built on each call.
        return new MonthlyBillPresenter();
    }

    @Override
    public int initLayout() {
        // Layout that holds the back button, title, month label and order_info_list.
        return R.layout.activity_monthly_bill;
    }
}
