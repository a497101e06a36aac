/*
 * Paged list of meal requests, with toolbar shortcuts to add a request or view pending ones.
 * Paging state lives in page and map; map carries pageIndex and a fixed pageSize of 10. initView
 * loads page 1, and the adapter's load-more listener requests whatever page currently holds.
 * requestListBack replaces the data for page 1, appends it otherwise, and advances page only when
 * the server reports a next page.
 */
package com.lanlador.myriadcampuses.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.adapter.EatRequestListAdapter
import com.lanlador.myriadcampuses.base.BaseMvpActivity
import com.lanlador.myriadcampuses.databinding.ActivityEatRequestBinding
import com.lanlador.myriadcampuses.mvp.contract.EatRequestView
import com.lanlador.myriadcampuses.mvp.bean.response.RequestBack
import com.lanlador.myriadcampuses.mvp.presenter.EatRequestPresenter
import com.lanlador.myriadcampuses.util.ActivityNavigator
import com.lanlador.myriadcampuses.util.UserSession
import com.valvolia.base_utils.ext.bindToolBar
import com.valvolia.base_utils.view.CustomLoadMoreView

class EatRequestActivity : BaseMvpActivity<EatRequestView, EatRequestPresenter>(), EatRequestView {


    private val binding by lazy {
        ActivityEatRequestBinding::class.java.getMethod("inflate",
                LayoutInflater::class.java)
                .invoke(null, layoutInflater)
                .apply {
                    setContentView((this as ActivityEatRequestBinding).root)
                } as ActivityEatRequestBinding
    }

    /**
     * Request parameters shared with EatRequestLoadMoreListener, which rewrites pageIndex before
     * each fetch.
     */
    private val map = hashMapOf<String, Any>()

    /**
     * Next page to fetch, 1-based.
     */
    private var page = 1

    override fun initView() {
        binding.include8.txtRight.text = getString(R.string.str_pending)
        bindToolBar(this, binding.include8.ivBack, binding.include8.txtTitle,
            getString(R.string.str_meal_req), binding.include8.statusBarView)
        binding.include8.txtRight.setOnClickListener(PendingNavListener)

        binding.btnAdd.setOnClickListener(AddRequestNavListener)
        map["pageIndex"] = page
        map["pageSize"] = 10

        // The adapter is bound and given its empty view before the first fetch, so an empty first
        // page shows the empty-record message.
        initRecyclerView(binding.requestList, adapter)
        adapter.bindToRecyclerView(binding.requestList)
        adapter.setEmptyView(setEmptyView(getString(R.string.str_empty_req_record)))
        mPresenter.getRequestList(map, false)
        adapter.setEnableLoadMore(true)
        adapter.setLoadMoreView(CustomLoadMoreView())
        adapter.setOnLoadMoreListener(EatRequestLoadMoreListener(binding, this), binding.requestList)
        adapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adpter: BaseQuickAdapter<*, *>, v: View?, position: Int) {
                val bean = adapter.getItem(position)
                val bundle = Bundle()
                // The item is cast to RequestBean and passed under the key "request" to the detail
                // screen.
                bundle.putSerializable("request", bean as RequestBack.RequestBean)
                ActivityNavigator.startActivityWithExtras(
                    bundle,
                    RequestDesActivity::class.java
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // When the session asks for a refresh, paging restarts at 1. The next response then
        // replaces the list instead of appending to it.
        if (UserSession.getInstance().needRefresh()) {
            page = 1
            map["pageIndex"] = page
            mPresenter.getRequestList(map, false)
        }
    }

    private val adapter by lazy {
        EatRequestListAdapter()
    }

    /**
     * Example: page 1 returns hasNextPage, so the data is replaced, loading completes and page
     * becomes 2. The next load-more sends pageIndex 2. If that response is the last page,
     * loadMoreEnd is called and page stays 2.
     */
    override fun requestListBack(back: RequestBack?) {
        back?.let {
            if (page == 1)
                adapter.setNewData(back.list)
            else
                adapter.addData(back.list)
            if (back.isLastPage) {
                adapter.loadMoreEnd()
            }
            if (back.hasNextPage) {
                adapter.loadMoreComplete()
                page++
            }
        }
    }

    /**
     * Every message shown on this screen also marks the pending load-more as failed, so the footer
     * offers a retry.
     */
    override fun showMsg(s: String?) {
        super.showMsg(s)
        adapter.loadMoreFail()
    }

    private class EatRequestLoadMoreListener(binding: ActivityEatRequestBinding
                                             , private val activity: EatRequestActivity) :
        BaseQuickAdapter.RequestLoadMoreListener {
        override fun onLoadMoreRequested() {
            // Writes the current page into the shared map just before each load-more fetch.
            activity.map["pageIndex"] = activity.page
            activity.mPresenter.getRequestList(activity.map, false)
        }

    }

    override fun getPresenter(): EatRequestPresenter = EatRequestPresenter()

    override fun initLayout(): Int = R.layout.activity_eat_request

}

/**
 * Stateless listener that opens the add-request screen.
 */
private object AddRequestNavListener : View.OnClickListener {
    override fun onClick(v: View?) {
        ActivityNavigator.startActivity(AddRequestActivity::class.java)
    }

}

/**
 * Stateless listener behind the toolbar's right text; opens the pending list.
 */
private object PendingNavListener : View.OnClickListener {
    override fun onClick(v: View?) {
        ActivityNavigator.startActivity(PendingActivity::class.java)
    }

}
