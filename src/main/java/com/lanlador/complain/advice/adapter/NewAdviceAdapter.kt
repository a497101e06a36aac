/*
 * Binds the latest suggestions on the suggestion home to new_advice_list_item rows: the type, the
 * creation date and a state name taken from adviceStateName.
 */
package com.lanlador.complain.advice.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.complain.advice.R
import com.valvolia.base_utils.mvp.back.advice.AdviceRecordInfoBack

/**
 * The latest suggestions on the suggestion home: type, time and state.
 */
class NewAdviceAdapter : BaseQuickAdapter<AdviceRecordInfoBack.X, BaseViewHolder>(R.layout.new_advice_list_item) {
    override fun convert(helper: BaseViewHolder, item: AdviceRecordInfoBack.X) {
        helper.setText(R.id.txt_advice_type, item.suggestionType)
        helper.setText(R.id.txt_advice_time, item.createDate)
        // adviceStateName also maps "6", which complaints lack; any unlisted code, or a null
        // status, shows blank.
        helper.setText(R.id.txt_advice_state, adviceStateName(item.status))
    }
}
