/*
 * Fills payment_record_details_list_item rows with each item's type and info text, then sets
 * spacing for positions 0, 1 and 2. Each of those three gives the container its padding and gives
 * txt_type 14dp horizontal and 7.5dp vertical padding. Each then replaces the container's layout
 * params with new full-width, wrap-height params that carry the margins. Any other position
 * returns once the text is set.
 */
package com.lanlador.business_logistics.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.business_logistics.R;
import com.lanlador.business_logistics.bean.PaymentDetailItem;
import com.valvolia.base_utils.utils.ScreenUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Binds a payment record detail row whose spacing depends on item.getPosition().
 */
public final class PaymentRecordDetailsInfoAdapter extends
        BaseQuickAdapter<PaymentDetailItem, BaseViewHolder> {

    public PaymentRecordDetailsInfoAdapter() {
        super(R.layout.payment_record_details_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaymentDetailItem item) {
        if (helper != null && item != null) {
            helper.setText(R.id.txt_type, (CharSequence)item.getType());
            helper.setText(R.id.txt_info, (CharSequence)item.getInfo());
            ConstraintLayout layout = (ConstraintLayout)helper.getView(R.id.ll_item);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. Because a fresh object is built for
            // each bind, margins from an earlier item are discarded when it is installed below.
            ViewGroup.MarginLayoutParams params = new ConstraintLayout.LayoutParams(-1, -2);

            label41:
            {
                // 0 has no extra spacing. 1 adds 12.5dp above the row and a 1-pixel top margin
                // (setMargins takes pixels, not dp). 2 adds 12.5dp below the row.
                switch (item.getPosition()) {
                    case 0:
                        layout.setPadding(0, 0, 0, 0);
                        ((TextView)helper.getView(R.id.txt_type))
                                .setPadding(ScreenUtils.INSTANCE.dp2px(14.0F), ScreenUtils.INSTANCE.dp2px
                                        (7.5F), ScreenUtils.INSTANCE.dp2px(14.0F), ScreenUtils.INSTANCE.dp2px(
                                                7.5F));
                        params.setMargins(0, 0, 0, 0);
                        break label41;
                    case 1:
                        layout.setPadding(0, ScreenUtils.INSTANCE.dp2px(12.5F), 0, 0);
                        ((TextView)helper.getView(R.id.txt_type))
                                .setPadding(ScreenUtils.INSTANCE.dp2px(14.0F), ScreenUtils.INSTANCE.dp2px(7.5F)
                                        , ScreenUtils.INSTANCE.dp2px(14.0F), ScreenUtils.INSTANCE.dp2px(7.5F));
                        params.setMargins(0, 1, 0, 0);
                        break label41;
                    case 2:
                        layout.setPadding(0, 0, 0, ScreenUtils.INSTANCE.dp2px(12.5F));
                        ((TextView)helper.getView(R.id.txt_type))
                                .setPadding(ScreenUtils.INSTANCE.dp2px(14.0F), ScreenUtils.INSTANCE.dp2px(7.5F)
                                        , ScreenUtils.INSTANCE.dp2px(14.0F), ScreenUtils.INSTANCE.dp2px(7.5F));
                        params.setMargins(0, 0, 0, 0);
                        break label41;
                    // Other positions return before setLayoutParams, so a recycled row keeps the
                    // padding and params from whatever it showed before.
                    default:
                        return;
                }
            }

            Intrinsics.checkExpressionValueIsNotNull(layout, "layout");
            layout.setLayoutParams((ViewGroup.LayoutParams)params);
        }
    }
}
