/*
 * Builds a dialog confirming a successful clock-in. It is sized to four fifths of the screen in
 * each direction and shows fields from the logged-in user's record. It is returned without being
 * shown, so the caller must call show(). The only way to close it is the close icon, which also
 * finishes an activity through ActivityUtils.
 */
package com.valvolia.studentback.utils

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.valvolia.base_utils.ext.getLoginInfo
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.ScreenUtils
import com.valvolia.studentback.R

fun showClockSuccessDialog(context: Context): Dialog {

    val layout = LayoutInflater.from(context).inflate(R.layout.health_clock_success_dialog_layout, null)

    val dialog = Dialog(context, R.style.transparentFrameWindowStyle)
    dialog.setContentView(layout, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
    val window = dialog.window
    window?.setWindowAnimations(R.style.rotate_scale_dialog_anim_style)
    // The !! throws if the dialog has no window; the safe call above does not guard this line.
    val wl = window!!.attributes

    wl.apply {
        x = 0
        y = 0

        // Integer division runs first: a 1080-pixel width gives 1080 / 5 = 216, times 4 = 864.
        width = ScreenUtils.getScreenWidth() / 5 * 4
        height = ScreenUtils.getScreenHeight() / 5 * 4
    }
    dialog.onWindowAttributesChanged(wl)

    // getJSONObject and getString throw JSONException if "user" or any of the three keys is
    // missing; the values are joined with four spaces.
    val info = with(getLoginInfo().getJSONObject("user")) {
        "${getString("name")}    ${getString("mobile")}    ${getString("idCard")}"
    }

    dialog.findViewById<AppCompatTextView>(R.id.txt_user_info).text = info

    dialog.findViewById<AppCompatImageView>(R.id.iv_close).setOnClickListener {
        dialog.dismiss()
        ActivityUtils.finishActivity()
    }
    // Swallow all key events so the dialog can only be closed via the close button
    dialog.setOnKeyListener { _, _, _ ->
        true
    }
    dialog.setOnCancelListener {
    }
    // Together with the consuming key listener, this stops back presses and outside touches from
    // closing the dialog.
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)
    return dialog
}
