/*
 * Shows a description entry as two text fields, the item's type in the name view and its content
 * in the content view, with no other logic.
 */
package com.lanlador.myriadcampuses.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.bean.ChangeDesBean

class ChangeDesAdapter : BaseQuickAdapter<ChangeDesBean, BaseViewHolder>(R.layout.change_des_item) {
    override fun convert(helper: BaseViewHolder, item: ChangeDesBean): Unit  = with(helper){
        setText(R.id.txt_des_name,item.type)
        setText(R.id.txt_content,item.content)
    }
}
