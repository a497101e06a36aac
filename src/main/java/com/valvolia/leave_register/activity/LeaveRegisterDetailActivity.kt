/*
 * Shows one leave record passed in through the intent, filling label and value views, the arrival
 * section and a status badge from its fields. The layout depends on the integer type extra: with 0
 * (also the default) the two upper rows show departure and estimated arrival times, with any other
 * value they show the departure reason and departure time. The confirm button forwards the same
 * record to ConfirmArrivedActivity under the key it was read from.
 */
package com.valvolia.leave_register.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.valvolia.base_utils.base.BaseActivity
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.mvp.back.leaveRegister.LeaveRecordBean
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.DateUtils
import com.valvolia.base_utils.view.PendingStateView
import com.valvolia.leave_register.R

class LeaveRegisterDetailActivity : BaseActivity() {
    /**
     * Null when the extra is missing, and then initView fills nothing and every view keeps its
     * layout default.
     */
    private val bundle by lazy {
        intent?.extras?.getSerializable("leave_register_record") as LeaveRecordBean?
    }
    private val type by lazy {
        intent?.extras?.getInt("LeaveRegisterType", 0) ?: 0
    }

    override
    fun initLayout(): Int {
        return R.layout.activity_leave_register_detail
    }

    @SuppressLint("SetTextI18n")
    override
    fun initView() {
        initTitleToolBar("离校详情")

        bundle?.let {
            if (type == 0) {
                findViewById<TextView>(R.id.textView2).text = "离校时间"
                // Times are strings of epoch milliseconds: toLong throws on non-numeric text, and
                // a null time leaves the view empty.
                findViewById<TextView>(R.id.txt_leave_time).text = it?.departureTime?.let { time -> DateUtils.formatMillis(time.toLong(), DateUtils.getDateTimeMinuteFormat()) }
                findViewById<TextView>(R.id.textView3).text = "预计到达时间"
                findViewById<TextView>(R.id.txt_arrived_time).text = it?.estimateArrivalTime?.let { time -> DateUtils.formatMillis(time.toLong(), DateUtils.getDateTimeMinuteFormat()) }
            } else {
                findViewById<TextView>(R.id.textView2).text = "离校原因"
                findViewById<TextView>(R.id.txt_leave_time).text = it?.departureReason
                findViewById<TextView>(R.id.textView3).text = "离校时间"
                // Joins the default-format departure time and departureTimeStr with two spaces; a
                // null departureTime contributes an empty prefix.
                findViewById<TextView>(R.id.txt_arrived_time).text = "${it.departureTime?.let { time -> DateUtils.formatMillis(time.toLong()) } ?: ""}  ${it.departureTimeStr}"
            }
            findViewById<TextView>(R.id.txt_destination).text = it?.destination
            findViewById<TextView>(R.id.txt_arrived_time_time).text = it?.arrivalTime?.let { time ->
                DateUtils.formatMillis(time.toLong(), DateUtils.getDateTimeMinuteFormat())
            }
            findViewById<TextView>(R.id.txt_arrived_address).text = it?.arrivalPlace

            // The arrival rows and the ARRIVED badge both need departureStatus to be exactly 1;
            // any other value, null included, hides the rows and shows NO_ARRIVED.
            findViewById<ConstraintLayout>(R.id.con_arrived).visibility = if (it?.departureStatus == 1) View.VISIBLE else View.GONE
            findViewById<FrameLayout>(R.id.fl_confirm).visibility = if (it.btnIsShow == 1) View.VISIBLE else View.GONE
            findViewById<PendingStateView>(R.id.iv_state).setState(if (it?.departureStatus == 1) {
                PendingStateView.ARRIVED
            } else {
                PendingStateView.NO_ARRIVED
            })

            findViewById<Button>(R.id.btn_confirm).setOnClickListener {
                val b = Bundle()
                // Re-sends the record under the same key, so the confirm screen gets exactly what
                // this screen displayed.
                b.putSerializable("leave_register_record", bundle)
                ActivityUtils.startActivity(b, ConfirmArrivedActivity::class.java)
            }
        }
    }
}
