/*
 * Describes one page of an order list response. It carries the orders in list together with the
 * paging flags isLastPage and hasNextPage, which a caller can check before requesting another
 * page. Each order is an immutable, Serializable X record.
 */
package com.valvolia.base_utils.mvp.back.merchant

import java.io.Serializable

data class OrderListBack(
        /**
         * 订单列表
         */
        val list: List<X>,
        /**
         * 是否是最后一页
         */
        val isLastPage: Boolean,
        /**
         * 是否有下一页
         */
        val hasNextPage: Boolean
) : Serializable {
    /**
     * Several numeric or boolean values arrive as strings, including amount and isIncome, so
     * arithmetic or true/false checks need parsing first. isIncome is documented to carry false
     * for expense and true for income.
     */
    data class X(
            /**
             * 订单id
             */
            val id: Int,
            /**
             * 第三方订单id
             */
            val orderId: String,
            /**
             * 食堂id
             */
            val shopId: String,
            /**
             * 商户id
             */
            val merchantId: String,
            /**
             * 会员id
             */
            val memberId: String,
            /**
             * 会员姓名
             */
            val memberName: String,
            /**
             * 消费金额
             */
            val amount: String,
            /**
             * 数据创建时间
             */
            val createdTime: Long,
            /**
             * 数据更新时间
             */
            val updatedTime: Any,
            /**
             * 是否删除
             */
            val isDeleted: Int,
            /**
             * 支付类型（account：联动钱包；alipay：支付宝；mealTicket：饭卡；wechat：微信）
             */
            val paymentMethod: String,
            /**
             * 类型是否是收入，false：支出，true：收入
             */
            val isIncome: String,
            /**
             * 支付类型名称
             */
            val paymentMethodName: String,
            /**
             * 窗口名称
             */
            val windowName: String,
            /**
             * 食堂名称
             */
            val canteenName: String,
            /**
             * 学校名称
             */
            val schoolName: String
    ) : Serializable
}
