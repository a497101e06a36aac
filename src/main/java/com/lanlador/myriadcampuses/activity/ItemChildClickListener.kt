/*
 * Handles taps on a grid item's delete icon by removing that file from the activity's shared list
 * and giving the list back to the adapter.
 */
package com.lanlador.myriadcampuses.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.databinding.ActivityRefundApplyBinding

internal class ItemChildClickListener(binding: ActivityRefundApplyBinding,
                                      private val activity: RefundApplyActivity) : BaseQuickAdapter.OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        if (view.id == R.id.iv_delete) {
            // The position indexes the adapter's data, and the object found there is then removed
            // from the list by equality.
            activity.list.remove(activity.adapter.getItem(position))
            activity.adapter.setData(activity.list, true)
        }
    }
}
