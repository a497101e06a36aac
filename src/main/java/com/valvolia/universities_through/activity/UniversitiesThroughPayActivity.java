/*
 * Lists two pay ways and lets one be chosen. The activity owns the payWays list and hands it to
 * the adapter, and a row tap sets every entry's chosen flag so that only the tapped entry is set.
 * The return arrow closes the screen. The pay button looks for the chosen entry and shows a
 * message either way.
 */
package com.valvolia.universities_through.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvolia.base_utils.base.BaseActivity;
import com.valvolia.base_utils.utils.ActivityUtils;
import com.valvolia.universities_through.R;
import com.valvolia.universities_through.adapter.UniversitiesThroughPayWayListAdapter;
import com.valvolia.universities_through.model.PayWay;

import java.util.ArrayList;
import java.util.List;

/**
 * Payment page of the tuition detail and the incidental fees: pick a pay way, then pay. Like the
 * rest of this package it has no order behind it, so a payment never completes.
 */
public final class UniversitiesThroughPayActivity extends BaseActivity implements View.OnClickListener {
   private final UniversitiesThroughPayWayListAdapter adapter = new UniversitiesThroughPayWayListAdapter();
   private final List<PayWay> payWays = new ArrayList<>();

   public UniversitiesThroughPayActivity() {
      // Both entries start unchosen, so the pay button asks for a choice until a row is tapped.
      payWays.add(new PayWay("支付宝", R.mipmap.iv_alipay, false));
      payWays.add(new PayWay("微信", R.mipmap.iv_wecat, false));
   }

   @Override
   public int initLayout() {
      return R.layout.activity_universities_through_pay;
   }

   @Override
   public void initView() {
      ((ImageView)findViewById(R.id.iv_return)).setOnClickListener(this);
      ((TextView)findViewById(R.id.txt_title_center)).setText("支付");
      ((Button)findViewById(R.id.btn_pay)).setOnClickListener(this);
      RecyclerView list = findViewById(R.id.pay_way_list);
      list.setLayoutManager(new LinearLayoutManager(this));
      list.setAdapter(adapter);
      adapter.setNewData(payWays);
      // One pay way at a time.
      adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
         @Override
         public void onItemClick(BaseQuickAdapter a, View view, int position) {
            // Every entry is set, not just the tapped one, which clears the previous choice.
            // Tapping row 1 after row 0 leaves entry 0 false and entry 1 true.
            for (int i = 0; i < payWays.size(); i++) {
               payWays.get(i).setChosen(i == position);
            }
            // The whole list is redrawn because both the old and the new choice change.
            adapter.notifyDataSetChanged();
         }
      });
   }

   @Override
   public void onClick(View view) {
      // Only the return arrow is checked by id. The other view given this listener is the pay
      // button, so every other click goes on to the check.
      if (view.getId() == R.id.iv_return) {
         ActivityUtils.finishActivity(this);
         return;
      }
      PayWay chosen = null;
      // The loop keeps the last chosen entry, and the row handler lets at most one be set.
      for (PayWay p : payWays) {
         if (p.isChosen()) chosen = p;
      }
      if (chosen == null) {
         showMsg("请选择支付方式");
      } else {
         showMsg("支付未完成");
      }
   }
}
