/*
 * Shows each health questionnaire answer with its title and result, coloring the result by
 * matching substrings of the title.
 */
package com.valvolia.studentback.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvolia.studentback.R
import com.valvolia.studentback.bean.HealthClockResultBean

class HealthClockResultListAdapter : BaseQuickAdapter<HealthClockResultBean,BaseViewHolder>(R.layout.health_clock_result_list_item){

    override fun convert(helper: BaseViewHolder, item: HealthClockResultBean) {
        // Only the current-health and family-health questions use the alert color, and only when
        // the result is not exactly 健康; every other answer uses the normal color.
        if(item.title.contains("2.目前健康状况") && item.result!="健康"
            || item.title.contains("3.家庭成员健康状况") && item.result!="健康"){
            helper.setTextColor(R.id.txt_result, ContextCompat.getColor(mContext, R.color.colorf261))
        }else{
            helper.setTextColor(R.id.txt_result, ContextCompat.getColor(mContext, R.color.color66))
        }

        helper.setText(R.id.txt_title,item.title)
        helper.setText(R.id.txt_result,item.result)
    }

}
