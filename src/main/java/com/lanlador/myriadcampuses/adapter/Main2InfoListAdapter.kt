/*
 * Binds each plain string to the name text of an app list row, and sets no other view.
 */
package com.lanlador.myriadcampuses.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.myriadcampuses.R

class Main2InfoListAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.app_list_item){
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.txt_name,item)
    }

}
