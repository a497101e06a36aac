/*
 * Click handler for the end date field. It opens the end-date picker only in day mode, passes the
 * start date text from txtInfo to that picker, and writes the picked date into txtEndDate.
 */
package com.lanlador.myriadcampuses.activity

import android.annotation.SuppressLint
import android.view.View
import com.lanlador.myriadcampuses.databinding.ActivityBeforeOrderBinding
import com.lanlador.myriadcampuses.util.PickerUtils
import com.lanlador.myriadcampuses.util.isEmptyString

/**
 * 设置结束时间点击监听
 */
internal class EndDatePickClickListener(private val binding: ActivityBeforeOrderBinding, private val activity: BeforeOrderActivity) : View.OnClickListener {
        override fun onClick(v: View?) {
                val str = binding.txtInfo.text.toString()
                // The picker is skipped in month mode, where the end field is hidden, and also
                // when the start text is empty.
                if (!activity.isMonth && !isEmptyString(str)){
                        PickerUtils.showEndDatePicker(activity, "", str, object : PickerUtils.DatePickedCallback() {
                                @SuppressLint("SetTextI18n")
                                override fun onDatePicked(year: String?, month: String?, day: String?) {
                                        binding.txtEndDate.text = "$year-$month-$day"
                                }
                        })
                }
        }

}
