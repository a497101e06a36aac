/*
 * Inflates a success layout into a dialog over the given activity, sizes its window to four fifths
 * of the screen width with content height, and shows it. Taps outside the dialog do not close it.
 * The yes button dismisses the dialog, sets update on the Config instance and finishes the
 * activity through ActivityUtils.
 */
package com.lanlador.repair.dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanlador.repair.R
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.Config
import com.valvolia.base_utils.utils.DisplayManager

fun showRepairSuccessDialog(context: Activity) {
    val inflater = LayoutInflater.from(context)
    val view = inflater.inflate(R.layout.repair_success_dialog_layout, null)

    val dialog = Dialog(context, R.style.transparentFrameWindowStyle)
    dialog.setContentView(view, ConstraintLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    )

    dialog.window?.apply {
        setWindowAnimations(R.style.center_dialog_anim_style)
    }

    //设置windowManager布局
    val wl = dialog.window?.attributes
    wl!!.x = 0
    wl.y = -100
    // Integer division runs first, so 1080 gives 216 * 4 = 864, and 1083 also gives 864.
    wl.width = (DisplayManager.getScreenWidth() / 5) * 4
    wl.height = ViewGroup.LayoutParams.WRAP_CONTENT

    // 设置显示位置
    dialog.onWindowAttributesChanged(wl)
    dialog.setCanceledOnTouchOutside(false)

    view.findViewById<Button>(R.id.btn_yes).setOnClickListener {
        // The dialog is dismissed before the activity is finished, so its window is not left
        // attached to a finishing activity.
        dialog.dismiss()
        Config.getInstance().update = true
        ActivityUtils.finishActivity(context, 0, R.anim.dialog_center_out)
    }

    dialog.show()
}
