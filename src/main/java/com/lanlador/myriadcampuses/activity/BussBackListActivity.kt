/*
 * Lists feedback records with pull-to-refresh and paged loading, and links to creating a record
 * and to each record's detail. BussBackListModel holds the paging state. Refreshes and onResume
 * call getBussListInfo(true), while the load-more listener calls it with its default argument. The
 * bussList observer then replaces or appends adapter data according to model.isFirst. The isLast
 * observer tells the adapter whether more pages remain.
 */
package com.lanlador.myriadcampuses.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.adapter.BussBackListAdapter
import com.lanlador.myriadcampuses.databinding.ActivityBussBackListBinding
import com.lanlador.myriadcampuses.mvp.model.BussBackListModel
import com.valvolia.base_utils.ext.bindToolBar
import com.valvolia.base_utils.mvvm.base.BaseVmDbActivity
import com.valvolia.base_utils.utils.getStringRes
import com.valvolia.base_utils.view.CustomLoadMoreView

class BussBackListActivity : BaseVmDbActivity<BussBackListModel, ActivityBussBackListBinding>() {
  override fun layoutId(): Int = R.layout.activity_buss_back_list

  /**
   * Not private because BussBackLoadMoreListener reaches getBussListInfo through this property.
   */
  val model by viewModels<BussBackListModel>()
  private val adapter by lazy { BussBackListAdapter() }

  override fun createObserver() {
    model.bussList.observe(this, Observer {
      // Ends the pull-to-refresh indicator on every delivery, whether the data came from a refresh
      // or from a page load.
      mDatabind.refresh.finishRefresh()
      if (model.isFirst) {
        adapter.setNewData(it)
      } else {
        adapter.addData(it)
      }
    })

    model.isLast.observe(this, Observer {
      // loadMoreEnd shows the no-more-data footer and stops further load-more requests.
      // loadMoreComplete lets the next scroll to the bottom trigger another request.
      if (it) adapter.loadMoreEnd() else adapter.loadMoreComplete()
    })
  }

  override fun initView(savedInstanceState: Bundle?) {
    mDatabind.toolbar.run {
      bindToolBar(
        this@BussBackListActivity, ivBack,
        txtTitle, getString(R.string.str_feed_back), statusBarView
      )

      txtRight.run {
        text = getStringRes(R.string.str_add_buss)
        setOnClickListener(AddBussClickListener)
      }
    }

    mDatabind.bussList.run {
      setLayoutManager(LinearLayoutManager(this@BussBackListActivity))
      adapter = this@BussBackListActivity.adapter
    }

    adapter.run {
      bindToRecyclerView(mDatabind.bussList)
      setEmptyView(this@BussBackListActivity.setEmptyView(getStringRes(R.string.str_empty_record)))
      setLoadMoreView(CustomLoadMoreView())
      setOnLoadMoreListener(
        BussBackLoadMoreListener(
          mDatabind.bussList,
          mDatabind,
          this@BussBackListActivity
        ), mDatabind.bussList
      )

      setOnItemClickListener(
        ItemClickListener(
          this
        )
      )
    }

    mDatabind.refresh.setOnRefreshListener {
      model.getBussListInfo(true)
    }

  }

  override fun onResume() {
    super.onResume()
    model.getBussListInfo(true)
  }

}
