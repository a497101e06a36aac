/*
 * Confirms approval of a meeting booking through a two-button dialog before anything is sent. On
 * confirm, it writes examineLogId and status 1 into the map it was given and passes that map to
 * the supplied callback.
 */
package com.lanlador.meeting.activity

import android.view.View
import com.valvolia.base_utils.mvp.back.meeting.PendingList
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.view.ToastOptDialog

class PassClickListener(private val activity: MeetingPendingDetailActivity, private val info: PendingList, private val param: HashMap<String, Any>, private val call : (HashMap<String, Any>) -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        UiUtils.createOptDialog(activity, "同意申请", "是否通过该会议预约?", "再想想", "通过申请", object : ToastOptDialog.OnClickListener{
            override fun onYesClick(view: View?) {
                // Overwrites any status a previous confirmation left in the shared map.
                param["examineLogId"] = info.examineLogId
                param["status"] = 1
                call(param)
            }

            // Declining sends nothing.
            override fun onNoClick(view: View?) {
            }
        }).show()
    }
}
