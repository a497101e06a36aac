/*
 * Shows a paged list of phone-change requests, either as the approvals waiting on the user or as
 * the user's own requests. The inherited type picks the starting mode. A type of "3" shows the
 * radio group and starts in approval mode. The view model loads pages through loadListData, and
 * the observers below feed them into the adapter, which drives its load-more footer from isLast.
 * Tapping a row opens the detail screen and passes the item id together with the current mode.
 */
package com.valvolia.msgcenter.ui

import android.os.Bundle
import android.widget.RadioButton
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.valvolia.base_utils.ext.put
import com.valvolia.base_utils.mvvm.base.BaseVmDbActivity
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.getStringRes
import com.valvolia.base_utils.utils.visibleOrGone
import com.valvolia.base_utils.view.CustomLoadMoreView
import com.valvolia.base_utils.view.RadioGroup
import com.valvolia.msgcenter.R
import com.valvolia.msgcenter.adapter.MsgPendingListAdapter
import com.valvolia.msgcenter.databinding.ActivityMsgPendingBinding
import com.valvolia.msgcenter.model.MsgPendingViewModel

@Route(path = "/msgCenter/MsgPendingActivity")
class MsgPendingActivity : BaseVmDbActivity<MsgPendingViewModel, ActivityMsgPendingBinding>() {
    override fun layoutId(): Int {
        return R.layout.activity_msg_pending
    }

    /**
     * Created lazily on first use and shared by the observers and the list setup, so both work on
     * the same instance.
     */
    private val adapter by lazy { MsgPendingListAdapter() }

    /**
     * 2 selects the approval list and 1 the own-request list. Every loadListData call and every
     * detail bundle takes its value from here. initView sets it from type before the first load.
     */
    var typeInfo = 2

    override fun createObserver() {
        // The first page replaces the adapter's items and later pages are appended to them. Null
        // is a failed later page.
        mViewModel.msgPendingList.observe(this, Observer {
            if (it == null) {
                adapter.loadMoreFail()
            } else if (mViewModel.isFirst) {
                adapter.setNewData(it)
            } else {
                adapter.addData(it)
            }
        })

        // True ends paging and shows the end footer. False only finishes the current load, so
        // scrolling can ask for another page.
        mViewModel.isLast.observe(this, Observer {
            if (it) {
                adapter.loadMoreEnd()
            } else {
                adapter.loadMoreComplete()
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.data = mViewModel

        val title = getString(R.string.str_msg_approval)
        initToolBar(title)
        // Only type "3" means approval mode. The same test below drives the group's visibility,
        // typeInfo and the adapter's mode.
        mViewModel.isPending.postValue(type == "3")

        val group = findViewById<RadioGroup>(R.id.pending_group)
        group.visibleOrGone(type == "3")
        typeInfo = if (type == "3") {
            2
        } else {
            1
        }
        mViewModel.loadListData(typeInfo)

        // Switching tabs updates typeInfo and the adapter's row mode before reloading. An id that
        // matches neither button leaves typeInfo unchanged but still reloads.
        findViewById<RadioGroup>(R.id.pending_group).setOnCheckedChangeListener { _, checkedId ->

            if (checkedId == findViewById<RadioButton>(R.id.radio_pending).id) {
                typeInfo = 2
                adapter.setPending(true)
            } else if (checkedId == findViewById<RadioButton>(R.id.radio_req).id) {
                typeInfo = 1
                adapter.setPending(false)
            }
            mViewModel.loadListData(typeInfo)
        }

        findViewById<RecyclerView>(R.id.pending_list)?.apply {
            val mAdapter = this@MsgPendingActivity.adapter
            layoutManager = LinearLayoutManager(this@MsgPendingActivity)
            this.adapter = mAdapter
            val isPending = type == "3"
            mAdapter.setPending(isPending)
            mAdapter.bindToRecyclerView(this@MsgPendingActivity.findViewById(R.id.pending_list))
            mAdapter.setEmptyView(setEmptyView(getStringRes(R.string.str_empty_toast)))
            mAdapter.setLoadMoreView(CustomLoadMoreView())
            // Reaching the end asks for the next page with false as the second argument. The page
            // arrives through the msgPendingList observer.
            mAdapter.setOnLoadMoreListener({
                mViewModel.loadListData(typeInfo, false)
            }, this@MsgPendingActivity.findViewById<RecyclerView>(R.id.pending_list))
            mAdapter.setOnItemClickListener { _, _, position ->
                val mm = mAdapter.getItem(position)
                if (mm != null) {
                    val bundle = Bundle()
                    // The value is "id,typeInfo". For example, item 57 on the approval tab gives
                    // "57,2", which the detail screen splits at the comma.
                    bundle.put("msg_pending_id", "${mm.id},$typeInfo")
                    ActivityUtils.startActivity(bundle, MsgPendingDetailActivity::class.java)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the detail screen, and reloads with the
        // mode of the current tab.
        mViewModel.loadListData(typeInfo)
    }
}
