/*
 * Binds one ranked app row: the name, a one-based rank, a usage count with a fixed suffix, the
 * icon, and a button whose label depends on whether the user already has the app.
 */
package com.lanlador.myriadcampuses.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.bean.CamAppRankBean
import com.lanlador.myriadcampuses.util.loadImage

class CamAppRankAdapter(list: List<CamAppRankBean>?) : BaseQuickAdapter<CamAppRankBean,
        BaseViewHolder>(R.layout.item_app_ranking, list) {
    override fun convert(helper: BaseViewHolder, item: CamAppRankBean): Unit = with(helper) {
        setText(R.id.name,item.appName)
        // The rank comes from the holder's adapter position plus one, so the first row shows 1; it
        // follows list order, not any field of the item.
        setText(R.id.number,adapterPosition.plus(1).toString())
        setText(R.id.tex_user_num,"${item.num}人使用")
        loadImage(mContext,item.icon, getView(R.id.iv_icon))
        // Registers the button with the adapter's child-click listener, so taps are handled by
        // whoever sets that listener.
        addOnClickListener(R.id.use_app)
        val textUse = if (item.userHas) {
            mContext.resources.getString(R.string.used)
        } else {
            mContext.resources.getString(R.string.use)
        }
        setText(R.id.use_app, textUse)
    }
}
