/*
 * Load-more callback for the feedback list. Each request calls getBussListInfo with its default
 * argument on the activity's model, and the results come back through the activity's observers.
 */
package com.lanlador.myriadcampuses.activity

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lanlador.myriadcampuses.databinding.ActivityBussBackListBinding

class BussBackLoadMoreListener(
  view: RecyclerView,
  binding: ActivityBussBackListBinding,
  private val activity: BussBackListActivity
) : BaseQuickAdapter.RequestLoadMoreListener {
  override fun onLoadMoreRequested() {
    activity.model.getBussListInfo()
  }
}
