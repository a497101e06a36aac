/*
 * Routes taps on the photo grid. Any item but the last goes to the activity's image viewer, while
 * the last item opens the photo chooser only when its url is the ic_add_file resource.
 */
package com.lanlador.myriadcampuses.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.bean.FileInfo
import com.lanlador.myriadcampuses.databinding.ActivityRefundApplyBinding
import com.valvolia.base_utils.bean.BaseLocalMedia
import com.valvolia.base_utils.utils.MediaPickCallback
import com.valvolia.base_utils.utils.UiUtils

internal class RefundPicClickListener(private val binding: ActivityRefundApplyBinding,
                                 private val activity: RefundApplyActivity) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        if (activity.adapter.data.lastIndex != position) {
            activity.showImageList(activity.adapter, binding.fileList, position)
        } else {
            // If the last item is a real file rather than that resource, it is shown like the
            // others.
            if ((activity.adapter.data.last() as FileInfo).url == R.mipmap.ic_add_file) {
                //添加图片
                UiUtils.showPhotoChooseDialog(activity,
                        activity.adapter.data.size, object : MediaPickCallback() {
                    override fun onResult(list: List<BaseLocalMedia>?) {
                        // The chosen media return through setPicSelectResult, which puts them at
                        // the front of the list.
                        activity.setPicSelectResult(list)
                    }
                }, 9)
            } else {
                activity.showImageList(activity.adapter, binding.fileList, position)
            }
        }
    }
}
