/*
 * Binds an app category's name and icon to a menu cell; a null category gives a null name and
 * passes a null icon to loadIcon, along with R.mipmap.ic_app_menu_life as its last argument.
 */
package com.lanlador.myriadcampuses.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.mvp.bean.response.CamAppClass
import com.lanlador.myriadcampuses.util.loadIcon

class CamAppClassAdapter(list: List<CamAppClass>?) : BaseQuickAdapter<CamAppClass,
        BaseViewHolder>(R.layout.item_app_menu, list) {
    override fun convert(helper: BaseViewHolder, cac: CamAppClass?): Unit = with(helper) {
        setText(R.id.txt_name,cac?.className)
        loadIcon(mContext, cac?.icon, getView(R.id.iv_icon), R.mipmap.ic_app_menu_life)
    }
}
