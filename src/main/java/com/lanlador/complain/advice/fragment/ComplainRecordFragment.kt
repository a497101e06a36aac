/*
 * Shows complaint records as a paged list inside ComplainInfoListActivity, which keeps the
 * per-index page counters and performs the requests. The host passes each page to adviceInfoBack,
 * or calls loadFail on error. When the counter is 1 the list is replaced and the empty text is
 * shown or hidden; otherwise rows are appended. Scrolling to the end calls parent.loadMoreData,
 * and a row tap opens ComplainDesInfoActivity.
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
import com.lanlador.complain.advice.adapter.ComplainRecordListAdapter
import com.lanlador.complain.advice.complain.ComplainDesInfoActivity
import com.lanlador.complain.advice.complain.ComplainInfoListActivity
import com.lanlador.myriadcampuses.base.BaseFragment
import com.valvolia.base_utils.mvp.back.complain.ComplainRecordInfoBack
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.view.CustomLoadMoreView

class ComplainRecordFragment : BaseFragment() {

    /**
     * Built lazily, so the adapter bound in initView is the one adviceInfoBack updates.
     */
    private val adapter: ComplainRecordListAdapter by lazy {
        ComplainRecordListAdapter()
    }

    /**
     * Throws ClassCastException on first access unless the host activity is
     * ComplainInfoListActivity.
     */
    private val parent: ComplainInfoListActivity by lazy {
        activity as ComplainInfoListActivity
    }

    /**
     * 投诉箱数据返回
     */
    fun adviceInfoBack(isSearch:Int, adviceInfoBack: ComplainRecordInfoBack?) {
        if (adviceInfoBack != null) {
            // isSearch indexes parent.pageList. A value of 1 marks a first page, so the data is
            // replaced; for example, a value of 2 appends it to the rows already shown.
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
            // Checked separately from hasNextPage. The last page stops load-more, while a further
            // page completes this load and bumps the counter.
            if (adviceInfoBack.isLastPage) {
                adapter.loadMoreEnd()
            }
            if (adviceInfoBack.hasNextPage) {
                adapter.loadMoreComplete()
                // For example, the counter moves from 2 to 3, so the next loadMoreData fetches
                // page 3.
                parent.pageList[isSearch]++
            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_complain_record
    }

    override fun initView() {
        view!!.findViewById<RecyclerView>(R.id.recycler).layoutManager =
            LinearLayoutManager(activity)
        view!!.findViewById<RecyclerView>(R.id.recycler).adapter = adapter
        view!!.findViewById<RecyclerView>(R.id.recycler).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            // Pauses Glide image requests while scrolling and resumes them when the list is idle.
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

        // Fires at the end of the list; the host answers through adviceInfoBack or loadFail.
        adapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            parent.loadMoreData()
        }, view!!.findViewById<RecyclerView>(R.id.recycler))

        adapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { _, _, position ->
                val item = adapter.getItem(position) as ComplainRecordInfoBack.X?

                item?.let {
                    val bundle = Bundle()
                    bundle.putSerializable("state", it)
                    // The !! throws NullPointerException if the host's type is still null when a
                    // row is tapped.
                    bundle.putInt("type", parent.type!!)
                    ActivityUtils.startActivity(
                        bundle,
                        ComplainDesInfoActivity::class.java
                    )
                }

            }
    }

    /**
     * Marks the load-more footer as failed once the host reports a failed request.
     */
    fun loadFail() {
        adapter.loadMoreFail()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
