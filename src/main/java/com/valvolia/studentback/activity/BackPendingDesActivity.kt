/*
 * Shows the details of one return-to-school approval request and lets the user agree to it or
 * reset it. The request arrives as the "pendingBean" extra, and its id drives
 * mPresenter.loadDetails, which is called from initView and again on each onResume.
 * backPendingDesInfoBack then fills the text fields and the status badge, rebuilds the
 * approval-step list, and stores requestId and the last step's ids in bean. onClick forwards those
 * stored values to the next screen, so until a details callback has arrived they still hold their
 * empty defaults.
 */
package com.valvolia.studentback.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.mvp.back.epidemic.RequestDetailsBack
import com.valvolia.base_utils.mvp.request.epidemic.PendingStateBean
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.DateUtils
import com.valvolia.base_utils.view.PendingStateView
import com.valvolia.studentback.R
import com.valvolia.studentback.mvp.contract.IBackPendingDesContract.IBackPendingDesView as BackPendingDesView
import com.valvolia.studentback.adapter.BackPendingDesStateListAdapter
import com.valvolia.studentback.bean.BackPendingStateBean
import com.valvolia.studentback.bean.BackRequestBean
import com.valvolia.studentback.mvp.presenter.BackPendingDesPresenter
import kotlinx.android.synthetic.main.activity_back_pending_des.*

class BackPendingDesActivity : BaseMvpActivity<BackPendingDesView, BackPendingDesPresenter>(), BackPendingDesView, View.OnClickListener {
    // Read lazily from the intent extras; its state field is overwritten by each details callback,
    // so later checks use the server status.
    private val pendingBean by lazy {
        (intent?.extras?.getSerializable("pendingBean") as BackRequestBean)
    }
    private val adapter by lazy { BackPendingDesStateListAdapter() }
    // Reused for the life of the screen: cleared and refilled on every details callback, then
    // handed to the adapter again.
    private val list = ArrayList<BackPendingStateBean>()
    // Filled from the last approval step and passed unchanged to DoPendingActivity by both the
    // agree and the reset button.
    private val bean = PendingStateBean()
    // Stays empty until a details callback supplies the request id that the txt_des click
    // forwards.
    private var requestId = ""
    override fun getPresenter(): BackPendingDesPresenter = BackPendingDesPresenter()
    override fun initLayout(): Int = R.layout.activity_back_pending_des

    override fun initView() {
        initTitleToolBar("审批详情")
        state_list.layoutManager = LinearLayoutManager(this)
        state_list.adapter = adapter
        adapter.setNewData(list)
        // initView passes true and onResume passes false; either way the result comes back through
        // backPendingDesInfoBack.
        mPresenter.loadDetails(pendingBean.id, true)
        ll_opt.visibility = if (pendingBean.state == 0) View.VISIBLE else View.GONE

        initClick()
    }

    private fun initClick() {
        txt_des.setOnClickListener(this)
        btn_agree.setOnClickListener(this)
        btn_reset.setOnClickListener(this)


    }

    // A null back changes nothing; a null yqApprovalDataDTO skips the header fields but the step
    // list is still rebuilt.
    @SuppressLint("SetTextI18n")
    override fun backPendingDesInfoBack(back: RequestDetailsBack?) {
        if (back != null) {
            back.yqApprovalDataDTO?.let {
                this.requestId = it.id
                pendingBean.state = it.status
                // The server flag alone decides visibility here: 1 shows the action buttons, any
                // other value hides them.
                ll_opt.visibility = if (back.teacherButten == 1) View.VISIBLE else View.GONE
                txt_school_name.text = it.companyName
                txt_yx_name.text = it.schoolName
                txt_zy_name.text = it.professionName
                txt_class_name.text = it.className
                txt_student_name.text = it.studentName
                // Only "1" gives the first label; any other value, null included, gives the
                // second.
                txt_sex.text = if (it.sex == "1") "男" else "女"
                txt_class_num.text = it.studentNumber


                // Codes 0 and 1 set both text and colour; any other code blanks the text and
                // leaves the previous colour.
                when (it.healthType) {
                    0 -> {
                        txt_health_type.text = "正常"
                        txt_health_type.setTextColor(ContextCompat.getColor(this, R.color.color33))
                    }
                    1 -> {
                        txt_health_type.text = "异常"
                        txt_health_type.setTextColor(ContextCompat.getColor(this, R.color.colorf261))
                    }
                    else -> {
                        txt_health_type.text = ""
                    }
                }

                txt_phone.text = it.phone
                txt_parent_phone.text = it.homePhone
                txt_now_address.text = it.nowProvenceName + it.nowCityName + it.nowDistrictName + it.nowDetail
                txt_old_address.text = it.vacationProvenceName + it.vacationCityName + it.vacationDistrictName + it.vacationDetail

                // Each branch sets the colour as a side effect and yields the text, e.g. status 3
                // with description "x" shows the "other" prefix followed by "x".
                txt_health.text = when (it.healthStatus) {
                    1 -> {
                        txt_health.setTextColor(ContextCompat.getColor(this, R.color.color66))
                        "健康"
                    }
                    2 -> {
                        txt_health.setTextColor(ContextCompat.getColor(this, R.color.colorf261))
                        "发热（≥37.3℃）、咳嗽  、呼吸困难、乏力  、嗓子痛（喉咙痛）  、肌肉痛和关节痛、恶心呕吐、腹泻  、鼻塞、流鼻涕、打喷嚏等症状"
                    }
                    else -> {
                        txt_health.setTextColor(ContextCompat.getColor(this, R.color.colorf261))
                        "其他-" + it.healthDescription
                    }

                }

                // Here and on the next two flags, only "1" means yes; anything else, null
                // included, means no.
                txt_in_hb.text = if (it.isStop == "1") "是" else "否"

                txt_contact_hb.text = if (it.isTouch == "1") "是" else "否"

                txt_14_hb.text = if (it.isSplit == "1") "是" else "否"

                txt_back_date.text = DateUtils.formatMillis(it.predictBackTime)

                ic_pending.visibility = View.VISIBLE

                // States 1 and 3 both show PASS; a value outside 0 to 5 leaves the badge as it
                // was.
                when (pendingBean.state) {
                    0 -> {
                        ic_pending.setState(PendingStateView.WAITING)
                    }
                    1 -> {
                        ic_pending.setState(PendingStateView.PASS)
                    }
                    2 -> {
                        ic_pending.setState(PendingStateView.REJECT)
                    }
                    3 -> {
                        ic_pending.setState(PendingStateView.PASS)
                    }
                    4 -> {
                        ic_pending.setState(PendingStateView.CANCEL)
                    }
                    5 -> {
                        ic_pending.setState(PendingStateView.PENDING)
                    }
                }
            }


            // Cleared first so a reload from onResume replaces the steps instead of appending
            // duplicates.
            list.clear()
            back.yqApprovalProcessDataDTOList.forEach {
                // A null or 0 updateDate gives an empty time; otherwise the time is formatted with
                // seconds.
                list.add(BackPendingStateBean(it.approvalName,
                    it.approvalComment,
                    if (it.updateDate != null && it.updateDate != 0L) DateUtils.formatMillis(it.updateDate!!, DateUtils.getDateTimeSecondFormat()) else "",
                    it.approvalStatus,
                    it.rejectLabel))
            }

            // last() needs at least one step; with steps A, B, C, bean takes C's id and
            // approvalDataId.
            bean.processId = back.yqApprovalProcessDataDTOList.last().id
            bean.id = back.yqApprovalProcessDataDTOList.last().approvalDataId
            adapter.setNewData(list)
        }
    }

    // Matches the clicked view by identity against the three registered views.
    override fun onClick(view: View?) {
        when (view) {
            txt_des -> {
                val bundle = Bundle()
                bundle.putString("requestId", requestId)
                ActivityUtils.startActivity(bundle, HistoryPendingDetailsActivity::class.java)
            }
            // Agree and reset send the same bean and differ only in the isReset flag.
            btn_agree -> {
                val bundle = Bundle()
                bundle.putBoolean("isReset", false)
                bundle.putSerializable("doPendingData", bean)
                ActivityUtils.startActivity(bundle, DoPendingActivity::class.java)
            }
            btn_reset -> {
                val bundle = Bundle()
                bundle.putBoolean("isReset", true)
                bundle.putSerializable("doPendingData", bean)
                ActivityUtils.startActivity(bundle, DoPendingActivity::class.java)
            }
        }

    }

    // Reloads so that returning from DoPendingActivity shows the updated status and steps.
    override fun onResume() {
        super.onResume()

        mPresenter.loadDetails(pendingBean.id, false)
    }
}
