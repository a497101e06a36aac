/*
 * Shows a paged, searchable list of return-to-school approval requests, split into a pending tab
 * and an approved tab. One shared query map holds isPass, pageIndex, pageSize and studentName. Tab
 * clicks, the name box, load-more and onResume each change that map before asking the presenter to
 * load. The presenter answers through backPendingListBack, which updates both tab counts and then
 * replaces or appends rows depending on the pageIndex still in the map. The page field holds the
 * next page to fetch and moves forward only when the response reports a next page.
 */
package com.valvolia.studentback.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.mvp.back.epidemic.BackPendingListBack
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.DateUtils
import com.valvolia.base_utils.view.CustomLoadMoreView
import com.valvolia.studentback.R
import com.valvolia.studentback.mvp.contract.IBackPendingContract.IBackPendingView as BackPendingView
import com.valvolia.studentback.adapter.BackRequestListAdapter
import com.valvolia.studentback.bean.BackRequestBean
import com.valvolia.studentback.mvp.presenter.BackPendingPresenter
import kotlinx.android.synthetic.main.activity_back_pending.*

/**
 *   desc    : 返校审批
 */
class BackPendingActivity : BaseMvpActivity<BackPendingView, BackPendingPresenter>(), BackPendingView, View.OnClickListener {
    // Tab selector: 0 for the pending tab, 1 for the approved tab; copied into map["isPass"] on
    // each tab switch.
    private var type = 0
    private val adapter: BackRequestListAdapter by lazy { BackRequestListAdapter() }
    // Query sent with every load. Its pageIndex is read back and cast to Int in
    // backPendingListBack, so it must always hold an Int before the first response arrives;
    // initView sets it.
    private val map = HashMap<String, Any>()
    // Next page number for load-more. Search, tab switches and onResume reset it to 1.
    private var page = 1

    private fun initClick() {
        data_yes.setOnClickListener(this)
        data_no.setOnClickListener(this)
        // Tapping a row opens the detail screen, passing the tapped row as a Serializable under
        // "pendingBean".
        adapter.setOnItemClickListener { adapter, view, position ->
            adapter.getItem(position)?.let {
                ActivityUtils.startActivity(
                        Bundle().apply {
                            putSerializable("pendingBean", it as BackRequestBean)
                        },
                        BackPendingDesActivity::class.java
                )
            }
        }
        adapter.bindToRecyclerView(request_list)
        adapter.setEmptyView(setEmptyView("暂无审批数据"))
        adapter.setEnableLoadMore(true)
        adapter.setLoadMoreView(CustomLoadMoreView())
        // Sends the current page. For example, after page 1 comes back with hasNextPage, page is
        // 2, so this requests page 2 and its rows are appended.
        adapter.setOnLoadMoreListener({
            map["pageIndex"] = page
            mPresenter.loadBackPendingList(map, false)
        }, request_list)


        // Every text change restarts at page 1 with the new name and keeps the current isPass, so
        // the filtered result replaces the list.
        edit_name.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val name = s.toString()
                page = 1
                map["pageIndex"] = page
                map["studentName"] = name
                // 加载返校审批数据
                mPresenter.loadBackPendingList(map, false)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    @SuppressLint("SetTextI18n")
    override fun backPendingListBack(back: BackPendingListBack?) {
        back?.let {
            txt_yes.text = "待审批（${it.waiteApprovalCount}）"
            txt_no.text = "已审批（${it.AlreadyApprovalCount}）"

            val listArray = ArrayList<BackRequestBean>()
            // A null list produces an empty listArray; on page 1 that clears the adapter. The
            // profession and class names are joined with no separator.
            it.listYqApprovalProcessData.list?.forEach { result ->
                listArray.add(
                        BackRequestBean(
                                result.approvalDataId,
                                result.studentName,
                                result.companyName,
                                result.professionName + result.className,
                                DateUtils.formatMillis(result.createDate, DateUtils.dateTimeMinuteFormat),
                                result.status
                        )
                )
            }

            // map still holds the number of the page last requested. Page 1 replaces the list and
            // later pages append to it.
            val requested = map["pageIndex"] as Int
            if (requested == 1) {
                adapter.setNewData(listArray)
            } else {
                adapter.addData(listArray)
            }

            // The isLastPage and hasNextPage flags are checked separately. If hasNextPage is true,
            // page becomes requested + 1, e.g. 2 → 3. If it is false, page stays unchanged.
            if (it.listYqApprovalProcessData.isLastPage)
                adapter.loadMoreEnd()

            if (it.listYqApprovalProcessData.hasNextPage) {
                adapter.loadMoreComplete()
                page = requested + 1
            }
        }
    }

    override fun getPresenter(): BackPendingPresenter {
        return BackPendingPresenter()
    }

    override fun initLayout(): Int {
        return R.layout.activity_back_pending
    }

    override fun initView() {
        initTitleToolBar("返校审批")
        request_list.layoutManager = LinearLayoutManager(this)
        request_list.adapter = adapter
        map["isPass"] = type
        map["pageIndex"] = page
        map["pageSize"] = 10
        map["studentName"] = ""


        // 加载返校审批数据
        mPresenter.loadBackPendingList(map, true)
        initClick()
    }


    // Both branches restyle the two tab headers, set isPass and reload from page 1. studentName is
    // left alone, so an active search still applies on the other tab.
    override fun onClick(v: View?) {
        when (v) {
            data_yes -> {
                txt_yes.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                yes_line.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                txt_no.setTextColor(ContextCompat.getColor(this, R.color.color66))
                no_line.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite))
                type = 0
                page = 1
                map["pageIndex"] = 1
                map["isPass"] = type
                // 加载返校审批数据
                mPresenter.loadBackPendingList(map, true)
            }
            data_no -> {
                txt_yes.setTextColor(ContextCompat.getColor(this, R.color.color66))
                yes_line.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite))
                txt_no.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                no_line.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                type = 1
                page = 1
                map["pageIndex"] = 1
                map["isPass"] = type
                // 加载返校审批数据
                mPresenter.loadBackPendingList(map, true)
            }
        }
    }

    // Reloads page 1 whenever the screen returns to the foreground, for example after the detail
    // screen closes, so tab counts and rows are fetched again.
    override fun onResume() {
        super.onResume()
        page = 1
        map["pageIndex"] = 1
        // 加载返校审批数据
        mPresenter.loadBackPendingList(map, false)
    }
}
