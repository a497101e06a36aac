/*
 * Shows a new-student report menu for the logged-in user. initView reads the stored user JSON,
 * fills in the name and ID card, and asks the presenter for that user's student records.
 * studentListBack turns the records into infoList: a single record is selected at once, and
 * several open a picker dialog. Selecting a record stores studentId and requests flow info, which
 * flowInfoBack keeps. A menu button then maps its route to a flow step through checkModel, and the
 * service screen opens only when that step's status is 0 or 1, so the buttons cannot navigate
 * until flow info has arrived.
 */
package com.valvolia.tuition.activity

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.bean.OptListBean
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.mvp.back.Login
import com.valvolia.base_utils.mvp.back.tuition.StudentListInfoBack
import com.valvolia.base_utils.mvp.back.tuition.UserFlowInfoBack
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.JsonUtils
import com.valvolia.base_utils.utils.RouterUtils
import com.valvolia.base_utils.utils.StatusBarUtils
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.view.ToastConfirmDialog
import com.valvolia.base_utils.view.ToastListOptDialog
import com.valvolia.tuition.R
import com.valvolia.tuition.mvp.contract.IStudentReportMainContract.IStudentReportMainView as StudentReportMainView
import com.valvolia.tuition.mvp.presenter.StudentReportMainPresenter
import kotlinx.android.synthetic.main.activity_student_report_main.*

@Route(path = "/student_report/StudentReportMainActivity")
class StudentReportMainActivity : BaseMvpActivity<StudentReportMainView, StudentReportMainPresenter>(), StudentReportMainView, View.OnClickListener {
    // Latest flow info from the presenter. It is null until loadFlowInfo answers, and while it is
    // null checkModel returns -1 for every route.
    private var flowInfoBack: UserFlowInfoBack? = null
    // Picker rows built from the student list in list order; the first row is marked as chosen.
    private val infoList = ArrayList<OptListBean>()
    // Id of the selected record. It is empty until a record is chosen and is forwarded to the next
    // screen as "studentId".
    var studentId = ""
    // Query parameters for loadStudentList: officeId, idCard and name.
    private val map = HashMap<String, Any>()


    override fun initLayout() = R.layout.activity_student_report_main

    override fun initView() {
        StatusBarUtils.setStatusBarMode(this, false)
        initTitleToolBar("新生报到")


        // officeId and userInfo are inherited from the base activity.
        map["officeId"] = officeId

        // Without stored user JSON there is nothing to query, so the user is told and logged out.
        if (userInfo.isNotBlank()) {
            val user = JsonUtils.fromJson(userInfo, Login.User::class.java)
            map["idCard"] = user.idCard
            map["name"] = user.name

            txt_user_name.text = user.name
            txt_id_card.text = user.idCard

            // The answer arrives in studentListBack.
            mPresenter.loadStudentList(map)
        } else {
            showMsg("用户信息丢失，请重新登陆")
            exitLogin()
        }
    }

    override fun getPresenter() = StudentReportMainPresenter()

    override fun onClick(v: View?) {
        // This local map shadows the field and becomes the parameter set for the next screen.
        val map = HashMap<String, Any?>()
        when (v) {
            btn_register -> {
                map["tuition_route"] = "1"
            }
            btn_tuition -> {
                map["tuition_route"] = "2"
            }
            btn_choice_room -> {
                map["tuition_route"] = "3"
            }
            btn_register_bus -> {
                map["tuition_route"] = "4"
            }
            // Only opens the picker and sets no route, so the navigation block below does nothing
            // useful for this view.
            txt_change -> {
                showChangeInfo()
            }
            else -> {
            }
        }

        if (!UiUtils.isEmpty2(map["tuition_route"].toString())) {
            map["tuition_route"]?.let {
                // For example, btn_tuition sets "2". If the matching flow entry has status 1, the
                // service screen opens with tuition_state 1. Status 2 shows the not-yet-open
                // message, and -1 (no flow info or no entry) asks the user to choose a record.
                when (val state = checkModel(it.toString())) {
                    0, 1 -> {
                        map["tuition_state"] = state
                        map["studentId"] = studentId
                        RouterUtils.navigateWithParams("/tuition_main/StudentServiceMainActivity", map)
                    }
                    2 -> showMsg("该功能暂未开放,敬请期待")
                    else -> showMsg("请选择在校信息")
                }
            }
        }
    }

    private fun showChangeInfo() {
        UiUtils.createListOptDialog(
                this,
                "在校信息",
                infoList,
                "确定",
                "取消",
                object : ToastListOptDialog.OnClickListener {
                    // Confirming applies the chosen row and reloads flow info for it.
                    override fun onYesClick(v: View, bean: OptListBean?) {
                        if (bean == null) {
                            showMsg("请选择在校信息")
                        } else {
                            setSelectProjectInfo(bean.id, bean.info, bean.sub)
                        }
                    }

                    // Cancel only acts when no record has been chosen yet, and then falls back to
                    // the first row.
                    override fun onNoClick(v: View, bean: OptListBean?) {
                        if (bean == null) {
                            showMsg("请选择在校信息")
                        } else {
                            if (UiUtils.isEmpty2(studentId)) {
                                setSelectProjectInfo(infoList[0].id, infoList[0].info, infoList[0].sub)
                            }
                        }
                    }
                }
        )
                .show()
    }

    /** Returns the status of the flow step for the given route, or -1 if it is unknown. */
    private fun checkModel(route: String): Int {
        // Routes "1" to "4" map to the flow keys of the four buttons; any other route maps to
        // "wszl".
        val key = when (route) {
            "1" -> {
                "bdzc"
            }
            "2" -> {
                "zxjf"
            }
            "3" -> {
                "ssxq"
            }
            "4" -> {
                "zddj"
            }
            else -> "wszl"
        }

        // When several entries share the key, the status of the last one is used.
        flowInfoBack?.flowInfo?.let { flowInfos ->
            if (flowInfos.any { it.id == key }) {
                return flowInfos.last { it.id == key }.status
            }
        }
        return -1
    }


    override fun studentListBack(back: StudentListInfoBack?) {
        // With no records, a dialog explains this and closes the screen when confirmed.
        if (back == null || back.studentList.isNullOrEmpty()) {
            UiUtils.createConfirmDialog(this, "提示", "暂无相关在校信息，无法使用该功能", "我知道了", object : ToastConfirmDialog.OnClickListener {
                override fun onYesClick(v: View) {
                    ActivityUtils.finishActivity(this@StudentReportMainActivity)
                }

            }).show()

        } else {
            back.studentList?.let {
                // Cleared first so that a repeated callback does not duplicate rows.
                infoList.clear()
                it.forEach { student ->
                    infoList.add(
                            OptListBean(
                                    student.studentId,
                                    student.majorName,
                                    student.learnLevel,
                                    "专业名称：",
                                    "专业层次："
                            )
                    )
                }

                // The list is non-empty in this branch, so index 0 exists.
                infoList[0].choice = true
                if (it.size == 1) {
                    // 在校信息
                    val student = it[0]
                    setSelectProjectInfo(student.studentId, student.majorName, student.learnLevel)
                } else {
                    showChangeInfo()
                }
            }
        }
    }

    // Shows the record's major and level, keeps its id, and triggers loadFlowInfo, whose result
    // comes back through flowInfoBack.
    private fun setSelectProjectInfo(id: String, projectName: String?, projectState: String?) {
        txt_project.text = projectName
        txt_project_level.text = projectState

        studentId = id

        mPresenter.loadFlowInfo(studentId)
    }


    // Replaces any earlier flow info, even with null, after which checkModel returns -1.
    override fun flowInfoBack(flowInfoBack: UserFlowInfoBack?) {
        this.flowInfoBack = flowInfoBack
    }
}
