/*
 * Handles the apply button. It requires a reason, then either uploads the picked photos so that
 * uploadBack finishes the request, or sends the refund request at once with an empty file field.
 */
package com.lanlador.myriadcampuses.activity

import android.view.View
import java.io.File
import com.lanlador.myriadcampuses.databinding.ActivityRefundApplyBinding
import com.lanlador.myriadcampuses.mvp.bean.request.RefundBean
import com.lanlador.myriadcampuses.mvp.bean.response.RefundInfo
import com.lanlador.myriadcampuses.util.isEmptyString

internal class SubmitClickListener(private val binding: ActivityRefundApplyBinding,
                                   private val activity: RefundApplyActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (isEmptyString(binding.editBuss.text.toString())) {
            activity.showMsg("请输入退款理由")
            return
        }
        // With photos picked they are uploaded first, and uploadBack sends the application with
        // their addresses.
        val files = activity.list.mapNotNull { it.url as? String }.filter { it.isNotEmpty() }.map { File(it) }
        if (files.isNotEmpty()) {
            activity.refundPresenter().upload(files)
            return
        }
        // This uses the same status split as uploadBack: 6, 9 and 13 update the refund from the
        // "refundInfo" extra, and other statuses submit a new one.
        if (activity.order.orderStatus == 6 || activity.order.orderStatus == 9 || activity.order.orderStatus == 13) {
            val info = activity.intent.extras?.getSerializable("refundInfo") as RefundInfo
            activity.refundPresenter().updateRefundApply(RefundBean(info.orderId, "", binding.editBuss.text.toString(), info.id, info.refundNum))
        } else {
            activity.refundPresenter().submitRefundApply(RefundBean(activity.order.orderId, "", binding.editBuss.text.toString(), null, null))
        }
    }
}
