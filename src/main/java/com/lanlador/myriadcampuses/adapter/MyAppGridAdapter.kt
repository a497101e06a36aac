/*
 * Binds the user's apps to a draggable grid of names and icons. Each cell's option icon is shown
 * only while edit mode is on.
 */
package com.lanlador.myriadcampuses.adapter

import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.mvp.bean.response.Application
import com.lanlador.myriadcampuses.util.loadIcon

/**
 * 我的应用
 */
class MyAppGridAdapter :
    BaseItemDraggableAdapter<Application, BaseViewHolder>(R.layout.my_app_manage_list_item, null) {
    var isEdit: Boolean = false
        private set

    override fun convert(helper: BaseViewHolder, item: Application?) {
        item?.let {
            helper.setText(R.id.txt_name, it.appName)
            val url = it.icon
            mContext.loadIcon(url, helper.getView(R.id.iv_icon))
            helper.setGone(R.id.iv_opt, isEdit)
        }


    }

    /**
     * Changing the mode rebinds every cell, so all the option icons appear or hide together.
     */
    fun isEdit(isEdit: Boolean) {
        this.isEdit = isEdit
        notifyDataSetChanged()
    }

}
