/*
 * Builds the feature home screen: a toolbar recoloured to white on the primary colour, a banner
 * carousel and a three-column grid of five feature entries. Each onResume asks the view model to
 * recheck binding state. The grid's click handler reads model.isBinding to choose which screen the
 * access-control entry opens, and any other entry only shows a toast. A banner click calls
 * bannerJump on the list item at the clicked position.
 */
package com.valvolia.entrepreneurship.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.valvolia.base_utils.adapter.BaseBannerListAdapter
import com.valvolia.base_utils.adapter.BaseGridLayoutAdapter
import com.valvolia.base_utils.bean.BannerItemBean
import com.valvolia.base_utils.bean.BaseGridInfoBean
import com.valvolia.base_utils.ext.bindToolBar
import com.valvolia.base_utils.ext.bannerJump
import com.valvolia.base_utils.mvvm.base.BaseVmDbActivity
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.StatusBarUtils
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.entrepreneurship.R
import com.valvolia.entrepreneurship.databinding.ActivityEntrepreneurshipMainBinding
import com.valvolia.entrepreneurship.model.EntrepreneurshipMainViewModel
import com.youth.banner.indicator.CircleIndicator

/**
 * ARouter registers the activity under this path, so other code can open it by this path string.
 */
@Route(path = "/Entrepreneurship/EntrepreneurshipMainActivity")
class EntrepreneurshipMainActivity : BaseVmDbActivity<EntrepreneurshipMainViewModel, ActivityEntrepreneurshipMainBinding>() {

    /**
     * Each entry pairs an icon with a label; the click handler matches on the label text, so
     * renaming a label changes which branch runs.
     */
    private val optList = arrayListOf(
            BaseGridInfoBean(R.mipmap.icon_school_card, "校园卡"),
            BaseGridInfoBean(R.mipmap.icon_school_net, "校园网"),
            BaseGridInfoBean(R.mipmap.icon_door_stop, "门禁"),
            BaseGridInfoBean(R.mipmap.icon_showers, "淋浴"),
            BaseGridInfoBean(R.mipmap.icon_billing, "我的账单")
    )
    private val model: EntrepreneurshipMainViewModel by viewModels()

    private val optAdapter: BaseGridLayoutAdapter by lazy { BaseGridLayoutAdapter() }

    /**
     * The lazy banner adapter takes this list reference when it is first accessed, so the adapter
     * keeps the list this property held at that moment.
     */
    private var bannerList: List<BannerItemBean> = mutableListOf()

    private val bannerAdapter: BaseBannerListAdapter by lazy { BaseBannerListAdapter(bannerList) }

    override fun initView(savedInstanceState: Bundle?) {
        // Binds the view model into the layout's data variable.
        mDatabind.setData(model)
        StatusBarUtils.setStatusBarMode(this, false)
        mDatabind.toolbar.apply {
            bindToolBar(
                    this@EntrepreneurshipMainActivity, ivReturn, txtTitleCenter,
                    getString(R.string.entrepreneurship_life_str),
                    statusBarView, R.color.colorPrimary
            )
            // These calls run after bindToolBar and set the back icon, background and title colour
            // for a white-on-primary toolbar.
            ivReturn.setImageResource(R.mipmap.iv_back_white)
            toolbarRoot.setBackgroundColor(ColorUtils.getColor(R.color.colorPrimary))
            txtTitleCenter.setTextColor(ColorUtils.getColor(R.color.colorWhite))
        }
        initBanner()
        initList()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so binding state is re-read each time the screen returns to the
        // front, not only once at creation.
        model.checkBinding(officeId)
        model.checkNetBinding()
    }

    override fun layoutId() = R.layout.activity_entrepreneurship_main

    private fun initBanner() {
        mDatabind.banner.addBannerLifecycleObserver(this)
        mDatabind.banner.setAdapter(bannerAdapter)
        // The clicked position indexes bannerList directly.
        mDatabind.banner.setOnBannerListener { _, position ->
            bannerList[position].bannerJump()
        }.indicator = CircleIndicator(this)
        mDatabind.banner.start()
    }

    private fun initList() {
        mDatabind.optList.run {
            // With three columns, the five entries fill the first row and two cells of the second.
            layoutManager = GridLayoutManager(this@EntrepreneurshipMainActivity, 3)
            adapter = optAdapter
            optAdapter.setNewData(optList)
            optAdapter.setOnItemClickListener { _, _, i ->
                (optAdapter.getItem(i) as BaseGridInfoBean?)?.run {
                    when (info) {
                        "门禁" -> {
                            // isBinding.value is force-unwrapped, so it must hold a value before
                            // the first tap; 1 opens BindCampusCardActivity and any other number
                            // opens AccessControlActivity.
                            if (model.isBinding.value!!.toInt() == 1) {
                                ActivityUtils.startActivity(BindCampusCardActivity::class.java)
                            } else {
                                ActivityUtils.startActivity(AccessControlActivity::class.java)
                            }
                        }
                        else -> UiUtils.showToast("功能暂未开放，敬请期待！")
                    }
                }
            }
        }

    }
}
