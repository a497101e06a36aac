/*
 * Shows advice records as a paged list inside AdviceInfoListActivity, which owns the page counters
 * and does the loading. The host calls adviceInfoBack with each page's result, or loadFail when a
 * request fails. A page whose counter is 1 replaces the list and toggles the empty text; any later
 * page is appended. Reaching the list end calls parent.loadMoreData, and tapping a row opens
 * AdviceDesInfoActivity.
 */
package com.lanlador.complain.advice.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lanlador.complain.advice.R
import com.lanlador.complain.advice.adapter.AdviceRecordListAdapter
import com.lanlador.complain.advice.advice.AdviceDesInfoActivity
import com.lanlador.complain.advice.advice.AdviceInfoListActivity
import com.lanlador.myriadcampuses.base.BaseFragment
import com.valvolia.base_utils.mvp.back.advice.AdviceRecordInfoBack
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.view.CustomLoadMoreView

class AdviceRecordFragment : BaseFragment() {

    /**
     * Created lazily, so initView binds the same instance that adviceInfoBack later fills.
     */
    private val adapter: AdviceRecordListAdapter by lazy {
        AdviceRecordListAdapter()
    }

    /**
     * The cast throws ClassCastException on first use if the host is not AdviceInfoListActivity.
     */
    private val parent: AdviceInfoListActivity by lazy {
        activity as AdviceInfoListActivity
    }

    /**
     * 意见箱数据返回
     */
    fun adviceInfoBack(isSearch:Int, adviceInfoBack: AdviceRecordInfoBack?) {
        if (adviceInfoBack != null) {
            // isSearch picks which counter in parent.pageList applies. Counter 1 means a first
            // page, which replaces the data; for example, counter 3 appends instead.
            if (parent.pageList[isSearch] == 1) {
                if (adviceInfoBack.list.isEmpty()) {
                    view!!.findViewById<TextView>(R.id.empty).visibility = View.VISIBLE
                } else {
                    view!!.findViewById<TextView>(R.id.empty).visibility = View.GONE
                }
                adapter.setNewData(adviceInfoBack.list)
            } else {
                adapter.addData(adviceInfoBack.list)
            }
            // The two flags are checked separately. A last page ends load-more, while a further
            // page completes the current load and advances the counter.
            if (adviceInfoBack.isLastPage) {
                adapter.loadMoreEnd()
            }
            if (adviceInfoBack.hasNextPage) {
                adapter.loadMoreComplete()
                // For example, after the first page the counter goes from 1 to 2, so the next
                // loadMoreData asks for page 2.
                parent.pageList[isSearch]++
            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_advice_record
    }

    override fun initView() {
        view!!.findViewById<RecyclerView>(R.id.recycler).layoutManager =
            LinearLayoutManager(activity)
        view!!.findViewById<RecyclerView>(R.id.recycler).adapter = adapter

        view!!.findViewById<RecyclerView>(R.id.recycler).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            // Glide requests pause while the list is dragged or settling and resume once it is
            // idle.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 根据滑动状态切换图片加载

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(activity!!).resumeRequests()
                } else {
                    Glide.with(activity!!).pauseRequests()
                }
            }
        })
        adapter.setEnableLoadMore(true)
        adapter.setLoadMoreView(CustomLoadMoreView())

        // The adapter fires this when the end of the list is reached; the result returns through
        // adviceInfoBack or loadFail.
        adapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            parent.loadMoreData()
        }, view!!.findViewById<RecyclerView>(R.id.recycler))

        adapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { _, _, position ->
                val item = adapter.getItem(position) as AdviceRecordInfoBack.X?

                item?.let {
                    val bundle = Bundle()
                    // AdviceDesInfoActivity reads the record under "state" and the host's type
                    // under "type"; the record must be Serializable.
                    bundle.putSerializable("state", it)
                    bundle.putInt("type", parent.type)
                    ActivityUtils.startActivity(
                        bundle,
                        AdviceDesInfoActivity::class.java
                    )
                }

            }
    }

    /**
     * Puts the load-more footer into its failed state after the host's request fails.
     */
    fun loadFail() {
        adapter.loadMoreFail()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
