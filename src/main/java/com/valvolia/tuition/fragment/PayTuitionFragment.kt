/*
 * Drives a tuition payment screen: it loads the logged-in user's school records, lets the user
 * pick one, then fetches payment plans and the orders for that record. The presenter calls run as
 * a chain. initView calls loadChangeList, whose reply arrives in changeListBack, and choosing a
 * record calls loadPayWayList, whose reply arrives in payWayListBack. That reply either loads
 * orders at once or waits for the user to confirm a plan through chooseFeature, whose reply
 * triggers loadTuitionOrderList. The chosen student ID is stored on the host activity and every
 * later request reads it from there.
 */
package com.valvolia.tuition.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.qqtheme.framework.picker.OptionPicker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.valvolia.base_utils.base.BaseMvpFragment
import com.valvolia.base_utils.bean.OptListBean
import com.valvolia.base_utils.mvp.back.Login
import com.valvolia.base_utils.mvp.back.tuition.StudentListInfoBack
import com.valvolia.base_utils.mvp.back.tuition.TuitionPayOrderInfo
import com.valvolia.base_utils.mvp.back.tuition.TuitionPayOrderListBack
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.JsonUtils
import com.valvolia.base_utils.utils.LanguageConfig
import com.valvolia.base_utils.utils.PickerUtils
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.view.ToastConfirmDialog
import com.valvolia.base_utils.view.ToastListOptDialog
import com.valvolia.base_utils.view.ToastOptDialog
import com.valvolia.tuition.R
import com.valvolia.tuition.activity.PayRecordActivity
import com.valvolia.tuition.activity.StudentServiceMainActivity
import com.valvolia.tuition.activity.TuitionToPayActivity
import com.valvolia.tuition.adapter.PayTuitionListAdapter
import com.valvolia.tuition.mvp.contract.IPayTuitionContract.IPayTuitionView as PayTuitionView
import com.valvolia.tuition.mvp.presenter.PayTuitionPresenter
import kotlinx.android.synthetic.main.fragment_pay_tuition.view.*
import kotlinx.android.synthetic.main.pay_tuition_foot_layout.view.*
import kotlinx.android.synthetic.main.pay_tuition_head_layout.view.*
import java.util.ArrayList
import java.util.HashMap

/**
 * Acts as its own view contract, so each presenter reply arrives in one of the *Back overrides
 * below.
 */
class PayTuitionFragment : BaseMvpFragment<PayTuitionView, PayTuitionPresenter>(), PayTuitionView {

    /**
     * The header holds user, record and plan fields, and the footer holds the confirm button; each
     * is inflated once on first use and reused across list refreshes.
     */
    private val topView: View by lazy { View.inflate(activity, R.layout.pay_tuition_head_layout, null) }
    private val footView: View by lazy { View.inflate(activity, R.layout.pay_tuition_foot_layout, null) }
    /**
     * Options shown in the school-record dialog, rebuilt from each changeListBack reply; each
     * entry's id is a student ID.
     */
    private val infoList = ArrayList<OptListBean>()
    private val adapter: PayTuitionListAdapter by lazy { PayTuitionListAdapter() }
    /**
     * Only initView fills and sends this shared map; the other methods build their own local maps
     * under the same name.
     */
    private val map = HashMap<String, Any>()
    /**
     * Stays null until the first payWayListBack reply, so taps on the plan field before then do
     * nothing.
     */
    private var wayPicker: OptionPicker? = null
    /**
     * The host must be a StudentServiceMainActivity or this cast fails on first use; its studentId
     * and officeId are shared state for all requests.
     */
    private val studentActivity by lazy { activity as StudentServiceMainActivity }

    companion object {
        /**
         * Arguments are an empty bundle, so the fragment takes all its inputs from the host
         * activity.
         */
        fun newInstance(): PayTuitionFragment {
            val bundle = Bundle()
            val fragment = PayTuitionFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Sends the plan shown in the header to the presenter; with no plan shown, it opens the picker
     * instead of sending.
     */
    private fun chooseFeature() {
        val map = HashMap<String, Any>()
        map["studentId"] = studentActivity.studentId
        val s = topView.txt_pay_way.text.toString()
        if (UiUtils.isEmpty2(s)) {
            wayPicker?.show()
        } else {
            map["feature"] = s
            mPresenter.chooseFeature(map)
        }
    }

    /**
     * Requests the order list for the currently selected student and office, and the reply arrives
     * in tuitionOrderListBack.
     */
    private fun getOrderList() {
        val map = HashMap<String, Any>()
        map["studentId"] = studentActivity.studentId
        map["officeId"] = studentActivity.officeId
        mPresenter.loadTuitionOrderList(map)
    }

    private fun initClick() {
        adapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // Rows are treated as TuitionPayOrderInfo; the nullable cast lets a missing item
                // skip the click.
                val bean = adapter.getItem(position) as TuitionPayOrderInfo?
                if (bean != null) {
                    // Orders with the paid status string open nothing.
                    if (bean.payStatus == "已缴费") {
                        return
                    }
                    val bundle = Bundle()
                    // The major and level come from the header rather than the order, so the pay
                    // screen shows the selected record.
                    bean.majorName = topView.txt_project.text.toString()
                    bean.learnLevel = topView.txt_project_level.text.toString()
                    bundle.putSerializable("tuition_to_pay_info", bean)
                    ActivityUtils.startActivityWithBundle(bundle, TuitionToPayActivity::class.java)
                }
            }
        }
        footView.btn_confirm.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                chooseFeature()
            }
        })
        // txt_record lives in the fragment's own layout, so requireView is used here and not the
        // header.
        requireView().txt_record.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                ActivityUtils.startActivity(PayRecordActivity::class.java)
            }
        })
        topView.txt_school.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                showChangeInfo()
            }
        })

        topView.txt_pay_way.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                // Opens the plan picker whenever one has been built; a choice that differs from
                // the current plan goes through showConfirmDialog.
                wayPicker?.show()
            }
        })

    }

    /**
     * Shows the record in the header, stores its student ID on the activity (null becomes an empty
     * string) and asks for that student's payment plans.
     */
    private fun setSelectProjectInfo(studentId: String?, majorName: String?, learnLevel: String?) {
        topView.txt_project.text = majorName
        topView.txt_project_level.text = learnLevel
        topView.txt_school.text = "已选择"
        studentActivity.studentId = studentId ?: ""
        val map = HashMap<String, Any>()
        map["studentId"] = studentActivity.studentId
        map["officeId"] = studentActivity.officeId
        mPresenter.loadPayWayList(map)
    }

    /**
     * Lists infoList in a choice dialog; confirming a different entry switches the record, and
     * cancelling only picks one when none is chosen yet.
     */
    private fun showChangeInfo() {
        val infoDialog = UiUtils.createListOptDialog(
            studentActivity,
            "在校信息",
            infoList,
            "确定",
            "取消",
            object : ToastListOptDialog.OnClickListener {
                // Cancel with a selected bean still picks the first entry if no student ID is set,
                // so the screen is never left without a record.
                override fun onNoClick(v: View, bean: OptListBean?) {
                    if (bean == null) {
                        showMsg("请选择在校信息")
                    } else {
                        // Nothing chosen yet: fall back to the first entry
                        if (UiUtils.isEmpty2(studentActivity.studentId)) {
                            setSelectProjectInfo(
                                infoList[0].id,
                                infoList[0].info,
                                infoList[0].sub
                            )
                        }
                    }
                }

                override fun onYesClick(v: View, bean: OptListBean?) {
                    if (bean == null) {
                        showMsg("请选择在校信息")
                    } else {
                        // Picking the record that is already active does nothing, which avoids
                        // reloading the plans.
                        if (studentActivity.studentId != bean.id) {
                            setSelectProjectInfo(bean.id, bean.info, bean.sub)
                        }
                    }
                }
            }
        )
        infoDialog.show()
    }

    /**
     * Rebuilds the record list; a null reply or an empty student list shows a notice whose button
     * closes the host activity.
     */
    override fun changeListBack(back: StudentListInfoBack?) {
        if (back != null && !back.studentList.isNullOrEmpty() && back.studentList?.size != 0) {
            back.studentList?.let { studentList ->
                infoList.clear()
                studentList.forEach {
                    infoList.add(
                        OptListBean(
                            it.studentId,
                            it.majorName,
                            it.learnLevel,
                            "专业名称：",
                            "专业层次："
                        )
                    )
                }
                // No record chosen yet: one record is selected automatically, while several are
                // shown in the dialog with the first one pre-marked.
                if (UiUtils.isEmpty2(studentActivity.studentId)) {
                    infoList[0].choice = true
                    if (studentList.size == 1) {
                        studentList[0].let {
                            setSelectProjectInfo(
                                it.studentId,
                                it.majorName,
                                it.learnLevel
                            )
                        }
                    } else {
                        showChangeInfo()
                    }
                } else {
                    // A record was chosen earlier, so it is marked in the list and loaded again;
                    // last throws if no entry has that ID, so the stored ID must be in the reply.
                    infoList.last { it.id == studentActivity.studentId }.apply {
                        this.choice = true
                    }
                    infoList.last { it.id == studentActivity.studentId }.apply {
                        setSelectProjectInfo(this.id, this.info, this.sub)
                    }
                }
            }
        } else {
            UiUtils.createConfirmDialog(
                studentActivity,
                "提示",
                "暂无相关在校信息，无法使用该功能",
                "我知道了",
                object : ToastConfirmDialog.OnClickListener {
                    override fun onYesClick(v: View) {
                        ActivityUtils.finishActivity(studentActivity)
                    }
                }
            ).show()
        }
    }

    /**
     * The result is ignored; any reply reloads the orders under the plan just sent.
     */
    override fun chooseFeatureBack(result: Any?) {
        getOrderList()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_pay_tuition
    }

    /**
     * The header is removed before it is added, so recreating the view does not leave two copies
     * of it.
     */
    override fun initView() {
        requireView().tuition_list.layoutManager = LinearLayoutManager(activity)
        requireView().tuition_list.adapter = adapter
        adapter.removeAllHeaderView()
        adapter.addHeaderView(topView)
        map["officeId"] = studentActivity.officeId
        // The stored user JSON supplies the name and ID card for the header and for the record
        // request; without it the user is logged out.
        if (studentActivity.userInfo.isNotBlank()) {
            val user = JsonUtils.fromJson(
                studentActivity.userInfo,
                Login.User::class.java
            )
            map["idCard"] = user.idCard
            map["name"] = user.name
            topView.txt_user_name.text = user.name
            topView.txt_card_num.text = user.idCard
            mPresenter.loadChangeList(map)
        } else {
            showMsg("用户信息丢失，请重新登陆")
            studentActivity.exitLogin()
        }
        initClick()
    }

    override fun onResume() {
        super.onResume()
        // Reload the order list once when a refresh has been requested
        if (LanguageConfig.getInstance().isEnabled) {
            // The flag is cleared before loading, so later resumes do not reload until it is set
            // again.
            LanguageConfig.getInstance().isEnabled = false
            getOrderList()
        }
    }

    /**
     * Decides whether the plan still needs confirming and then rebuilds the picker from
     * featureList, even when that list is empty.
     */
    override fun payWayListBack(back: TuitionPayOrderListBack?) {
        back?.let {
            it.resultList?.let { resultList ->
                if (resultList.featureList.isNotEmpty()) {
                    if (resultList.featureList.size > 1) {
                        // Several plans where the top plan differs from the student's: the top
                        // plan is shown with the confirm footer, and orders wait for
                        // chooseFeature. For example, a top of A and a student plan of B shows A
                        // and loads nothing yet.
                        if (resultList.topFeature != resultList.studentFeature) {
                            topView.txt_pay_way.text = resultList.topFeature
                            adapter.removeAllFooterView()
                            adapter.addFooterView(footView)
                        } else {
                            // The plans match, so there is nothing to confirm: the footer is
                            // dropped and orders load at once.
                            topView.txt_pay_way.text = resultList.studentFeature
                            adapter.removeAllFooterView()
                            getOrderList()
                        }
                    } else {
                        // A single plan is taken as it is and orders load at once.
                        adapter.removeAllFooterView()
                        topView.txt_pay_way.text = resultList.studentFeature
                        getOrderList()
                    }
                }
                wayPicker = PickerUtils.createOptionPicker(
                    studentActivity,
                    R.color.colorPrimary,
                    resultList.featureList,
                    object : PickerUtils.OptionCallback() {
                        override fun onOptionSelected(position: Int, feature: String?) {
                            // Comparing with the header text keeps a re-pick of the current plan
                            // from opening the dialog.
                            if (feature != topView.txt_pay_way.text.toString()) {
                                showConfirmDialog(feature)
                            }
                        }
                    }, "缴费方式"
                )
            }
        }
    }

    /**
     * Asks before switching plans; confirming writes the new plan into the header and sends it
     * through chooseFeature.
     */
    fun showConfirmDialog(way: String?) {
        UiUtils.createOptDialog(
            studentActivity,
            "",
            "",
            "取消",
            "确定",
            object : ToastOptDialog.OnClickListener {
                override fun onYesClick(view: View?) {
                    topView.txt_pay_way.text = way
                    chooseFeature()
                }

                override fun onNoClick(view: View?) {

                }
            }).apply {
            // The message is built from three parts with the chosen plan placed in the middle.
            this.setContent(
                "选择方案并缴费后，到校才能申请修改！\n确认将缴费方案变更为（",
                way,
                "）吗？"
            )
            this.show()
        }
    }

    /**
     * Showing the orders also removes the confirm footer, since the plan is settled by then; a
     * reply with a null list leaves the list as it was.
     */
    override fun tuitionOrderListBack(back: TuitionPayOrderListBack?) {
        back?.let {
            it.resultList?.let { resultList ->
                resultList.list?.let { result ->
                    adapter.removeAllFooterView()
                    adapter.setNewData(result)
                }
            }
        }
    }

    /**
     * Returns a new presenter instance on each call.
     */
    override fun getPresenter(): PayTuitionPresenter {
        return PayTuitionPresenter()
    }

    /**
     * Adds nothing to the base behaviour.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
