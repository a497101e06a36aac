/*
 * Binds one step of a request's state timeline to each row: name, time, description, a colored
 * point and a connecting line. The first row always reads as the submission, and later rows show
 * their state text plus any comma-separated labels. The last row hides its line and colors its
 * point by its own state, unless it is also the only row. Colors and texts depend on
 * adapterPosition and the adapter's data list, so rows must be rebound after the list changes.
 */
package com.valvolia.studentback.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.view.CircleView
import com.valvolia.studentback.R
import com.valvolia.studentback.bean.BackPendingStateBean

class BackPendingDesStateListAdapter : BaseQuickAdapter<BackPendingStateBean, BaseViewHolder>(R.layout.back_pending_state_list_item){
    override fun convert(helper: BaseViewHolder, item: BackPendingStateBean) {
        item.apply {
            helper.setText(R.id.txt_name,name)

            helper.setText(R.id.txt_time,time)
            // The description is cleared when infoDes is null.
            helper.setText(R.id.txt_info_des,infoDes)

            val colorF = Color.parseColor("#D3F4E4")
            val colorZ = Color.parseColor("#24C678")
            // Position 0 starts with the lighter color and every other row with the stronger one;
            // the last row may override this below.
            var color = if (helper.adapterPosition == 0) colorF else colorZ
            val dataList = data
            // Only the last row hides its line; with 3 items, position 2 matches size-1 and is
            // colored by state 0, 1, 2 or any other value.
            if(dataList.isNotEmpty() && helper.adapterPosition==dataList.size-1){
                helper.getView<View>(R.id.line).visibility = View.GONE

                color = when(item.state){
                    0-> Color.parseColor("#FF8E3D")
                    1->{
                        Color.parseColor("#24C678")
                    }
                    2->{
                        Color.parseColor("#F66A5C")
                    }
                    else-> Color.parseColor("#666666")
                }

                // A single row is both first and last, so it goes back to the first-row color.
                if(dataList.size==1){
                    color = colorF
                }
            }else{
                helper.getView<View>(R.id.line).visibility = View.VISIBLE
            }

            helper.getView<CircleView>(R.id.point_view).contentColor = color

            // Cleared first so a recycled view never keeps an earlier row's label.
            helper.setText(R.id.txt_label,"")

            if (helper.adapterPosition == 0) {
                helper.setText(R.id.txt_info,"发起申请")
            } else {
                if (!UiUtils.isEmpty2(label)) {
                    var result = ""
                    // Each part is wrapped in brackets, e.g. "a,b" gives " [ a ]  [ b ] ".
                    label?.split(",")?.forEach { it1 ->
                        result += " [ $it1 ] "
                    }

                    helper.setText(R.id.txt_label,result)
                }
                helper.setText(R.id.txt_info,when(state){
                    0->"待审核"
                    1->"已同意"
                    2->"已驳回"
                    else->"已取消"
                })
            }
        }
    }

}
