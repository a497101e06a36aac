/*
 * Shows a single-selection calendar that runs from one year ago to tomorrow, and preselects a date
 * passed in the launching intent if there is one. The toolbar's right action either warns that no
 * date is chosen, or returns the first selected date, formatted by DateUtils, with result code 401
 * and then finishes.
 */
package com.valvolia.security.activity

import android.annotation.SuppressLint
import com.jalrenia.rangecalendarpicker.CalendarPickerView
import com.valvolia.base_utils.base.BaseActivity
import com.valvolia.base_utils.ext.getRightTitle
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.utils.DateUtils
import com.valvolia.security.R
import kotlinx.android.synthetic.main.activity_clock_date_choice.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ClockDateChoiceActivity : BaseActivity() {


    /**
     * This is null when the caller passed no starting date. Otherwise it must be a string that
     * DateUtils.parseDate accepts.
     */
    private val nowDate : String?  by lazy {
        intent?.extras?.getString("security_now_date_choice_key")
    }

    override fun initLayout(): Int {
        return R.layout.activity_clock_date_choice
    }

    override fun initView() {
        initTitleToolBar("日期选择", right = "确定", rightColorId = R.color.colorPrimary)

        //获取一年前的时间
        val cal = Calendar.getInstance()
        cal.add(Calendar.YEAR, -1)
        val lastYear = cal.time
        //获取明天的时间
        val  calen = Calendar.getInstance()
        calen.add(Calendar.YEAR, 0)
        val nextYear = calen.time
        // Tomorrow is derived from the current moment, so at 15:00 today this gives 15:00 tomorrow
        // and the range end keeps today's time of day.
        val cald = Calendar.getInstance()
        cald.time = nextYear
        cald.add(Calendar.DATE,1)
        val newDay = cald.time

        calendar.init(lastYear, newDay,  SimpleDateFormat("yyyy年MM月", Locale.getDefault()))
            .inMode(CalendarPickerView.SelectionMode.SINGLE)
        // With a starting date, the view both scrolls to it and selects it, so confirming straight
        // away returns that date. Without one, the view only scrolls to today and nothing is
        // selected.
        if(nowDate!=null){
            calendar.scrollToDate(DateUtils.parseDate(nowDate!!))
            calendar.selectDate(DateUtils.parseDate(nowDate!!))
        }else{
            calendar.scrollToDate(Date())
        }
        calendar.setOnDateSelectedListener(object : CalendarPickerView.OnDateSelectedListener{
            @SuppressLint("SetTextI18n")
            override fun onDateSelected(date: Date?) {
                val selectedDates = calendar.selectedDates
            }

            override fun onDateUnselected(date: Date?) {
            }

        })
        getRightTitle().setOnClickListener {
            if (calendar.selectedDates.isEmpty()) {
                showMsg("请选择日期");
            }else{
                // The empty check above guards first(). The caller matches code 401 and reads the
                // date from security_date_choice_key.
                setResult(401,intent.putExtra("security_date_choice_key",DateUtils.formatMillis(calendar.selectedDates.first().time)))
                finish()
            }
        }
    }




}
