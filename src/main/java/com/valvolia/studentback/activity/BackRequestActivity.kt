/*
 * Lists the user's return-to-school requests and lets them open one or start a new one.
 * mPresenter.loadList runs from initView and again on each onResume; backRequestListBack turns the
 * returned DTOs into BackRequestBean rows and shows or hides the new-request button. Tapping a row
 * passes that bean as "pendingBean" to RequestDetailsActivity.
 */
package com.valvolia.studentback.activity

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.mvp.back.epidemic.BackRequestListBack
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.DateUtils
import com.valvolia.studentback.R
import com.valvolia.studentback.mvp.contract.IBackRequestContract.IBackRequestView as BackRequestView
import com.valvolia.studentback.adapter.BackRequestListAdapter
import com.valvolia.studentback.bean.BackRequestBean
import com.valvolia.studentback.mvp.presenter.BackRequestPresenter
import kotlinx.android.synthetic.main.activity_back_request.*

class BackRequestActivity : BaseMvpActivity<BackRequestView, BackRequestPresenter>(), BackRequestView {
    private val adapter by lazy { BackRequestListAdapter() }
    // A null back changes nothing; a null DTO list yields an empty list, so the empty view
    // appears.
    override fun backRequestListBack(back: BackRequestListBack?) {
        back?.let {
            val list = ArrayList<BackRequestBean>()
            // Each row joins school and class names with no separator and formats the creation
            // time to minutes.
            it.yqApprovalDataDTOList?.forEach {back->
                list.add(BackRequestBean(back.id,
                    back.studentName,
                    back.companyName,
                    "${back.schoolName}${back.className}",
                    DateUtils.formatMillis(back.createDate, DateUtils.getDateTimeMinuteFormat()),
                    back.status))
            }
            adapter.setNewData(list)
            // The server's newButton flag decides whether a new request may be started: 1 shows
            // the button.
            btn_request.visibility = if (it.newButton == 1) View.VISIBLE else View.GONE
        }
    }

    override fun initLayout(): Int = R.layout.activity_back_request

    override fun getPresenter(): BackRequestPresenter = BackRequestPresenter()

    override fun initView() {
        initTitleToolBar("返校申请")
        request_list.layoutManager = LinearLayoutManager(this)
        request_list.adapter = adapter
        // Shown by the adapter whenever the row list is empty.
        adapter.setEmptyView(setEmptyView("暂无返校申请"))
        mPresenter.loadList(true)

        btn_request.setOnClickListener {
            ActivityUtils.startActivity(AddNewRequestActivity::class.java)
        }

        // A null item at the position is skipped, so no screen opens.
        adapter.setOnItemClickListener { _, _, position ->
            val back = adapter.getItem(position) as BackRequestBean?
            back?.let {
                val bundle = Bundle()
                bundle.putSerializable("pendingBean",back)
                ActivityUtils.startActivity(bundle,RequestDetailsActivity::class.java)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Reloads on return so a request added from AddNewRequestActivity, or a changed status,
        // appears.
        mPresenter.loadList(false)
    }
}
