/*
 * Lists people as pairs of company name and customer name. The adapter starts with no data, and
 * each bind copies the two fields into the row's text views.
 */
package com.lanlador.myriadcampuses.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.mvp.bean.request.AddReq

class DesPersonListAdapter:BaseQuickAdapter<AddReq.PersonBean, BaseViewHolder>(R.layout.des_person_item,null) {
    override fun convert(helper: BaseViewHolder, item: AddReq.PersonBean) {
        var txtCompany = helper.getView<TextView>(R.id.txt_company)
        var txtName = helper.getView<TextView>(R.id.txt_name)

        txtCompany.text = item.companyName
        txtName.text = item.customerName
    }
}
