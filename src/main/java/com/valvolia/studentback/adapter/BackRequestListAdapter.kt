/*
 * Binds a return request to a row with its name, school, class, request time and a state badge.
 * The badge comes from UiUtils.createLabelDrawable, given a label text and two hex color strings
 * held as the single pair of a one-entry map. States 0 to 5 each have their own text; states 1 and
 * 3 share colors but differ in text.
 */
package com.valvolia.studentback.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.studentback.R
import com.valvolia.studentback.bean.BackRequestBean

class BackRequestListAdapter : BaseQuickAdapter<BackRequestBean, BaseViewHolder>(R.layout.back_request_list_item){
    override fun convert(helper: BaseViewHolder, item: BackRequestBean) {
        helper.setText(R.id.txt_name,item.name)
        helper.setText(R.id.txt_school,item.school)
        // The class text is set from clas, or cleared when clas is null.
        if(item.clas!=null){
            helper.setText(R.id.txt_clas,item.clas)
        }else{
            helper.setText(R.id.txt_clas,"")
        }
        helper.setText(R.id.txt_request_time,item.time)

        // Branches are not in numeric order, so a new state must be checked against every branch.
        when(item.state){
            // keys.first() and values.first() read the map's only pair, so the first string goes
            // in as the first color argument and the second as the other.
            0-> mapOf<String, String>("#FF8E3D" to "#FFE8D8").apply {
                helper.getView<TextView>(R.id.txt_state).background = UiUtils.createLabelDrawable(mContext,"待审核",keys.first(),values.first())
            }
            1-> mapOf<String,String>("#24C678" to "#D3F4E4").apply {
                helper.getView<TextView>(R.id.txt_state).background = UiUtils.createLabelDrawable(mContext,"已同意",keys.first(),values.first())
            }
            2-> mapOf<String,String>("#F66A5C" to "#FDE1DE").apply {
                helper.getView<TextView>(R.id.txt_state).background = UiUtils.createLabelDrawable(mContext,"已驳回",keys.first(),values.first())
            }
            4-> mapOf<String,String>("#666666" to "#EBEBEB").apply {
                helper.getView<TextView>(R.id.txt_state).background = UiUtils.createLabelDrawable(mContext,"已取消",keys.first(),values.first())
            }
            5-> mapOf<String,String>("#00A4FF" to "#CCEDFF").apply {
                helper.getView<TextView>(R.id.txt_state).background = UiUtils.createLabelDrawable(mContext,"审核中",keys.first(),values.first())
            }
            3-> mapOf<String,String>("#24C678" to "#D3F4E4").apply {
                helper.getView<TextView>(R.id.txt_state).background = UiUtils.createLabelDrawable(mContext,"已返校",keys.first(),values.first())
            }
            else->mapOf<String,String>().apply {
                helper.getView<TextView>(R.id.txt_state).background = UiUtils.createLabelDrawable(mContext,"","","")
            }
        }
    }
}
