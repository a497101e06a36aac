/*
 * Binds each CardBean's image, bank name, pay way, card type and card number into a bank card row.
 */
package com.lanlador.myriadcampuses.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.bean.CardBean

class BankCardListAdapter : BaseQuickAdapter<CardBean, BaseViewHolder>(R.layout.bank_card_list_item) {

    override fun convert(helper: BaseViewHolder, item: CardBean) {
        item.let {
            // img is cast to Int; any other runtime type throws ClassCastException.
            helper.setImageResource(R.id.iv_card, it.img as Int)
            helper.setText(R.id.txt_bank_name, it.bankName)
            helper.setText(R.id.txt_pay_way, it.payWay)
            helper.setText(R.id.txt_card_type, it.cardType)
            helper.setText(R.id.txt_card_last_num, it.cardNum)
        }
    }

}
