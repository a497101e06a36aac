/*
 * Shows the new state history as a paged list fed by HistoryStatePresenter. A pull to refresh
 * resets page to 1, and reaching the list end requests the current page. Both paths send the same
 * shared map holding page and pageSize. historyStateBack replaces the rows for page 1 and appends
 * them otherwise, advancing page only when the response reports a next page. showMsg ends the
 * refresh and marks any pending load more as failed.
 */
package com.lanlador.myriadcampuses.activity

import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.adapter.HistoryStateAdapter
import com.lanlador.myriadcampuses.base.BaseMvpActivity
import com.lanlador.myriadcampuses.contract.view.HistoryStateView
import com.lanlador.myriadcampuses.databinding.ActivityHistoryStateBinding
import com.lanlador.myriadcampuses.mvp.bean.response.NewStateBack
import com.lanlador.myriadcampuses.mvp.presenter.HistoryStatePresenter
import com.valvolia.base_utils.ext.bindToolBar
import com.valvolia.base_utils.view.CustomLoadMoreView

class HistoryStateActivity : BaseMvpActivity<HistoryStateView, HistoryStatePresenter>(), HistoryStateView {
    private val adapter by lazy { HistoryStateAdapter() }
    // Inflates the binding and makes its root the content view
    private val binding by lazy { ActivityHistoryStateBinding.inflate(layoutInflater).also { setContentView(it.root) } }
    override fun initLayout(): Int = R.layout.activity_history_state
    override fun initView() {
        binding.apply {
            include39.apply {
                bindToolBar(this@HistoryStateActivity, ivBack, txtTitle, getString(R.string.str_new_state), statusBarView)
            }
            refresh.apply {
                setEnableRefresh(true)
                setEnableAutoLoadMore(false)
            }
            // The map stores a copy of page, not a link to the field. Every request path below
            // therefore writes it again before calling the presenter.
            map["page"] = page
            map["pageSize"] = 10
            initRecyclerView(stateList, adapter)
            adapter.bindToRecyclerView(stateList)
            adapter.setEmptyView(setEmptyView(getString(R.string.str_empty_state_record)))
            adapter.setEnableLoadMore(true)
            adapter.setLoadMoreView(CustomLoadMoreView())
            adapter.setOnLoadMoreListener({
                map["page"] = page
                mPresenter.loadHistoryState(map)
            }, stateList)
            refresh.autoRefresh()
            refresh.setOnRefreshListener {
                // Refresh restarts at page 1, which also makes historyStateBack replace the rows
                // instead of appending them.
                page = 1
                map["page"] = page
                mPresenter.loadHistoryState(map)
            }
        }
    }

    private val map by lazy { HashMap<String, Any>() }
    private var page: Int = 1

    override fun showMsg(s: String?) {
        super.showMsg(s)

        binding.refresh.finishRefresh()
        // page is left unchanged here, so the next load more asks for the same page again.
        if (adapter.isLoading) adapter.loadMoreFail()
    }

    override fun historyStateBack(back: NewStateBack?) {
        binding.refresh.finishRefresh()
        back?.apply {
            if (page == 1) {
                adapter.setNewData(list)
            } else {
                adapter.addData(list)
            }
            if (isLastPage) {
                adapter.loadMoreEnd()
            }
            // Example: a page 1 response with hasNextPage moves page to 2, so the next load more
            // sends page 2.
            if (hasNextPage) {
                adapter.loadMoreComplete()
                page += 1
            }
        }
    }

    override fun getPresenter(): HistoryStatePresenter {
        return HistoryStatePresenter()
    }
}
