package com.valvolia.base_utils.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvolia.base_utils.R
import com.valvolia.base_utils.bean.KeyboardModel
import com.valvolia.base_utils.utils.UiUtils

//gridview item的适配器
class GirdViewAdapter: BaseQuickAdapter<KeyboardModel, BaseViewHolder>(R.layout.item_gridview_keyboard){

    /**
     * The item is drawn as one of three cells: a delete icon, an empty blank cell, or a key
     * showing its main and English labels.
     */
    override fun convert(helper: BaseViewHolder, model: KeyboardModel?) {
        model?.let {
            // The literal key "delete" takes priority over the blank check. The return leaves
            // convert entirely.
            if(it.key=="delete"){
                helper.setVisible(R.id.iv_delete,true)
                helper.setVisible(R.id.ll_keys,false)
                return
            }
            // A blank key hides both views, leaving an empty, inert-looking cell.
            if(UiUtils.isEmpty2(it.key)){
                helper.setVisible(R.id.iv_delete,false)
                helper.setVisible(R.id.ll_keys,false)
                return
            }else{
                helper.setVisible(R.id.iv_delete,false)
                helper.setVisible(R.id.ll_keys,true)
                helper.setText(R.id.tv_key,model.key)
                helper.setText(R.id.tv_key_eng,model.keyEng)
            }
        }


    }
}
