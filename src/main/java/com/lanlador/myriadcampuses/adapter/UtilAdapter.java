/*
 * Binds UtilBean items to util_item cells that share the screen width equally, setting each cell's
 * icon and label only when the bean supplies them.
 */
package com.lanlador.myriadcampuses.adapter;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Constraints;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.myriadcampuses.R;
import com.lanlador.myriadcampuses.bean.UtilBean;
import com.valvolia.base_utils.utils.DisplayManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * 通用
 */
public final class UtilAdapter extends BaseQuickAdapter<UtilBean,BaseViewHolder> {
  public UtilAdapter() {
    super(R.layout.util_item);
  }

  @Override
  protected void convert(BaseViewHolder helper, UtilBean item) {
    Intrinsics.checkNotNullParameter(helper, "helper");
    Intrinsics.checkNotNullParameter(item, "item");
    ConstraintLayout view = (ConstraintLayout) helper.getView(R.id.con_item);
    if(view != null){
      Integer width = DisplayManager.INSTANCE.getScreenWidth();
      // An unknown screen width stops binding with a NullPointerException instead of sizing the
      // cells.
      if (width == null) {
        throw new NullPointerException();
      }
      // Integer division drops the remainder: a 1080-pixel screen with 4 items gives 270 per cell,
      // and with 7 items gives 154, leaving 2 pixels unused; the list holds at least the item
      // being bound, so the divisor is never zero here.
      int num = width / mData.size();//根据个数平分宽度
      ViewGroup.LayoutParams lp = new Constraints.LayoutParams(num, Constraints.LayoutParams.WRAP_CONTENT);
      view.setLayoutParams(lp);
    }
    // A null icon or label leaves that part of a recycled cell as it was.
    Integer src = item.getSrc();
    if (src != null) {
      helper.setImageResource(R.id.img, src);
    }

    String info = item.getInfo();
    if (info != null) {
      helper.setText(R.id.name, info);
    }
  }
}
