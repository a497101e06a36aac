/*
 * Tabbed statistics screen: a ViewPager holds four RepairStatisticsFragment instances titled
 * today, yesterday, last 7 days and last 30 days. The toolbar's right action opens a date-range
 * dialog whose result goes to CustomRangeListener. Selecting a tab writes its position into that
 * fragment's type.
 */
package com.lanlador.repair.activity

import com.valvolia.base_utils.ext.initToolBarPrimary
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.lanlador.repair.R
import com.lanlador.repair.adapter.TabFragmentPagerAdapter
import com.lanlador.repair.fragment.RepairStatisticsFragment
import com.valvolia.base_utils.base.BaseActivity
import android.widget.TextView
import com.valvolia.base_utils.utils.UiUtils

class RepairStatisticsActivity : BaseActivity() {

    /**
     * Order must match mTitles: index i is both a tab position and the fragment that receives type
     * i.
     */
    private var fragments = listOf(RepairStatisticsFragment(),RepairStatisticsFragment(),RepairStatisticsFragment(),RepairStatisticsFragment())

    private val mTitles: List<String> = listOf("今天", "昨天", "近7天", "近30天")
    /**
     * Created lazily on first use in initView, with the same fragments and titles lists.
     */
    private val adapter: TabFragmentPagerAdapter by lazy {
        TabFragmentPagerAdapter(supportFragmentManager, fragments, mTitles)
    }

    var isFirst: Boolean = true

    override fun initLayout(): Int = R.layout.activity_repair_statistics

    override fun initView() {
        initToolBarPrimary("报修统计", false, "自定义查询")
        findViewById<TextView>(R.id.txt_right).setOnClickListener {
            UiUtils.showDateRangeDialog(this@RepairStatisticsActivity, CustomRangeListener())
        }
        findViewById<ViewPager>(R.id.view_pager).adapter = adapter
        findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(findViewById<ViewPager>(R.id.view_pager))
        findViewById<TabLayout>(R.id.tab_layout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The tab position indexes fragments directly, so choosing "近7天" sets
                // fragments[2].type to 2; a null tab would throw here.
                val type = tab?.position!!
                isFirst =false
                fragments[type].type = type
            }

        })

    }


}
