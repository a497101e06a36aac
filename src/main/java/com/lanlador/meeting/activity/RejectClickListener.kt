/*
 * Confirms rejection of a meeting booking through a dialog with a text field. On confirm, it
 * writes examineLogId and status 2 into the given map, adds the typed text as content when there
 * is any, and passes the map to the callback.
 */
package com.lanlador.meeting.activity

import android.view.View
import com.valvolia.base_utils.mvp.back.meeting.PendingList
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.view.ToastEditOptDialog

class RejectClickListener(private val activity: MeetingPendingDetailActivity, private val info: PendingList, private val param: HashMap<String, Any>, private val call : (HashMap<String, Any>) -> Unit) : View.OnClickListener {

    override fun onClick(v: View) {
        UiUtils.createEditOptDialog(activity, "驳回申请", "是否驳回该会议预约?"
                , "再想想", "驳回申请", object : ToastEditOptDialog.OnClickListener{
            override fun onYesClick(view: View?, text: String?) {
                param["examineLogId"] = info.examineLogId
                param["status"] = 2
                // When the text is empty, no content key is written, so the map keeps whatever
                // content an earlier call left in it.
                if (!UiUtils.isEmpty2(text))
                    param["content"] = text!!
                call(param)
            }

            // Declining sends nothing.
            override fun onNoClick(view: View?) {
            }
        }).show()
    }
}
