/*
 * Shows one leave request passed in through the intent extras and lets the user approve or reject
 * it. initView attaches a header view (request details and state badge) and a footer to the
 * progress list. initData then fills the header from the bean and loads the audit entries into the
 * adapter. Each of the two buttons opens an edit dialog whose confirm callback fills the shared
 * pending request and hands it to the presenter's doPending. pendingBack then shows a confirmation
 * dialog, and the screen closes when that dialog is confirmed.
 */
package com.valvolia.leave_register.activity

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.mvp.back.leaveRegister.LeaveRegisterPendingInfo
import com.valvolia.base_utils.mvp.request.leaveRegister.LeaveRegisterPending
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.DateUtils
import com.valvolia.base_utils.utils.LanguageConfig
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.view.PendingStateView
import com.valvolia.base_utils.view.ToastConfirmDialog
import com.valvolia.base_utils.view.ToastEditOptDialog
import com.valvolia.leave_register.R
import com.valvolia.leave_register.mvp.contract.ILeaveRegisterPendingDetailContract.ILeaveRegisterPendingDetailView as LeaveRegisterPendingView3
import com.valvolia.leave_register.adapter.LeaveRegisterPendingProgressListAdapter
import com.valvolia.leave_register.bean.PendingProgressBean
import com.valvolia.leave_register.mvp.presenter.LeaveRegisterPendingDetailPresenter
import kotlinx.android.synthetic.main.activity_leave_register_pending_detail.*

class LeaveRegisterPendingDetailActivity : BaseMvpActivity<LeaveRegisterPendingView3, LeaveRegisterPendingDetailPresenter>(), LeaveRegisterPendingView3, View.OnClickListener {

    // Header of the progress list, inflated with no parent on first access. Its fields are looked
    // up on this view rather than on the activity.
    private val top: View by lazy {
        View.inflate(this, R.layout.leave_register_pending_detail_top_layout, null)
    }
    private val bottom: View by lazy {
        View.inflate(this, R.layout.leave_register_pending_detail_progress_foot, null)
    }
    private val adapter: LeaveRegisterPendingProgressListAdapter by lazy {
        LeaveRegisterPendingProgressListAdapter()
    }
    // Null when the activity starts without this extra. In that case initData changes no view, and
    // pending.id is never set.
    private val bean: LeaveRegisterPendingInfo? by lazy {
        intent?.extras?.getSerializable("leave_register_pending_data") as LeaveRegisterPendingInfo?
    }

    // One request object serves both actions; each submit sets checkStatus and approvalOpinions
    // before sending.
    private val pending = LeaveRegisterPending()

    // The state badge lives in the header, so it is found through top. The button row is in the
    // activity layout, so it is found on the activity.
    private fun hidePendingOpt() {
        top.apply {
            findViewById<PendingStateView>(R.id.iv_state).visibility = View.GONE
        }
        findViewById<LinearLayout>(R.id.ll_opt).visibility = View.GONE
    }

    @SuppressLint("SetTextI18n")
    private fun initData() {
        bean?.apply {
            // Type 1 hides the badge and the buttons up front. The type check in the status-0
            // branch below keeps them hidden for this type.
            if (type == 1) {
                hidePendingOpt()
            }
            // Copied before any action can be taken, so both submit paths send this record's id.
            pending.id = id

            top.apply {
                findViewById<TextView>(R.id.txt_request_person).text = studentName
                findViewById<TextView>(R.id.txt_reason).text = departureReason
                // Joins the formatted departure time and departureTimeStr with a plus sign between
                // them, and a null side becomes empty. For example, a null departureTime with "3
                // days" gives "  +  3 days". departureTime goes through toLong, so it must hold a
                // whole number.
                findViewById<TextView>(R.id.txt_leave_time).text = "${departureTime?.let { DateUtils.formatMillis(it.toLong(), DateUtils.getDateFormat()) } ?: ""}  +  ${departureTimeStr ?: ""}"
                findViewById<TextView>(R.id.txt_address).text = destination

                // When this status is null, the button row keeps whatever visibility the layout or
                // hidePendingOpt left. toInt requires a numeric string.
                currentPeopleStatus?.apply {
                    // the approve / reject buttons are only shown while this status is 0
                    when (this.toInt()) {
                        0 -> {
                            if (type != 1) {
                                // Qualified with the activity because inside top.apply a bare
                                // findViewById would search the header view.
                                this@LeaveRegisterPendingDetailActivity.findViewById<LinearLayout>(R.id.ll_opt).visibility = View.VISIBLE
                            }
                        }
                        else -> {
                            this@LeaveRegisterPendingDetailActivity.findViewById<LinearLayout>(R.id.ll_opt).visibility = View.GONE
                        }
                    }
                }

                // A null status, or one outside the five codes, leaves the badge as the layout
                // defines it.
                checkStatus?.apply {
                    when (this) {
                        //审核状态：0-未审；1-审核中；2-通过；3-驳回；4-已离校
                        "0" -> {
                            findViewById<PendingStateView>(R.id.iv_state).setState(PendingStateView.WAITING)
                        }
                        "1" -> {
                            findViewById<PendingStateView>(R.id.iv_state).setState(PendingStateView.PENDING)
                        }
                        "2" -> {
                            findViewById<PendingStateView>(R.id.iv_state).setState(PendingStateView.PASS)
                        }
                        "3" -> {
                            findViewById<PendingStateView>(R.id.iv_state).setState(PendingStateView.REJECT)
                        }
                        "4" -> {
                            findViewById<PendingStateView>(R.id.iv_state).setState(PendingStateView.ARRIVED)
                        }
                    }
                }
            }

            // Each audit entry becomes a PendingProgressBean carrying auditor, status, time and
            // opinion. A null list leaves the adapter without entries, so only the header and
            // footer show.
            checkList?.apply {
                val data = ArrayList<PendingProgressBean>()
                forEach {
                    data.add(PendingProgressBean(it.auditorName, it.checkStatus, it.checkTime, it.approvalOpinions))
                }
                adapter.setNewData(data)
            }

        }
    }

    override fun initLayout(): Int {
        return R.layout.activity_leave_register_pending_detail
    }

    override fun initView() {
        initTitleToolBar("审批详情")
        progress_list.layoutManager = LinearLayoutManager(this)
        progress_list.adapter = adapter
        adapter.setHeaderAndEmpty(true)
        adapter.addHeaderView(top)
        adapter.addFooterView(bottom)
        btn_cancel.setOnClickListener(this)
        btn_pass.setOnClickListener(this)

        // Runs last, after the header is attached to the list and the click listeners are set.
        initData()
    }

    // The clicked view is matched against the two synthetic button references; any other view does
    // nothing.
    override fun onClick(view: View?) {
        when (view) {
            btn_cancel -> {
                UiUtils.createEditOptDialog(this@LeaveRegisterPendingDetailActivity, "审批意见", "请输入原因", "取消", "确定", object : ToastEditOptDialog.OnClickListener {
                    override fun onYesClick(view: View?, str: String?) {
                        // A rejection is never sent without an opinion; this relies on isEmpty2
                        // treating null as empty, which keeps the str!! below from throwing.
                        if (UiUtils.isEmpty2(str)) {
                            showMsg("驳回必须填写审批意见")
                            return
                        }
                        // 3 is the rejected code in the status list above.
                        pending.checkStatus = 3
                        pending.approvalOpinions = str!!
                        mPresenter.doPending(pending)
                    }

                    override fun onNoClick(view: View?) {

                    }
                }).apply {
                    setSubTitle("驳回必须填写审批意见")
                }.show()

            }
            btn_pass -> {
                UiUtils.createEditOptDialog(this@LeaveRegisterPendingDetailActivity, "审批意见", "请输入原因(选填)", "再想想", "同意申请", object : ToastEditOptDialog.OnClickListener {
                    override fun onYesClick(view: View?, str: String?) {
                        // An opinion is optional when approving; an empty entry clears any earlier opinion.
                        if (!UiUtils.isEmpty2(str)) {
                            pending.approvalOpinions = str!!
                        } else {
                            pending.approvalOpinions = ""
                        }
                        // 2 is the approved code in the status list above.
                        pending.checkStatus = 2
                        mPresenter.doPending(pending)
                    }

                    override fun onNoClick(view: View?) {

                    }
                }).apply {
                    setSubTitle("审批意见可选填")
                }.show()
            }
        }
    }

    // The argument o is not read. The activity finishes only when the dialog's button is tapped,
    // right after LanguageConfig is re-enabled.
    override fun pendingBack(o: Any?) {
        UiUtils.createConfirmDialog(this, "提示", "审批操作成功！", "知道了", object : ToastConfirmDialog.OnClickListener {
            override fun onYesClick(v: View) {
                LanguageConfig.getInstance().isEnabled = true
                ActivityUtils.finishActivity(this@LeaveRegisterPendingDetailActivity)
            }
        }).show()
    }

    // Each call builds a new presenter; BaseMvpActivity decides when this runs.
    override fun getPresenter(): LeaveRegisterPendingDetailPresenter {
        return LeaveRegisterPendingDetailPresenter()
    }
}
