/*
 * Shows repair statistics in four tabs, each backed by its own YDRequestsStatsFragment. The tabs
 * are paged through TabFragmentPagerAdapter, with titles for today, yesterday, the last 7 days and
 * a custom range. initView sets the pager adapter first, then links the tab layout to the pager so
 * the tabs come from the adapter's titles. Selecting the custom tab, or tapping it again while
 * selected, opens a date-range dialog whose callback only logs the picked range.
 */
package com.lanlador.repair.mvvm.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.lanlador.repair.R
import com.lanlador.repair.databinding.ActivityYDRequestsStatsBinding
import com.lanlador.repair.mvvm.ui.fragment.YDRequestsStatsFragment
import com.lanlador.repair.adapter.TabFragmentPagerAdapter
import com.valvolia.base_utils.mvvm.base.BaseModel
import com.valvolia.base_utils.mvvm.base.BaseVmDbActivity
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.utils.getStringRes

class YDRequestsStatsActivity :
    BaseVmDbActivity<BaseModel, ActivityYDRequestsStatsBinding>() {
    /**
     * Four separate instances of the same fragment type, one per tab. Their order matches mTitles.
     */
    private var fragments: List<Fragment> = listOf(
        YDRequestsStatsFragment(),
        YDRequestsStatsFragment(),
        YDRequestsStatsFragment(),
        YDRequestsStatsFragment()
    )
    /**
     * Index 3 is the custom-range title, which the tab listener checks by position.
     */
    private val mTitles: List<String> = listOf(
        getStringRes(R.string.str_today),
        getStringRes(R.string.str_yesterday),
        getStringRes(R.string.str_last_7_days),
        getStringRes(R.string.str_customize)
    )


    private val adapter: TabFragmentPagerAdapter by lazy {
        TabFragmentPagerAdapter(supportFragmentManager, fragments, mTitles)
    }

    override fun initView(bundle: Bundle?) {
        initToolBar(getString(R.string.str_repair_static))
        mDatabind.viewPager.adapter = adapter
        mDatabind.viewPager.setScanScroll(false)
        mDatabind.tabLayout.setupWithViewPager(mDatabind.viewPager)
        mDatabind.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Position 3 is the custom date range tab
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // A null tab gives a null position, which never equals 3, so it is ignored.
                if (tab?.position == 3) {
                    UiUtils.showDateRangeDialog(this@YDRequestsStatsActivity, CustomRangeReselectedCallback())
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            // The first switch to position 3 comes here, while later taps on the already selected
            // tab go through onTabReselected. Both paths open the same dialog.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab?.position == 3) {
                    UiUtils.showDateRangeDialog(this@YDRequestsStatsActivity, CustomRangeSelectedCallback())
                }
            }
        })

    }

    override fun layoutId(): Int {
        return R.layout.activity_y_d_requests_stats
    }
}
