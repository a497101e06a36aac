package com.valvolia.entrepreneurship.adapter

import com.blankj.utilcode.util.NumberUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvolia.entrepreneurship.DataInfo
import com.valvolia.entrepreneurship.R

class TestListAdapter : BaseQuickAdapter<DataInfo, BaseViewHolder>(R.layout.test_list_item_layout) {

    fun getStr(money: Double): String {
        var buffer = StringBuffer()
        // Amounts of 1000 or less, including zero and negatives, are shown without grouping,
        // e.g. 250.5 becomes "+250.50".
        if (money > 1000) {
            var moneyStr = NumberUtils.format(money, 2)
            val intLen = moneyStr.indexOf('.').let { if (it < 0) moneyStr.length else it }
            // A comma goes before every third digit counted back from the end of the whole part,
            // e.g. "1234.50" becomes "+1,234.50".
            moneyStr.toCharArray().forEachIndexed { index, c ->
                if (index in 1 until intLen && (intLen - index) % 3 == 0)
                    buffer.append(",")
                buffer.append(c)
            }
        } else {
            buffer.append(NumberUtils.format(money, 2))
        }

        return "+$buffer"
    }

    /**
     * An empty list sums to 0.0 and so shows "+0.00".
     */
    fun getTotal(): String {
        var money: Double = 0.0
        data.forEach {
            money += it.money
        }

        return getStr(money)
    }

    override fun convert(helper: BaseViewHolder, item: DataInfo?) {
        item?.apply {
            helper.setText(R.id.txt_date, date)
            helper.setText(R.id.txt_day, day)
            helper.setText(R.id.txt_week, week)
            helper.setText(R.id.txt_balance, getStr(money))
        }
    }
}
