/*
 * Shows the user's tickets in three tabs, one per ticket status, and loads each list page by page
 * through the presenter. One shared request map holds status, pageIndex and pageSize. Tab
 * selection, the refresh on resume and load-more each write the current status and page into that
 * map before calling getUserTicketList. userTicketListBack sends the result to the fragment for
 * the current status and advances the page counter when the server reports another page.
 */
package com.lanlador.myriadcampuses.activity

import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.lanlador.myriadcampuses.R
import com.lanlador.repair.adapter.TabFragmentPagerAdapter
import com.lanlador.myriadcampuses.base.BaseMvpActivity
import com.lanlador.myriadcampuses.databinding.ActivityTicketBinding
import com.lanlador.myriadcampuses.fragment.TicketFragment
import com.lanlador.myriadcampuses.mvp.bean.response.TicketBean
import com.lanlador.myriadcampuses.mvp.presenter.TicketPresenter
import com.lanlador.myriadcampuses.util.ActivityNavigator
import com.lanlador.myriadcampuses.util.AppConfig
import com.lanlador.myriadcampuses.contract.view.TicketView
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.valvolia.base_utils.ext.bindToolBar
import com.valvolia.base_utils.utils.getStringRes

class TicketActivity : BaseMvpActivity<TicketView, TicketPresenter>(), TicketView {

    override fun onResume() {
        super.onResume()
        // Reload the first page of the current tab when a refresh is flagged
        if (AppConfig.getInstance().shouldRefresh()) {
            page = 1
            initMap(status, page)
            mPresenter.getUserTicketList(map)
        }
    }

    private val binding by lazy {
        ActivityTicketBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }


    /**
     * Three fragments indexed by status minus one; their order must match mTitles and the tab
     * positions.
     */
    private var fragments = mutableListOf<TicketFragment>().apply {
        repeat(3) {
            add(TicketFragment())
        }
    }

    /**
     * Titles in tab order: position 0 is status 1, position 2 is status 3.
     */
    private val mTitles = mutableListOf<String>().apply {
        add(getStringRes(R.string.str_no_use))
        add(getStringRes(R.string.str_used))
        add(getStringRes(R.string.str_out_date))
    }
    override fun getPresenter(): TicketPresenter = TicketPresenter()

    override fun initLayout(): Int = R.layout.activity_ticket

    private val adapter by lazy {
        TabFragmentPagerAdapter(
            supportFragmentManager,
            fragments,
            mTitles
        )
    }

    /**
     * Only status and pageIndex are overwritten, so the pageSize set once in initView stays in
     * every request.
     */
    fun initMap(status: Int, page: Int) {
        map["status"] = status
        map["pageIndex"] = page
    }

    /**
     * A single map is reused by every request, so each call sees whatever initMap last wrote.
     */
    private val map by lazy { hashMapOf<String, Any>() }
    /**
     * The next page to request; only the list callback increments it, and a new tab or a flagged
     * refresh resets it to 1.
     */
    private var page = 1
    private var status = 1
    override fun initView() {
        binding.run {
            include7.run {
                ivBack.visibility = View.VISIBLE
                txtRight.text = getString(R.string.str_meal_req)
                bindToolBar(this@TicketActivity, ivBack, txtTitle, getString(R.string.str_my_ticket), statusBarView)
                txtRight.setTextColor(ContextCompat.getColor(this@TicketActivity, R.color.colorPrimary))
                ivBack.setOnClickListener {
                    ActivityNavigator.finishActivity(this@TicketActivity)
                }
                txtRight.setOnClickListener {
                    ActivityNavigator.startActivity(EatRequestActivity::class.java)
                }
            }
            initMap(status, page)
            // Fixed page size of 10, set once because initMap never touches it.
            map["pageSize"] = 10
            refresh.setRefreshFooter(ClassicsFooter(this@TicketActivity))
            refresh.setEnableLoadMore(true)
            // Pull-to-refresh is off; a reload happens only on tab change or a flagged resume.
            refresh.setEnableRefresh(false)
            refresh.setOnLoadMoreListener {
                // Requests the page the last callback advanced to, e.g. 2 after the first page
                // reported hasNextPage.
                initMap(status, page)
                mPresenter.getUserTicketList(map, false)
            }
            mPresenter.getUserTicketList(map)
        }

        binding.viewPager.run {
            adapter = this@TicketActivity.adapter
            // With three pages, a limit of 2 keeps every fragment alive while the user switches
            // tabs.
            offscreenPageLimit = 2
        }
        binding.tabLayout.run {
            setupWithViewPager(binding.viewPager)
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Tab positions start at 0, ticket statuses at 1
                    status = tab?.position!! + 1
                    page = 1
                    initMap(status, page)
                    mPresenter.getUserTicketList(map)
                }
            })
        }

    }

    override fun userTicketListBack(bean: TicketBean?) {
        // Called before the null check, so the footer stops loading even when no bean arrives.
        binding.refresh.finishLoadMore()
        bean?.let {
            // Page 1 replaces the list and updates the empty view, and any later page is appended.
            if (page == 1) {
                if (it.list.isEmpty()) {
                    binding.emptyView.root.visibility = View.VISIBLE
                } else {
                    binding.emptyView.root.visibility = View.GONE
                }
                // status 3 selects fragments[2], matching the tab at position 2.
                fragments[status - 1].setNewData(status, it.list)
            } else {
                fragments[status - 1].addData(status, it.list)
            }
            // The last page turns load-more off, and a following hasNextPage turns it back on and
            // moves page from 1 to 2.
            if (it.isLastPage) {
                binding.refresh.setEnableLoadMore(false)
            }
            if (it.hasNextPage) {
                binding.refresh.setEnableLoadMore(true)
                page++
            }
        }
    }

}
