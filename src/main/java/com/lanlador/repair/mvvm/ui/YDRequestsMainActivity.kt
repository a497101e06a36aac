/*
 * Shows the repair-requests home screen: a header banner with one local image, and a list of the
 * latest demands fetched through YDRequestsViewModel. initView sets up the toolbar and binds the
 * view model into the layout. It then starts the banner and wires the list adapter with an empty
 * view and RequestClickListener. onResume asks the model for the latest list, and the result
 * reaches the screen only through the observer set up in createObserver. ARouter can open this
 * screen by the path in its @Route annotation.
 */
package com.lanlador.repair.mvvm.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlador.repair.R
import com.lanlador.repair.databinding.ActivityYDRequestsMainBinding
import com.lanlador.repair.mvvm.adapter.YDLatestRequestsListAdapter
import com.lanlador.repair.mvvm.model.YDRequestsViewModel
import com.valvolia.base_utils.adapter.BaseBannerListAdapter
import com.valvolia.base_utils.bean.BannerItemBean
import com.valvolia.base_utils.ext.bannerJump
import com.valvolia.base_utils.mvvm.base.BaseVmDbActivity
import com.valvolia.base_utils.mvvm.bean.back.itservice.HandledLatestBack
import com.youth.banner.indicator.CircleIndicator

@Route(path = "/repair/YDRequestsMainActivity")
class YDRequestsMainActivity :
    BaseVmDbActivity<YDRequestsViewModel, ActivityYDRequestsMainBinding>() {
    /**
     * Activity-scoped view model from viewModels(). The layout binding, the observer and onResume
     * all use this same instance.
     */
    private val model: YDRequestsViewModel by viewModels()

    private var bannerList = listOf(
        BannerItemBean(R.mipmap.iv_y_d_requests, null)
    )

    private val bannerAdapter: BaseBannerListAdapter by lazy {
        BaseBannerListAdapter(bannerList)
    }

    private fun initBanner() {
        mDatabind.head.banner.apply {
            addBannerLifecycleObserver(this@YDRequestsMainActivity)
            setAdapter(bannerAdapter)
            // The tapped position indexes bannerList directly, so the list must match what
            // bannerAdapter shows. With the single entry here, the position is 0.
            setOnBannerListener { _, position ->
                bannerList[position].bannerJump()
            }
            setIndicator(CircleIndicator(this@YDRequestsMainActivity))
            start()
        }
    }

    private val adapter: YDLatestRequestsListAdapter by lazy {
        YDLatestRequestsListAdapter()
    }

    override fun createObserver() {
        // Each new HandledLatestBack replaces all rows with its latestDemandList. Observing with
        // this activity as owner stops delivery once the activity is destroyed.
        model.latestBack.observe(this, Observer<HandledLatestBack> {
            adapter.setNewData(it.latestDemandList)
        })
    }

    override fun initView(bundle: Bundle?) {
        initToolBar(getString(R.string.str_y_d_requests_title))
        mDatabind.apply {
            model = this@YDRequestsMainActivity.model
        }
        initBanner()
        mDatabind.list.apply {
            layoutManager = LinearLayoutManager(this@YDRequestsMainActivity)
            // The adapter is attached to this RecyclerView before the empty view and click
            // listener are set on it. When there are no rows, it shows a view built from the
            // empty-toast string.
            this@YDRequestsMainActivity.adapter.bindToRecyclerView(this)
            this@YDRequestsMainActivity.adapter.setEmptyView(setEmptyView(getString(R.string.str_empty_toast)))
            this@YDRequestsMainActivity.adapter.onItemClickListener =
                RequestClickListener(
                    this@YDRequestsMainActivity.adapter
                )
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_y_d_requests_main
    }

    /**
     * Refetches on every resume, so the list also refreshes when returning from the detail screen
     * opened by a row tap.
     */
    override fun onResume() {
        super.onResume()
        model.getLatestDemandList()
    }
}
