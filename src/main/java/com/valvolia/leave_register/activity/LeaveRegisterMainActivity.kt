/*
 * Lists leave records page by page through LeaveRegisterMainPresenter and opens the add, detail
 * and arrival-confirm screens from that list. A pull-to-refresh resets the shared page counter to
 * 1 and asks the presenter both for the add check and for the first page; reaching the end of the
 * list requests the page the counter points at. Results come back through leaveRecordListBack,
 * which replaces or appends adapter data, advances the counter and stores the record type passed
 * to other screens. Errors arriving through showMsg stop the refresh and load-more indicators.
 */
package com.valvolia.leave_register.activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.mvp.back.leaveRegister.LeaveRecordBack
import com.valvolia.base_utils.mvp.back.leaveRegister.LeaveRecordBean
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.LanguageConfig
import com.valvolia.base_utils.utils.visibleOrGone
import com.valvolia.base_utils.view.CustomLoadMoreView
import com.valvolia.leave_register.mvp.contract.ILeaveRegisterMainContract.ILeaveRegisterMainView as LeaveRegisterView
import com.valvolia.leave_register.adapter.LeaveRegisterListAdapter
import com.valvolia.leave_register.mvp.presenter.LeaveRegisterMainPresenter
import com.valvolia.leave_register.R

@Route(path = "/leave_register/LeaveRegisterMainActivity")
class LeaveRegisterMainActivity : BaseMvpActivity<LeaveRegisterView, LeaveRegisterMainPresenter>(), LeaveRegisterView {

    /**
     * The add panel is shown only for the exact code "000000"; any other code hides it.
     */
    override fun checkAddBack(code: String) {
        findViewById<FrameLayout>(R.id.fl_add).visibleOrGone(code == "000000")
    }

    private val adapter: LeaveRegisterListAdapter by lazy {
        LeaveRegisterListAdapter()
    }

    override
    fun initLayout(): Int {
        return R.layout.activity_leave_register_main
    }

    /**
     * Request parameters shared by refresh and load-more; only pageIndex changes between calls,
     * pageSize stays 10.
     */
    private val map = HashMap<String, Any>()

    /**
     * Index of the next page to fetch: 1 after a refresh, incremented only when a response reports
     * a further page.
     */
    private var page = 1
    override
    fun initView() {
        initTitleToolBar("离校登记")
        map["pageIndex"] = page
        map["pageSize"] = 10
        findViewById<RecyclerView>(R.id.request_list).run {
            layoutManager = LinearLayoutManager(this@LeaveRegisterMainActivity)
            adapter = this@LeaveRegisterMainActivity.adapter
        }
        adapter.run {
            bindToRecyclerView(findViewById(R.id.request_list))
            setEmptyView(setEmptyView("暂无离校记录"))
            setEnableLoadMore(true)
            setLoadMoreView(CustomLoadMoreView())
            // Copies the counter into the map before each load-more request; e.g. after page 1
            // reported hasNextPage the counter is 2, so page 2 is requested.
            setOnLoadMoreListener({ map["pageIndex"] = page; mPresenter.getLeaveRecordListInfo(map) }, findViewById(R.id.request_list))
        }
        findViewById<SmartRefreshLayout>(R.id.refresh).run {
            autoRefresh()
            setOnRefreshListener {
                page = 1
                map["pageIndex"] = page
                mPresenter.checkAdd()
                mPresenter.getLeaveRecordListInfo(map)
            }
        }

        iniClick()

    }

    override
    fun getPresenter(): LeaveRegisterMainPresenter {
        return LeaveRegisterMainPresenter()
    }

    private fun iniClick() {

        findViewById<Button>(R.id.btn_add).setOnClickListener {
            val bundle = Bundle()
            // adapter.type is whatever the last list response set, so add and detail screens open
            // in the same mode as the list.
            bundle.putInt("LeaveRegisterType", adapter.type)
            ActivityUtils.startActivity(bundle, AddLeaveRegisterActivity::class.java)
        }

        adapter.setOnItemClickListener { _, _, i ->
            val bean = adapter.getItem(i) as LeaveRecordBean?
            bean ?: return@setOnItemClickListener
            val bundle = Bundle()
            bundle.putSerializable("leave_register_record", bean)
            bundle.putInt("LeaveRegisterType", adapter.type)
            ActivityUtils.startActivity(bundle, LeaveRegisterDetailActivity::class.java)
        }

        // Taps on the fr_arrived child go straight to confirmation; unlike the item click, no type
        // is passed.
        adapter.setOnItemChildClickListener { _, view, i ->
            if (view.id == R.id.fr_arrived) {
                val bean = adapter.getItem(i) as LeaveRecordBean?
                bean ?: return@setOnItemChildClickListener
                val bundle = Bundle()
                bundle.putSerializable("leave_register_record", bean)
                ActivityUtils.startActivity(bundle, ConfirmArrivedActivity::class.java)
            }
        }

    }

    override fun leaveRecordListBack(type:String?,bean: LeaveRecordBack?) {
        findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        type?.run {
            // toInt throws if the type string is not a number; a null type leaves the previous
            // adapter type unchanged.
            adapter.type = this.toInt()
        }
        bean?.run {
            // The counter is still 1 for the first response after a refresh, so the list is
            // replaced; later pages are appended.
            if (page == 1) {
                adapter.setNewData(this.list)
            } else {
                adapter.addData(this.list)
            }
            if (this.isLastPage) {
                adapter.loadMoreEnd()
            }
            // Advancing only here keeps the counter pointing at the next page to request.
            if (this.hasNextPage) {
                adapter.loadMoreComplete()
                page++
            }
        }
        // An empty list after this update sets the add panel visible.
        if (adapter.data.isNullOrEmpty()) {
            findViewById<FrameLayout>(R.id.fl_add).visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before refreshing, so each time it is set triggers one reload when
        // the screen returns to the foreground.
        if(LanguageConfig.instance.isEnabled()){
            LanguageConfig.instance.setEnabled(false)
            findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh()
        }
    }

    override fun showMsg(msg: String?) {
        super.showMsg(msg)
        findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        // Only a pending load-more is marked failed, so a refresh error does not touch the
        // load-more footer.
        if (adapter.isLoading) adapter.loadMoreFail()
    }
}
