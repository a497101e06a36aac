/*
 * Runs a daily health check-in screen, which either shows a read-only summary of a record that has
 * already been submitted or shows an editable form with a location map. The record arrives in the
 * launch intent and is kept in `bean`. The radio-group listeners write integer answer codes into
 * `bean`, and the submit button checks those codes before handing `bean` to the presenter, which
 * replies through `submitBack`. The `isClock` flag tracks whether the summary is showing and
 * decides whether `onResume` relocates. `addressInfoBack` builds a separate province–city–county
 * tree from the area data and caches it as JSON.
 */
package com.valvolia.studentback.activity

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.qqtheme.framework.entity.City
import cn.qqtheme.framework.entity.County
import cn.qqtheme.framework.entity.Province
import com.blankj.utilcode.util.CacheDoubleUtils
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.bean.LocationInfo
import com.valvolia.base_utils.ext.getRightTitle
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.mvp.back.epidemic.HealthClockInitBack
import com.valvolia.base_utils.mvp.back.posDevice.AreaInfoBack
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.DateUtils
import com.valvolia.base_utils.utils.JsonUtils
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.studentback.R
import com.valvolia.studentback.mvp.contract.IHealthClockContract.IHealthClockView as HealthClockView
import com.valvolia.studentback.adapter.HealthClockResultListAdapter
import com.valvolia.studentback.dialog.buildSuccessDialog
import com.valvolia.studentback.bean.HealthClockResultBean
import com.valvolia.studentback.mvp.presenter.HealthClockPresenter
import kotlinx.android.synthetic.main.activity_health_clock.*

/**
 * 每日健康打卡界面
 */
class HealthClockActivity : BaseMvpActivity<HealthClockView, HealthClockPresenter>(), HealthClockView {

    // Rows are handed to this adapter only when a submitted record is shown as a summary.
    private val adapter: HealthClockResultListAdapter by lazy { HealthClockResultListAdapter() }

    // Read from the "initDataInfo" extra; when the extra is absent this is null and `initView`
    // skips filling the screen.
    private val initData: HealthClockInitBack? by lazy {
        intent?.extras?.getSerializable("initDataInfo") as HealthClockInitBack?
    }

    // Becomes true only when the loaded record's flag equals 1, and is reset when the user
    // switches to edit mode; `onResume` relocates only while it is false.
    private var isClock: Boolean = false

    // Seven summary rows whose results `initView` writes by index 0 to 6, so their order must
    // match the question order used there.
    private val list = mutableListOf(
            HealthClockResultBean("1.目前体温状况", ""),
            HealthClockResultBean("2.目前健康状况", ""),
            HealthClockResultBean("3.家庭成员健康状况", ""),
            HealthClockResultBean("4.目前居住地址3km内是否有确诊或疑似病例", ""),
            HealthClockResultBean("5.假期是否在湖北、广东、山东、黑龙江、北京停留或路过" +
                    "，或接触过来自这些地方的人员", ""),
            HealthClockResultBean("6.14天内是否接触过确诊，疑似病例、留观人员或发热等症状人员", ""),
            HealthClockResultBean("7.14天内是否有医院就诊或住院经历", "")
    )

    // Points at the same object as `initData.yqHealthData`; listeners mutate it in place, and that
    // object is what gets submitted.
    private var bean: HealthClockInitBack.YqHealthData? = null

    @SuppressLint("SetTextI18n")
    private fun initClick() {
        // The right toolbar title opens the history screen.
        getRightTitle().setOnClickListener { ActivityUtils.startActivity(HistoryHealthClockActivity::class.java) }

        // The button has two modes: its label decides whether a click opens the form for editing
        // or submits it.
        btn_submit.setOnClickListener {
            // Any label other than "提交信息" means the summary is showing; this branch swaps to the
            // input form and map, clears `isClock`, relocates, and relabels the button so the next
            // click submits.
            if (btn_submit.text != "提交信息") {
                rel_result.visibility = View.GONE
                rel_input.visibility = View.VISIBLE
                ll_old_address.visibility = View.GONE
                ll_map.visibility = View.VISIBLE
                isClock = false

                startLocation()

                btn_submit.text = "提交信息"
            } else {
                // Checks run in this order: temperature, location, symptom, family health, then
                // the four yes/no answers; the first failure shows a message and returns without
                // submitting.
                val temperature = edit_temperature.text.toString()
                if (UiUtils.isEmpty2(temperature)) {
                    showMsg("请输入体温信息");return@setOnClickListener
                }
                bean?.temperature = temperature
                // Detail text is kept only for the answer that shows its field (symptom 3, family
                // health 2); otherwise it is blanked so hidden, stale text is not sent.
                if (bean?.symptom == 3) {
                    bean?.symptomDetail = edit_other.text.toString()
                } else {
                    bean?.symptomDetail = ""
                }
                if (bean?.familyHealth == 2) {
                    bean?.familyHealthDetail = edit_reason.text.toString()
                } else {
                    bean?.familyHealthDetail = ""
                }
                // The location is taken from the address label, which the location callback in
                // `initView` fills.
                bean?.location = txt_address.text.toString()

                if (UiUtils.isEmpty2(bean?.location)) {
                    showMsg("请重新定位");return@setOnClickListener
                }
                // `&&` binds tighter than `||`, so this fails when no symptom is chosen, or when
                // symptom is 3 with empty detail; symptom 1 passes because its detail was just set
                // to "".
                if (bean?.symptom == null || bean?.symptom == 3 && UiUtils.isEmpty2(bean?.symptomDetail)) {
                    showMsg("请补全信息再提交");return@setOnClickListener
                }
                if (bean?.familyHealth == null || bean?.familyHealth == 2 && UiUtils.isEmpty2(bean?.familyHealthDetail)) {
                    showMsg("请补全信息再提交");return@setOnClickListener
                }
                if (bean?.isContact == null || bean?.isCase == null || bean?.isHubei == null ||
                        bean?.isHosp == null) {
                    showMsg("请补全信息再提交");return@setOnClickListener
                }
                // If `bean` were null, `bean?.symptom == null` above is true and the click returns
                // early, so this line runs only with a non-null `bean`.
                mPresenter.submitHealthClock(bean!!)
            }
        }

        // Symptom codes are 1 (healthy), 2 (listed symptoms) and 3 (other, which reveals the
        // free-text field); `initView` maps the same codes back to buttons.
        health_group.setOnCheckedChangeListener { _, checkedId ->

            when (checkedId) {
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

        // Family health codes are 1 (healthy) and 2 (not healthy, which reveals the reason field).
        family_health_group.setOnCheckedChangeListener { _, checkedId ->

            when (checkedId) {
                btn_radio_health.id -> {
                    bean?.familyHealth = 1
                    edit_reason.visibility = View.GONE
                }
                btn_radio_no.id -> {
                    bean?.familyHealth = 2
                    edit_reason.visibility = View.VISIBLE
                }
            }

        }

        // This group stores 1/0 in `isCase`, shown as summary row 4 (cases within 3 km).
        is_three_group.setOnCheckedChangeListener { _, checkedId ->

            when (checkedId) {
                is_three_yes.id -> {
                    bean?.isCase = 1
                }
                is_three_no.id -> {
                    bean?.isCase = 0
                }
            }

        }

        // This group stores 1/0 in `isHubei`, shown as summary row 5.
        is_fb_group.setOnCheckedChangeListener { _, checkedId ->

            when (checkedId) {
                is_fb_yes.id -> {
                    bean?.isHubei = 1
                }
                is_fb_no.id -> {
                    bean?.isHubei = 0
                }
            }

        }

        // This group stores 1/0 in `isContact`, shown as summary row 6.
        is_in_group.setOnCheckedChangeListener { _, checkedId ->

            when (checkedId) {
                is_in_yes.id -> {
                    bean?.isContact = 1
                }
                is_in_no.id -> {
                    bean?.isContact = 0
                }
            }

        }

        // Hospital visit uses three codes: 1 outpatient, 2 inpatient, 0 none.
        is_yy_group.setOnCheckedChangeListener { _, checkedId ->

            when (checkedId) {
                is_yy_yes.id -> {
                    bean?.isHosp = 1
                }
                is_yy_yes_2.id -> {
                    bean?.isHosp = 2
                }
                is_yy_no.id -> {
                    bean?.isHosp = 0
                }
            }

        }
    }

    @SuppressLint("SetTextI18n")
    override fun addressInfoBack(addressInfo: MutableList<AreaInfoBack>?) {
        val options1Items: MutableList<Province> = ArrayList()
        addressInfo?.forEach {
            val provinceEntity = Province(it.areaId, it.areaName)

            val options2Items: MutableList<City> = ArrayList()
            it.cities.forEach { c ->
                val cityEntity = City(c.areaId, c.areaName)

                val options3Items: MutableList<County> = ArrayList()
                c.counties.forEach { a ->
                    val areaEntity = County(a.areaId, a.areaName)
                    areaEntity.cityId = c.areaId
                    options3Items.add(areaEntity)
                }
                cityEntity.counties = options3Items
                cityEntity.provinceId = it.areaId
                options2Items.add(cityEntity)
            }
            provinceEntity.cities = options2Items
            options1Items.add(provinceEntity)
        }
        val json = JsonUtils.toJson(options1Items)
        CacheDoubleUtils.getInstance().put("addressKey", json)
        if (options1Items.isEmpty()) {
            showMsg("地址数据初始化失败!")
        }
    }

    override fun initLayout(): Int {
        return R.layout.activity_health_clock
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Sets the right title "历史记录"; `getRightTitle()` returns that view for the click handler
        // and the history-mode visibility.
        initTitleToolBar("每日健康打卡", right = "历史记录")
        result_list.layoutManager = LinearLayoutManager(this)
        result_list.adapter = adapter

        // The callback writes the resolved address into `txt_address`, which is where the submit
        // handler reads the location from.
        initMap(container, object : LocationCallback() {
            override fun onLocation(loc: LocationInfo) {
                txt_address.text = loc.addStr
            }
        })

        // Listeners are installed before the record is restored below, so the checks made there
        // trigger them and write codes into `bean`.
        initClick()

        txt_loc.setOnClickListener { startLocation() }

        // When `initData` is null, nothing in this block runs and the layout keeps its default
        // state.
        initData?.apply {
            bean = yqHealthData
            yqHealthData.apply {
                txt_student_project.text = professionName
                txt_student_name.text = memberName
                txt_student_num.text = no

                // Only a flag of 1 counts as clocked in; any other value leaves `isClock` false,
                // so `onResume` will relocate.
                this@HealthClockActivity.isClock = isClock == 1

                // `createDate` is parsed to milliseconds, formatted as a Chinese date, and
                // followed by its weekday.
                txt_date.text = "日期：${DateUtils.formatMillis(DateUtils.parseMillis(
                        createDate), DateUtils.getChineseDateFormat())} ${DateUtils.getWeekdayFromString(createDate)}"

                // Only a flag of exactly 0 opens the input form; any other value takes the summary
                // branch.
                if (isClock == 0) {
                    rel_input.visibility = View.VISIBLE
                    rel_result.visibility = View.GONE
                    ll_old_address.visibility = View.GONE
                    ll_map.visibility = View.VISIBLE
                    btn_submit.text = "提交信息"
                } else {
                    rel_input.visibility = View.GONE
                    rel_result.visibility = View.VISIBLE
                    ll_old_address.visibility = View.VISIBLE
                    ll_map.visibility = View.GONE

                    txt_old_address.text = yqHealthData.location

                    // Each answer fills both its summary row and its form control, so switching to
                    // edit mode starts from the earlier answers.
                    list[0].result = "$temperature℃"
                    edit_temperature.setText(temperature)
                    // Codes other than 1 or 2 show as "其他-" plus the detail, e.g. symptom 3 with
                    // detail "头晕" gives "其他-头晕".
                    list[1].result = when (symptom) {
                        1 -> {
                            "健康"
                        }
                        2 -> {
                            "发热（≥37.3℃）、咳嗽  、呼吸困难、乏力  、嗓子痛（喉咙痛）  、肌肉痛和关节痛、恶心呕吐、腹泻  、鼻塞、流鼻涕、打喷嚏等症状"
                        }
                        else -> {
                            "其他-$symptomDetail"
                        }
                    }
                    when (symptom) {
                        1 -> {
                            btn_radio_ok.isChecked = true
                        }
                        2 -> {
                            btn_radio_fs.isChecked = true
                        }
                        else -> {
                            radio_other.isChecked = true
                            // The "other" button is checked for every unmatched code, but the text
                            // field is shown only for exactly 3.
                            edit_other.visibility = if (symptom == 3) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                            edit_other.setText(symptomDetail)
                        }
                    }
                    // Any family health value other than 1, including null, shows as unhealthy
                    // with its detail.
                    list[2].result = when (familyHealth) {
                        1 -> {
                            "健康"
                        }
                        else -> {
                            "不健康-$familyHealthDetail"
                        }
                    }
                    when (familyHealth) {
                        1 -> {
                            btn_radio_health.isChecked = true
                        }
                        else -> {
                            btn_radio_no.isChecked = true
                            // The reason field is shown only for exactly 2, even though the "no"
                            // button is checked for every value other than 1.
                            edit_reason.visibility = if (familyHealth == 2) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                            edit_reason.setText(familyHealthDetail)
                        }
                    }
                    // Only 0 maps to "否"; every other value, including null, shows "是" and checks
                    // the yes button. The same rule holds for rows 5 and 6.
                    list[3].result = if (isCase == 0) {
                        "否"
                    } else {
                        "是"
                    }
                    if (isCase == 0) {
                        is_three_no.isChecked = true
                    } else {
                        is_three_yes.isChecked = true
                    }
                    list[4].result = if (isHubei == 0) {
                        "否"
                    } else {
                        "是"
                    }
                    if (isHubei == 0) {
                        is_fb_no.isChecked = true
                    } else {
                        is_fb_yes.isChecked = true
                    }
                    list[5].result = if (isContact == 0) {
                        "否"
                    } else {
                        "是"
                    }
                    if (isContact == 0) {
                        is_in_no.isChecked = true
                    } else {
                        is_in_yes.isChecked = true
                    }
                    // A code of 1 shows as outpatient and 2 as inpatient; any other value,
                    // including null, shows "否".
                    list[6].result = when (isHosp) {
                        1 -> {
                            "是，门诊"
                        }
                        2 -> {
                            "是，住院"
                        }
                        else -> {
                            "否"
                        }
                    }
                    when (isHosp) {
                        1 -> {
                            is_yy_yes.isChecked = true
                        }
                        2 -> {
                            is_yy_yes_2.isChecked = true
                        }
                        else -> {
                            is_yy_no.isChecked = true
                        }
                    }

                    // The list is set on the adapter only here, so input mode never fills the
                    // result list.
                    adapter.setNewData(list)
                    btn_submit.text = "修改信息"
                }
            }

            // History mode hides the history link and the submit button, so the record cannot be
            // edited from here.
            if (isHistory) {
                getRightTitle().visibility = View.INVISIBLE
                btn_submit.visibility = View.GONE
            } else {
                getRightTitle().visibility = View.VISIBLE
                btn_submit.visibility = View.VISIBLE
            }
        }

    }

    // This also runs right after `initView` on first display, so a form that has not been clocked
    // in starts locating without a tap.
    override fun onResume() {
        super.onResume()
        if (!isClock) {
            startLocation()
        }
    }

    // Only the dialog is shown; the form and `isClock` stay as they are.
    override fun submitBack() {
        buildSuccessDialog(this).show()
    }

    // Returns a new `HealthClockPresenter` on each call.
    override fun getPresenter(): HealthClockPresenter {
        return HealthClockPresenter()
    }
}
