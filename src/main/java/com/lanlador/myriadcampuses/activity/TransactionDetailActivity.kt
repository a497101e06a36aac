/*
 * Shows a balance-change log split into three tabs (all, income, expense), each backed by its own
 * TransactionFragment. Every request reuses one parameter map: initMap writes the current type and
 * page into it, and the presenter's getBalanceLog is called with that map. Results come back
 * through accountBalanceLogBack, which sends the list to the fragment at index type and advances
 * page when more data exists. Selecting a tab, loading more and resuming with a pending refresh
 * all go through the same map-then-request path.
 */
package com.lanlador.myriadcampuses.activity

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.lanlador.myriadcampuses.R
import com.lanlador.repair.adapter.TabFragmentPagerAdapter
import com.lanlador.myriadcampuses.base.BaseMvpActivity
import com.lanlador.myriadcampuses.contract.view.TransactionDetailView
import com.lanlador.myriadcampuses.databinding.ActivityTransactionDetailBinding
import com.lanlador.myriadcampuses.fragment.TransactionFragment
import com.lanlador.myriadcampuses.mvp.bean.response.BalanceLogBean
import com.lanlador.myriadcampuses.mvp.presenter.TransactionDetailPresenter
import com.lanlador.myriadcampuses.util.AppConfig
import com.lanlador.myriadcampuses.util.AppUtils
import com.valvolia.base_utils.ext.bindToolBar

class TransactionDetailActivity : BaseMvpActivity<TransactionDetailView, TransactionDetailPresenter>(), TransactionDetailView {


    /**
     * The first access inflates the layout and calls setContentView, so initView's first use of
     * binding is what puts the content on screen.
     */
    private val binding: ActivityTransactionDetailBinding by lazy { ActivityTransactionDetailBinding.inflate(layoutInflater).apply {
        setContentView(root) }
    }

    var type = 0
    /**
     * List order matches mTitles. Index 0, 1 and 2 is both the tab position and the type value
     * placed in the request map.
     */
    private var fragments = listOf(TransactionFragment(), TransactionFragment(), TransactionFragment())
    private val mTitles = listOf(
        AppUtils.getApp().getString(R.string.str_all),
        AppUtils.getApp().getString(R.string.str_in_come),
        AppUtils.getApp().getString(R.string.str_expense))

    private val adapter: TabFragmentPagerAdapter by lazy {
        TabFragmentPagerAdapter(supportFragmentManager,
            fragments, mTitles)
    }


    override fun getPresenter(): TransactionDetailPresenter {
        return TransactionDetailPresenter()
    }

    override fun initLayout(): Int {
     return R.layout.activity_transaction_detail
    }

    /**
     * A single map is shared by all requests. initMap overwrites only type and page, so the
     * pageSize set once in initView stays in every later request.
     */
    private val map by lazy { HashMap<String,Any>() }

    var page = 1

    fun initMap(type:Int,page:Int){
        map.put("type",type)
        map.put("page",page)
    }

    override fun initView() {
        bindToolBar(this, binding.toolbarInclude.ivBack,binding.toolbarInclude.txtTitle,getString(R.string.str_banlance_change),binding.toolbarInclude.statusBarView)

        binding.toolbarInclude.ivBack.setOnClickListener(BackClickListener)
        initMap(type,page)
        map.put("pageSize",10)
        mPresenter.getBalanceLog(map)

        binding.viewPager.adapter = adapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tabLayout.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The position (0 to 2) becomes type and picks the fragment that later results go
                // to. The `!!` throws if the listener passes a null tab.
                type = tab!!.position
                page = 1
                initMap(type,page)
                mPresenter.getBalanceLog(map,false)
            }

        })
    }

    /**
     * When page is 1 the fragment's data is replaced and the empty view is toggled; on later pages
     * the list is appended. When hasNextPage is true, page advances: after page 1 it becomes 2, so
     * the next loadMore asks for page 2.
     */
    override fun accountBalanceLogBack(bean: BalanceLogBean?) {
        bean?.apply {
            if(page==1){
                if(list.isNotEmpty()){
                    binding.emptyView.root.visibility = View.GONE
                }else{
                    binding.emptyView.root.visibility = View.VISIBLE
                }
                fragments[type].setNewData(list)
            }else{
                fragments[type].addData(list)
            }
            if(isLastPage){
                fragments[type].loadFinish(false)
            }
            if(hasNextPage){
                fragments[type].loadFinish(true)
                page++
            }
        }
    }

    /**
     * Besides the base message, the current tab's fragment is told its load failed.
     */
    override fun showMsg(msg: String?) {
        super.showMsg(msg)
        fragments[type].loadFail()
    }

    /**
     * Uses page as already advanced by accountBalanceLogBack, so it requests the next page for the
     * current tab.
     */
    fun loadMore(){
        initMap(type,page)
        mPresenter.getBalanceLog(map,false)
    }

    override fun onResume() {
        super.onResume()
        // When the session asks for a refresh, the current tab is reloaded from page 1.
        if(AppConfig.UserSession.getInstance().shouldRefresh()){
            page = 1
            initMap(type,page)
            mPresenter.getBalanceLog(map)
        }
    }
}
