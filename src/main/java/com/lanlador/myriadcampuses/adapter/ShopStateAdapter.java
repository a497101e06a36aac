/*
 * Fills each shop_new_state_item row from a ShopStateBean: the creation time formatted with the
 * default DateUtils pattern, the member name, the amount with a leading plus sign, and the payment
 * method text.
 */
package com.lanlador.myriadcampuses.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.myriadcampuses.R;
import com.lanlador.myriadcampuses.util.DateUtils;
import com.lanlador.myriadcampuses.mvp.bean.response.ShopStateBack;

import kotlin.jvm.internal.Intrinsics;

/**
 * 我是商家
 */
public final class ShopStateAdapter extends BaseQuickAdapter<ShopStateBack.ShopStateBean, BaseViewHolder> {
  public ShopStateAdapter() {
    super(R.layout.shop_new_state_item);
  }

  @Override protected void convert(BaseViewHolder helper, ShopStateBack.ShopStateBean item) {
    Intrinsics.checkNotNullParameter(helper, "helper");
    Intrinsics.checkNotNullParameter(item, "item");
    // The date is set only when a creation time exists; otherwise a recycled row keeps its old
    // date.
    if(item.getCreatedTime() != null){
      helper.setText(R.id.txt_date,DateUtils.INSTANCE.formatMillis(item.getCreatedTime(),DateUtils.INSTANCE.getDefaultPattern()));
    }
    helper.setText(R.id.txt_name, String.valueOf(item.getMemberName()));
    // Built by string concatenation, so an amount of 5 shows as "+5".
    helper.setText(R.id.txt_money, "+" + item.getAmount());//金额
    helper.setText(R.id.txt_content, String.valueOf(item.getPaymentMethodValue()));
  }
}
