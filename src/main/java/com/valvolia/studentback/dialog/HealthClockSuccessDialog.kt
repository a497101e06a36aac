/*
 * Builds a modal success dialog that shows the logged-in user's name, mobile and id card number.
 * It cannot be cancelled by back, key or outside touch, so the close icon is the only way out.
 * That icon dismisses the dialog and calls ActivityUtils.finishAll. The caller must show the
 * returned dialog.
 */
package com.valvolia.studentback.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.valvolia.base_utils.ext.getLoginInfo
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.ScreenUtils
import com.valvolia.studentback.R

fun buildSuccessDialog(context: Context): Dialog {
    val view = LayoutInflater.from(context).inflate(R.layout.health_clock_success_dialog_layout, null)
    val dialog = Dialog(context, R.style.transparentFrameWindowStyle)
    dialog.setContentView(
        view,
        LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    )
    val window = dialog.window
    window?.setWindowAnimations(R.style.rotate_scale_dialog_anim_style)
    // window!! throws if the dialog has no window; the attributes are edited in place and then
    // applied by onWindowAttributesChanged.
    val layoutParams = window!!.attributes
    layoutParams.x = 0
    layoutParams.y = 0
    // Integer division runs first, so a 1080-pixel-wide screen gives 1080 / 5 * 4 = 864, and 1081
    // also gives 864.
    layoutParams.width = ScreenUtils.getScreenWidth() / 5 * 4
    layoutParams.height = ScreenUtils.getScreenHeight() / 5 * 4
    dialog.onWindowAttributesChanged(layoutParams)
    val info = getLoginInfo().getJSONObject("user")
    // The three fields are joined with four spaces into a single line of text.
    val userInfo = info.getString("name") + "    " +
            info.getString("mobile") + "    " +
            info.getString("idCard")
    (dialog.findViewById<View>(R.id.txt_user_info) as AppCompatTextView).text = userInfo
    val ivCancel = dialog.findViewById<AppCompatImageView>(R.id.iv_close)

    ivCancel.setOnClickListener {
        dialog.dismiss()
        // Closing ends every activity ActivityUtils tracks, not just this dialog.
        ActivityUtils.finishAll()
    }
    // Swallow all key events, including back
    dialog.setOnKeyListener { _, _, _ -> true }

    dialog.setOnCancelListener {

    }
    // Together with the key listener, this leaves the close icon as the only way to dismiss.
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)
    return dialog
}
