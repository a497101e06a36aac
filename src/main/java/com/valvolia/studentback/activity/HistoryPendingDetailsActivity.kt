/*
 * Shows the details of one request, named by the "requestId" intent extra: a header of identity
 * fields above a list of health data rows. initView sets up the list, attaches the header and then
 * asks the presenter for the data. The reply, historyPendingDetailsListBack, fills the header's
 * TextViews and loads the rows into the adapter.
 */
package com.valvolia.studentback.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.mvp.back.epidemic.HistoryPendingHealthBack
import com.valvolia.studentback.R
import com.valvolia.studentback.mvp.contract.IHistoryPendingDetailsContract.IHistoryPendingDetailsView as HistoryPendingDetailsView
import com.valvolia.studentback.adapter.HistoryPendingDetailsListAdapter
import com.valvolia.studentback.mvp.presenter.HistoryPendingDetailsPresenter

class HistoryPendingDetailsActivity : BaseMvpActivity<HistoryPendingDetailsView, HistoryPendingDetailsPresenter>()
        , HistoryPendingDetailsView {
    private val adapter by lazy { HistoryPendingDetailsListAdapter() }
    /**
     * Inflated once, on first use. The findViewById lookups in the callback find these TextViews
     * because this view is attached to the list as its header.
     */
    private val topView by lazy { View.inflate(this, R.layout.history_pending_details_list_header, null) }
    /**
     * Cast to non-null String, so the screen must be started with a "requestId" string extra.
     * Without one, the first read in initView fails.
     */
    private val requestId by lazy { intent?.extras?.getString("requestId") as String }
    override fun historyPendingDetailsListBack(back: HistoryPendingHealthBack?) {
        if (back != null) {
            // A missing approval block leaves the header fields unchanged.
            back.yqApprovalDataDTO?.let {
                findViewById<TextView>(R.id.txt_school_name).text = it.companyName
                findViewById<TextView>(R.id.txt_yx_name).text = it.schoolName
                findViewById<TextView>(R.id.txt_zy_name).text = it.professionName
                findViewById<TextView>(R.id.txt_class_name).text = it.className
                findViewById<TextView>(R.id.txt_student_name).text = it.studentName
                // Only the value "1" shows 男. Any other value, null included, shows 女.
                findViewById<TextView>(R.id.txt_sex).text = if (it.sex == "1") "男" else "女"
                findViewById<TextView>(R.id.txt_student_num).text = it.studentNumber
            }

            // A null list keeps whatever rows are already shown.
            back.yqHealthDataList?.let { adapter.setNewData(it) }
        }

    }

    override fun initLayout(): Int = R.layout.activity_history_pending_details

    override fun initView() {
        initTitleToolBar("身体数据详情")
        findViewById<RecyclerView>(R.id.info_list).run {
            layoutManager = LinearLayoutManager(this@HistoryPendingDetailsActivity)
            adapter = this@HistoryPendingDetailsActivity.adapter
        }
        // The header is attached before the request is made, so it is in place when the reply
        // fills it.
        adapter.addHeaderView(topView)
        mPresenter.getHistoryPendingDetailsList(requestId)
    }

    override fun getPresenter(): HistoryPendingDetailsPresenter = HistoryPendingDetailsPresenter()

}
