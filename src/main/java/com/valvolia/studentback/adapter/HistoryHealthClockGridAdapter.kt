/*
 * Shows each past health clock-in record as a calendar cell with month, day and weekday taken from
 * its createDate.
 */
package com.valvolia.studentback.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvolia.base_utils.mvp.back.epidemic.HealthClockInitBack
import com.valvolia.base_utils.utils.DateUtils
import com.valvolia.studentback.R
import java.util.Calendar

class HistoryHealthClockGridAdapter : BaseQuickAdapter<HealthClockInitBack.YqHealthData,BaseViewHolder>(R.layout.history_health_clock_grid_item){
    override fun convert(helper: BaseViewHolder, item: HealthClockInitBack.YqHealthData) {
        val parseDate = DateUtils.parseDate(item.createDate)
        val mCal = Calendar.getInstance()
        // Fields are set only when the record is not from today; createDate must parse, because
        // the !! throws on a null date.
        if(DateUtils.getCurrentDateString() != DateUtils.formatDate(parseDate!!)){
            mCal.time = parseDate
            // Calendar.MONTH counts from 0, so March gives 2 and shows as 3月.
            helper.setText(R.id.txt_month,"${mCal.get(Calendar.MONTH)+1}月")
            helper.setText(R.id.txt_day,mCal.get(Calendar.DAY_OF_MONTH).toString())
            helper.setText(R.id.txt_week,DateUtils.getWeekdayFromString(item.createDate))
        }
    }

}
