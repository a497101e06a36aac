/*
 * Shows a person's entry and exit registration screen. initView asks the presenter for the log
 * info, and the getLogInfoBack callback fills in the labels. It also copies the position and
 * direction, decoded from the intent's JSON extra, into the returned bean and lists earlier access
 * records. The confirm button checks that same bean and passes it to saveLogInfo, and
 * saveLogInfoBack then shows a dialog that closes the screen. The bean field is the state shared
 * by the load callback and the click handler, so saving is refused until the load has arrived.
 */
package com.valvolia.studentback.activity

import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.mvp.back.epidemic.RegistrationLogInfoBack
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.JsonUtils
import com.valvolia.base_utils.utils.LogUtils
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.view.ToastConfirmDialog
import com.valvolia.studentback.R
import com.valvolia.studentback.mvp.contract.IRegistrationLogContract.IRegistrationLogView as RegistrationLogView
import com.valvolia.studentback.adapter.RegistrationLogListAdapter
import com.valvolia.studentback.bean.RegistrationCodeDataBean
import com.valvolia.studentback.bean.RegistrationLogListBean
import com.valvolia.studentback.mvp.presenter.RegistrationLogPresenter

import kotlinx.android.synthetic.main.activity_registration_log.*

@Route(path = "/EpidemicService/RegistrationLogActivity")
class RegistrationLogActivity : BaseMvpActivity<RegistrationLogView, RegistrationLogPresenter>(), RegistrationLogView {

    // Created on first use. initView attaches it to state_list, and getLogInfoBack fills it with
    // the list rows.
    private val adapter: RegistrationLogListAdapter by lazy {
        RegistrationLogListAdapter()
    }

    // Null until getLogInfoBack stores the loaded record. The click handler refuses to save while
    // it is null.
    private var bean: RegistrationLogInfoBack? = null

    // Rows built from accessRecords in getLogInfoBack and handed to the adapter.
    private val list: MutableList<RegistrationLogListBean> = mutableListOf()

    // Raw JSON from the intent extra. initView closes the screen when it is empty.
    private val data: String? by lazy {
        this.intent?.extras?.getString("epidemic_in_out_log_id")
    }

    // Position and direction passed in as JSON through the intent extra
    private val bundle: RegistrationCodeDataBean by lazy {
        JsonUtils.fromJson(data!!, RegistrationCodeDataBean::class.java)
    }

    private fun initClick() {
        btn_confirm.setOnClickListener {
            if (bean == null) {
                showMsg("数据信息错误，请退出重新进入!")
                return@setOnClickListener
            }
            bean?.apply {
                accessRemarks = edit_reason.text.toString()

                // The when gives back the message of the first check that fails, and the let below
                // shows it. The valid branch saves and returns from the listener, so no message is
                // shown.
                when {
                    UiUtils.isEmpty2(accessPositionId) -> "请选择出入位置"
                    inIsOut == null -> "请选择出入标志"
                    UiUtils.isEmpty2(accessRemarks) -> "请输入出入事由!"
                    else -> {
                        // schools is cleared on the bean before it is sent to the presenter.
                        schools = null
                        mPresenter.saveLogInfo(bean)
                        return@setOnClickListener
                    }
                }.let {
                    showMsg(it)
                }
            }
        }
    }

    override fun getLogInfoBack(bean: RegistrationLogInfoBack?) {
        if (bean == null) return
        txt_student_name.text = bean.name
        txt_student_num.text = bean.number

        this.bean = bean

        // Position name and id come from the decoded extra, not from the loaded record, and the id
        // is what the confirm check later tests.
        txt_loc.text = bundle.positionName
        this.bean?.apply {
            accessPositionId = bundle.positionId
        }

        // Flag 0 is labelled as going out; any other value is labelled as coming in. The same flag
        // becomes inIsOut.
        txt_flag.text = if (bundle.flag == 0) "外出" else "进入"

        this.bean?.apply {
            inIsOut = bundle.flag
        }

        LogUtils.log(JsonUtils.toJson(this.bean!!))
        LogUtils.log(JsonUtils.toJson(bundle.positionId))
        // userType 3 and 4 set the number, unit and department labels. Any other type keeps the
        // layout's own text.
        when (bean.userType) {
            3 -> {
                txt_num_type.text = "工号"
                txt_project.text = "单位"
                txt_dept.text = "部门"
                txt_student_project.text = bean.companyName
                txt_class.text = bean.classDeptName
            }
            4 -> {
                txt_num_type.text = "学号"
                txt_project.text = "专业"
                txt_dept.text = "班级"
                txt_student_project.text = bean.majorName
                txt_class.text = bean.classDeptName
            }
        }

        // allowFlag 1 hides the form and confirm button and shows the stop icon and notice
        // instead.
        if (bean.allowFlag == 1) {
            ll_log.isVisible = false
            ll_input.isVisible = false
            btn_confirm.isVisible = false
            ic_stop.isVisible = true
            txt_toast.isVisible = true
        } else {
            ll_log.isVisible = true
            ll_input.isVisible = true
            btn_confirm.isVisible = true
            ic_stop.isVisible = false
            txt_toast.isVisible = false
        }

        // Runs after the allowFlag branch, so this check sets ll_log's final visibility in both
        // cases.
        if (bean.accessRecords?.size ?: 0 > 0) {
            ll_log.isVisible = true
            // Each record keeps only the time text after the first space, so "x 08:30" becomes
            // "08:30". The date is passed on as its own field.
            bean.accessRecords?.forEach {
                list.add(
                    RegistrationLogListBean(
                        it.inIsOut,
                        it.inOutTime.substringAfter(" "),
                        it.inOutDate,
                        it.position
                    )
                )
            }
            adapter.setNewData(list)
        } else {
            ll_log.isVisible = false
        }
    }

    override fun initLayout(): Int = R.layout.activity_registration_log

    override fun initView() {
        // The load is requested before the extra is checked. finishActivity does not end initView,
        // so the click handler is still set up.
        mPresenter.getLogInfo()

        initTitleToolBar("出入登记")
        state_list.layoutManager = LinearLayoutManager(this@RegistrationLogActivity)
        state_list.adapter = adapter

        if (UiUtils.isEmpty2(data)) {
            ActivityUtils.finishActivity(this@RegistrationLogActivity)
        }

        initClick()
    }

    // The dialog's single button closes the screen once the save has succeeded.
    override fun saveLogInfoBack() {
        UiUtils.createConfirmDialog(
            this@RegistrationLogActivity,
            "温馨提示",
            "登记成功!\n谢谢你的配合，疫情期间请做好防护，减少外出",
            "知道了",
            object : ToastConfirmDialog.OnClickListener {
                override fun onYesClick(view: View) {
                    ActivityUtils.finishActivity(this@RegistrationLogActivity)
                }
            }
        ).show()
    }

    override fun getPresenter(): RegistrationLogPresenter = RegistrationLogPresenter()
}
