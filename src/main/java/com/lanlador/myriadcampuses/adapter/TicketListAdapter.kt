/*
 * Binds coupon rows whose look depends on one status shared by the whole adapter rather than set
 * per item. addData and setNewData store that status before passing the list to the base class, so
 * the rebind they trigger already sees it. For usable and used coupons the background is chosen
 * from the time-slot name; expired coupons get one fixed background.
 */
package com.lanlador.myriadcampuses.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.mvp.bean.response.TicketBean
import com.lanlador.myriadcampuses.util.isEmptyString
import com.valvolia.base_utils.ext.formatFloat

/**
@File    :   TicketListAdapter
@Desc    :   优惠券列表适配器
 */
class TicketListAdapter : BaseQuickAdapter<TicketBean.ListBean, BaseViewHolder>(R.layout.my_ticket_list_item) {

    /**
     * Starts at 0, which matches no branch in convert, so until a status is passed the used mark
     * and background are left untouched.
     */
    private var status: Int = 0

    /**
     * Because status is shared, rows already in the list are also drawn with the new value when
     * they rebind.
     */
    fun addData(status: Int, list: List<TicketBean.ListBean>) {
        this.status = status
        super.addData(list)
    }

    fun setNewData(status: Int, list: List<TicketBean.ListBean>) {
        this.status = status
        super.setNewData(list)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: TicketBean.ListBean) {
        helper.setText(R.id.txt_ticket_type, item.ticketName + "-" + item.timeName)
        helper.setText(R.id.txt_date, item.startTime)
        // 1.可选用; 2.已使用; 3：已过期
        when (status) {
            1 -> {
                helper.setGone(R.id.iv_used, false)
                // An empty or null timeName leaves the background as it was.
                if (!item.timeName.isEmptyString()) {
                    // Checks run in the order morning, noon, night, matching localized strings
                    // inside timeName, so a name containing two of them takes the first match;
                    // anything else falls back to the morning image.
                    when {
                        item.timeName!!.contains(mContext.getString(R.string.str_morning)) -> // 上午
                            helper.setBackgroundRes(R.id.con_item, R.mipmap.iv_ticket_moring)
                        item.timeName!!.contains(mContext.getString(R.string.str_noon)) -> // 中午
                            helper.setBackgroundRes(R.id.con_item, R.mipmap.iv_ticket_pm)
                        item.timeName!!.contains(mContext.getString(R.string.str_night)) -> // 晚上
                            helper.setBackgroundRes(R.id.con_item, R.mipmap.iv_ticket_night)
                        else -> // 默认
                            helper.setBackgroundRes(R.id.con_item, R.mipmap.iv_ticket_moring)
                    }
                }
            }
            2 -> {
                // Uses the same backgrounds as status 1; only the used mark is shown.
                helper.setGone(R.id.iv_used, true)
                if (!item.timeName.isEmptyString()) {
                    when {
                        item.timeName!!.contains(mContext.getString(R.string.str_morning)) -> // 上午
                            helper.setBackgroundRes(R.id.con_item, R.mipmap.iv_ticket_moring)
                        item.timeName!!.contains(mContext.getString(R.string.str_noon)) -> // 中午
                            helper.setBackgroundRes(R.id.con_item, R.mipmap.iv_ticket_pm)
                        item.timeName!!.contains(mContext.getString(R.string.str_night)) -> // 晚上
                            helper.setBackgroundRes(R.id.con_item, R.mipmap.iv_ticket_night)
                        else -> // 默认
                            helper.setBackgroundRes(R.id.con_item, R.mipmap.iv_ticket_moring)
                    }
                }

            }
            // Expired rows ignore timeName entirely.
            3 -> {
                helper.setGone(R.id.iv_used, false)
                helper.setBackgroundRes(R.id.con_item, R.mipmap.bg_overdue)
            }
        }
        // ticketMoney goes through formatFloat before display.
        helper.setText(R.id.txt_money, formatFloat(item.ticketMoney))
    }
}
