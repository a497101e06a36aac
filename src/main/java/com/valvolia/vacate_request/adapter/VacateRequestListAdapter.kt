/*
 * Binds leave request records to list rows. setNewDatas stores a teacher flag and hands the
 * adapter a mutable copy of the list. convert then reads that flag on every row to choose the name
 * shown and whether the arrival button appears.
 */
package com.valvolia.vacate_request.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvolia.base_utils.mvp.back.vacate.VacateRequest
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.vacate_request.R

/**
 * 假勤申请列表. Teacher lists (approval, CC) name the student; the student's own list names the
 * current approver and shows 销假 (fr_arrived) where the record allows it.
 */
class VacateRequestListAdapter : BaseQuickAdapter<VacateRequest, BaseViewHolder>(R.layout.vacate_request_list_item) {

    private var isTeacher = false

    fun setNewDatas(list: List<VacateRequest>?, isTeacher: Boolean) {
        this.isTeacher = isTeacher
        // The flag is set before setNewData, so rows bound by that call already read the new
        // value.
        setNewData(list?.toMutableList())
    }

    override fun convert(helper: BaseViewHolder, item: VacateRequest?) {
        // A null item returns early, so a reused row keeps its previous content.
        item ?: return
        helper.apply {
            setText(R.id.txt_name, if (isTeacher) item.studentName else item.nowLevelUserName)
            setText(R.id.txt_vacate_type, item.type)
            setText(R.id.txt_vacate_time, "${item.startTime} 至 ${item.endTime}")
            setText(R.id.txt_vacate_time_long, item.longTime)
            setText(R.id.txt_submit_time, item.createDate)
            // Shown only when the list is not a teacher's and showLeaveBtn is true; a null
            // showLeaveBtn counts as false.
            setGone(R.id.fr_arrived, !isTeacher && item.showLeaveBtn == true)
            addOnClickListener(R.id.fr_arrived)
            // Statuses 0, 1, 2, 4 and 5 each get their own label and colours; any other value,
            // such as 3 or null, takes the last triple.
            val (label, color, bgColor) = when (item.status) {
                "0" -> Triple("待审核", "#FF8E3D", "#FFEEE2")
                "1" -> Triple("已同意", "#5EA20F", "#F6FFED")
                "2" -> Triple("已驳回", "#FF3B30", "#FFF0EF")
                "4" -> Triple("待销假", "#00A4FF", "#CCEDFF")
                "5" -> Triple("已销假", "#722ED1", "#F9F0FF")
                else -> Triple("已撤销", "#999999", "#F5F5F5")
            }
            getView<AppCompatTextView>(R.id.txt_status).background =
                    UiUtils.createLabelDrawable(mContext, label, color, bgColor, 3F, 1F, 50F, 20F)
        }
    }
}
