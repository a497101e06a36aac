/*
 * Shows a strip of app icons. When setNewDatas gets more than seven apps, it keeps those that
 * indexOf places in the first seven and records the full length. convert then turns the seventh
 * cell into a count of the rest.
 */
package com.lanlador.myriadcampuses.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.mvp.bean.response.Application
import com.lanlador.myriadcampuses.util.loadIcon

class HorMyAppListAdapter : BaseQuickAdapter<Application, BaseViewHolder>(R.layout.hor_my_app_list_item) {

    /**
     * Holds the full length of a trimmed list, or 0 when the list was not trimmed.
     */
    private var size = 0

    fun setNewDatas(list: List<Application>?) {
        // Ten apps keep indices 0 to 6 with size 10, so the seventh cell shows +4, which counts
        // its own app plus the three dropped ones.
        val newList = if (list != null && list.size > 7) {
            size = list.size
            val temList = ArrayList<Application>()
            list.forEach {
                if (list.indexOf(it) > 6) {
                    //do nothing
                } else {
                    temList.add(it)
                }
            }
            temList
        } else {
            size = 0
            list?.toList() ?: emptyList()
        }

        setNewData(newList)
    }

    override fun convert(helper: BaseViewHolder, item: Application?) {
        item?.let {
            mContext.loadIcon(item.icon, helper.getView(R.id.iv_icon))
            // the seventh slot shows the count of hidden apps only when the list was cut
            val isMore = size > 7 && mData.indexOf(item) == 6
            helper.setGone(R.id.txt_count, isMore)
            helper.setGone(R.id.iv_icon, !isMore)
            helper.setText(R.id.txt_count, "+${(size - 6)}")
        }
    }
}
