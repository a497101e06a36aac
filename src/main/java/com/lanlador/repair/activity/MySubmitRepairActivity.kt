/*
 * Shows the user's own repair records in five tabs, each backed by its own RepairRecordFragment,
 * and loads them one tab at a time through RepairRecordPresenter. The field status holds the
 * selected tab index and picks the fragment, its page number in pageList and the record type that
 * initMap puts into the request. Opening the screen, selecting a tab and returning after
 * LanguageConfig is enabled all send a request for the selected tab. Replies and error messages go
 * back to the fragment at the current status.
 */
package com.lanlador.repair.activity

import com.valvolia.base_utils.ext.initTitleToolBar
import com.google.android.material.tabs.TabLayout
import com.lanlador.repair.R
import com.lanlador.repair.adapter.TabFragmentPagerAdapter
import com.lanlador.repair.contract.view.RepairRecordView
import com.lanlador.repair.fragment.RepairRecordFragment
import com.lanlador.repair.mvp.presenter.RepairRecordPresenter
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.mvp.back.repair.RepairRecordInfoBack
import com.valvolia.base_utils.utils.LanguageConfig
import com.valvolia.base_utils.utils.getStringRes
import kotlinx.android.synthetic.main.activity_my_submit_repair.*

/**
 *@描述 我提交的
 */
class MySubmitRepairActivity : BaseMvpActivity<RepairRecordView, RepairRecordPresenter>(),RepairRecordView {

    override fun getPresenter(): RepairRecordPresenter {
        return RepairRecordPresenter()
    }

    // Index of the selected tab, from 0 to 4. It indexes both fragments and pageList, so it must
    // stay in step with the tab order in mTitles.
    var status=0

    private var fragments = listOf(RepairRecordFragment(),RepairRecordFragment(),RepairRecordFragment(), RepairRecordFragment(),RepairRecordFragment())
    private val mTitles: List<String> = listOf(getStringRes(R.string.str_all),getStringRes(R.string.str_waiting_deal),getStringRes(R.string.str_has_trans), getStringRes(R.string.str_repair_ing),getStringRes(R.string.str_waiting_evaluation))
    private val adapter: TabFragmentPagerAdapter by lazy { TabFragmentPagerAdapter(supportFragmentManager, fragments, mTitles) }

    // Page number for each of the five tabs. A tab is reset to page 1 whenever it is selected or
    // reloaded.
    var pageList= mutableListOf<Int>(1,1,1,1,1)

    // 根据标签位置确定请求的记录类型
    private fun initMap(position:Int,currentPage:Int):HashMap<String,Any>{
        // Turns the tab position into the request's type code. For example, position 2 gives "6",
        // and position 0, or any value outside 1 to 4, falls to "5".
        val status=when(position){
            1->{
                "0"
            }
            2->{
                "6"
            }
            3->{
                "1"
            }
            4->{
                "2"
            }
            else->{
                "5"
            }
        }
        // Every call fills the same lazily created map, overwriting these four keys, and returns
        // that same instance.
        map["type"] = status
        map["page"] = currentPage
        map["pageSize"] = 10
        map["officeId"] = officeId
        return map
    }

    private val map by lazy { hashMapOf<String,Any>()}

    override fun initLayout(): Int = R.layout.activity_my_submit_repair

    override fun initView() {
        initTitleToolBar(getString(R.string.str_i_submit))
        view_pager.adapter = adapter
        tab_layout.setupWithViewPager(view_pager)

        // status starts at 0, so the first request is for the first tab, with type "5" and page 1.
        mPresenter.getRepairRecordList(initMap(status,pageList[status]))

        tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(p0: TabLayout.Tab?) {

            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {

            }

            override fun onTabSelected(p0: TabLayout.Tab?) {
                status=p0!!.position
                // A newly selected tab always starts again from its first page.
                pageList[status]=1
                mPresenter.loadRepairRecordList(initMap(status, pageList[status]),false)
            }
        })
    }

    fun loadMoreData(){
        mPresenter.loadRepairRecordList(initMap(status, pageList[status]),false)
    }

    override fun onResume() {
        super.onResume()
        // The enabled flag works as a one-shot signal. It is cleared before reloading, so only the
        // first resume after it was set refreshes the current tab, from page 1.
        if(LanguageConfig.instance.isEnabled()){
            LanguageConfig.instance.setEnabled(false)
            pageList[status]=1
            mPresenter.loadRepairRecordList(initMap(status, pageList[status]),false)
        }
    }

    override fun repairInfoBack(back: RepairRecordInfoBack?) {
        // The presenter hands on only a reply to the latest request, which is the selected tab's.
        fragments[status].repairInfoBack(status,back)
    }

    override fun showMsg(msg: String?) {
        super.showMsg(msg)
        // After the base class shows the message, the current tab's fragment is told its load
        // failed.
        fragments[status].loadFail()
    }
}
