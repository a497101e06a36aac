package com.valvolia.studentback.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.lanlador.repair.adapter.TabFragmentPagerAdapter
import com.valvolia.base_utils.base.BaseActivity
import com.valvolia.base_utils.ext.initToolBarPrimary
import com.valvolia.studentback.R
import com.valvolia.studentback.fragment.StudentBackFragment
import kotlinx.android.synthetic.main.activity_clock_stat.*

@Route(path = "/StudentBack/StudentBackClockMainActivity")
class ClockStatActivity : BaseActivity() {

    override fun initLayout(): Int  = R.layout.activity_clock_stat

    // Two instances of one fragment class. Only the tab index written to type tells them apart.
    private var fragments = listOf(StudentBackFragment(),StudentBackFragment())
    // Titles are matched to fragments by index, so the two lists must stay the same length and
    // order.
    private val mTitles = listOf("未返校","已返校")

    private val adapter:TabFragmentPagerAdapter by lazy { TabFragmentPagerAdapter(supportFragmentManager,fragments, mTitles) }

    var isFirst = true

    override fun initView() {
        initToolBarPrimary("健康打卡统计")

        view_pager.adapter = adapter


        view_pager.setScanScroll(false)

        tab_layout.setupWithViewPager(view_pager)

        tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Throws if the tab is null, so this listener relies on TabLayout always passing
                // one.
                val position = tab?.position!!
                isFirst = false
                // The listener is added after setupWithViewPager, so the tab selected at start
                // does not come through here. Only later selections set type.
                fragments[position].type = position
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })
    }


}
