/*
 * Shows a paged, pull-to-refresh list of employment news in one of two modes: with btn_all checked
 * it requests getEmploymentNews, otherwise getEmploymentNewsLog. Both modes share one parameter
 * map, and its pageIndex follows the page field. Each callback replaces the list for page 1 or
 * appends for later pages, then advances page when the server reports more. Tapping an item opens
 * EmploymentNewsDesActivity with that item's id.
 */
package com.lanlador.employment.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanlador.employment.R
import com.lanlador.employment.adapter.EmploymentNewsListAdapter
import com.lanlador.employment.contract.view.EmploymentNewsView
import com.lanlador.employment.mvp.presenter.EmploymentNewsPresenter
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.mvp.back.employment.EmploymentNewsBack
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.view.CustomLoadMoreView
import kotlinx.android.synthetic.main.activity_employment_news.*

class EmploymentNewsActivity :BaseMvpActivity<EmploymentNewsView, EmploymentNewsPresenter>(), EmploymentNewsView {

    override fun initLayout(): Int {
        return R.layout.activity_employment_news
    }

    private val adapter by lazy {
        EmploymentNewsListAdapter()
    }

    // Next page to request, starting at 1. Refresh resets it to 1, and a callback raises it only
    // when the response says hasNextPage, so a refresh that reports more data leaves it at 2 for
    // the first load-more.
    private var page = 1
    // Shared by both modes and every page load; after initView only pageIndex changes, while
    // pageSize stays 10.
    private val map by lazy {
        HashMap<String, Any>()
    }

    // Handles the log-mode response. It matches employmentNewsBack except that it reads
    // JobNewsLogList and passes true to setNewDatas.
    override fun employmentNewsLogBack(back: EmploymentNewsBack?) {
        // The refresh indicator is stopped even when the response is null. A failed request does
        // not come here: it ends in showMsg below.
        refresh.finishRefresh()
        if (back != null) {
            val list = back.JobNewsLogList
            if (page == 1) {
                adapter.setNewDatas(list.list, true)
            } else {
                adapter.addData(list.list)
            }

            // isLastPage and hasNextPage are checked separately, and only hasNextPage advances
            // page.
            if (list.isLastPage) {
                adapter.loadMoreEnd()
            }

            if (list.hasNextPage) {
                adapter.loadMoreComplete()
                page++
            }
        } else {
            adapter.loadMoreFail()
        }
    }

    override fun employmentNewsBack(back: EmploymentNewsBack?) {
        refresh.finishRefresh()
        if (back != null) {
            val list = back.JobReleaseNewsList
            if (page == 1) {
                adapter.setNewDatas(list.list, false)
            } else {
                adapter.addData(list.list)
            }

            if (list.isLastPage) {
                adapter.loadMoreEnd()
            }

            if (list.hasNextPage) {
                adapter.loadMoreComplete()
                page++
            }
        } else {
            adapter.loadMoreFail()
        }
    }

    override fun initView() {
        initTitleToolBar("就业资讯")

        map["pageIndex"] = page
        map["pageSize"] = 10

        //设置refresh为可刷新
        refresh.apply {
            setEnableRefresh(true)
            finishLoadMoreWithNoMoreData()
        }
        news_list.apply {
            layoutManager = LinearLayoutManager(this@EmploymentNewsActivity)
            adapter = this@EmploymentNewsActivity.adapter
        }
        adapter.bindToRecyclerView(news_list)
        // A refresh reloads from page 1 in whichever mode btn_all selects.
        refresh.setOnRefreshListener {
            page = 1
            map["pageIndex"] = page
            if(btn_all.isChecked){
                mPresenter.getEmploymentNews(map)
            }else{
                mPresenter.getEmploymentNewsLog(map)
            }
        }

        adapter.setLoadMoreView(CustomLoadMoreView())
        // Load-more sends the current page, which the last successful callback already advanced.
        adapter.setOnLoadMoreListener ({
            map["pageIndex"] = page
            if(btn_all.isChecked){
                mPresenter.getEmploymentNews(map)
            }else{
                mPresenter.getEmploymentNewsLog(map)
            }
        },news_list)

        // The id goes under the key newsId, which EmploymentNewsDesActivity reads from its extras.
        adapter.setOnItemClickListener { _, _, position ->
            val newsItem = adapter.getItem(position)
            if (newsItem != null) {
                val bundle = Bundle()
                bundle.putString("newsId", newsItem.id)
                ActivityUtils.startActivity(bundle, EmploymentNewsDesActivity::class.java)
            }
        }

        // Fires the refresh listener, so the first page loads with no user action.
        refresh.autoRefresh()

        // Any mode change refreshes, which resets page to 1 and requests in the newly checked
        // mode.
        btn_group.setOnCheckedChangeListener { _, _ ->
            refresh.autoRefresh()
        }
    }

    override fun getPresenter(): EmploymentNewsPresenter {
        return EmploymentNewsPresenter()
    }

    override fun showMsg(msg: String?) {
        super.showMsg(msg)
        // The presenter reports a failed request only through a message.
        refresh.finishRefresh()
        // Refresh sets page to 1 before it requests, so a page above 1 means the failed request
        // was a load-more.
        if (page > 1) {
            adapter.loadMoreFail()
        }
    }
}
