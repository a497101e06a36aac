/*
 * Binds repair-category cards for a horizontal list, showing a value and a name. Each card's
 * rounded background is tinted by the category id.
 */
package com.lanlador.repair.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.repair.R
import com.valvolia.base_utils.mvp.back.repair.RepairStatsBack
import com.valvolia.base_utils.view.ConerLinerlayout

class RepairTypeHorListAdapter : BaseQuickAdapter<RepairStatsBack.Repair, BaseViewHolder>(R.layout.repair_stats_hor_type_item){
    override fun convert(helper: BaseViewHolder, item: RepairStatsBack.Repair) {
        val coner = helper.getView<ConerLinerlayout>(R.id.coner)
        helper.setText(R.id.txt_data, item.repair)
        helper.setText(R.id.txt_type, item.repairName)
        // Only the ids "1" to "7" get a colour. Any other id, including an empty one, falls
        // through to 0.
        val color = when(item.repairId){
            "1" ->  ContextCompat.getColor(mContext, R.color.colorf7)
            "2" ->  ContextCompat.getColor(mContext, R.color.colored)
            "3" ->  ContextCompat.getColor(mContext, R.color.color068)
            "4" ->  ContextCompat.getColor(mContext, R.color.colore1)
            "5" ->  ContextCompat.getColor(mContext, R.color.color0b)
            "6" ->  ContextCompat.getColor(mContext, R.color.colorc4)
            "7" ->  ContextCompat.getColor(mContext, R.color.colorfb4)
            else -> 0
        }
        // Leaves the layout's own background alone when no id matched.
        if(color != 0){
            coner.setLayoutBg(color)
        }
    }
}
