/*
 * Reads ShopInfoBack items from the "shop_list" extra and shows them in a RecyclerView through
 * MerchantWindowListAdapter. Each edit of the keyword field is passed to the adapter, which then
 * redraws. Tapping a row clears the choice flag on every shop and sets it on the tapped one. It
 * then returns that shop under "shop_window" with result code 101 and closes.
 */
package com.valvolia.merchant.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvolia.base_utils.base.BaseActivity;
import com.valvolia.base_utils.mvp.back.merchant.ShopInfoBack;
import com.valvolia.merchant.R;
import com.valvolia.merchant.adapter.MerchantWindowListAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Shows the window list from shopList, with a keyword field that marks the matching characters;
 * a click hands the chosen window back.
 */
public final class ChoiceMerchantWindowActivity extends BaseActivity {
    /**
     * Maps view ids to views; the map is created on the first lookup.
     */
    private HashMap _$_findViewCache;
    /**
     * Read from the intent on first use, and the same value is returned after that, so the choice
     * flags set on click change this list.
     */
    private final Lazy shopList$delegate = LazyKt.lazy(() -> getIntent().getParcelableArrayListExtra("shop_list"));
    private final Lazy adapter$delegate = LazyKt.lazy(MerchantWindowListAdapter::new);

    private final ArrayList<ShopInfoBack> getShopList() {
        Lazy shopList$delegate = this.shopList$delegate;
        return (ArrayList<ShopInfoBack>) shopList$delegate.getValue();
    }

    private final MerchantWindowListAdapter getAdapter() {
        Lazy adapter$delegate = this.adapter$delegate;
        return (MerchantWindowListAdapter) adapter$delegate.getValue();
    }

    /**
     * Calls findViewById only when the cache has no view for the id. A null result is stored too,
     * and because get then returns null, a missing id is looked up again on every call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public int initLayout() {
        return R.layout.activity_choice_merchant_window;
    }

    @Override
    public void initView() {
        ((ImageView) _$_findCachedViewById(R.id.iv_back)).setOnClickListener(v -> finish());
        TextView textView = (TextView) _$_findCachedViewById(R.id.txt_title);
        textView.setText("\u9009\u62e9\u7a97\u53e3");
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.window_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(R.id.window_list);
        recyclerView2.setAdapter(getAdapter());
        getAdapter().bindToRecyclerView((RecyclerView) _$_findCachedViewById(R.id.window_list));
        getAdapter().setEmptyView(setEmptyView("\u6682\u65e0\u76f8\u5173\u7a97\u53e3\u5f00\u653e"));
        // After the data is set, the list scrolls to the adapter's selected index.
        getAdapter().setNewData(getShopList());
        ((RecyclerView) _$_findCachedViewById(R.id.window_list)).scrollToPosition(getAdapter().getSelectedIndex());
        EditText editText = (EditText) _$_findCachedViewById(R.id.edit_key);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit replaces the adapter's keywords with the whole text and redraws every
                // row. The list itself is not filtered here, so row positions still follow
                // getShopList.
                getAdapter().setKeywords(s.toString());
                getAdapter().notifyDataSetChanged();
            }
        });
        getAdapter().setOnItemClickListener((adapter, view, position) -> {
            // The chosen window goes back to the order list (request 100, result 101).
            for (ShopInfoBack shop : getShopList()) {
                // Clearing every flag first leaves only one shop marked as chosen.
                shop.setChoice(false);
            }
            // position is used directly as an index into getShopList, so the adapter's rows must
            // keep the order of that list.
            ShopInfoBack shop = getShopList().get(position);
            shop.setChoice(true);
            setResult(101, new Intent().putExtra("shop_window", shop));
            finish();
        });
    }

    /**
     * Static accessors that give outside code the private adapter and shop list.
     */
    public static final MerchantWindowListAdapter access$getAdapter$p(ChoiceMerchantWindowActivity choiceMerchantWindowActivity) {
        return choiceMerchantWindowActivity.getAdapter();
    }

    public static final ArrayList access$getShopList$p(ChoiceMerchantWindowActivity choiceMerchantWindowActivity) {
        return choiceMerchantWindowActivity.getShopList();
    }
}
