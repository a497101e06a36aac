/*
 * Shows repair statistics in four tabs, each backed by its own RepairStatsFragment and titled from
 * mTitles. initView links the tab layout to the pager. Selecting a tab writes that tab's index
 * into the matching fragment's type. The toolbar's right text opens a date range dialog whose
 * result goes to DateRangeListener.
 */
package com.lanlador.repair.activity

import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.lanlador.repair.R
import com.lanlador.repair.fragment.RepairStatsFragment
import com.lanlador.repair.adapter.TabFragmentPagerAdapter
import com.valvolia.base_utils.base.BaseActivity
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.utils.UiUtils
import kotlinx.android.synthetic.main.activity_repair_stats.*

class RepairStatsActivity : BaseActivity() {

    private var fragments = listOf(RepairStatsFragment(), RepairStatsFragment(), RepairStatsFragment(), RepairStatsFragment())

    private val mTitles = listOf("今天", "昨天", "近7天", "近30天")

    override fun initLayout()= R.layout.activity_repair_stats

    // Created on its first use in initView, so it is built only once, while the view is being set
    // up.
    private val adapter by lazy { TabFragmentPagerAdapter(supportFragmentManager, fragments, mTitles) }

    override fun initView() {
        initTitleToolBar("报修统计", right = "自定义查询")

        findViewById<TextView>(R.id.txt_title_right).setOnClickListener {
            UiUtils.showDateRangeDialog(this, DateRangeListener())
        }
        view_pager.adapter = adapter
        tab_layout.setupWithViewPager(view_pager)

        tab_layout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Index of the selected tab; selecting the third tab sets fragments[2].type to 2.
                val position = tab?.position!!
                isFirst = false
                fragments[position].type = position

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

        })

    }

    // Starts true and becomes false on the first tab selection.
    var isFirst = true
}
