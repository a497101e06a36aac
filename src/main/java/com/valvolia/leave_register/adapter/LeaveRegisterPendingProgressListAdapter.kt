/*
 * Binds approval progress steps as a vertical timeline, choosing the connector pieces from each
 * item's position in mData. The first item shows the top piece and a primary-coloured person name.
 * The last item shows the end piece, and every other item shows the centre piece. The content line
 * is shown only when it is non-empty.
 */
package com.valvolia.leave_register.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.leave_register.R
import com.valvolia.leave_register.bean.PendingProgressBean

class LeaveRegisterPendingProgressListAdapter :BaseQuickAdapter<PendingProgressBean,BaseViewHolder>(R.layout.leave_register_pending_progress_list_item)  {

    override fun convert(helper: BaseViewHolder, bean: PendingProgressBean?) {
        bean?.let {
            helper.apply {
                // indexOf returns the position of the first equal element. With a single item,
                // index 0 matches the first branch before the size-1 branch is tried, so a lone
                // step is drawn with the top piece.
                when (mData.indexOf(bean)) {
                    0 -> {
                        setGone(R.id.ll_top,true)
                        setGone(R.id.ll_center,false)
                        setGone(R.id.ll_end,false)
                        setTextColor(R.id.txt_person, ContextCompat.getColor(mContext,R.color.colorPrimary))
                    }
                    mData.size -1 -> {
                        setGone(R.id.ll_top,false)
                        setGone(R.id.ll_center,false)
                        setGone(R.id.ll_end,true)
                        setTextColor(R.id.txt_person, ContextCompat.getColor(mContext,R.color.color33))
                    }else -> {
                    setGone(R.id.ll_top,false)
                    setGone(R.id.ll_center,true)
                    setGone(R.id.ll_end,false)
                    setTextColor(R.id.txt_person, ContextCompat.getColor(mContext,R.color.color33))
                }
                }

                setText(R.id.txt_person,bean.person)
                setText(R.id.txt_info,bean.info)
                // Text is set only when content is non-empty, and the next line hides the view
                // otherwise, so leftover text in a recycled row stays hidden.
                if (!UiUtils.isEmpty2(bean.content)) setText(R.id.txt_content,bean.content)
                setGone(R.id.txt_content,!UiUtils.isEmpty2(bean.content))
                setText(R.id.txt_time,bean.time)
            }
        }
    }
}
