/*
 * Shows one job post's details, loaded by the releaseId in the launching intent, and lets the user
 * apply, cancel an application or apply again. initView asks the presenter for the details, and
 * recruitDesInfoBack fills the views, stores applyId and picks the status rows and buttons from
 * type, handleType and applyStatus. Apply and reapply clicks first go through checkCanRequestJob,
 * and isCanRequestJob either shows a dialog or, on result 4, sends requestJob with the shared map;
 * cancel sends requestJob directly. Both requestJob paths end in requestJobBack, which closes the
 * screen. The map, type and applyId are shared between these callbacks, so a details response must
 * arrive before cancel or reapply can send a real applyId.
 */
package com.lanlador.employment.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.lanlador.employment.R
import com.lanlador.employment.contract.view.RecruitDesView
import com.lanlador.employment.mvp.presenter.RecruitDesInfoPresenter
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.mvp.back.employment.CheckCanRequestBack
import com.valvolia.base_utils.mvp.back.employment.RecruitDesInfoBack
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.view.ToastConfirmDialog
import com.valvolia.base_utils.view.ToastOptDialog
import kotlinx.android.synthetic.main.activity_recruit_des_info.*

class RecruitDesInfoActivity : BaseMvpActivity<RecruitDesView, RecruitDesInfoPresenter>(), RecruitDesView {
    // Null when the intent has no extras or no "releaseId"; then no details are loaded and the map
    // gets no "releaseId" until a dialog supplies one.
    private val id by lazy { intent?.extras?.getString("releaseId") }

    // Shared request parameters for requestJob. "releaseId" is put in initView and again when the
    // dialog loads another post; "type" and "applyId" are put before each request and stay in the
    // map between clicks.
    private val map = hashMapOf<String, Any>()

    // Pending action for the current click: 1 apply, 2 cancel, 3 reapply. isCanRequestJob reads it
    // only after the check returns, so each click sets it before calling checkCanRequestJob.
    private var type = 1

    //申请Id
    private var applyId: String = ""

    override fun getPresenter(): RecruitDesInfoPresenter = RecruitDesInfoPresenter()

    override fun initLayout(): Int = R.layout.activity_recruit_des_info

    // Loading starts only when id is present, and both click listeners are set whether or not it
    // is.
    override fun initView() {
        initTitleToolBar("岗位详情")

        // Fallback captured by the click lambdas; it stays "" when id is null.
        var releaseId = ""

        id?.let {
            releaseId = it

            map.put("releaseId", it)
            mPresenter.getRecruitDesInfo(it)
        }

        btn_request.setOnClickListener {
            // Decided by the button's current text. Any text other than "立即申请", including the
            // "取消申请" set by recruitDesInfoBack, falls to the cancel branch.
            if (btn_request.text == "立即申请") {
                type = 1
                // The map's releaseId is preferred so that, after ReapplyConfirmListener switches
                // to another post, the check targets the post now shown.
                mPresenter.checkCanRequestJob(map["releaseId"]?.toString() ?: releaseId)
            } else {
                // "取消申请"
                type = 2
                // Cancel skips the availability check. applyId is whatever the last details
                // response held, or "" if none has arrived.
                map.put("type", type)
                map.put("applyId", applyId)
                mPresenter.requestJob(map)
            }
        }

        // Reapply sets type 3 and runs the same check as applying; the request itself is sent from
        // isCanRequestJob.
        btn_reset.setOnClickListener {
            type = 3
            mPresenter.checkCanRequestJob(map["releaseId"]?.toString() ?: releaseId)
        }
    }

    // A null result, or a type outside 1 to 5, does nothing, so the click has no visible effect.
    override fun isCanRequestJob(back: CheckCanRequestBack?) {
        if (back != null) {
            when (back.type) {
                1 -> {   //岗位关闭
                    UiUtils.createConfirmDialog(this, "提示", "当前岗位已关闭，请选择其他岗位申请!", "知道了", ClosedPostListener()).show()
                }
                2 -> {   //申请数量超过3次
                    UiUtils.createConfirmDialog(this, "申请数量超过3次了", "您申请的全职类岗位数量已达三次，请选择其他类型岗位申请。", "知道了", QuotaExceededListener()).show()
                }
                3 -> {   //有岗位在申请
                    // The only case with an action: confirming loads the post given by
                    // back.releaseId in place of this one.
                    UiUtils.createOptDialog(this, "你已有岗位正在申请", "需取消或处理结束后才能再次申请，是否前往查看？", "取消", "确定", ReapplyConfirmListener(back, this)).show()
                }
                4 -> {   //可以申请
                    // For example, after btn_reset (type 3) the map sent holds releaseId, type 3
                    // and applyId; after apply (type 1) it holds releaseId and type 1.
                    map.put("type", type)
                    if (type != 1) {
                        //重新申请
                        map.put("applyId", applyId)
                    }

                    mPresenter.requestJob(map)
                }
                5 -> {   //身份不同，不能进行申请
                    UiUtils.createConfirmDialog(this, "提示", "当前身份不允许申请!", "好的", IdentityDeniedListener()).show()
                }
            }
        }
    }

    // onYesClick is empty here, and in QuotaExceededListener and IdentityDeniedListener, so
    // confirming these dialogs changes nothing on the screen.
    class ClosedPostListener : ToastConfirmDialog.OnClickListener {
        override fun onYesClick(v: View) {

        }
    }

    class QuotaExceededListener : ToastConfirmDialog.OnClickListener {
        override fun onYesClick(v: View) {

        }
    }

    class IdentityDeniedListener : ToastConfirmDialog.OnClickListener {
        override fun onYesClick(v: View) {

        }
    }

    // Holds the activity to reach its map and presenter, and the check result for the other post's
    // releaseId.
    class ReapplyConfirmListener(private val back: CheckCanRequestBack, private val activity: RecruitDesInfoActivity) : ToastOptDialog.OnClickListener {

        override fun onYesClick(v: View?) {

            // The map entry is replaced first so that later apply, cancel and reapply clicks use
            // the new post, and the details reload then overwrites applyId and the views.
            activity.map.put("releaseId", back.releaseId)
            activity.mPresenter.getRecruitDesInfo(back.releaseId)
        }

        override fun onNoClick(v: View?) {

        }

    }

    // Suppresses the lint warning for the concatenated strings set as text below.
    @SuppressLint("SetTextI18n")
    override fun recruitDesInfoBack(back: RecruitDesInfoBack?) {
        // A null response leaves the current views and applyId unchanged.
        if (back != null) {
            txt_job.text = back.name

            // Kept for the cancel and reapply requests, which put it into the map.
            applyId = back.applyId

            iv_important.visibility = if (back.isImportant == 1) View.VISIBLE else View.GONE

            // For example, salaryStart 5 and salaryEnd 8 show "5-8K".
            txt_salary.text = "${back.salaryStart}-${back.salaryEnd}K"

            // countryId "1" shows the city name and any other value shows the country name; in
            // both cases the row is hidden when the name is empty.
            if (back.countryId != "1") {
                txt_address.text = back.countryName

                txt_address.visibility = if (UiUtils.isEmpty2(back.countryName)) View.GONE else View.VISIBLE
            } else {
                txt_address.text = back.cityName

                txt_address.visibility = if (UiUtils.isEmpty2(back.cityName)) View.GONE else View.VISIBLE
            }

            // Maps the numeric job type to a label; any other value hides the label.
            when (back.jobType) {
                1 -> {
                    txt_job_type.text = "全职"
                }
                2 -> {
                    txt_job_type.text = "兼职"
                }
                3 -> {
                    txt_job_type.text = "实习"
                }
                4 -> {
                    txt_job_type.text = "勤工俭学"
                }
                else -> {
                    txt_job_type.visibility = View.GONE
                }

            }

            txt_job_degree.text = back.degreeName

            txt_job_des.text = back.description

            txt_job_term.text = back.credentials

            txt_work_time.text = "工作时间：${back.jobStart}"

            // Both comma lists are merged into one label list, e.g. welfare "五险,双休" and
            // individualWelfare "餐补" give three labels.
            val welfareLabels = arrayListOf<String>()
            //福利
            if (!UiUtils.isEmpty2(back.welfare)) {
                back.welfare.split(",").forEach { welfareLabels.add(it) }
            }
            //个性化福利
            if (!UiUtils.isEmpty2(back.individualWelfare)) {
                back.individualWelfare.split(",").forEach { welfareLabels.add(it) }
            }

            txt_welfare.setItems(welfareLabels)

            // Shows at most the first four characters, e.g. a six-character company name is cut to
            // its first four.
            if (back.companyName.length > 4) {
                iv_unit.text = back.companyName.substring(0, 4)
            } else {
                iv_unit.text = back.companyName
            }


            txt_unit.text = back.companyName
            txt_unit_address.text = back.companyAddress

            // Both listeners open CompanyDesActivity with the same companyId.
            txt_unit.setOnClickListener(CompanyNameClickListener(back))
            txt_unit_address.setOnClickListener(CompanyAddressClickListener(back))


            // An empty picUrl is passed as "" and base_pic_head is given as the placeholder.
            UiUtils.loadImageWithPlaceholder(this,
                    if (UiUtils.isEmpty2(back.picUrl)) "" else back.picUrl,
                    R.mipmap.base_pic_head,
                    iv_head
            )
            txt_person_name.text = back.createName

            txt_person_unit.text = "${back.officeName}  ${back.deptName}"

            txt_upload_time.text = back.openDate

            // An empty applyStatus means no application: the apply button shows and the status
            // block is hidden. The button's text is not set on this path.
            if (UiUtils.isEmpty2(back.applyStatus)) {
                btn_request.visibility = View.VISIBLE
                state_include.visibility = View.GONE
            } else {
                // From here the status block shows, and back.type picks the wording: 1 uses
                // handling ("处理") texts, 2 uses review ("审核") texts.
                state_include.visibility = View.VISIBLE

                //有老师姓名时才显示
                txt_deal_teacher.visibility = if (UiUtils.isEmpty2(back.teacherName)) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

                // A type other than 1 or 2 shows the status block without filling its texts or
                // label.
                when (back.type) {
                    1 -> {
                        txt_request_time.text = "申请时间：${back.applyTime}"

                        txt_deal_teacher.text = "处理老师：${back.teacherName}"

                        txt_cancel_time.text = "取消时间：${back.cancelTime}"

                        txt_start_deal_time.text = "开始处理：${back.handleTime}"

                        txt_end_deal_time.text = "结束处理：${back.endTime}"

                        // drawableX is the last expression of the chosen branch; with handleType 1
                        // it follows applyStatus, and any other handleType shows the "审核未通过"
                        // label.
                        val drawableX = if (back.handleType == 1) {
                            when (back.applyStatus) {
                                "1" -> {    //待处理
                                    txt_cancel_time.visibility = View.GONE
                                    txt_start_deal_time.visibility = View.GONE
                                    txt_end_deal_time.visibility = View.GONE
                                    reset_ll.visibility = View.GONE
                                    // Pending is the only status that shows btn_request, worded as
                                    // cancel, so a click takes the cancel branch in initView.
                                    btn_request.text = "取消申请"
                                    btn_request.visibility = View.VISIBLE

                                    //待处理
                                    UiUtils.createLabelDrawable(this, "待处理",
                                            "#FF8E3D", "#FFEEE2")

                                }
                                "2" -> {     //处理中
                                    txt_cancel_time.visibility = View.GONE
                                    txt_start_deal_time.visibility = View.VISIBLE
                                    txt_end_deal_time.visibility = View.GONE
                                    reset_ll.visibility = View.GONE
                                    btn_request.text = "取消申请"
                                    btn_request.visibility = View.GONE

                                    //处理中
                                    UiUtils.createLabelDrawable(this, "处理中",
                                            "#00A4FF", "#D9F2FF")
                                }

                                "3" -> {    //已结束
                                    txt_cancel_time.visibility = View.GONE
                                    txt_start_deal_time.visibility = View.VISIBLE
                                    txt_end_deal_time.visibility = View.VISIBLE
                                    reset_ll.visibility = View.GONE
                                    btn_request.visibility = View.GONE

                                    //已结束
                                    UiUtils.createLabelDrawable(this, "已结束",
                                            "#1AD3E1", "#DDF9FB")
                                }
                                "4" -> {    //已取消
                                    txt_cancel_time.visibility = View.VISIBLE
                                    txt_start_deal_time.visibility = View.GONE
                                    txt_end_deal_time.visibility = View.GONE
                                    txt_deal_teacher.visibility = View.GONE
                                    // Cancelled applications show reset_ll, whose btn_reset starts
                                    // a reapply with type 3.
                                    reset_ll.visibility = View.VISIBLE
                                    btn_request.visibility = View.GONE

                                    //已取消，显示取消时间，处理老师隐藏
                                    UiUtils.createLabelDrawable(this, "已取消",
                                            "#666666", "#EBEBEB")
                                }
                                else -> {
                                    // An unknown applyStatus yields null, which clears txt_state's
                                    // background, and leaves every row's visibility as it was.
                                    null
                                }
                            }
                        } else {
                            // Without handleType 1 the cancel-time row is reused for the review
                            // time, and applyStatus is not read.
                            txt_cancel_time.visibility = View.VISIBLE
                            txt_start_deal_time.visibility = View.GONE
                            txt_end_deal_time.visibility = View.GONE
                            reset_ll.visibility = View.GONE
                            btn_request.visibility = View.GONE

                            // Overwrites the cancel-time text set above.
                            txt_cancel_time.text = "审核时间：${back.examineTime}"

                            //审核未通过
                            UiUtils.createLabelDrawable(this, "审核未通过",
                                    "#1AD3E1", "#DDF9FB")
                        }

                        txt_state.background = drawableX
                    }
                    2 -> {
                        txt_request_time.text = "申请时间：${back.applyTime}"

                        txt_deal_teacher.text = "审核老师：${back.teacherName}"

                        txt_cancel_time.text = "取消时间：${back.cancelTime}"

                        txt_start_deal_time.text = "开始审核：${back.handleTime}"

                        txt_end_deal_time.text = "结束审核：${back.endTime}"

                        // Type 2 follows applyStatus directly, with no handleType check.
                        val drawableX = when (back.applyStatus) {
                            "1" -> {    //待审核
                                txt_cancel_time.visibility = View.GONE
                                txt_start_deal_time.visibility = View.GONE
                                txt_end_deal_time.visibility = View.GONE
                                reset_ll.visibility = View.GONE
                                btn_request.text = "取消申请"
                                btn_request.visibility = View.VISIBLE

                                //待审核
                                UiUtils.createLabelDrawable(this, "待审核",
                                        "#FF8E3D", "#FFEEE2")

                            }
                            "2" -> {     //审核通过
                                txt_cancel_time.visibility = View.GONE
                                txt_start_deal_time.visibility = View.VISIBLE
                                txt_end_deal_time.visibility = View.GONE
                                reset_ll.visibility = View.GONE
                                btn_request.text = "取消申请"
                                // The cancel text is set even though the button is hidden.
                                btn_request.visibility = View.GONE

                                //审核通过
                                UiUtils.createLabelDrawable(this, "审核通过",
                                        "#00A4FF", "#D9F2FF")
                            }

                            "3" -> {    //审核未通过
                                txt_cancel_time.visibility = View.GONE
                                txt_start_deal_time.visibility = View.VISIBLE
                                txt_end_deal_time.visibility = View.VISIBLE
                                reset_ll.visibility = View.GONE
                                btn_request.visibility = View.GONE

                                //审核未通过
                                UiUtils.createLabelDrawable(this, "审核未通过",
                                        "#1AD3E1", "#DDF9FB")
                            }
                            "4" -> {    //已取消
                                txt_cancel_time.visibility = View.VISIBLE
                                txt_start_deal_time.visibility = View.GONE
                                txt_end_deal_time.visibility = View.GONE
                                txt_deal_teacher.visibility = View.GONE
                                // As with type 1, a cancelled application shows the reapply row.
                                reset_ll.visibility = View.VISIBLE
                                btn_request.visibility = View.GONE

                                //已取消，显示取消时间，审核老师隐藏
                                UiUtils.createLabelDrawable(this, "已取消",
                                        "#666666", "#EBEBEB")
                            }
                            else -> {
                                null
                            }
                        }

                        txt_state.background = drawableX
                    }

                }
            }
        }
    }

    // Captures the response, so the click uses the companyId of the post shown when the listener
    // was set.
    class CompanyNameClickListener(private val back: RecruitDesInfoBack) : View.OnClickListener {
        override fun onClick(v: View?) {
            val b = Bundle()
            b.putString("companyId", back.companyId)
            ActivityUtils.startActivity(b, CompanyDesActivity::class.java)
        }
    }

    class CompanyAddressClickListener(private val back: RecruitDesInfoBack) : View.OnClickListener {
        override fun onClick(v: View?) {
            val b = Bundle()
            b.putString("companyId", back.companyId)
            ActivityUtils.startActivity(b, CompanyDesActivity::class.java)
        }
    }


    // The argument is not read: every success callback shows the same message and closes the
    // screen, whether the action was apply, cancel or reapply.
    override fun requestJobBack(t: Any?) {
        showMsg("操作成功!")

        ActivityUtils.finishActivity(this)
    }

}
