/*
 * Each family row gets type, name, cardNum and tel from its bean. They are written into text views
 * as they are, with no masking or formatting.
 */
package com.valvolia.tuition.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvolia.tuition.bean.UserFamilyInfoBean
import com.valvolia.tuition.R

/**
 * Family members: relation, name, id card number and phone.
 */
class UserFamilyListAdapter : BaseQuickAdapter<UserFamilyInfoBean, BaseViewHolder>(R.layout.user_family_list_item) {

    override fun convert(helper: BaseViewHolder, item: UserFamilyInfoBean) {
        helper.setText(R.id.txt_type, item.type)
        helper.setText(R.id.txt_name, item.name)
        helper.setText(R.id.txt_card_num, item.cardNum)
        helper.setText(R.id.txt_tel, item.tel)
    }
}
