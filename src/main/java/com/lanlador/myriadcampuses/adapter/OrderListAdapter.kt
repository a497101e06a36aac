/*
 * Binds one order row: shop name, a status label chosen from the numeric orderStatus, a colour
 * picked by searching that label's text, the paid amount, and either an unpaid notice or the
 * formatted payment time. The colour step depends on the label produced just before it, so
 * changing a label's wording can change its colour.
 */
package com.lanlador.myriadcampuses.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.mvp.bean.response.OrderBean
import com.lanlador.myriadcampuses.util.DateUtils
import com.lanlador.myriadcampuses.util.loadImage

/**
@File    :   OrderListAdapter
@Desc    :   订单列表适配器
 */
class OrderListAdapter : BaseQuickAdapter<OrderBean.OrderItem, BaseViewHolder>(R.layout.order_list_item) {
    override fun convert(helper: BaseViewHolder, item: OrderBean.OrderItem) {
        helper.setText(R.id.txt_shop_name, item.businessName)
        // Codes outside 1 to 13 give an empty label, which then falls through to the standard
        // colour below.
        val state = when (item.orderStatus) {
            1 -> "未支付"
            2 -> "已支付"
            3 -> "配送中"
            4 -> "已送达"
            5 -> "配送失败（其它）"
            6 -> "申请退款"
            7 -> "退款中"
            8 -> "退款完成"
            9 -> "退款关闭"
            10 -> "交易成功"
            11 -> "交易取消"
            12 -> "订单关闭"
            13 -> "退款撤回"
            else -> ""
        }
        helper.setText(R.id.txt_order_state, state)
        // The check for 成 runs first, so both 交易成功 (10) and 退款完成 (8) get the primary colour.
        if (state.contains("成")) {
            helper.setTextColor(R.id.txt_order_state, ContextCompat.getColor(mContext, R.color.colorPrimary))
        } else if (state.contains("关") || state.contains("取消") || state.contains("失败") || state.contains("回")) {
            helper.setTextColor(R.id.txt_order_state, ContextCompat.getColor(mContext, R.color.colorRed))
        } else {
            helper.setTextColor(R.id.txt_order_state, ContextCompat.getColor(mContext, R.color.colorStand))
        }

        helper.setText(R.id.txt_pay_money, "实付款：" + item.orderAmount + "元")
        // Code 1 has no payment time to show, so a notice takes its place.
        if (item.orderStatus == 1) {
            helper.setText(R.id.txt_pay_time, "您有订单未支付")
        } else {
            helper.setText(R.id.txt_pay_time, "付款时间：" + DateUtils.formatTime(item.paymentConfirmTime, DateUtils.defaultFormat()))
        }
        // With no logo URL, the image view is left as it was.
        item.logoPic?.let {
            mContext.loadImage(it, helper.getView(R.id.iv_shop_head))
        }

    }
}
