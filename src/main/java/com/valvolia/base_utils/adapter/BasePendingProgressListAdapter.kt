/*
 * Draws a vertical progress timeline. The row's position picks which connector section (top,
 * centre or end) is visible. The first row's person is coloured with the primary colour. Optional
 * content text and a four-column image grid appear only when present.
 */
package com.valvolia.base_utils.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvolia.base_utils.R
import com.valvolia.base_utils.bean.BasePendingProgressBean
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.view.ninegridlayout.NineGridImageView

class BasePendingProgressListAdapter: BaseQuickAdapter<BasePendingProgressBean, BaseViewHolder>(R.layout.base_pending_progress_list_item) {
    override fun convert(helper: BaseViewHolder, bean: BasePendingProgressBean?) {
        bean?.let {
            // The position comes from indexOf, which uses equality, so two equal beans both get
            // the first one's index. Branches are checked in order, so a single-item list takes
            // the top branch even though it is also the last.
            when(mData.indexOf(it)){
                0->{
                    helper.setGone(R.id.ll_top,true)
                    helper.setGone(R.id.ll_center,false)
                    helper.setGone(R.id.ll_end,false)
                    helper.setTextColor(R.id.txt_person,ContextCompat.getColor(mContext,R.color.colorPrimary))
                }
                mData.size-1->{
                    helper.setGone(R.id.ll_top,false)
                    helper.setGone(R.id.ll_center,false)
                    helper.setGone(R.id.ll_end,true)
                    helper.setTextColor(R.id.txt_person,ContextCompat.getColor(mContext,R.color.color33))
                }
                else->{
                    helper.setGone(R.id.ll_top,false)
                    helper.setGone(R.id.ll_center,true)
                    helper.setGone(R.id.ll_end,false)
                    helper.setTextColor(R.id.txt_person,ContextCompat.getColor(mContext,R.color.color33))
                }
            }
            helper.setText(R.id.txt_person,it.person)
            helper.setText(R.id.txt_info,it.info)
            // Text is only set when content exists; otherwise the recycled view keeps old text,
            // but the later setGone hides it.
            if(!UiUtils.isEmpty2(it.content)){
                helper.setText(R.id.txt_content,it.content)
            }
            // The grid is shown only for a non-null, non-empty url list, and only then is it
            // filled.
            helper.setGone(R.id.imgs,!(it.url==null||it.url?.isEmpty()==true))
            if(!(it.url==null||it.url?.isEmpty()==true)){
                val imgs= helper.getView<NineGridImageView>(R.id.imgs)!!
                imgs.setColumn(4)
                imgs.setUrlList(it.url)
            }

            helper.setGone(R.id.txt_content,!UiUtils.isEmpty2(it.content))
            helper.setText(R.id.txt_time,it.time)
        }
    }
}
