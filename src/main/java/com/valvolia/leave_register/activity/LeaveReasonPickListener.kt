/*
 * Handles a choice from the deferred reason picker. It stores the value of the dictList entry at
 * the chosen position in the activity's bean and shows the chosen label.
 */
package com.valvolia.leave_register.activity

import android.widget.TextView

import com.valvolia.base_utils.mvp.back.epidemic.BackWayInfoBack
import com.valvolia.base_utils.utils.PickerUtils
import com.valvolia.leave_register.R

class LeaveReasonPickListener(private val back: BackWayInfoBack, private val activity: AddLeaveRegisterActivity) : PickerUtils.OptionCallback() {
    override fun onOptionSelected(position: Int, option: String?) {
        activity.bean.departureReason = back.dictList[position].value
        activity.findViewById<TextView>(R.id.txt_leave_reason).text = option
    }
}
