/*
 * Binds one payment choice row, which is either a coupon (payType 0) or a payment method. Each
 * branch shows its own container and hides the other, and in both cases the check mark is drawn
 * from isCheck.
 */
package com.lanlador.myriadcampuses.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.mvp.bean.response.PayWayBean
import com.lanlador.myriadcampuses.util.DateUtils

class PayWayListAdapter : BaseQuickAdapter<PayWayBean, BaseViewHolder>(R.layout.pay_way_list_item) {

    override fun convert(helper: BaseViewHolder, item: PayWayBean) {
        if (item.payType == 0) {
            helper.setGone(R.id.con_ticket, true)
            helper.setGone(R.id.con_pay, false)
            helper.setText(R.id.txt_pay_way_type, item.ticketName)
            // The description is filled from a string resource with the count, amount, time-slot
            // name and a start-end range, and each end of the range is formatted as date and time.
            helper.setText(
                R.id.txt_pay_way_des, mContext.getString(
                    R.string.str_have_can_use_ticket,
                    item.num, item.ticketMoney, item.timeName
                    , item.startTime?.let { DateUtils.formatTime(it.toLong(), DateUtils.dateTimeFormat()) } +
                            "-" + item.endTime?.let { DateUtils.formatTime(it.toLong(), DateUtils.dateTimeFormat()) }
                )
            )

            // The expiry uses the date-only format, unlike the range above.
            helper.setText(
                R.id.txt_pay_way_date,
                mContext.getString(R.string.str_valid_until) +
                        item.loseTime?.let { DateUtils.formatTime(it.toLong(), DateUtils.dateFormat()) }
            )
        } else {
            helper.setGone(R.id.con_ticket, false)
            helper.setGone(R.id.con_pay, true)
            // payIcon is used directly as a drawable resource id.
            helper.setImageResource(R.id.iv_icon, item.payIcon)
            helper.setText(R.id.txt_type_name, item.payTypeName)
        }
        // Both images are set on every bind, so a recycled row never keeps the previous row's
        // mark.
        if (item.isCheck) {
            helper.setImageResource(R.id.check_way, R.mipmap.base_iv_choice)
        } else {
            helper.setImageResource(R.id.check_way, R.mipmap.base_iv_un_choice)
        }
    }
}
