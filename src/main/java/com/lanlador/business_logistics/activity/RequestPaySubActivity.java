/*
 * Lets the user request payment of part of a charge, using a text field for notes and an upload
 * list for picture files; the right-hand text in the title bar acts as the submit control. The
 * activity itself is the click listener for both the back icon and that right-hand text. onClick
 * tells the two apart by comparing the clicked view with the cached views.
 */
package com.lanlador.business_logistics.activity;

import androidx.core.content.ContextCompat;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlador.business_logistics.R;
import com.valvolia.base_utils.adapter.PicFileAdapter;
import com.valvolia.base_utils.base.BaseActivity;
import com.valvolia.base_utils.utils.ActivityUtils;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * 待缴费-申请缴纳部分费用界面
 */
public final class RequestPaySubActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Assigned in initView from initUploadList and null until then.
     */
    private PicFileAdapter picAdapter;
    private HashMap cachedViews;

    /**
     * Caches views by id. A null result is stored but treated as a miss, so the lookup is
     * repeated.
     */
    public View _$_findCachedViewById(int id) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap<>();
        }

        View view = (View) this.cachedViews.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.cachedViews.put(id, view);
        }

        return view;
    }

    @Override
    public int initLayout() {
        return R.layout.activity_request_pay_sub;
    }

    @Override
    public void initView() {
        TextView title = (TextView) this._$_findCachedViewById(R.id.txt_title_center);
        title.setText("申请缴纳部分费用");
        // The title variable is reused to hold the right-hand text view.
        title = (TextView) this._$_findCachedViewById(R.id.txt_title_right);
        title.setText("提交申请");
        ((ImageView) this._$_findCachedViewById(R.id.iv_return)).setOnClickListener(this);
        ((TextView) this._$_findCachedViewById(R.id.txt_title_right)).setOnClickListener(this);
        ((TextView) this._$_findCachedViewById(R.id.txt_title_right)).setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        RecyclerView picFileList = (RecyclerView) this._$_findCachedViewById(R.id.pic_file_list);
        // initUploadList, from BaseActivity, receives the list view, null and the camera icon
        // resource. The adapter it returns is kept in picAdapter.
        this.picAdapter = initUploadList(this, picFileList, null, R.mipmap.icon_pending_camera);
    }

    @Override
    public void onClick(View v) {
        // Intrinsics.areEqual is a null-safe equals. A click from any other view matches neither
        // branch and does nothing.
        if (Intrinsics.areEqual(v, (ImageView) this._$_findCachedViewById(R.id.iv_return))) {
            ActivityUtils.finishActivity(this);
        } else if (Intrinsics.areEqual(v, (TextView) this._$_findCachedViewById(R.id.txt_title_right))) {
            EditText editInfo = (EditText) this._$_findCachedViewById(R.id.edit_info);
            // The entered text is read but not used further.
            Editable text = editInfo.getText();
            String info = text.toString();
        }

    }
}
