/*
 * Each row shows the bean's info text and sets iv_icon from bg. bg is used as an image resource
 * id, so it must name a drawable resource.
 */
package com.valvolia.tuition.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvolia.tuition.bean.UserBaseInfoBean
import com.valvolia.tuition.R

/**
 * Profile sections: icon and name.
 */
class UserBaseInfoAdapter : BaseQuickAdapter<UserBaseInfoBean, BaseViewHolder>(R.layout.user_base_info_list_item) {

    override fun convert(helper: BaseViewHolder, item: UserBaseInfoBean) {
        helper.setText(R.id.txt_info, item.info)
        helper.setImageResource(R.id.iv_icon, item.bg)
    }
}
