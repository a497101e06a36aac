/*
 * Click handler for the start date field of BeforeOrderActivity. It opens a picker that matches
 * the activity's current mode and writes the result into txtInfo. Because isMonth is read at click
 * time, toggling the mode between clicks changes which picker opens.
 */
package com.lanlador.myriadcampuses.activity

import android.annotation.SuppressLint
import android.view.View
import cn.qqtheme.framework.picker.DatePicker
import com.lanlador.myriadcampuses.databinding.ActivityBeforeOrderBinding
import com.lanlador.myriadcampuses.util.PickerUtils

/**
 * 选择时间监听
 */
internal class DatePickClickListener(private val binding: ActivityBeforeOrderBinding,
                                     private val activity: BeforeOrderActivity) : View.OnClickListener {

        override fun onClick(v: View?) {
                if(activity.isMonth){
                        //按月查询
                        PickerUtils.showYearMonthPicker(activity, "", object : DatePicker.OnYearMonthPickListener {
                                override fun onDatePicked(year: String?, month: String?) {
                                        // Month mode stores only year and month, with no day part.
                                        binding.txtInfo.text = "$year-$month"
                                }
                        })
                }else{
                        //按日查询
                        PickerUtils.showDatePicker(activity, object : PickerUtils.DatePickedCallback() {
                                @SuppressLint("SetTextI18n")
                                override fun onDatePicked(year: String?, month: String?, day: String?) {
                                        // Day mode stores a full date, which
                                        // EndDatePickClickListener later reads back and passes to
                                        // the end-date picker.
                                        binding.txtInfo.text = "$year-$month-$day"
                                }
                        })
                }
        }
}
