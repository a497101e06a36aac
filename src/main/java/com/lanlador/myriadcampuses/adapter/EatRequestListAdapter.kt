/*
 * Binds a row from the applicant's side: the request type, the person handling it, the request
 * date, and a status label drawable. The label's text and colours come from the status code and go
 * to UiUtils.createLabelDrawable.
 */
package com.lanlador.myriadcampuses.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.mvp.bean.response.RequestBack
import com.lanlador.myriadcampuses.util.DateUtils
import com.valvolia.base_utils.utils.UiUtils

class EatRequestListAdapter : BaseQuickAdapter<RequestBack.RequestBean, BaseViewHolder>(R.layout.eat_request_list_item) {
    override fun convert(helper: BaseViewHolder, item: RequestBack.RequestBean) {
        // The request suffix is appended to the ticket name; the type and the pending person are
        // set only when non-null.
        item.ticketName?.let { helper.setText(R.id.txt_type, "$it${mContext.getString(R.string.str_req)}") }
        item.applyName?.let { helper.setText(R.id.txt_pending_person, "${mContext.getString(R.string.str_pending_person)}：$it") }
        // Unlike the pending list, the time text has no prefix; a null createDate passes null to
        // setText, and otherwise the epoch-millisecond string is converted with toLong and
        // formatted with the date pattern.
        helper.setText(R.id.txt_time, item.createDate?.toLong()?.let { DateUtils.formatMillis(it, DateUtils.getDateFormat()) })
        val txtStatus: TextView? = helper.getView(R.id.txt_state)
        var labelText = ""
        var txtColor = ""
        var bgColor = ""
        // Status "0" shows the waiting label and "1" and "2" the agreed and returned labels, while
        // any other status, or a null one, keeps empty strings.
        item.status?.let {
            when (it) {
                "0" -> {
                    labelText = mContext.getString(R.string.str_wait_pending)
                    txtColor = "#00A4FF"
                    bgColor = "#CCEDFF"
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
        // The label drawable is assigned on every bind with fixed size arguments, even when the
        // label text is empty.
        txtStatus?.background = UiUtils.createLabelDrawable(mContext, labelText, txtColor, bgColor, 3f, 1f, 50f, 20f)
    }
}
