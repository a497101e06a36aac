/*
 * Fills each address row from its bean, one field to one text view: type, name, tel, postCode and
 * address. Nothing is formatted, so a row shows exactly what the bean holds.
 */
package com.valvolia.tuition.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvolia.tuition.bean.UserAddressInfoBean
import com.valvolia.tuition.R

/**
 * Addresses: type, name, phone, post code and address.
 */
class UserAddressListAdapter : BaseQuickAdapter<UserAddressInfoBean, BaseViewHolder>(R.layout.user_address_list_item) {

    override fun convert(helper: BaseViewHolder, item: UserAddressInfoBean) {
        helper.setText(R.id.txt_type, item.type)
        helper.setText(R.id.txt_name, item.name)
        helper.setText(R.id.txt_tel, item.tel)
        helper.setText(R.id.txt_post_code, item.postCode)
        helper.setText(R.id.txt_address, item.address)
    }
}
