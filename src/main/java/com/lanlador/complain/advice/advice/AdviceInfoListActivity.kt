/*
 * Shows advice records in five tabs, each backed by its own AdviceRecordFragment, and loads one
 * page at a time through the presenter. The selected tab index, status, chooses the fragment, the
 * entry in pageList and the status code sent in the request. initMap refills one shared map before
 * every request. Results and errors always go to the fragment of the tab selected when they
 * arrive.
 */
package com.lanlador.complain.advice.advice

import com.google.android.material.tabs.TabLayout
import com.lanlador.complain.advice.R
import com.lanlador.complain.advice.fragment.AdviceRecordFragment
import com.lanlador.complain.advice.mvp.contract.AdviceRecordView
import com.lanlador.complain.advice.mvp.presenter.AdviceRecordPresenter
import com.lanlador.repair.adapter.TabFragmentPagerAdapter
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.mvp.back.advice.AdviceRecordInfoBack
import com.valvolia.base_utils.utils.LanguageConfig
import kotlinx.android.synthetic.main.activity_my_submit_advice.*

class AdviceInfoListActivity : BaseMvpActivity<AdviceRecordView, AdviceRecordPresenter>(), AdviceRecordView {
    // Index of the selected tab, 0 to 4; it indexes fragments and pageList directly.
    var status = 0
    // One fragment per title, in the same order as mTitles and as the cases in initMap.
    private var fragments = listOf(AdviceRecordFragment(), AdviceRecordFragment(), AdviceRecordFragment()
            , AdviceRecordFragment(), AdviceRecordFragment())
    private val mTitles = listOf("全部", "待受理", "已转发", "未采纳", "已采纳")
    private val adapter by lazy {
        TabFragmentPagerAdapter(supportFragmentManager, fragments, mTitles)
    }
    // Page number for each tab. This file only resets it to 1; loadMoreData sends whatever value
    // is stored.
    var pageList = mutableListOf(1, 1, 1, 1, 1)
    // Reused for every request: initMap overwrites all five keys each time and returns this same
    // instance.
    private val map by lazy {
        hashMapOf<String, Any>()
    }
    // The !! throws when the activity has no extras; getInt gives 0 if only the key is missing.
    val type by lazy {
        intent?.extras?.getInt("type")!!
    }

    // Maps a tab index to the status code sent to the server. For example, tab 3 sends "2", and
    // any index outside 0 to 4 falls back to tab 0's "5".
    private fun initMap(status: Int, page:Int): HashMap<String, Any> {
        val statusK = when (status) {
            0 -> {
                "5"
            }
            1 -> {
                "0"
            }
            2 -> {
                "6"
            }
            3 -> {
                "2"
            }
            4 -> {
                "1"
            }
            else -> "5"
        }
        map["type"] = type
        map["status"] = statusK
        map["page"] = page
        map["pageSize"] = 10
        map["officeId"] = officeId
        return map
    }

    // status is passed along so the fragment knows which tab the data belongs to.
    override fun adviceInfoBack(back: AdviceRecordInfoBack?) {
        fragments[status].adviceInfoBack(status, back)
    }

    override fun initLayout(): Int {
        return R.layout.activity_my_submit_advice
    }

    override fun initView() {
        initTitleToolBar(if (type == 0) "我提交的" else "我处理的")
        view_pager.adapter = adapter
        tab_layout.setupWithViewPager(view_pager)
        // The first load uses loadAdviceRecords for tab 0, page 1; all later loads use
        // refreshAdviceRecords.
        mPresenter.loadAdviceRecords(initMap(status, pageList[status]))
        //设置选中状态切换
        tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The !! throws if the listener gets a null tab.
                status = tab?.position!!
                pageList[status] = 1
                mPresenter.refreshAdviceRecords(initMap(status, pageList[status]), false)
            }

        })

    }

    fun loadMoreData() {
        mPresenter.refreshAdviceRecords(initMap(status, pageList[status]),false)
    }

    override fun showMsg(s: String?) {
        super.showMsg(s)
        fragments[status].loadFail()
    }

    /**
     * 刷洗当前子页面
     */
    override fun onResume() {
        // The enabled flag works as a one-shot trigger. It is cleared before the refresh, so later
        // resumes do not reload the current tab.
        super.onResume()
        if(LanguageConfig.getInstance().enabled){
            pageList[status] = 1
            LanguageConfig.getInstance().enabled = false
            mPresenter.refreshAdviceRecords(initMap(status, pageList[status]), false)
        }
    }

    override fun getPresenter(): AdviceRecordPresenter {
        return AdviceRecordPresenter()
    }
}
