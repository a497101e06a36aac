/*
 * Checks the code typed on the send-code screen against the code the server returned. A blank or
 * wrong entry shows a message and stays; a match opens ChangeTelActivity and closes this screen.
 */
package com.lanlador.myriadcampuses.activity

import android.view.View
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.databinding.ActivitySendCodeBinding
import com.lanlador.myriadcampuses.util.ActivityNavigator
import com.lanlador.myriadcampuses.util.isEmptyText

internal class NextClickListener(private val binding: ActivitySendCodeBinding, private val activity: SendCodeActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        if (isEmptyText(activity.inputCode)) {
            activity.showMsg(activity.getString(R.string.str_input_code))
            return
        } else if (!activity.inputCode.equals(activity.code)) {
            activity.showMsg(activity.getString(R.string.str_input_true_code))
            binding.editCode.isEnabled = true
            return
        } else {
            ActivityNavigator.toActivity(ChangeTelActivity::class.java)
            ActivityNavigator.finishCurrent()
        }
    }
}
