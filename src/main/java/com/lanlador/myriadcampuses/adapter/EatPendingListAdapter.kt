/*
 * Binds a pending approval row: the request type, the applicant, the formatted request time, and a
 * status label drawable. The label's text and colour strings are chosen from the status code and
 * handed to UiUtils.createLabelDrawable.
 */
package com.lanlador.myriadcampuses.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.mvp.bean.response.PendingBack
import com.lanlador.myriadcampuses.util.DateUtils
import com.valvolia.base_utils.utils.UiUtils

class EatPendingListAdapter : BaseQuickAdapter<PendingBack.PendingBean, BaseViewHolder>(R.layout.eat_pending_list_item) {
    override fun convert(helper: BaseViewHolder, item: PendingBack.PendingBean) {
        // The request suffix string is appended to the ticket name; type and applicant are set
        // only when their fields are non-null.
        item.ticketName?.let { helper.setText(R.id.txt_type, "$it${mContext.getString(R.string.str_req)}") }
        item.applyName?.let { helper.setText(R.id.txt_request_person, "${mContext.getString(R.string.str_req_person)}：$it") }
        // createDate holds epoch milliseconds as a string and is converted with toLong; when it is
        // null, the time part is empty and only the prefix and colon remain.
        helper.setText(R.id.txt_time, "${mContext.getString(R.string.str_req_time)}：${item.createDate?.toLong()?.let { DateUtils.formatMillis(it, DateUtils.getDateFormat()) } ?: ""}")
        val txtStatus: TextView? = helper.getView(R.id.txt_status)
        // Clears any earlier background before the label drawable is assigned.
        txtStatus?.setBackgroundResource(0)
        var labelText = ""
        var txtColor = ""
        var bgColor = ""
        // Status "0" gets the literal NEW label, while "1" and "2" use the localized agreed and
        // returned strings; any other status, or a null one, leaves empty text and colour strings.
        item.status?.let {
            when (it) {
                "0" -> {
                    labelText = "NEW"
                    txtColor = "#ffffff"
                    bgColor = "#FF3B30"
                }
                "1" -> {
                    labelText = mContext.getString(R.string.str_agreed)
                    txtColor = "#5EA20F"
                    bgColor = "#F6FFED"
                }
                "2" -> {
                    labelText = mContext.getString(R.string.str_returned)
                    txtColor = "#FF3B30"
                    bgColor = "#FFF0EF"
                }
            }
        }
        // The drawable is rebuilt on every bind, including for unknown statuses, with the chosen
        // strings and fixed size arguments.
        txtStatus?.background = UiUtils.createLabelDrawable(mContext, labelText, txtColor, bgColor, 3f, 1f, 50f, 20f)
    }
}
