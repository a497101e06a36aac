/*
 * Holds the state for one pending-detail screen: getPendingDetail fetches an item and posts it to
 * info, and pending submits an approval decision. The shared map collects applyId and status and,
 * for a rejection, reason. doPending then sends it. On success a toast is shown and the top
 * activity is finished.
 */
package com.valvolia.msgcenter.model

import android.view.View
import com.valvolia.base_utils.mvvm.api.apiService
import com.valvolia.base_utils.mvvm.api.request
import com.valvolia.base_utils.mvvm.base.BaseModel
import com.valvolia.base_utils.mvvm.bean.back.msgcenter.MsgPendingListItem
import com.valvolia.base_utils.mvvm.livedata.BooleanLiveData
import com.valvolia.base_utils.mvvm.livedata.StringLiveData
import com.valvolia.base_utils.mvvm.livedata.UnPeekLiveData
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.UiUtils.createEditOptDialog
import com.valvolia.base_utils.utils.UiUtils.isEmpty2
import com.valvolia.base_utils.utils.UiUtils.showToast
import com.valvolia.base_utils.view.ToastEditOptDialog

/**
 * @描述 消息待办详情
 */
class MsgPendingDetailViewModel : BaseModel() {
    val id = StringLiveData()

    val isPending = BooleanLiveData()
    val info = UnPeekLiveData<MsgPendingListItem>()

    private val map = hashMapOf<String, Any>()

    /**
     * applyId is read from id's value at the time of the call. Type 2 first opens the reason
     * dialog; any other type is sent at once.
     */
    fun pending(type: Int) {
        map["applyId"] = id.value
        map["status"] = type
        if (type == 2) {
            dialog.show()
        } else {
            doPending()
        }
    }

    /**
     * Created once, on first use, against the activity on top at that moment, and reused for later
     * rejections.
     */
    private val dialog by lazy {
        val activity = ActivityUtils.getTopActivity()
        createEditOptDialog(activity, "审批意见", "请输入驳回理由", "取消", "确定", object : ToastEditOptDialog.OnClickListener {
            override fun onYesClick(dialog: View?, text: String?) {
                // A blank reason shows a toast and leaves the request unsent.
                if (isEmpty2(text)) {
                    showToast("驳回必须填写审批意见")
                    return
                }
                // reason stays in the map after this, so a later call to pending sends it again
                // along with the new status.
                map["reason"] = text!!
                doPending()
            }

            override fun onNoClick(dialog: View?) {
            }

        })
    }

    fun doPending() {
        // Only a success callback is passed to request here.
        request({ apiService.pendingChangeTel(map) }, {
                showToast("审批成功!!")
                ActivityUtils.finishTopActivity()
        })
    }

    fun getPendingDetail(id: String) {
        request({ apiService.getPendingMsgDetail(id) }, {
            // A null reply leaves info unchanged.
            if (it != null) {
                info.postValue(it)
            }
        })
    }
}
