/*
 * Collects a new leave request in a form, checks it and passes it to the presenter for saving. The
 * type from the intent picks one of two layouts. Type 0 uses a departure date-time and an
 * estimated-arrival date-time. Any other type uses a reason, a departure date and a half-day slot.
 * Each picker callback writes straight into the shared bean, and submit reads that bean. Leave
 * reasons come from the presenter through getLeaveReasonWayBack, and the showPicker flag lets a
 * tap made before they load open the picker once they arrive.
 */
package com.valvolia.leave_register.activity

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

import cn.qqtheme.framework.picker.DateTimePicker

import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.mvp.back.epidemic.BackWayInfoBack
import com.valvolia.base_utils.mvp.back.epidemic.Dict
import com.valvolia.base_utils.utils.DateUtils
import com.valvolia.base_utils.utils.PickerUtils
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.leave_register.R
import com.valvolia.leave_register.bean.LeaveRegisterBean
import com.valvolia.leave_register.mvp.contract.IAddLeaveRegisterContract.IAddLeaveRegisterView as AddLeaveRegisterContract
import com.valvolia.leave_register.mvp.presenter.AddLeaveRegisterPresenter

/**
 * 功能描述:添加离校申请
 *
 */
class AddLeaveRegisterActivity : BaseMvpActivity<AddLeaveRegisterContract, AddLeaveRegisterPresenter>(), android.view.View.OnClickListener, AddLeaveRegisterContract {

    /**
     * Read once from the launching intent's extras. A missing intent, missing extras or missing
     * key all give 0, which selects the layout with departure and arrival date-times.
     */
    private val type by lazy {
        intent?.extras?.getInt("LeaveRegisterType", 0) ?: 0
    }

    /**
     * The character counter under the destination field switches to the warning colour once the
     * text is longer than this.
     */
    private val size = 20

    /**
     * Reason dictionary from the presenter; it stays null until the first load arrives.
     */
    private var dictList: List<Dict>? = null

    // Set when the reason picker should open once the dictionary has loaded
    private var showPicker = false

    /**
     * A null result is ignored. The list is always stored, so later taps open the picker at once.
     * The picker opens here only when a tap is waiting on the load. Labels are kept in dictionary
     * order, so LeaveReasonPickListener can map the chosen position back to the same entry.
     */
    override fun getLeaveReasonWayBack(back: BackWayInfoBack?) {
        back ?: return
        dictList = back.dictList
        if (showPicker) {
            val list = arrayListOf<String>()
            for (e in back.dictList) {
                list.add(e.label)
                showPicker = false
            }
            PickerUtils.showOptionList(this, R.color.colorPrimary, list, LeaveReasonPickListener(back, this))
        }
    }

    /**
     * Shared form state that pickers fill and submit sends. It is public so
     * LeaveReasonPickListener can set the reason.
     */
    val bean = LeaveRegisterBean()

    override fun initLayout(): Int {
        return R.layout.activity_add_leave_register
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {

        initTitleToolBar("新增离校")

        findViewById<LinearLayout>(R.id.ll_leave_time).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_arrived_time).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_leave_reason).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_arrived_date).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_arrived_date_time).setOnClickListener(this)
        findViewById<Button>(R.id.btn_submit).setOnClickListener(this)

        // The old section is for type 0 and the new section is for every other type.
        findViewById<LinearLayout>(R.id.ll_old).visibility = if (type == 0) View.VISIBLE else View.GONE
        findViewById<LinearLayout>(R.id.ll_new).visibility = if (type == 0) View.GONE else View.VISIBLE

        // The reasons are preloaded for type 1 while showPicker is false, so this load only stores
        // the list and does not pop up a picker.
        if (type == 1) {
            mPresenter.getLeaveReasonWay()
        }

        findViewById<AppCompatEditText>(R.id.edit_destination).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Counts the untrimmed text. For example, 23 characters shows "23/20" in the warning
            // colour, while 20 or fewer show the normal colour.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                findViewById<TextView>(R.id.txt_count).text = "${s?.length}/$size"

                if (s?.length!! > size) {
                    findViewById<TextView>(R.id.txt_count).setTextColor(ContextCompat.getColor(this@AddLeaveRegisterActivity, R.color.colorff001))
                } else {
                    findViewById<TextView>(R.id.txt_count).setTextColor(ContextCompat.getColor(this@AddLeaveRegisterActivity, R.color.color99))
                }
            }

        })
    }

    /**
     * Runs after the presenter reports a successful save. It only shows the success dialog.
     */
    override fun saveLeaveRegisterInfoBack(o: Any?) {
        UiUtils.showSuccessDialog(this, "提示", "离校申请提交成功，请注意到达目的地后及时确认到达信息!")
    }

    @SuppressLint("SetTextI18n")
    override fun onClick(v: android.view.View?) {
        // Each branch looks up its view by id and compares it with the clicked view.
        when (v) {
            findViewById<Button>(R.id.btn_submit) -> {
                // Type 1 needs a reason, a date and a slot, while other types need departure and
                // arrival times. The checks run in order and return at the first gap, so only one
                // prompt is shown.
                if (type == 1) {
                    if (UiUtils.isEmpty2(bean.departureReason)) {
                        showMsg("请选择离校原因")
                        return
                    }
                    if (bean.departureTime == null) {
                        showMsg("请选择离校日期")
                        return
                    }
                    if (UiUtils.isEmpty2(bean.departureTimeStr)) {
                        showMsg("请选择离校时间")
                        return
                    }
                } else {
                    if (bean.departureTime == null) {
                        showMsg("请选择离校时间")
                        return
                    }
                    if (bean.estimateArrivalTime == null) {
                        showMsg("请选择预计到达时间")
                        return
                    }
                }

                // The text is trimmed before the empty and length checks. For example, "  Home  "
                // is checked and stored as "Home".
                val destination = findViewById<AppCompatEditText>(R.id.edit_destination).text.toString().trim()

                if (UiUtils.isEmpty2(destination)) {
                    showMsg("目的地不能为空")
                    return
                }

                if (destination.length > 20) {
                    showMsg("目的地长度不能大于20个字符")
                    return
                }

                bean.destination = destination
                // A new request is sent with status 0. The arrival confirmation screen sends 1 in
                // the same field.
                bean.departureStatus = 0

                mPresenter.saveLeaveRegisterInfo(bean)
            }

            findViewById<LinearLayout>(R.id.ll_leave_reason) -> {
                // If the dictionary is not loaded or is empty, a load is requested and the picker
                // is deferred through showPicker to getLeaveReasonWayBack.
                if (dictList == null || dictList != null && dictList!!.size == 0) {
                    showPicker = true
                    mPresenter.getLeaveReasonWay()
                    return
                }
                showPicker = false
                val list = arrayListOf<String>()
                for (e in (dictList ?: emptyList())) {
                    list.add(e.label)
                }
                PickerUtils.showOptionList(this, R.color.colorPrimary, list, object : PickerUtils.OptionCallback() {
                    override fun onOptionSelected(position: Int, option: String?) {
                        // Positions follow dictList order, so the dictionary value is stored and
                        // the label is only displayed.
                        bean.departureReason = dictList?.get(position)?.value!!
                        findViewById<TextView>(R.id.txt_leave_reason).text = option
                    }
                })
            }

            findViewById<LinearLayout>(R.id.ll_arrived_date) -> {
                PickerUtils.showDatePickerWithDismiss(this, "", R.color.colorPrimary, object : PickerUtils.DateCallback {
                    @SuppressLint("SetTextI18n")
                    override fun onDateSelected(year: String?, month: String?, day: String?) {
                        findViewById<TextView>(R.id.txt_arrived_date).text = "$year-$month-$day"
                        // The date-only string is parsed with DateUtils' default format. It fills
                        // departureTime, the same field that type 0 fills with a full date-time.
                        bean.departureTime = DateUtils.parseMillis("$year-$month-$day")
                    }

                    override fun onDismiss() {
                    }
                }, "离校日期")
            }

            findViewById<LinearLayout>(R.id.ll_arrived_date_time) -> {
                PickerUtils.createOptionPicker(this, R.color.colorPrimary, listOf("上午", "下午"), object : PickerUtils.OptionCallback() {
                    override fun onOptionSelected(position: Int, option: String?) {
                        findViewById<TextView>(R.id.txt_arrived_date_time).text = option
                        // The slot is stored as a code: "0" for the first option and "1" for the
                        // second.
                        bean.departureTimeStr = if (option == "上午") "0" else "1"
                    }
                }, "离校时间").show()
            }

            findViewById<LinearLayout>(R.id.ll_leave_time) -> {
                PickerUtils.showDateTimePicker(this, R.color.colorPrimary, object : DateTimePicker.OnYearMonthDayTimePickListener {
                    override fun onDateTimePicked(year: String?, month: String?, day: String?, hour: String?, minute: String?) {
                        // Keeps arrival strictly after departure. If the stored arrival is at or
                        // before the new departure, it is cleared together with its text. For
                        // example, arrival 10:00 with a new departure of 10:00 is cleared.
                        if (bean.estimateArrivalTime != null && bean.estimateArrivalTime!! > 0) {
                            if (bean.estimateArrivalTime!! <= DateUtils.parseMillis("$year-$month-$day $hour:$minute", DateUtils.dateTimeMinuteFormat)) {
                                bean.estimateArrivalTime = null
                                findViewById<TextView>(R.id.txt_arrived_time).text = ""
                            }
                        }
                        findViewById<TextView>(R.id.txt_leave_time).text = "$year-$month-$day $hour:$minute"
                        bean.departureTime = DateUtils.parseMillis("$year-$month-$day $hour:$minute", DateUtils.dateTimeMinuteFormat)
                    }

                }, "离校时间")
            }

            findViewById<LinearLayout>(R.id.ll_arrived_time) -> {
                // A departure must be chosen first, because the arrival pick is compared with
                // departureTime.
                if (bean.departureTime == null) {
                    showMsg("请选择离校时间")
                    return
                }
                PickerUtils.showDateTimePicker(this, R.color.colorPrimary, object : DateTimePicker.OnYearMonthDayTimePickListener {
                    override fun onDateTimePicked(year: String?, month: String?, day: String?, hour: String?, minute: String?) {
                        // The arrival must be strictly later than departure. An equal or earlier
                        // time only shows the message and leaves the bean unchanged.
                        if (DateUtils.parseMillis("$year-$month-$day $hour:$minute", DateUtils.dateTimeMinuteFormat) > bean.departureTime!!) {
                            findViewById<TextView>(R.id.txt_arrived_time).text = "$year-$month-$day $hour:$minute"
                            bean.estimateArrivalTime = DateUtils.parseMillis("$year-$month-$day $hour:$minute", DateUtils.dateTimeMinuteFormat)
                        } else {
                            showMsg("预计到达时间要在离校时间之后")
                        }
                    }

                }, "预计到达时间")
            }
        }
    }

    override fun getPresenter(): AddLeaveRegisterPresenter {
        return AddLeaveRegisterPresenter()
    }
}
