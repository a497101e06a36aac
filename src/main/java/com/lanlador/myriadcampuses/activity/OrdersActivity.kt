/*
 * Lists consumption orders under three tabs, each backed by its own OrderFragment in a pager.
 * Picking a tab sets type to the tab position plus one, resets page to 1 and reloads. Load-more
 * asks for the current page through the one shared map. orderInfoBack puts each result into the
 * fragment at index status, replacing its data on page 1 and appending on later pages. Only that
 * callback moves page forward, when the answer reports a next page, so the next load-more asks for
 * the following page.
 */
package com.lanlador.myriadcampuses.activity

import android.view.LayoutInflater
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.lanlador.myriadcampuses.R
import com.lanlador.repair.adapter.TabFragmentPagerAdapter
import com.lanlador.myriadcampuses.base.BaseMvpActivity
import com.lanlador.myriadcampuses.contract.view.OrdersView
import com.lanlador.myriadcampuses.databinding.ActivityOrdersBinding
import com.lanlador.myriadcampuses.fragment.OrderFragment
import com.lanlador.myriadcampuses.mvp.bean.response.OrderBean
import com.lanlador.myriadcampuses.mvp.presenter.OrdersPresenter
import com.lanlador.myriadcampuses.util.ActivityNavigator
import com.lanlador.myriadcampuses.util.AppConfig

class OrdersActivity : BaseMvpActivity<OrdersView, OrdersPresenter>(), OrdersView {
    // Inflates the binding reflectively and sets it as the content view on first access
    private val binding by lazy {
        val viewBinding = ActivityOrdersBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityOrdersBinding
        setContentView(viewBinding.root)
        viewBinding
    }
    /**
     * Index of the selected tab; orderInfoBack uses it to pick which fragment gets the data.
     */
    var status = 0
    /**
     * Order matches mTitles, so tab position i shows fragment i and requests type i + 1.
     */
    private var fragments = listOf(
        OrderFragment(),
        OrderFragment(),
        OrderFragment()
    )
    private val mTitles = listOf("全部", "已完成", "退款")
    private val adapter by lazy {
        TabFragmentPagerAdapter(
            supportFragmentManager, fragments, mTitles
        )
    }


    var type = 1//1全部，2已完成，3退款
    /**
     * One map is reused for every request. pageSize, set once in initView, stays in it for all
     * later calls.
     */
    val map by lazy { hashMapOf<String, Any>() }
    var page = 1 //当前页


    /**
     * 初始化数据
     */
    fun initMap(type: Int, page: Int) {
        // Overwrites the previous entries, so each request carries the latest type and page.
        map["type"] = type
        map["page"] = page

    }

    override fun initView() {
        binding.toolbarInclude.apply {
            txtTitle.text = "消费订单"
            ivBack.visibility = View.VISIBLE
            ivBack.setOnClickListener { ActivityNavigator.back() }
        }

        initMap(type, page)
        map["pageSize"] = 10
        // Pull-to-refresh stays off. Load-more starts off and is switched on only when an answer
        // reports hasNextPage.
        binding.refresh.setEnableRefresh(false)
        binding.refresh.setEnableLoadMore(false)
        binding.refresh.setOnLoadMoreListener {
            // page already holds the next page number, advanced by the previous orderInfoBack.
            initMap(type, page)
            mPresenter.loadOrders(map, false)
        }
        binding.viewPager.adapter = adapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Example: selecting the third tab gives status 2, type 3 and page 1.
                status = tab!!.position
                type = status + 1
                page = 1
                initMap(type, page)
                mPresenter.loadOrders(map)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    override fun getPresenter(): OrdersPresenter {
        return OrdersPresenter()
    }

    override fun initLayout(): Int {
        return R.layout.activity_orders
    }

    override fun onResume() {
        super.onResume()
        // Each resume while logged in reloads the first page of the current tab's type.
        if (AppConfig.getInstance().isLogin()) {
            page = 1
            initMap(type, page)
            mPresenter.loadOrders(map)
        }
    }

    override fun orderInfoBack(bean: OrderBean?) {
        // Stops the load-more indicator before the null check, so it also stops when the answer is
        // null.
        binding.refresh.finishLoadMore()
        if (null == bean) {
            return
        }
        // The first page replaces the fragment's list and shows the empty view when that list is
        // empty. Later pages append without touching the empty view.
        if (page == 1) {
            if (bean.list.isNotEmpty()) {
                binding.emptyView.root.visibility = View.GONE
            } else binding.emptyView.root.visibility = View.VISIBLE
            fragments[status].setNewData(bean.list)
        } else fragments[status].addData(bean.list)

        if (bean.isLastPage) binding.refresh.setEnableLoadMore(false)
        // Example: after page 1 returns with hasNextPage, page becomes 2 and the next load-more
        // requests page 2.
        if (bean.hasNextPage) {
            binding.refresh.setEnableLoadMore(true)
            page++
        }
    }
}
