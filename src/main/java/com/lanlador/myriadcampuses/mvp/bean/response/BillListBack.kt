/*
 * Holds one page of bills with overall income and expenditure totals, kept as strings, and nests
 * the page and its rows as inner data classes.
 */
package com.lanlador.myriadcampuses.mvp.bean.response

/**
 * @Description:    账单的返回对象
 */
data class BillListBack(
        val CamAllBillList: CamAllBillListBean,
        val expenditureAmount: String,//支出总金额
        val incomeAmount: String//收入总金额
) {
    /**
     * Wraps the rows of one page with two separate paging flags, hasNextPage and isLastPage.
     */
    data class CamAllBillListBean(
            val hasNextPage: Boolean,
            val isLastPage: Boolean,
            val list: List<BillListBean>
    ) {
        /**
         * One bill row, with amounts and dates kept as strings and billType, type and payWay kept
         * as bare Int codes.
         */
        data class BillListBean(
                val payMonth: String,//交易月份
                val id: String,
                val payOfficeName: String,//交易单位
                val billType: Int,//账单类型
                val amount: String,//账单金额
                val incomeAmount: String,//收入金额
                val expenditureAmount: String,//支出金额
                val createDate: String,//交易日期
                val type: Int,//类型
                val payWay: Int,//交易方式
                val remark: String//备注/描述
        )
    }
}
