/*
 * Drives the return-to-school check-in screen: it asks the presenter for the student's attendance
 * record and the list of transport options, then fills either a read-only summary or an editable
 * form. A location callback, the transport picker and the confirm handler all write into the
 * shared `bean` record, which is submitted as a whole. The presenter reports back through
 * initDataBack, backWayInfoBack, toRequestPage and submitRegisterDataBack. Once toRequestPage has
 * run, `toRequest` makes the confirm button open the request page.
 */
package com.valvolia.studentback.activity

import android.view.View
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.bean.LocationInfo
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.mvp.back.epidemic.BackWayInfoBack
import com.valvolia.base_utils.mvp.back.epidemic.Dict
import com.valvolia.base_utils.mvp.back.epidemic.RegistrationSchoolInitDataBack
import com.valvolia.base_utils.mvp.back.epidemic.YqAttendanceData
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.PickerUtils
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.view.PendingStateView
import com.valvolia.studentback.R
import com.valvolia.studentback.mvp.contract.IRegistrationSchoolContract.IRegistrationSchoolView as RegistrationSchoolView
import com.valvolia.studentback.mvp.presenter.RegistrationSchoolPresenter
import kotlinx.android.synthetic.main.activity_registration_school.*

/**
 * 返校签到
 */
class RegistrationSchoolActivity :
    BaseMvpActivity<RegistrationSchoolView, RegistrationSchoolPresenter>(),
    RegistrationSchoolView {

    // Record from initDataBack that the location callback, picker and confirm handler each modify
    // before it is passed unchanged to submitRegisterData.
    private var bean: YqAttendanceData? = null
    // Transport entries from backWayInfoBack; picker positions index straight into this list, so
    // its order must match the options shown.
    private var dictList: List<Dict>? = null
    // Most recent location text, kept even before `bean` exists.
    private var lastAddress: String? = null
    // 为 true 时确认按钮跳转到返校申请页，而不是提交签到
    private var toRequest: Boolean = false

    override fun initLayout(): Int {
        return R.layout.activity_registration_school
    }

    override fun initView() {
        initTitleToolBar("返校签到")

        initMap(findViewById(R.id.container), object : LocationCallback() {
            override fun onLocation(loc: LocationInfo) {
                txt_address.text = loc.addStr
                lastAddress = loc.addStr

                // bean is null until initDataBack runs, so a location fix that arrives earlier
                // is kept and copied into the record there.
                bean?.run {
                    address = loc.addStr
                }
            }
        })

        initClick()

        // These two requests fill `bean` and `dictList` through initDataBack and backWayInfoBack.
        mPresenter.getInitData()
        mPresenter.getBackWayInfo()

        txt_loc.setOnClickListener {
            startLocation()
        }
    }

    override fun onResume() {
        super.onResume()
        // Location is requested again each time the screen returns to the foreground, so the
        // address stays current; txt_loc allows a manual retry.
        startLocation()
    }

    private fun initClick() {
        btn_confirm.setOnClickListener {
            if (toRequest) {
                ActivityUtils.startActivity(BackRequestActivity::class.java)
            } else {
                val infoNew = edit_way_info.text.toString()
                val other = edit_info.text.toString()
                val fellow = edit_fellow.text.toString()

                // Only the journey or train field and the fellow-traveler field are required;
                // remarks may stay blank.
                if (UiUtils.isEmpty2(infoNew) || UiUtils.isEmpty2(fellow)) {
                    showMsg("请补全相关信息")
                    return@setOnClickListener
                }

                // "1" 为自驾：填写的是行程，否则是车次
                if (bean?.transportation == "1") {
                    // Exactly one of the two fields is kept and the other cleared. For example, a
                    // non-"1" transportation with input "G123" stores trainNumber "G123" and an
                    // empty specificJourney.
                    bean?.specificJourney = infoNew
                    bean?.trainNumber = ""
                } else {
                    bean?.specificJourney = ""
                    bean?.trainNumber = infoNew
                }

                bean?.fellowTraveler = fellow
                bean?.remarks = other

                mPresenter.submitRegisterData(bean)

            }
        }
        txt_back_way.setOnClickListener {
            // Labels are added in `dictList` order, so the picker's position p maps to
            // `dictList[p]`.
            val options = arrayListOf<String>()
            dictList?.forEach {
                options.add(it.label)
            }

            PickerUtils.showOptionList(this, R.color.colorPrimary, options, object : PickerUtils.OptionCallback() {
            override fun onOptionSelected(p: Int, s: String?) {
                // The entry's value is stored in the record, and its label (s) is only displayed.
                bean?.transportation = dictList?.get(p)?.value!!
                txt_way_info.visibility = View.VISIBLE

                if (bean?.transportation == "1") {
                    txt_way_title.text = "自驾行程（出发地、途径地）"
                } else {
                    txt_way_title.text = "乘坐车次"
                }

                txt_back_way.text = s

                // The field is cleared because its meaning switches between route and train number
                // when the transport type changes.
                edit_way_info.setText("")
            }
            })
        }
    }

    override fun backWayInfoBack(back: BackWayInfoBack?) {
        back?.run {
            // The qualifier is needed because inside `run` the bare name `dictList` refers to the
            // callback's property.
            this@RegistrationSchoolActivity.dictList = dictList
        }
    }

    override fun initDataBack(back: RegistrationSchoolInitDataBack?) {
        back?.run {
            bean = yqAttendanceData
            // A location fix received before this callback is copied into the new record here.
            lastAddress?.let { bean?.address = it }
            // Any status other than 1 shows the saved record read-only with the success badge and
            // no confirm button. Status 1 shows the editable form.
            if (status != 1) {
                ll_old.visibility = View.VISIBLE
                ll_no.visibility = View.GONE
                ll_register.visibility = View.GONE

                ic_pending.visibility = View.VISIBLE
                ic_pending.setState(PendingStateView.REGISTER_SUCCESS)
                btn_confirm.visibility = View.GONE

                yqAttendanceData?.run {
                    txt_school_name.text = companyName
                    txt_yx_name.text = schoolName
                    txt_zy_name.text = professionName
                    txt_class_name.text = className
                    txt_student_name.text = memberName
                    txt_class_num.text = no
                    txt_back_way_.text = transportationName

                    // Shows the train number when one is set and the journey otherwise, matching
                    // the confirm handler, which clears the other field.
                    txt_back_info.text = if (UiUtils.isEmpty2(trainNumber)) {
                        specificJourney
                    } else {
                        trainNumber
                    }
                    txt_fellow.text = fellowTraveler

                    txt_other.text = if (UiUtils.isEmpty2(remarks)) {
                        "无"
                    } else {
                        remarks
                    }
                }
            } else {
                ll_old.visibility = View.GONE
                ll_no.visibility = View.GONE
                ll_register.visibility = View.VISIBLE
            }
        }
    }

    override fun submitRegisterDataBack() {
        // The screen closes after a successful submit.
        showMsg("签到成功")
        ActivityUtils.finishActivity(this)
    }

    override fun getPresenter(): RegistrationSchoolPresenter {
        return RegistrationSchoolPresenter()
    }

    override fun toRequestPage() {
        // Shows only the no-record panel and switches the confirm button to request mode.
        ll_no.visibility = View.VISIBLE
        ll_register.visibility = View.GONE
        ll_old.visibility = View.GONE

        btn_confirm.text = "新建返校申请"

        toRequest = true
    }
}
