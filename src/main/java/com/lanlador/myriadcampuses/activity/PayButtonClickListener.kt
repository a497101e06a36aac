/*
 * Checks the typed amount and the pay way selected in ToPayActivity, then starts one payment route
 * through its presenter. payType 5 or 6 uses password or password-free payment, and any other
 * positive payType with a blank ticketId uses payOrder. Everything else pays by ticket, showing
 * the agreements dialog first when the ticket has agreements. Each failed check shows a message
 * and returns.
 */
package com.lanlador.myriadcampuses.activity

import android.view.View
import com.lanlador.myriadcampuses.databinding.ActivityToPayBinding
import com.lanlador.myriadcampuses.mvp.bean.request.PayOrder
import com.lanlador.myriadcampuses.mvp.bean.request.PayReq
import com.lanlador.myriadcampuses.util.isEmptyText
import com.valvolia.base_utils.ext.showTicketAgreement

class PayButtonClickListener(private val binding: ActivityToPayBinding, private val activity: ToPayActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val money = binding.editMoney.text.toString()
        if (isEmptyText(money)) {
            activity.showMsg("请输入付款金额")
            return
        }

        // An entry such as "0.00" parses to 0f and is rejected here.
        if (money.toFloat() == 0f) {
            activity.showMsg("输入金额不能为0")
            return
        }

        // The item listeners set payType 0 for tickets, so 0 with a blank ticketId means nothing
        // is picked.
        if (isEmptyText(activity.ticketId) && activity.payType == 0) {
            activity.showMsg("请选择付款方式!")
            return
        }

        if (activity.payType == 5 || activity.payType == 6) {
            if (!activity.isSetPayPwd) {
                activity.showNoSetPwdToast()
            } else {
                if (activity.isOpen == 0) {
                    //如果未开启免密支付则输入支付密码
                    activity.showInputPwdDialog()
                } else {
                    activity.mPresenter.passwordFreePay(money)
                }
            }
        } else if (activity.payType > 0 && isEmptyText(activity.ticketId)) {
            activity.mPresenter.payOrder(PayOrder(activity.orderId, activity.payType, money.toDouble()))
        } else {
            if (activity.hasAgreements) {
                // The dialog is built and wired once, then reused with fresh content on later
                // clicks.
                if (activity.agreementsDialog == null) {
                    activity.agreementsDialog = showTicketAgreement(activity, activity.agreeContent)
                    activity.agreementsDialog?.setOnclickListener(AgreementDialogClickListener())
                } else {
                    activity.agreementsDialog!!.setContent(activity.agreeContent)
                    activity.agreementsDialog!!.show()
                }

            } else {
                activity.mPresenter.ticketPay(PayReq(activity.orderId, money.toFloat(), 1, activity.ticketId))
            }
        }
    }
}
