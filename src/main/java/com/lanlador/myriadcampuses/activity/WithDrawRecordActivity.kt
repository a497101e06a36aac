/*
 * Shows withdrawal history one page at a time. initView requests the first page, and load-more
 * requests the following pages. withDrawRecordBack either replaces or appends the adapter data,
 * then decides whether loading more is allowed and moves page on. The page counter and the request
 * map are shared between requesting and handling responses.
 */
package com.lanlador.myriadcampuses.activity

import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.adapter.WithDrawRecordAdapter
import com.lanlador.myriadcampuses.base.BaseMvpActivity
import com.lanlador.myriadcampuses.contract.view.IWithDrawRecordView
import com.lanlador.myriadcampuses.databinding.ActivityWithDrawRecordBinding
import com.lanlador.myriadcampuses.mvp.bean.response.WithDrawRecordBean
import com.lanlador.myriadcampuses.mvp.presenter.WithDrawRecordPresenter
import com.lanlador.myriadcampuses.util.ActivityNavigator

class WithDrawRecordActivity :
    BaseMvpActivity<IWithDrawRecordView, WithDrawRecordPresenter>(), IWithDrawRecordView {
    override fun initLayout(): Int {
        return R.layout.activity_with_draw_record
    }

    private val binding by lazy { ActivityWithDrawRecordBinding.inflate(layoutInflater).also { setContentView(it.root) } }

    override fun initView(){
    binding.include23.ivBack.setOnClickListener { ActivityNavigator.back() }
        initRecyclerView(binding.recordList, adapter)
        adapter.bindToRecyclerView(binding.recordList)
        adapter.setEmptyView(
            setEmptyView(
                "暂无体现记录"
            )
        )
        // Pull-to-refresh is off: the first page loads here, later pages by load-more.
        binding.refresh.setEnableRefresh(false)
        binding.refresh.setOnLoadMoreListener {
            getRecordInfo(false)
        }
        binding.include23.txtTitle.setText("提现记录")
        // The first call passes no flags, so show reaches the presenter as an empty array.
        getRecordInfo()
    }

    private val adapter by lazy { WithDrawRecordAdapter() }
    /**
     * One map is reused for every request, and getRecordInfo overwrites its keys each time.
     */
    private val map by lazy { HashMap<String, Any>() }
    private var page = 1
    fun getRecordInfo(vararg show: Boolean) {
        map["pageSize"] = 10
        map["page"] = page
        mPresenter.getRecord(map, show)
    }

    override fun getPresenter(): WithDrawRecordPresenter = WithDrawRecordPresenter()

    override fun withDrawRecordBack(bean: WithDrawRecordBean?) {
        // Called before the null check, so the load-more spinner stops even when no data comes
        // back.
        binding.refresh.finishLoadMore()
        bean?.let {
            // Page 1 replaces the list, and later pages are appended to it.
            if (page == 1) {
                adapter.setNewData(bean.list)
            } else {
                adapter.addData(bean.list)
            }
            // After a page is appended, page moves on only when hasNextPage is set, so the next
            // load-more asks for the following page.
            if (it.isLastPage) binding.refresh.setEnableLoadMore(false)
            if (it.hasNextPage) {
                binding.refresh.setEnableLoadMore(true)
                page += 1
            }
        }
    }

}
