/*
 * Each contact row shows the bean's type and num in two text views. They are set as they are, with
 * no formatting of the number.
 */
package com.valvolia.tuition.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvolia.tuition.bean.UserContractBean
import com.valvolia.tuition.R

/**
 * Contacts: type and number.
 */
class UserContractListAdapter : BaseQuickAdapter<UserContractBean, BaseViewHolder>(R.layout.user_contract_list_item) {

    override fun convert(helper: BaseViewHolder, item: UserContractBean) {
        helper.setText(R.id.txt_type, item.type)
        helper.setText(R.id.txt_num, item.num)
    }
}
