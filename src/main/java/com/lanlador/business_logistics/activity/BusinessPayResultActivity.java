/*
 * Result screen shown after payment. The back arrow is hidden, so the right-hand title text,
 * colored with colorPrimary, carries the only listener set here: a PayResultDoneClickListener
 * bound to this activity. Views come from the per-activity id cache.
 */
package com.lanlador.business_logistics.activity;

import androidx.core.content.ContextCompat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlador.business_logistics.R;
import com.valvolia.base_utils.base.BaseActivity;

import java.util.HashMap;

public final class BusinessPayResultActivity extends BaseActivity {
    private HashMap _$_findViewCache;

    @Override
    public int initLayout() {
        return R.layout.activity_business_pay_result;
    }

    @Override
    public void initView() {
        ImageView iv_return = (ImageView)this._$_findCachedViewById(R.id.iv_return);
        // The back arrow is hidden and takes no space.
        iv_return.setVisibility(View.GONE);
        TextView txt_title_center = (TextView)this._$_findCachedViewById(R.id.txt_title_center);
        txt_title_center.setText("付款结果");
        TextView txt_title_right = (TextView)this._$_findCachedViewById(R.id.txt_title_right);
        txt_title_right.setText("完成");
        ((TextView)this._$_findCachedViewById(R.id.txt_title_right)).setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        ((TextView)this._$_findCachedViewById(R.id.txt_title_right)).setOnClickListener(new PayResultDoneClickListener(this));
    }

    /**
     * Returns the stored view for id, creating the map on first use and calling findViewById only
     * when the map holds no view for that id.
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
