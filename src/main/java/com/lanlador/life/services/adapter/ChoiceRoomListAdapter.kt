/*
 * Binds each room choice's info text into the txt_item view of choice_room_list_item; a null item
 * leaves the recycled row as it was.
 */
package com.lanlador.life.services.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.life.services.R
import com.lanlador.life.services.bean.ChoiceRoomBean

class ChoiceRoomListAdapter : BaseQuickAdapter<ChoiceRoomBean, BaseViewHolder>(R.layout.choice_room_list_item) {
    override fun convert(helper: BaseViewHolder, bean: ChoiceRoomBean?) {
        bean?.apply {
            helper.setText(R.id.txt_item, info)
        }
    }
}
