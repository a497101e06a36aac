/*
 * Shows a paged list of pending entries and opens PendingDesActivity with the tapped row's bean.
 * Each request sends the shared map holding pageIndex and pageSize, and pendingListBack either
 * replaces or appends the rows before moving page forward. The first-page loads in initView and
 * onResume and the load-more listener all read the same page and map.
 */
package com.lanlador.myriadcampuses.activity

import android.os.Bundle
import android.view.LayoutInflater

import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.adapter.EatPendingListAdapter
import com.lanlador.myriadcampuses.base.BaseMvpActivity
import com.lanlador.myriadcampuses.contract.view.PendingView
import com.lanlador.myriadcampuses.databinding.ActivityPendingBinding
import com.lanlador.myriadcampuses.mvp.bean.response.PendingBack
import com.lanlador.myriadcampuses.mvp.presenter.PendingPresenter
import com.lanlador.myriadcampuses.util.ActivityNavigator
import com.lanlador.myriadcampuses.util.UserSession
import com.valvolia.base_utils.ext.bindToolBar
import com.valvolia.base_utils.view.CustomLoadMoreView

class PendingActivity:BaseMvpActivity<PendingView,PendingPresenter>(),PendingView {

    // inflates the binding through its static inflate(LayoutInflater) and makes it the content view
    private val binding by lazy {
        val viewBinding = ActivityPendingBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityPendingBinding
        setContentView(viewBinding.root)
        viewBinding
    }

    /**
     * Request parameters passed to every loadPendingList call; pageIndex is rewritten before each
     * request, while pageSize stays 10.
     */
    private val map by lazy { hashMapOf<String,Any>() }

    /**
     * Next page to request; reset to 1 in onResume and advanced only in pendingListBack, when the
     * response reports another page.
     */
    private var page = 1

    private val adapter by lazy { EatPendingListAdapter() }

    override fun initLayout(): Int =R.layout.activity_pending

    override fun initView() {
        binding.include9.run {
            bindToolBar(this@PendingActivity,ivBack,txtTitle,getString(R.string.str_ear_req_pending),statusBarView)
            ivBack.setOnClickListener {
                ActivityNavigator.finishActivity(this@PendingActivity,true)
            }
        }
        map["pageIndex"] = page
        map["pageSize"] = 10
        initRecyclerView(binding.pendingList, adapter)
        adapter.bindToRecyclerView(binding.pendingList)
        adapter.emptyView = setEmptyView(getString(R.string.str_empty_record))
        // This login check is the inverse of the one in onResume, so only one of the two places
        // issues the first-page request for a given login state.
        if (!UserSession.instance().isLogin) mPresenter.loadPendingList(map,false)
        adapter.run {
            setEnableLoadMore(true)
            loadMoreView = CustomLoadMoreView()
            setOnLoadMoreListener({
                // Copies the current page into map. For example, after page 1 came back with
                // hasNextPage, page is 2 and this request asks for pageIndex 2.
                map["pageIndex"] = page
                mPresenter.loadPendingList(map,false)
            },binding.pendingList)
            setOnItemClickListener { _, _, position ->
                val bean = getItem(position) as PendingBack.PendingBean
                val bundle = Bundle()
                bundle.putSerializable("pending",bean)
                ActivityNavigator.startWithBundle(bundle,PendingDesActivity::class.java)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (UserSession.instance().isLogin){
            page = 1
            map["pageIndex"] = page
            mPresenter.loadPendingList(map,false)
        }
    }

    override fun pendingListBack(back: PendingBack?) {
        back?.run {
            if (page == 1){
                // page still holds the number just requested, because it is only incremented
                // below, so 1 means a fresh load that replaces the rows.
                adapter.setNewData(list)
            }else{
                adapter.addData(list)
            }
            if (back.isLastPage){
                adapter.loadMoreEnd()
            }
            if (back.hasNextPage){
                adapter.loadMoreComplete()
                page++
            }
        }
    }

    override fun showMsg(msg: String?) {
        super.showMsg(msg)
        // Any message shown on this screen also marks the pending load-more as failed.
        adapter.loadMoreFail()
    }

    override fun getPresenter(): PendingPresenter =PendingPresenter()

}
