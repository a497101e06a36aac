/*
 * Shows a student's registration details and lets them confirm registration after filling in
 * contact data. initView asks the presenter to load data for the host activity's studentId, and
 * the result comes back in userRegisterDataBack. That method fills the labels and resolves
 * dictionary codes through the host's getDicTypeInfo callbacks. When bdzc is true it hides the
 * confirm row and locks the phone, QQ and WeChat fields. The confirm click checks the fields,
 * builds a map and sends it to confirmReport, and confirmReportBack then shows a success dialog.
 */
package com.valvolia.tuition.fragment

import android.os.Bundle
import android.view.View

import com.valvolia.base_utils.base.BaseMvpFragment
import com.valvolia.base_utils.callback.dic.DicListCallback
import com.valvolia.base_utils.mvp.back.tuition.UserRegisterInfoBack
import com.valvolia.base_utils.mvp.back.tuition.Value
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.IdCardUtils
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.view.CustomWarringDialog
import com.valvolia.tuition.R
import com.valvolia.tuition.mvp.contract.IReportRegisterContract.IReportRegisterView as ReportRegisterView
import com.valvolia.tuition.activity.CompleteInfoActivity
import com.valvolia.tuition.activity.StudentServiceMainActivity
import com.valvolia.tuition.mvp.presenter.ReportRegisterPresenter

import kotlinx.android.synthetic.main.fragment_report_register.*

class ReportRegisterFragment : BaseMvpFragment<ReportRegisterView, ReportRegisterPresenter>(), ReportRegisterView {

    // The cast runs lazily on first use, after the fragment is attached; a host that is not
    // StudentServiceMainActivity throws ClassCastException at that point.
    private val parent: StudentServiceMainActivity by lazy {
        activity as StudentServiceMainActivity
    }

    override fun getLayoutId(): Int = R.layout.fragment_report_register

    override fun initView() {
        // Starts loading before the click listener is set; the data arrives asynchronously in
        // userRegisterDataBack.
        mPresenter.loadUserRegisterInfo(parent.studentId)

        btn_confirm.setOnClickListener {
            val map = hashMapOf<String, Any>()
            val qq = edit_qq.text.toString().trim()
            val wx = edit_wx.text.toString().trim()
            val tel = edit_tel.text.toString().trim()
            val school = edit_school.text.toString().trim()
            val parentTel = edit_parent_tel.text.toString().trim()
            val teacherName = edit_teacher_name.text.toString().trim()

            // Checks run in a fixed order and stop at the first failure, so only one message is
            // shown per click; for example, if both tel and qq are empty, only the tel message
            // appears.
            if (UiUtils.isEmpty2(tel)) {
                showMsg("请输入联系电话")
                return@setOnClickListener
            }

            if (UiUtils.isEmpty2(qq)) {
                showMsg("请输入QQ号")
                return@setOnClickListener
            }

            if (UiUtils.isEmpty2(wx)) {
                showMsg("请输入微信号")
                return@setOnClickListener
            }

            if (UiUtils.isEmpty2(school)) {
                showMsg("请输入毕业学校")
                return@setOnClickListener
            }

            if (UiUtils.isEmpty2(parentTel)) {
                showMsg("请输入家长联系方式")
                return@setOnClickListener
            }

            // parentTel is accepted if any one of the three IdCardUtils checks passes, and
            // rejected only when all three fail; tel is checked here only for being empty.
            if (!IdCardUtils.isMobileNumber(parentTel) && !IdCardUtils.isPhoneNumber(parentTel)
                && !IdCardUtils.isTelNumber(parentTel)) {
                showMsg("请输入正确的联系方式")
                return@setOnClickListener
            }

            if (UiUtils.isEmpty2(teacherName) ) {
                showMsg("请输入班主任姓名")
                return@setOnClickListener
            }

            // Keys are the request field names handed unchanged to confirmReport; studentId comes
            // from the host activity rather than from an input.
            map["studentId"] = parent.studentId
            map["mobile"] = tel
            map["qq"] = qq
            map["bdzcSchool"] = school
            map["bdzcParentMobile"] = parentTel
            map["bdzcTeacher"] = teacherName
            map["weixin"] = wx

            mPresenter.confirmReport(map)
        }


    }

    override fun getPresenter(): ReportRegisterPresenter = ReportRegisterPresenter()

    override fun userRegisterDataBack(back: UserRegisterInfoBack?) {
        // Nothing on screen changes when back or its bdzcInfo is null.
        back?.bdzcInfo?.let {

            txt_user_name.text = it.name
            txt_id_card_num.text = it.idcard
            // Each lookup reports back through its own callback; an empty list shows a fallback
            // label, and otherwise the first entry's name is shown.
            parent.getDicTypeInfo("Nation", it.nation, object : DicListCallback{
                override fun dicListBack(list: MutableList<Value>) {
                    txt_mz.text = if(list.size == 0) "未知" else list.first().name
                }
            })
            parent.getDicTypeInfo("Sex", it.sex, object : DicListCallback{
                override fun dicListBack(list: MutableList<Value>) {
                    txt_sex.text = if(list.size == 0) "未知" else list.first().name
                }
            })
            parent.getDicTypeInfo("Politics", it.politics, object : DicListCallback{
                override fun dicListBack(list: MutableList<Value>) {
                    txt_mm.text = if(list.size == 0) "未知" else list.first().name
                }
            })
            txt_state.text = if (it.bdzc) "已报到" else "未报到"
            parent.getDicTypeInfo("LearningLevel", it.learnLevel, object : DicListCallback{
                override fun dicListBack(list: MutableList<Value>) {
                    txt_project_level.text = if(list.size == 0) "未知" else list.first().name
                }
            })
            txt_project_name.text = it.majorName

            edit_tel.setText(it.mobile)
            edit_qq.setText(it.qq)
            edit_wx.setText(it.weixin)

            // Only the confirm row and the three contact fields follow bdzc; the school, parent
            // phone and teacher inputs keep their state either way.
            if (it.bdzc) {
                ll_confirm.visibility = View.GONE

                edit_tel.isEnabled = false
                edit_wx.isEnabled = false
                edit_qq.isEnabled = false
            } else {
                ll_confirm.visibility = View.VISIBLE

                edit_tel.isEnabled = true
                edit_wx.isEnabled = true
                edit_qq.isEnabled = true
            }

        }
    }

    override fun confirmReportBack(o: Any?) {
        showSuccessDialog()
    }

    // Created on the first successful confirm and reused for every later one.
    private var dialog: CustomWarringDialog? = null

    private fun showSuccessDialog(){
        if (dialog == null) {
            dialog = UiUtils.createWarningDialog(parent,"报到注册成功","现在去完善资料吧", YesNoClickListener(), "取消",
                "去完善资料")

            dialog?.setImageView(R.mipmap.base_ic_success)
        }

        // Calls show only when the dialog is not already visible, so a repeated success does not
        // call show on an open dialog.
        if (!dialog!!.isShowing) {
            dialog?.show()
        }
    }

    // A nested class, not an inner one, so it holds no reference to the fragment; the yes button
    // opens CompleteInfoActivity and the no button does nothing.
    class YesNoClickListener : CustomWarringDialog.OnClickListener {
        override fun onYesClick(view: View?) {
            ActivityUtils.startActivity(CompleteInfoActivity::class.java)
        }

        override fun onNoClick(view: View?) {
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // newInstance attaches an empty Bundle, and this fragment reads no arguments from it.
    companion object Factory {
        fun newInstance(): ReportRegisterFragment {
            val bundle = Bundle()
            val fragment = ReportRegisterFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
