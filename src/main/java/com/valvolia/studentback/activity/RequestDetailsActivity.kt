/*
 * Shows the full details of one submitted request and lets the user cancel it while its state is
 * 0. The activity reads the request passed in its launch intent and asks the presenter for details
 * by id. The presenter answers through requestDetailsInfoBack, which fills the text fields, the
 * status badge and the approval step list. The cancel button sends state 4 for the same id, and
 * cancelRequestBack then shows a message and closes the screen. pendingBean.state is shared: it
 * starts from the intent, is replaced by the server status, and sets the cancel button's
 * visibility both times.
 */
package com.valvolia.studentback.activity

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.mvp.back.epidemic.RequestDetailsBack
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.DateUtils
import com.valvolia.base_utils.view.PendingStateView
import com.valvolia.studentback.R
import com.valvolia.studentback.mvp.contract.IRequestDetailsContract.IRequestDetailsView as RequestDetailsView
import com.valvolia.studentback.adapter.BackPendingDesStateListAdapter
import com.valvolia.studentback.bean.BackPendingStateBean
import com.valvolia.studentback.bean.BackRequestBean
import com.valvolia.studentback.mvp.presenter.RequestDetailsPresenter
import kotlinx.android.synthetic.main.activity_request_details.*

class RequestDetailsActivity : BaseMvpActivity<RequestDetailsView, RequestDetailsPresenter>(), RequestDetailsView {

    // Read on first use in initView. The launching intent must carry a serializable
    // BackRequestBean under "pendingBean", or the cast throws. Its state field is overwritten
    // later from the server reply.
    private val pendingBean: BackRequestBean by lazy { intent?.extras?.getSerializable("pendingBean") as BackRequestBean }

    // Rows for the approval steps; each details callback appends to this list before it is handed
    // to the adapter.
    private val list: MutableList<BackPendingStateBean> = mutableListOf()
    private val adapter: BackPendingDesStateListAdapter by lazy { BackPendingDesStateListAdapter() }

    override fun initLayout(): Int = R.layout.activity_request_details

    // The list gets its layout manager and adapter before the details request goes out, so the
    // callback can fill an already bound list.
    override fun initView() {
        initTitleToolBar("申请详情")
        state_list.layoutManager = LinearLayoutManager(this@RequestDetailsActivity)
        state_list.adapter = adapter

        mPresenter.getRequestDetails(pendingBean.id)
        // This uses the state passed in: 0 shows the button and any other value hides it, until
        // the server reply recomputes it.
        btn_cancel.visibility = if (pendingBean.state == 0) View.VISIBLE else View.GONE
        // 取消申请
        btn_cancel.setOnClickListener { mPresenter.updateRequestState(4, pendingBean.id) }
    }

    @SuppressLint("SetTextI18n")
    override fun requestDetailsInfoBack(back: RequestDetailsBack?) {
        back?.apply {
            this.yqApprovalDataDTO?.apply {
                txt_school_name.text = this.companyName  // 学校名称
                txt_yx_name.text = this.schoolName   // 学院名称
                txt_zy_name.text = this.professionName   // 专业名称
                txt_class_name.text = this.className   // 班级名称
                txt_student_name.text = this.studentName   // 学生姓名
                txt_sex.text = if (this.sex == "1") "男" else "女"  // 1男，其余女
                txt_class_num.text = this.studentNumber  // 学号
                txt_phone.text = this.phone  // 联系电话
                txt_parent_phone.text = this.homePhone   // 父母联系电话
                // Parts are joined with no separator, and a null part shows as the text "null".
                txt_now_address.text =
                    "${this.nowProvenceName}${this.nowCityName}${this.nowDistrictName}${this.nowDetail}"   // 当前居住地址
                txt_old_address.text =
                    "${this.vacationProvenceName}${this.vacationCityName}${this.vacationDistrictName}${this.vacationDetail}"   // 假期住址
                // The when picks the text and, as a side effect, the color: 1 uses color66, while
                // 2 and any other value use colorf261. The other case appends healthDescription.
                txt_health.text = when (this.healthStatus) {  // 健康状态(1健康，2发热等症状，其余为其他)
                    1 -> {
                        txt_health.setTextColor(ContextCompat.getColor(this@RequestDetailsActivity, R.color.color66))
                        "健康"
                    }
                    2 -> {
                        txt_health.setTextColor(ContextCompat.getColor(this@RequestDetailsActivity, R.color.colorf261))
                        "发热（≥37.3℃）、咳嗽  、呼吸困难、乏力  、嗓子痛（喉咙痛）  、肌肉痛和关节痛、恶心呕吐、腹泻  、鼻塞、流鼻涕、打喷嚏等症状"
                    }
                    else -> {
                        txt_health.setTextColor(ContextCompat.getColor(this@RequestDetailsActivity, R.color.colorf261))
                        "其他-${this.healthDescription}"
                    }
                }
                txt_in_hb.text = if (this.isStop == "1") "是" else "否"  // 是否来自湖北地区  1是，其余否
                txt_contact_hb.text = if (this.isTouch == "1") "是" else "否"   // 是否接触湖北地区  1是，其余否
                txt_14_hb.text = if (this.isSplit == "1") "是" else "否"  // 是否14日内有他人居住湖北地区 1是，其余否
                // Uses DateUtils' default format, unlike the step times, which use the
                // date-time-second format.
                txt_back_date.text = DateUtils.formatMillis(this.predictBackTime)  // 预计返校时间
                ic_pending.visibility = View.VISIBLE
                // Replaces the passed-in state with the server's status. The cancel button's
                // visibility was set in initView from the passed value and is recomputed here.
                pendingBean.state = this.status
                btn_cancel.visibility = if (pendingBean.state == 0) View.VISIBLE else View.GONE
                // States 1 and 3 both show PASS. A value outside 0 to 5 leaves the badge in
                // whatever state it already had.
                when (pendingBean.state) {
                    0 -> ic_pending.setState(PendingStateView.WAITING)
                    1 -> ic_pending.setState(PendingStateView.PASS)
                    2 -> ic_pending.setState(PendingStateView.REJECT)
                    3 -> ic_pending.setState(PendingStateView.PASS)
                    4 -> ic_pending.setState(PendingStateView.CANCEL)
                    5 -> ic_pending.setState(PendingStateView.PENDING)
                }
            }
            for (dto in this.yqApprovalProcessDataDTOList) {
                list.add(
                    BackPendingStateBean(
                        dto.approvalName,
                        dto.approvalComment,
                        if (dto.updateDate != null && dto.updateDate != 0L) {
                            DateUtils.formatMillis(dto.updateDate!!, DateUtils.getDateTimeSecondFormat())
                        } else {
                            ""
                        },
                        dto.approvalStatus, dto.rejectLabel
                    )
                )
            }
            // Hands the adapter the same list instance that was just filled.
            adapter.setNewData(list)

        }
    }

    // Factory that the MVP base class uses to create this screen's presenter.
    override fun getPresenter(): RequestDetailsPresenter = RequestDetailsPresenter()

    // Runs after the cancel request succeeds. It shows a message, then finishes this activity.
    override fun cancelRequestBack() {
        showMsg("取消成功")
        ActivityUtils.finishActivity(this@RequestDetailsActivity)
    }

}
