/*
 * Lists usable time slots with a choice mark on each row, and gathers the ids of the chosen ones.
 */
package com.lanlador.myriadcampuses.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.mvp.bean.response.UseTime

/**
@File    :   UseTimeAdapter
@Desc    :   保存可使用时段的选择对象
 */
class UseTimeAdapter(var show: Boolean = true) : BaseQuickAdapter<UseTime, BaseViewHolder>(R.layout.use_time_item) {


    /**
     * Joins the ticketItemId of each chosen slot with commas, in list order; for example, chosen
     * ids 3 and 7 give "3,7". With none chosen, the builder stays empty and null is returned.
     */
    fun getChoiceInfo(): String? {
        val stringBuffer = StringBuilder()
        val list = ArrayList<UseTime?>()
        mData.forEach {
            if (it.choice) {
                list.add(it)
            }
        }

        list.forEach {
            stringBuffer.append(it?.ticketItemId)
            stringBuffer.append(",")
        }

        // Drops the trailing comma left by the loop.
        return if (stringBuffer.isEmpty()) null else stringBuffer.substring(0, stringBuffer.length - 1)
    }

    override fun convert(helper: BaseViewHolder, item: UseTime) {
        helper.setText(R.id.txt_use_time, item.timeName + "(" + item.startTime + "-" + item.endTime + ")")
        // show applies to every row at once and is only read at bind time, so changing it takes
        // effect only after a rebind.
        helper.setGone(R.id.ic_choice, show)
        if (item.choice) {
            helper.setImageResource(R.id.ic_choice, R.mipmap.base_iv_choice)
        } else {
            helper.setImageResource(R.id.ic_choice, R.mipmap.base_iv_un_choice)
        }
    }
}
