/*
 * Shows a three-page image guide in a banner that neither auto-loops nor shows an indicator.
 * Tapping a page that is not the last removes it from a working copy and reloads the adapter with
 * the rest. Tapping the last page stores the "toGuide" preference as true and finishes all
 * activities.
 */
package com.valvolia.base_utils.base

import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.valvolia.base_utils.R
import com.valvolia.base_utils.adapter.BaseBannerListAdapter
import com.valvolia.base_utils.bean.BannerItemBean
import com.valvolia.base_utils.databinding.ActivityBaseGuideBinding
import com.valvolia.base_utils.ext.putPreference
import com.valvolia.base_utils.utils.ActivityUtils
import com.youth.banner.listener.OnBannerListener

@Route(path = "/base/BaseGuideActivity")
class BaseGuideActivity : BaseActivity() {
    private var bannerList = listOf<BannerItemBean>(
        BannerItemBean(
            url = R.drawable.msg_guide_1
        ),
        BannerItemBean(
            url = R.drawable.msg_guide_2
        ),
        BannerItemBean(
            url = R.drawable.msg_guide_3
        ),
    )

    private val adapter by lazy {
        BaseBannerListAdapter(bannerList as MutableList<BannerItemBean>)
    }

    /**
     * The first access inflates the layout and sets it as the content view, so the first read of
     * binding in initView puts the screen on display.
     */
    private val binding: ActivityBaseGuideBinding by lazy {
        ActivityBaseGuideBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    private fun initBanner() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.colorPrimary)
            .statusBarDarkFont(false)
            .init()

        binding.banner.addBannerLifecycleObserver(this@BaseGuideActivity)
        binding.banner.setAdapter(adapter)
        binding.banner.isAutoLoop(false)
        binding.banner.removeIndicator()
    }

    override fun initLayout(): Int {
        return R.layout.activity_base_guide
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarView(binding.statusBarView).init()
        initBanner()
        // This working copy shrinks with each click, while bannerList keeps its three pages.
        val banners = bannerList.toMutableList()
        adapter.setOnBannerListener(object : OnBannerListener<BannerItemBean> {
            override fun OnBannerClick(data: BannerItemBean?, position: Int) {
                // Tapping the last page marks the guide as seen; otherwise the tapped page is dropped
                if (position + 1 >= banners.size) {
                    putPreference("toGuide", true)
                    ActivityUtils.finishAllActivities()
                } else {
                    banners.remove(data)
                    adapter.apply {
                        // Only the last remaining page gets a white status bar with dark font.
                        if (banners.size == 1) {
                            ImmersionBar.with(this@BaseGuideActivity)
                                .statusBarColor(R.color.colorWhite)
                                .statusBarDarkFont(true)
                                .init()
                        }
                        setDatas(banners)
                        notifyDataSetChanged()
                    }
                }
            }
        })
    }
}
