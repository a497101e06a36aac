/*
 * Handles a tap on a row of the latest-requests list. It looks up that row's item in the adapter
 * given to the constructor and opens YDHandledDetailsActivity with the item's id under the
 * "requestId" key.
 */
package com.lanlador.repair.mvvm.ui

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lanlador.repair.mvvm.adapter.YDLatestRequestsListAdapter
import com.valvolia.base_utils.ext.put
import com.valvolia.base_utils.utils.ActivityUtils

class RequestClickListener(private val adapter: YDLatestRequestsListAdapter) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(quickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val item = adapter.getItem(position)
        // If getItem gives null for this position, the tap does nothing.
        item?.let {
            val bundle = Bundle()
            bundle.put("requestId", item.id)
            ActivityUtils.startActivity(
                bundle,
                YDHandledDetailsActivity::class.java
            )
        }
    }
}
