/*
 * Runs the checks that come before a payment and reports the outcome through isCheckSuccess.
 * checkAndPay first sets the flag to false. If no payment password has been set, it sends the user
 * to set one. Otherwise it either asks for the password right away or first asks the server
 * whether this amount needs one. The password dialog and the wrong-password dialog can reopen each
 * other, so the user can retry until the server accepts a password. A lazily built waiting dialog
 * can be shown and hidden around the payment step.
 */
package com.valvolia.base_utils.mvvm.base

import android.view.View
import com.valvolia.base_utils.bean.PayResultBean
import com.valvolia.base_utils.mvvm.api.apiService
import com.valvolia.base_utils.mvvm.api.request
import com.valvolia.base_utils.mvvm.livedata.BooleanLiveData
import com.valvolia.base_utils.mvvm.livedata.UnPeekLiveData
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.RouterUtils
import com.valvolia.base_utils.utils.SharedPreference
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.view.SelectPopupWindow
import com.valvolia.base_utils.view.ToastConfirmDialog
import com.valvolia.base_utils.view.ToastOptDialog

open class BasePayViewModel : BaseModel() {
    /**
     * Only the value 0 is tested below; any other stored value sends checkAndPay to the server
     * amount check.
     */
    var isOpen by SharedPreference("min_pay_is_open", 0);//”0“为关闭 ”1“为开启

    var isSetPayPwd by SharedPreference("pay_pwd_is_setting", false)//是否设置过支付密码

    //点击付款按钮的时候把要支付的小数转化成字符串传过来, 返回的是校验结果
    var isCheckSuccess = BooleanLiveData()

    //支付结果
    var payResult = UnPeekLiveData<PayResultBean>()

    /**
     * 显示输入密码的对话框
     */
    private fun showInputPwdDialog() {
        UiUtils.createPopupWindow(ActivityUtils.getTopActivity(), object : SelectPopupWindow.OnPopWindowClickListener {
            // When isClick is false nothing is sent and isCheckSuccess keeps the false set by
            // checkAndPay.
            override fun onPopWindowClickListener(psw: String, isClick: Boolean) {
                if (isClick) {
                    request({
                        apiService.checkPayPwd(psw)
                    }, {
                        isCheckSuccess.postValue(true)
                    }, error = { error ->
                        if (error.errCode == "0301001") {
                            showPwdErrorDialog()
                        } else {
                            UiUtils.handleErrorCode(error.errCode, error.errorMsg)
                        }
                    }
                    )
                }
            }
        }).show()
    }

    /**
     * 显示无法付款的提示
     */
    private fun showNoSetPwdToast() {
        UiUtils.createConfirmDialog(ActivityUtils.getTopActivity()!!, "提示", "您还没有支付密码，无法完成付款，\n请先设置支付密码", "去设置", object : ToastConfirmDialog.OnClickListener {
            override fun onYesClick(v: View) {
                RouterUtils.navigate("/main/SetPayPwdActivity")
            }
        }).show()
    }

    /**
     * 校验支付密码
     * @param money  要支付的金额
     */
    fun checkAndPay(money: String) {
        // Resetting first means observers never act on a true left over from an earlier check,
        // whichever branch follows.
        isCheckSuccess.postValue(false)
        if (!isSetPayPwd) {
            showNoSetPwdToast()
            return
        }
        // With 0 the amount is not sent to the server and the password is always asked for.
        if (isOpen == 0) {
            showInputPwdDialog()
        } else {
            request({
                apiService.checkMoneyIsOver(money)
            }, {
                // A null response posts nothing, so the flag stays false and no dialog appears.
                if (it != null) {
                    //是否需要支付密码（取值范围：1:是，0:否）,
                    if (it.needPSW == "1") {
                        showInputPwdDialog()
                    } else {
                        isCheckSuccess.postValue(true)
                    }
                }
            })
        }
    }

    /**
     * Built on the first showWaiting or dismissWaiting call and tied to the activity on top at
     * that moment; later calls reuse the same dialog. The !! throws if no activity is on top.
     */
    private val waitingDialog by lazy {
        val topActivity = ActivityUtils.getTopActivity()
        UiUtils.createWaitingDialog(topActivity!!, "支付中", "正在跳转支付，请稍候...")
    }

    /**显示等待支付的对话框 */
    fun showWaiting() {
        waitingDialog.show()
    }

    /**关闭等待支付的对话框 */
    fun dismissWaiting() {
        waitingDialog.dismiss()
    }

    /**
     * Public, and reached from the password dialog's error path; "重新输入" reopens the input dialog,
     * so the two dialogs can alternate any number of times.
     */
    fun showPwdErrorDialog() {
        val topActivity = ActivityUtils.getTopActivity()

        UiUtils.createOptDialog(topActivity!!, "密码错误", "您输入的密码有误，请重新确认",
                "忘记密码", "重新输入", object : ToastOptDialog.OnClickListener {
            override fun onNoClick(view: View?) {
                RouterUtils.navigate("/main/SetPayPwdActivity")
            }

            override fun onYesClick(view: View?) {
                showInputPwdDialog()
            }
        }).show()
    }
}
