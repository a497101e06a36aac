/*
 * Detail screen that only sets the title text and gives the back arrow a
 * ContractDetailsReturnClickListener bound to this activity. Its views are found through the
 * id-to-view cache in _$_findCachedViewById.
 */
package com.lanlador.business_logistics.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlador.business_logistics.R;
import com.valvolia.base_utils.base.BaseActivity;

import java.util.HashMap;

public final class BusinessContractDetailsActivity extends BaseActivity {
    private HashMap _$_findViewCache;

    @Override
    public int initLayout() {
        return R.layout.activity_business_contract_details;
    }

    @Override
    public void initView() {
        TextView txt_title_center = (TextView)this._$_findCachedViewById(R.id.txt_title_center);
        txt_title_center.setText("详情");
        ((ImageView)this._$_findCachedViewById(R.id.iv_return)).setOnClickListener(new ContractDetailsReturnClickListener(this));
    }

    /**
     * Same lookup as the other screens: the map is created lazily, and findViewById runs only when
     * no view is stored for the id.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }
}
