/*
 * Shows a student's daily health check-in either as a read-only summary of an existing record or
 * as an editable form, and sends the completed record to the presenter. initView takes the
 * serialized init data from the intent, keeps its yqHealthData as the working bean, and fills
 * labels and radio buttons from it. The radio-group listeners set up in initClick write symptom,
 * contact and hospital codes back into that same bean. The submit button's label acts as the mode
 * switch, and the map callback supplies the address that submit copies into the bean.
 */
package com.valvolia.studentback.activity

import android.annotation.SuppressLint
import android.view.View
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.bean.LocationInfo
import com.valvolia.base_utils.ext.getRightTitle
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.mvp.back.epidemic.HealthClockInitBack
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.studentback.R
import com.valvolia.studentback.mvp.contract.IHealthClockSchoolContract.IHealthClockSchoolView
import com.valvolia.studentback.dialog.buildSuccessDialog
import com.valvolia.studentback.mvp.presenter.HealthClockSchoolPresenter
import kotlinx.android.synthetic.main.activity_health_clock_school.*

class HealthClockSchoolActivity : BaseMvpActivity<IHealthClockSchoolView, HealthClockSchoolPresenter>(), IHealthClockSchoolView{

    // Read lazily from the extras. It is null when "initDataInfo" is absent, in which case bean
    // stays null and the layout keeps its defaults.
    private val initData: HealthClockInitBack? by lazy {
        intent?.extras?.getSerializable("initDataInfo") as HealthClockInitBack?
    }

    // True only for a record already clocked in. onResume then skips re-locating, so the shown
    // summary is not replaced by a fresh fix.
    private var isClock = false

    // Shared by the radio listeners, which write codes into it, and by submit, which validates and
    // sends it. It refers to the same object as initData's yqHealthData.
    private var bean: HealthClockInitBack.YqHealthData?= null

    override fun getPresenter(): HealthClockSchoolPresenter {
        return HealthClockSchoolPresenter()
    }


    override fun initLayout(): Int {
        return R.layout.activity_health_clock_school
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        initTitleToolBar("每日健康打卡", right = "历史记录")

        // Only the visible address changes here; the bean gets this text when submit is pressed.
        initMap(container, object : LocationCallback(){
            override fun onLocation(loc: LocationInfo) {
                txt_address.text = loc.addStr
            }
        })
        initClick()
        txt_loc.setOnClickListener { startLocation() }
        initData?.apply {
            bean = yqHealthData
            yqHealthData?.apply {
                // Only 1 counts as clocked. A null or other value still takes the summary branch
                // below while isClock stays false.
                this@HealthClockSchoolActivity.isClock = yqHealthData?.isClock == 1
                if (yqHealthData?.isClock == 0){
//                未打卡
                    ll_old_address.visibility = View.GONE
                    ll_old_input.visibility = View.GONE
                    ll_map.visibility = View.VISIBLE
                    ll_input.visibility = View.VISIBLE
                    btn_submit.text = "提交信息"
                }else{
                    ll_old_address.visibility = View.VISIBLE
                    ll_old_input.visibility = View.VISIBLE
                    ll_map.visibility = View.GONE
                    ll_input.visibility = View.GONE
                    btn_submit.text = "修改信息"

                    txt_old_address.text = location
                    txt_temperature.text = temperature + "℃"
                    edit_temperature.setText(temperature)
                    txt_health.text = when(symptom){
                        1 -> "健康"
                        2 -> "发热（≥37.3℃）、咳嗽  、呼吸困难、乏力  、嗓子痛（喉咙痛）  、肌肉痛和关节痛、恶心呕吐、腹泻  、鼻塞、流鼻涕、打喷嚏等症状"
                        else -> "其他-$symptomDetail"
                    }
                    // Checking a radio fires the group listeners registered by initClick just
                    // above, so bean receives the code matching the checked button.
                    when(symptom){
                        1 -> btn_radio_ok.isChecked = true
                        2 -> btn_radio_fs.isChecked = true
                        else -> {
                            radio_other.isChecked = true
                            edit_other.visibility = if (symptom == 3) View.VISIBLE else View.GONE
                            edit_other.setText(symptomDetail)
                        }
                    }

                    // 0 means no; any other value, null included, shows and checks yes.
                    txt_is_to_hb.text = if (isContact == 0) "否" else "是"
                    if (isContact == 0) is_no.isChecked = true
                    else is_yes.isChecked = true

                    txt_is_to_yy.text = when(isHosp){
                        1 -> "是，门诊"
                        2 -> "是，住院"
                        else -> "否"
                    }

                    when(isHosp){
                        1 -> is_yy_yes.isChecked = true
                        2 -> is_yy_yes_2.isChecked = true
                        else -> is_yy_no.isChecked = true
                    }
                }
            }

            // In history mode the history link and submit button are hidden, so the record can
            // only be viewed.
            if (initData?.isHistory == true){
                getRightTitle().visibility = View.INVISIBLE
                btn_submit.visibility = View.GONE
            }else{
                getRightTitle().visibility = View.VISIBLE
                btn_submit.visibility = View.VISIBLE
            }

        }
    }

    // Must run before initView checks any radios, otherwise those changes would not reach bean.
    private fun initClick() {
//        历史记录打开
        getRightTitle().setOnClickListener(OpenHistoryClickListener)

        btn_submit.setOnClickListener {
            // The label is the mode flag. In summary mode the first tap only opens the editable
            // form and refreshes the location, without submitting.
            if (btn_submit.text == "修改信息"){
                ll_old_address.visibility = View.GONE
                ll_old_input.visibility = View.GONE
                ll_map.visibility = View.VISIBLE
                ll_input.visibility = View.VISIBLE
                startLocation()
                btn_submit.text = "提交信息"
            }else{
                val temperature = edit_temperature.text.toString()
                // An empty temperature stops the submit; otherwise the text is stored as typed,
                // without parsing.
                if (UiUtils.isEmpty2(temperature)){
                    showMsg("请输入体温信息")
                    return@setOnClickListener
                }else{
                    bean?.temperature = temperature
                }

                // The detail is kept only for "other" (3); other codes clear it so a stale detail
                // is not sent.
                if (bean?.symptom == 3){
                    bean?.symptomDetail = edit_other.text.toString()
                }else{
                    bean?.symptomDetail = ""
                }
                bean?.location = txt_address.text.toString()

                // True only when "other" is chosen and its detail is empty.
                val symptom = if (bean?.symptom == 3) UiUtils.isEmpty2(bean?.symptomDetail) else false
                // When bean is null, every check here is null, so the message is shown and the
                // bean!! below is never reached.
                if (bean?.symptom == null || symptom || bean?.isContact == null || UiUtils.isEmpty2(bean?.location) || bean?.isHosp == null){
                    showMsg("请补全信息再提交")
                }else{
                    mPresenter.submitHealthClock(bean!!)
                }
            }
        }

//        健康状况
        health_group.setOnCheckedChangeListener { _, checkedId ->
            when(checkedId){
                btn_radio_ok.id -> {
                    bean?.symptom = 1
                    edit_other.visibility = View.GONE
                }
                btn_radio_fs.id -> {
                    bean?.symptom = 2
                    edit_other.visibility = View.GONE
                }
                radio_other.id -> {
                    bean?.symptom = 3
                    edit_other.visibility = View.VISIBLE
                }
            }
        }

        is_group.setOnCheckedChangeListener { _, checkedId ->
            when(checkedId){
                is_yes.id -> bean?.isContact = 1
                is_no.id -> bean?.isContact = 0
            }
        }

        is_yy_group.setOnCheckedChangeListener { group, checkedId ->
            when(checkedId){
                is_yy_yes.id -> bean?.isHosp = 1
                is_yy_yes_2.id -> bean?.isHosp = 2
                is_yy_no.id -> bean?.isHosp = 0
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // While unclocked, each return to the foreground re-locates, keeping the address current.
        if (!isClock){
            startLocation()
        }
    }

    override fun submitBack() {
        buildSuccessDialog(this).show()
    }
}
