/*
 * Binds the same row layout as PaymentRecordDetailsInfoAdapter for the wait-payment screen, but it
 * leaves txt_type's padding alone and uses different spacing. Position 0 has none, 1 gets 5dp
 * above, 2 gets 9dp below, and 3 gets 9dp of padding plus an 8dp margin above. Any other position
 * returns once the text is set, without replacing the layout params.
 */
package com.lanlador.business_logistics.adapter;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.business_logistics.R;
import com.lanlador.business_logistics.bean.PaymentDetailItem;
import com.valvolia.base_utils.utils.ScreenUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Binds a wait-payment detail row; item.getPosition() picks its vertical spacing.
 */
public final class WaitPaymentDetailsInfoAdapter extends
        BaseQuickAdapter<PaymentDetailItem, BaseViewHolder> {
    public WaitPaymentDetailsInfoAdapter() {
        super(R.layout.payment_record_details_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaymentDetailItem item) {
        if (helper != null && item != null) {
            helper.setText(R.id.txt_type, (CharSequence)item.getType());
            helper.setText(R.id.txt_info, (CharSequence)item.getInfo());
            ConstraintLayout layout = (ConstraintLayout)helper.getView(R.id.ll_item);
            ViewGroup.MarginLayoutParams params = new ConstraintLayout.LayoutParams(-1, -2);

            label48: {
                switch (item.getPosition()) {
                    case 0:
                        layout.setPadding(0, 0, 0, 0);
                        params.setMargins(0, 0, 0, 0);
                        break label48;
                    // Case 1 breaks only the switch, so it alone runs the two statements after the
                    // switch. The other cases leave the labelled block and skip them.
                    case 1:
                        break;
                    case 2:
                        layout.setPadding(0, 0, 0, ScreenUtils.INSTANCE.dp2px(9.0F));
                        params.setMargins(0, 0, 0, 0);
                        break label48;
                    case 3:
                        layout.setPadding(0, ScreenUtils.INSTANCE.dp2px(9.0F), 0, 0);
                        params.setMargins(0, ScreenUtils.INSTANCE.dp2px(8.0F), 0, 0);
                        break label48;
                    // Returning here skips setLayoutParams, so a recycled row keeps its earlier
                    // spacing.
                    default:
                        return;
                }

                layout.setPadding(0, ScreenUtils.INSTANCE.dp2px(5.0F), 0, 0);
                params.setMargins(0, 0, 0, 0);
            }

            Intrinsics.checkExpressionValueIsNotNull(layout, "layout");
            layout.setLayoutParams((ViewGroup.LayoutParams)params);
        }
    }
}
