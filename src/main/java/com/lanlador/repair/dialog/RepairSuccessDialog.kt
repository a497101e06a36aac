/*
 * Shows a success dialog after a repair report. The dialog is four fifths of the screen wide and
 * set slightly above centre. Tapping outside it does not close it. Its confirm button closes the
 * dialog, enables LanguageConfig and finishes the calling Activity with a centre-out animation.
 */
package com.lanlador.repair.dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.widget.Button

import androidx.constraintlayout.widget.ConstraintLayout

import com.lanlador.repair.R
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.LanguageConfig
import com.valvolia.base_utils.utils.ScreenUtils

object RepairSuccessDialog {
    fun show(context: Activity) {
        val view = LayoutInflater.from(context).inflate(R.layout.repair_success_dialog_layout, null)
        val dialog = Dialog(context, R.style.transparentFrameWindowStyle)
        dialog.setContentView(view, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT))
        val window = dialog.window
        if (window != null) window.setWindowAnimations(R.style.center_dialog_anim_style)
        val lp = window?.attributes
        // If the dialog has no window, lp is null and this line throws.
        lp!!.x = 0
        // A negative y offset moves the window up by 100 pixels from its default position.
        lp!!.y = -100
        // The division is done first in integer arithmetic. For example, a width of 1081 gives
        // 1081 / 5 = 216, then 216 × 4 = 864.
        lp!!.width = (ScreenUtils.getScreenWidth()) / 5 * 4
        lp!!.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        // Applies the changed position and size to the window before the dialog is shown.
        dialog.onWindowAttributesChanged(lp)
        dialog.setCanceledOnTouchOutside(false)
        val yes : Button = view.findViewById(R.id.btn_yes)
        yes.setOnClickListener {
            dialog.dismiss()
            // On confirm, LanguageConfig is re-enabled and the report screen closes with the
            // centre-out animation.
            LanguageConfig.getInstance().setEnabled(true)
            // Finishes the Activity that was passed to show, not just the dialog.
            ActivityUtils.finishActivity(context, 0, R.anim.dialog_center_out); // 设置 Activity 切换动画
        }

        dialog.show()
    }
}
