/*
 * Collects a leave request (type, start and end time, duration, reason and attachments) and
 * submits it through the presenter as one map. Setup builds the upload list, wires the click
 * listener and asks the presenter for the leave-type dictionary, which comes back through
 * vacateTypeBack. The start and end pickers share the start field and both write the shown
 * duration, so the start time must be picked before the end time. Submit checks the map fields in
 * a fixed order, requires attachments, uploads them, and only then sends the request.
 */
package com.valvolia.vacate_request.activity

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import cn.qqtheme.framework.picker.DateTimePicker
import com.valvolia.base_utils.adapter.PicFileAdapter
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.bean.FileInfo
import com.valvolia.base_utils.callback.file.FileUrlCallback
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.mvp.back.vacate.VacateTypeBack
import com.valvolia.base_utils.utils.DateUtils
import com.valvolia.base_utils.utils.JsonUtils
import com.valvolia.base_utils.utils.PickerUtils
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.vacate_request.R
import com.valvolia.vacate_request.mvp.contract.IAddVacateRequestContract.IAddVacateRequestView as VacateRequestView
import com.valvolia.vacate_request.mvp.presenter.AddVacateRequestPresenter

class AddVacateRequestActivity : BaseMvpActivity<VacateRequestView, AddVacateRequestPresenter>(),
        VacateRequestView, View.OnClickListener {

    /**
     * Adapter returned by initUploadList; submit reads the chosen files from it through getImgs.
     */
    private var adapter: PicFileAdapter? = null
    /**
     * Start time in millis from the start picker; 0 means none picked yet, which makes the end
     * picker refuse to open.
     */
    private var start: Long = 0
    /**
     * Leave-type dictionary from the presenter; while null, tapping the type field fetches it
     * again instead of showing a picker.
     */
    private var vacateType: VacateTypeBack? = null

    /**
     * Request body sent to addVacateRequest. Keys are officeId, type, startTime, endTime, longTime,
     * cause and url.
     */
    private val map = HashMap<String, Any>()

    private fun initClick() {
        findViewById<TextView>(R.id.txt_start_time).setOnClickListener(this)
        findViewById<TextView>(R.id.txt_end_time).setOnClickListener(this)
        findViewById<TextView>(R.id.txt_vacate_type).setOnClickListener(this)
        findViewById<AppCompatButton>(R.id.btn_submit).setOnClickListener(this)
    }

    /**
     * The returned data is ignored; any callback is treated as a successful submission.
     */
    override fun addVacateRequestBack(data: Any?) {
        UiUtils.showSuccessDialog(this, "提示", "你的假勤申请已提交,等待审批中~~")
    }

    override fun initLayout(): Int {
        return R.layout.activity_add_vacate_request
    }

    /**
     * officeId is put into the map once here; every other key is filled later by the pickers or on
     * submit.
     */
    override fun initView() {
        initTitleToolBar("新增申请")
        adapter = initUploadList(this, findViewById(R.id.pic_file_list), null, R.mipmap.icon_camera, 3)
        initClick()

        map["officeId"] = officeId
        mPresenter.getVacateType("vacation_type")
    }

    @SuppressLint("SetTextI18n")
    override fun onClick(v: View?) {
        when (v) {
            // longTime and cause are copied from the views on every submit, so an empty duration
            // or reason is caught by the checks below.
            findViewById<AppCompatButton>(R.id.btn_submit) -> {
                val longT = findViewById<TextView>(R.id.txt_time_long).text.toString()
                map["longTime"] = longT
                val reason = findViewById<AppCompatEditText>(R.id.edit_reason).text.toString()
                map["cause"] = reason

                val files = getImgs(adapter)
                var errorMsg = ""
                // Only the first empty field in this order is reported: type, start, end,
                // duration, reason.
                when {
                    UiUtils.isEmpty2(map["type"]?.toString()) -> {
                        errorMsg = "请选择请假类型"
                    }
                    UiUtils.isEmpty2(map["startTime"]?.toString()) -> {
                        errorMsg = "请选择开始时间"
                    }
                    UiUtils.isEmpty2(map["endTime"]?.toString()) -> {
                        errorMsg = "请选择结束时间"
                    }
                    UiUtils.isEmpty2(map["longTime"]?.toString()) -> {
                        errorMsg = "请选择开始结束时间计算请假时长"
                    }
                    UiUtils.isEmpty2(map["cause"]?.toString()) -> {
                        errorMsg = "请输入请假原因"
                    }
                }
                if (!UiUtils.isEmpty2(errorMsg)) {
                    showMsg(errorMsg)
                    return
                }
                // Attachments are checked after the text fields, so a form with an empty field and
                // no files reports the field first.
                if (files == null || files.isEmpty()) {
                    showMsg("请上传附件")
                    return
                }
                // The request is submitted only from the upload callback, so map["url"] always
                // holds the JSON of the uploaded files before addVacateRequest runs.
                uploadFiles(files, "9", object : FileUrlCallback {
                    override fun fileUrlBack(urls: List<FileInfo>) {
                        map["url"] = JsonUtils.toJson(urls)
                        mPresenter.addVacateRequest(map)
                    }
                })
            }
            findViewById<TextView>(R.id.txt_vacate_type) -> {
                // Covers a fetch that has not returned yet or that returned null.
                if (vacateType == null) {
                    mPresenter.getVacateType("vacation_type")
                } else {
                    val list = ArrayList<String>()
                    // Labels are added in dictList order so the picker index maps back to the same
                    // dictList entry.
                    vacateType?.dictList?.forEach {
                        list.add(it!!.label)
                    }
                    PickerUtils.showOptionListWithTitle(this, "请假类型", R.color.colorPrimary, list, object : PickerUtils.OptionCallback() {
                        override fun onOptionSelected(index: Int, item: String?) {
                            // The map stores the entry's value while the view shows its label.
                            map["type"] = vacateType?.dictList!![index]!!.value
                            findViewById<TextView>(R.id.txt_vacate_type).text = item
                        }

                    })
                }
            }
            findViewById<TextView>(R.id.txt_start_time) -> {
                PickerUtils.showDateTimePickerWithValue(this, DateUtils.getCurrentDateString(), R.color.colorPrimary, object : DateTimePicker.OnYearMonthDayTimePickListener {
                    override fun onDateTimePicked(year: String?, month: String?, day: String?, time1: String?, time2: String?) {
                        findViewById<TextView>(R.id.txt_start_time).text = "$year/$month/$day  $time1:$time2"
                        // The start is parsed back from the text just written, using the slash
                        // minute format that the display string follows.
                        start = DateUtils.parseMillis(findViewById<TextView>(R.id.txt_start_time).text.toString(), DateUtils.getSlashDateTimeMinuteFormat())

                        // Sent to the server in the seconds format, not the slash display format.
                        map["startTime"] = DateUtils.formatMillis(start, DateUtils.getDateTimeSecondFormat())

                        // When an end time is already shown, the duration is recomputed against
                        // the new start.
                        if (!UiUtils.isEmpty2(findViewById<TextView>(R.id.txt_end_time).text.toString())) {
                            val end = DateUtils.parseMillis(findViewById<TextView>(R.id.txt_end_time).text.toString(), DateUtils.getSlashDateTimeMinuteFormat())
                            if (start < end) {
                                // 判断时间长短
                                val shortTime = (end - start) / 1000 / 60

                                // Spans under 5 minutes are rejected: the shown duration is
                                // cleared, so submit asks for a valid span.
                                if (shortTime < 5) {
                                    showMsg("时间太短啦!")
                                    findViewById<TextView>(R.id.txt_time_long).text = ""
                                    return
                                }

                                // Under an hour the duration is shown as minutes, so 45 minutes
                                // shows as "45分钟".
                                if (shortTime < 60) {
                                    findViewById<TextView>(R.id.txt_time_long).text = "$shortTime" + "分钟"
                                } else {
                                    // Float hours: 90 minutes gives 1.5, shown as "1.50小时".
                                    val hour = shortTime / 60f
                                    if (hour < 24) {
                                        findViewById<TextView>(R.id.txt_time_long).text = "${String.format("%.2f", hour)}小时"
                                    } else {
                                        // 1500 minutes gives 25.0 hours, so day1 is 1 and hour1 is
                                        // 1.0, shown as "1天 1.00小时"; exactly 1440 minutes leaves
                                        // hour1 at 0, so only "1天 " is shown.
                                        val day1 = (hour / 24).toInt()

                                        val hour1 = hour % 24f
                                        val text = if (hour1 > 0) {
                                            "${String.format("%.2f", hour1)}小时"
                                        } else {
                                            ""
                                        }
                                        findViewById<TextView>(R.id.txt_time_long).text = "$day1" + "天 " + text
                                    }
                                }
                            } else {
                                // Only the start text and the duration are cleared; start and
                                // map["startTime"] keep the value just picked.
                                showMsg("结束时间必须大于开始时间")
                                findViewById<TextView>(R.id.txt_start_time).text = ""
                                findViewById<TextView>(R.id.txt_time_long).text = ""
                            }
                        }
                    }
                })
            }
            findViewById<TextView>(R.id.txt_end_time) -> {
                // The end time is measured from start, so it needs a start picked first.
                if (start == 0L) {
                    showMsg("请选择开始时间")
                    return
                }

                PickerUtils.showDateTimePickerWithValue(this, DateUtils.getCurrentDateString(), R.color.colorPrimary, object : DateTimePicker.OnYearMonthDayTimePickListener {
                    override fun onDateTimePicked(year: String?, month: String?, day: String?, time1: String?, time2: String?) {
                        // The end is parsed straight from the picked values in the same slash
                        // minute format that the start uses.
                        val end = DateUtils.parseMillis("$year/$month/$day  $time1:$time2", DateUtils.getSlashDateTimeMinuteFormat())
                        if (start < end) {

                            // The same whole-minute truncation and thresholds as in the start
                            // picker.
                            val shortTime = (end - start) / 1000 / 60

                            // Returns before the end text and map["endTime"] are written, so any
                            // earlier end time stays in place.
                            if (shortTime < 5) {
                                showMsg("时间太短啦!")
                                return
                            }

                            if (shortTime < 60) {
                                findViewById<TextView>(R.id.txt_time_long).text = "$shortTime" + "分钟"
                            } else {
                                val hour = shortTime / 60f

                                if (hour < 24) {
                                    findViewById<TextView>(R.id.txt_time_long).text = "${String.format("%.2f", hour)}小时"
                                } else {
                                    val day1 = (hour / 24).toInt()

                                    val hour1 = hour % 24f
                                    val text = if (hour1 > 0) {
                                        "${String.format("%.2f", hour1)}小时"
                                    } else {
                                        ""
                                    }
                                    findViewById<TextView>(R.id.txt_time_long).text = "$day1" + "天 " + text
                                }
                            }

                            // The end text and map["endTime"] are written only after a valid span
                            // of at least 5 minutes.
                            findViewById<TextView>(R.id.txt_end_time).text = "$year/$month/$day  $time1:$time2"
                            map["endTime"] = DateUtils.formatMillis(end, DateUtils.getDateTimeSecondFormat())
                        } else {
                            // Equal times count as invalid too, because the check above is strict.
                            showMsg("结束时间必须大于开始时间")
                            findViewById<TextView>(R.id.txt_time_long).text = ""
                            findViewById<TextView>(R.id.txt_end_time).text = ""
                        }
                    }
                })
            }
        }
    }

    /**
     * Stored as given, so a null result leaves the type field fetching again on the next tap.
     */
    override fun vacateTypeBack(data: VacateTypeBack?) {
        vacateType = data
    }

    /**
     * Returns a new presenter instance on each call.
     */
    override fun getPresenter(): AddVacateRequestPresenter {
        return AddVacateRequestPresenter()
    }
}
