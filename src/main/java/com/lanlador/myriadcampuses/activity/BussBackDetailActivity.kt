/*
 * Shows the entries of one feedback record and lets the user continue that record. The record id
 * arrives in the "bussInfo" extra. Each onResume asks BussBackDetailModel to load it, and the
 * observer registered in createObserver pushes every loaded list into the adapter. The continue
 * button passes the same id on to BussBackActivity under the key "bussId".
 */
package com.lanlador.myriadcampuses.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.adapter.BussBackDetailAdapter
import com.lanlador.myriadcampuses.databinding.ActivityBussBackDetailBinding
import com.lanlador.myriadcampuses.mvp.model.BussBackDetailModel
import com.lanlador.myriadcampuses.util.ActivityNavigator
import com.valvolia.base_utils.ext.bindToolBar
import com.valvolia.base_utils.ext.put
import com.valvolia.base_utils.mvvm.base.BaseVmDbActivity

class BussBackDetailActivity : BaseVmDbActivity<BussBackDetailModel, ActivityBussBackDetailBinding>() {
  override fun layoutId(): Int = R.layout.activity_buss_back_detail

  /**
   * Read once, on first use. It is null when the activity was started without extras or without
   * "bussInfo".
   */
  private val id by lazy { intent?.extras?.getString("bussInfo") }

  private val model by viewModels<BussBackDetailModel>()
  private val adapter by lazy { BussBackDetailAdapter() }

  override fun createObserver() {
    model.list.observe(this, Observer {
      adapter.setNewData(it)
    })
  }

  override fun initView(savedInstanceState: Bundle?) {
    mDatabind.toolbar.run {
      bindToolBar(
        this@BussBackDetailActivity, ivBack,
        txtTitle, getString(R.string.str_feed_back), statusBarView
      )
    }

    mDatabind.infoList.run {
      setLayoutManager(LinearLayoutManager(this@BussBackDetailActivity))
      adapter = this@BussBackDetailActivity.adapter
    }

    mDatabind.btnContinue.setOnClickListener {
      val mBundle = Bundle()
      mBundle.put("bussId", id)
      ActivityNavigator.startWithBundle(mBundle, BussBackActivity::class.java)
    }
  }

  override fun onResume() {
    super.onResume()
    // Reloads on every resume, so coming back from BussBackActivity refreshes the entries. With a
    // null id nothing is requested.
    id?.let { model.getBussBackInfo(it) }
  }

}
