/*
 * Binds a list of image resource ids to rows of the pic_list_item layout, loading each id into the
 * row's pic view through UiUtils.
 */
package com.lanlador.complain.advice.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.complain.advice.R;
import com.valvolia.base_utils.utils.UiUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PicListAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

  public PicListAdapter() {
    super(R.layout.pic_list_item);
  }

  @Override protected void convert(BaseViewHolder helper, Integer item) {
    Intrinsics.checkNotNullParameter(helper, "helper");
    // A null id skips loading, so a recycled row keeps whatever image it showed before.
    if(item != null){
      UiUtils.INSTANCE.loadImage(this.mContext, item, helper.getView(R.id.pic));
    }
  }
}
