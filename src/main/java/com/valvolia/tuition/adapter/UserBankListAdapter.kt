package com.valvolia.tuition.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvolia.tuition.bean.UserBankBean
import com.valvolia.tuition.R

/**
 * Bank cards: bank, card number and whether it is the default card.
 */
class UserBankListAdapter : BaseQuickAdapter<UserBankBean, BaseViewHolder>(R.layout.user_bank_list_item) {

    override fun convert(helper: BaseViewHolder, item: UserBankBean) {
        helper.setText(R.id.txt_bank_name, item.bankName)
        helper.setText(R.id.txt_bank_num, item.bankNum)
        helper.setGone(R.id.txt_default, item.isDefault)
    }
}
