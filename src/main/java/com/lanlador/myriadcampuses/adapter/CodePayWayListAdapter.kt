/*
 * Shows payment choices, each with a label and an icon picked by comparing its type string to
 * localized resource strings, plus a check mark for the chosen entry. Callers select an entry
 * through updateChoice, which rewrites every item's choice flag and redraws the whole list.
 */
package com.lanlador.myriadcampuses.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.bean.CodePayWayInfo

class CodePayWayListAdapter : BaseQuickAdapter<CodePayWayInfo, BaseViewHolder>(R.layout.choice_pay_way_list_item) {
    /**
     * Clears every flag, then sets it only on entries equal to info by ==, so a null or missing
     * info leaves nothing chosen.
     */
    fun updateChoice(info: CodePayWayInfo?) {
        mData.forEach {
            it.choice = false
            if(it == info){
                it.choice = true
            }
        }
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: CodePayWayInfo) {
        helper.apply {
            when(item.type){
                // Balance shows the money with a yuan sign, such as "type (¥20)" for money 20,
                // while the other kinds show info in brackets instead.
                mContext.getString(R.string.str_balance) ->{
                    setText(R.id.txt_pay_way, "${item.type} (¥${item.money})")
                    setImageResource(R.id.img_pay_way, R.mipmap.icon_balance02)
                }
                mContext.getString(R.string.str_life_help) ->{
                    setText(R.id.txt_pay_way, "${item.type} (${item.info})")
                    setImageResource(R.id.img_pay_way, R.mipmap.icon_life_help)
                }
                else ->{
                    setText(R.id.txt_pay_way, "${item.type} (${item.info})")
                    setImageResource(R.id.img_pay_way, R.mipmap.icon_ticket_pay)
                }
            }
            // setGone with true shows the mark, so only chosen entries display it.
            if(item.choice){
                setGone(R.id.img_choice,true)
            }else{
                setGone(R.id.img_choice,false)
            }

        }
    }
}
