/*
 * Binds each repair category to a row showing its name, its count and a ring that fills by the
 * category's share of all repairs. The ring is tinted by matching the category code or its name.
 */
package com.lanlador.repair.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.repair.R
import com.valvolia.base_utils.mvp.back.repair.RepairStatsBack
import com.valvolia.base_utils.view.RoundProgressBar

class RepairStatsDataAdapter : BaseQuickAdapter<RepairStatsBack.RepairType, BaseViewHolder>(R.layout.repair_stats_data_item){
    override fun convert(helper: BaseViewHolder, item: RepairStatsBack.RepairType) {
        helper.setText(R.id.stats_type, item.typeName)
        helper.setText(R.id.stats_count, item.typeTotail.toString())
        val bar = helper.getView<RoundProgressBar>(R.id.round_data)
        // Sets the maximum before the progress so that the progress is measured against the
        // overall total. For example, 12 of 48 fills a quarter of the ring.
        bar.max = item.repairTotal
        bar.progress = item.typeTotail
        var color = 0
        // A row matches on either its numeric code or its exact name. So a row still gets a colour
        // if only one of the two fields is set.
        color = when{
            item.type == "1" || item.typeName == "水电报修" ->{
                ContextCompat.getColor(mContext, R.color.colorf7)
            }
            item.type == "2" || item.typeName == "门窗报修" ->{
                ContextCompat.getColor(mContext, R.color.colored)
            }
            item.type == "3" || item.typeName == "空调报修" ->{
                ContextCompat.getColor(mContext, R.color.color068)
            }
            item.type == "4" || item.typeName == "生活设备设施报修" ->{
                ContextCompat.getColor(mContext, R.color.colore1)
            }
            item.type == "5" || item.typeName == "热水报修" ->{
                ContextCompat.getColor(mContext, R.color.color0b)
            }
            item.type == "6" || item.typeName == "实训设备报修" ->{
                ContextCompat.getColor(mContext, R.color.colorf7)
            }
            item.type == "7" || item.typeName == "其他报修" ->{
                ContextCompat.getColor(mContext, R.color.colorfb4)
            }
            else -> 0
        }
        // Zero means no category matched, and the bar then keeps the colour from its layout rather
        // than being set to transparent.
        if(color != 0){
            bar.cricleProgressColor = color
        }
    }
}
