/*
 * Shows the tuition payment detail screen: initLayout supplies its layout, and initView only
 * connects the back button to a listener holding this activity and sets the title text.
 */
package com.valvolia.universities_through.activity.tuition;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvolia.base_utils.base.BaseActivity;
import com.valvolia.universities_through.R;

import java.util.HashMap;

public final class TuitionRecordDetailActivity extends BaseActivity {
    private HashMap viewCache;

    /**
     * Caches views by id so each id costs one findViewById. A lookup that returned null is not
     * served from the cache but repeated on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public int initLayout() {
        return R.layout.activity_tuition_record_detail;
    }

    @Override
    public void initView() {
        ((ImageView) _$_findCachedViewById(R.id.iv_return)).setOnClickListener(new DetailReturnClickListener(this));
        TextView textView = (TextView) _$_findCachedViewById(R.id.txt_title_center);
        textView.setText("交费明细");
    }
}
