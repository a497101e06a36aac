/*
 * Binds each pending-message item into a row of msg_pending_list_item: a fixed type label, the new
 * phone, the submit time, a name line and a status label. Which name is shown depends on the
 * isPending flag set through setPending. convert reads that flag each time it binds a row, so it
 * takes effect for rows bound after it is set. The status label is built as a drawable from the
 * item's eamineStatus.
 */
package com.valvolia.msgcenter.adapter

import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvolia.base_utils.mvvm.bean.back.msgcenter.MsgPendingListItem
import com.valvolia.base_utils.utils.UiUtils.createLabelDrawable
import com.valvolia.base_utils.utils.getStringRes
import com.valvolia.msgcenter.R

/**
 * @描述 消息待办列表adapter
 */
class MsgPendingListAdapter : BaseQuickAdapter<MsgPendingListItem, BaseViewHolder>(R.layout.msg_pending_list_item) {


    override fun convert(helper: BaseViewHolder, item: MsgPendingListItem?) {
        if (item != null) {
            helper.setText(R.id.txt_type, getStringRes(R.string.str_change_tel))
            helper.setText(R.id.txt_new_tel, StringUtils.getString(R.string.str_new_tel, item.newPhone))
            helper.setText(R.id.txt_time, StringUtils.getString(R.string.str_submit_time, item.createDate))
            // When true, the row shows memberName in the str_req_name format; when false, it shows
            // eamineName in the str_pending_name format.
            if (isPending) {
                helper.setText(R.id.txt_req_name, StringUtils.getString(R.string.str_req_name, item.memberName))
            } else {
                helper.setText(R.id.txt_req_name, StringUtils.getString(R.string.str_pending_name, item.eamineName))
            }
            // These three values are set only when eamineStatus is 0, 1 or 2, which pick the label
            // text, its font color and its background color.
            var state = ""
            var fontColors = ""
            var bgColors = ""
            // With a null status, nothing is assigned to the state view's background in this call.
            if (item.eamineStatus != null) {
                when (item.eamineStatus!!.toInt()) {
                    0 -> {  //待审批
                        state = "审批中"
                        fontColors = "#00A4FF"
                        bgColors = "#CCEDFF"
                    }
                    1 -> { //已同意
                        state = "已同意"
                        fontColors = "#5EA20F"
                        bgColors = "#F6FFED"
                    }
                    2 -> {   //已拒绝
                        state = "已驳回"
                        fontColors = "#FF3B30"
                        bgColors = "#FFF0EF"
                    }
                }
                // The label goes in as the TextView's background drawable, built from the state
                // text and the two colors, rather than as its text. The four numbers are passed to
                // createLabelDrawable as given.
                helper.getView<TextView>(R.id.txt_state).background =
                    createLabelDrawable(
                        mContext,
                        state,
                        fontColors,
                        bgColors,
                        3f,
                        1f,
                        50f,
                        20f
                    )
            }
        }
    }

    /**
     * Read by convert on every bind and defaults to false.
     */
    private var isPending = false

    /**
     * Nothing here rebinds rows, so only rows bound after this call reflect the new value.
     */
    fun setPending(isPending: Boolean) {
        this.isPending = isPending
    }
}
