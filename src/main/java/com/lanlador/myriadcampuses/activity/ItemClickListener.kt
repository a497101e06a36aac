/*
 * Opens the detail screen for a tapped feedback record, passing its feedbackId as the "bussInfo"
 * extra that BussBackDetailActivity reads.
 */
package com.lanlador.myriadcampuses.activity

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.myriadcampuses.adapter.BussBackListAdapter
import com.valvolia.base_utils.utils.ActivityUtils

class ItemClickListener(private val adapter: BussBackListAdapter) : BaseQuickAdapter.OnItemClickListener {
  override fun onItemClick(
    adapter: BaseQuickAdapter<Any, BaseViewHolder>,
    view: View,
    position: Int
  ) {
    // Reads from the stored BussBackListAdapter rather than the parameter, whose items are typed
    // Any, so the item exposes feedbackId. A null item opens nothing.
    val data = this.adapter.getItem(position)
    data?.let {
      val mBundle = Bundle()
      mBundle.putString("bussInfo", it.feedbackId)
      ActivityUtils.startActivity(mBundle, BussBackDetailActivity::class.java)
    }
  }
}
