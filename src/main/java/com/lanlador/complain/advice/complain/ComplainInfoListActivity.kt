/*
 * Shows complaint records in three tabs, each backed by its own ComplainRecordFragment, and
 * fetches one page of records for the selected tab. status holds the selected tab index. It routes
 * both the request built by initMap and the reply in complainInfoBack to the matching fragment,
 * while pageList keeps a page number per tab. The "type" extra chooses the title, the third tab
 * label and the status code sent for that tab. The first load uses getComplainInfo, and later
 * loads use requestComplainInfo.
 */
package com.lanlador.complain.advice.complain

import com.google.android.material.tabs.TabLayout
import com.lanlador.complain.advice.R
import com.lanlador.complain.advice.contract.view.ComplainInfoView
import com.lanlador.complain.advice.fragment.ComplainRecordFragment
import com.lanlador.complain.advice.mvp.presenter.ComplainRecordPresenter
import com.lanlador.repair.adapter.TabFragmentPagerAdapter
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.mvp.back.complain.ComplainRecordInfoBack
import com.valvolia.base_utils.utils.LanguageConfig
import kotlinx.android.synthetic.main.activity_my_submit_complain.*

class ComplainInfoListActivity : BaseMvpActivity<ComplainInfoView, ComplainRecordPresenter>(), ComplainInfoView {
    // List index matches tab position and therefore status.
    private var fragments: MutableList<ComplainRecordFragment> = mutableListOf(
            ComplainRecordFragment(),
            ComplainRecordFragment(),
            ComplainRecordFragment()
    )

    private val mTitles: MutableList<String> = mutableListOf("全部", "待受理", "待评价")


    // Lazy, so the adapter is built when first assigned in initView, after mTitles[2] has been set
    // for the type.
    private val adapter by lazy {
        TabFragmentPagerAdapter(supportFragmentManager, fragments, mTitles)
    }


    // Indexed by status, which comes from tab positions 0 to 2.
    var pageList: MutableList<Int> = mutableListOf(1, 1, 1, 1)

    var status = 0

    // The same instance is returned by every initMap call, so each call overwrites the values of
    // the previous request.
    private val map by lazy {
        hashMapOf<String, Any>()
    }

    val type by lazy {
        intent?.extras?.getInt("type")
    }

    // Maps tab index to the status code sent. For example, tab 0 gives "5" and tab 1 gives "0".
    // Tab 2 gives "1" when type is 0, "2" when type is 1 and "5" otherwise.
    private fun initMap(status: Int, pageNum: Int): HashMap<String, Any> {
        var advceStatus = "5"

        when (status) {
            1 -> {
                advceStatus = "0"
            }
            2 -> {
                advceStatus = when (type) {
                    0 -> {
                        "1"
                    }
                    1 -> {
                        "2"
                    }
                    else -> {
                        "5"
                    }
                }
            }
        }
        // Throws when the intent has no extras, because type is then null.
        map["type"] = type!!
        map["status"] = advceStatus
        map["page"] = pageNum
        map["pageSize"] = 5
        map["officeId"] = officeId
        return map
    }

    override fun initLayout(): Int {
        return R.layout.activity_my_submit_complain
    }

    override fun initView() {
        var titStr = ""

        when (type) {
            0 -> {
                titStr = "我提交的"
                mTitles[2] = "待评价"
            }
            1 -> {
                titStr = "我处理的"
                mTitles[2] = "已评价"
            }
        }

        initTitleToolBar(titStr)
        // status starts at 0, so the first request is for the first tab, page 1.
        mPresenter.getComplainInfo(initMap(status, pageList[status]))
        view_pager.adapter = adapter
        tab_layout.setupWithViewPager(view_pager)
        tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // status is updated before the request so the reply lands in the newly selected
                // tab's fragment, and that tab restarts from page 1.
                status = tab?.position!!
                pageList[status] = 1
                mPresenter.requestComplainInfo(initMap(status, pageList[status]), false)
            }
        })
    }

    override fun complainInfoBack(back: ComplainRecordInfoBack?) {
        // The reply is routed by status at the time it arrives, not at the time it was requested.
        fragments[status].adviceInfoBack(status, back)
    }

    // Requests the page currently stored for the selected tab; this method does not advance
    // pageList itself.
    fun loadMoreData() {
        mPresenter.requestComplainInfo(initMap(status, pageList[status]), false)
    }

    // Every message passed here, not only errors, also calls loadFail on the selected tab's
    // fragment.
    override fun showMsg(msg: String?) {
        super.showMsg(msg)
        fragments[status].loadFail()
    }

    override fun getPresenter(): ComplainRecordPresenter {
        return ComplainRecordPresenter()
    }

    override fun onResume() {
        super.onResume()
        // Only the selected tab is reloaded, from page 1. Clearing the flag keeps the reload to
        // once per change.
        if (LanguageConfig.getInstance().isChanged) {
            pageList[status] = 1
            LanguageConfig.getInstance().isChanged = false
            mPresenter.requestComplainInfo(initMap(status, pageList[status]), false)
        }
    }

}
