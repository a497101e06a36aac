/*
 * Handles the two buttons of the dialog that PayResultActivity shows. Each button stores the
 * dialog view's tag as the activity's noHint flag. One then triggers the toolbar's finish text;
 * the other opens ClosePayActivity.
 */
package com.lanlador.myriadcampuses.activity

import android.view.View
import com.lanlador.myriadcampuses.databinding.ActivityPayResultBinding
import com.lanlador.myriadcampuses.databinding.ToorbarLayoutBinding
import com.lanlador.myriadcampuses.util.ActivityNavigator
import com.lanlador.myriadcampuses.view.CustomerDialog

/**
 * 弹窗点击事件监听器(免密支付)
 */
class PayDialogClickListener(private val toolbar: ToorbarLayoutBinding,
                             resultBinding: ActivityPayResultBinding,
                             private val activity: PayResultActivity)
    : CustomerDialog.OnClickListener {
    override fun onNoClick(view: View?) {
        // Precondition: view is non-null and its tag is a Boolean, otherwise this cast throws.
        activity.noHint = view?.tag as Boolean
        // callOnClick runs the listener already set on txtRight, which PayResultActivity sets to
        // ReturnClickListener.
        toolbar.txtRight.callOnClick()
    }

    override fun onYesClick(view: View?) {
        activity.noHint = view?.tag as Boolean
        ActivityNavigator.open(ClosePayActivity::class.java)
    }

}
