/*
 * Binds one row of the praise ranking with the person's name, school and rate, and a badge for
 * their place. The top three places get their own images; every later place gets a shared image
 * with the rank number written on it.
 */
package com.lanlador.repair.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.repair.R
import com.valvolia.base_utils.mvvm.bean.Praise

class RepairRankingGoodListAdapter : BaseQuickAdapter<Praise, BaseViewHolder>(R.layout.item_monitor_rank_good_layout) {

    override fun convert(helper: BaseViewHolder, item: Praise) {
        with(helper) {
            setText(R.id.name, item.name)
            setText(R.id.school_name, item.schoolName)
            setText(R.id.good_value, item.rate)
            // Rank is the adapter position plus one. The number is blanked first so a recycled row
            // from rank 4 or lower does not show it on a top-three image; position 4 shows rank
            // "5".
            val rank = adapterPosition + 1
            setText(R.id.ranking_num, "")
            when (rank) {
                1 -> {
                    setImageResource(R.id.ranking_img, R.mipmap.ic_ranking_1)
                }
                2 -> {
                    setImageResource(R.id.ranking_img, R.mipmap.ic_ranking_2)
                }
                3 -> {
                    setImageResource(R.id.ranking_img, R.mipmap.ic_ranking_3)
                }
                else -> {
                    setImageResource(R.id.ranking_img, R.mipmap.ic_ranking_4)
                    setText(R.id.ranking_num, rank.toString())
                }
            }
        }
    }
}
