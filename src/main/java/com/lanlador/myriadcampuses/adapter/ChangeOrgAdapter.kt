/*
 * Lists offices by school name and shows the selection mark only for an office whose select flag
 * is true.
 */
package com.lanlador.myriadcampuses.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.mvp.bean.response.Login

class ChangeOrgAdapter(list: List<Login.Office>?) : BaseQuickAdapter<Login.Office,
        BaseViewHolder>(R.layout.item_user_org,list) {

    override fun convert(helper: BaseViewHolder, office: Login.Office?): Unit = with(helper) {
        setText(R.id.name, office?.schoolName)
        // The flag is read with !!, so every office bound here must have select set.
        setVisible(R.id.iv_select, office?.select!!)
    }
}
