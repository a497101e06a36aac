/*
 * Runs the tuition payment screen: it shows the fee details passed in the intent, lets the user
 * pay the minimum amount or a typed amount, and takes the payment through the presenter. A button
 * click opens the pay-way dialog, which creates a payment order; createPayOrderBack stores that
 * order and requests pay data; toPayBack hands the data to PayUtils or goes straight to the
 * confirmation dialog. PayResultListener callbacks then open the result page, and a confirmed
 * success is first checked through checkResult. payWay, isAll, bean, waitingDialog and resultBean
 * carry state between these steps.
 */
package com.valvolia.tuition.activity

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import com.blankj.utilcode.util.KeyboardUtils
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.bean.PayResultBean
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.mvp.back.ToUpPayInfoBack
import com.valvolia.base_utils.mvp.back.tuition.TuitionOrder
import com.valvolia.base_utils.mvp.back.tuition.TuitionOrderBack
import com.valvolia.base_utils.mvp.back.tuition.TuitionPayOrderInfo
import com.valvolia.base_utils.payutils.PayResultListener
import com.valvolia.base_utils.payutils.PayListenerUtils
import com.valvolia.base_utils.payutils.PayUtils
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.JsonUtils
import com.valvolia.base_utils.utils.LanguageConfig
import com.valvolia.base_utils.utils.RouterUtils
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.view.CustomWaitingDialog
import com.valvolia.base_utils.view.ToastConfirmDialog
import com.valvolia.tuition.R
import com.valvolia.tuition.mvp.contract.ITuitionToPayContract.ITuitionToPayView as TuitionToPayView
import com.valvolia.tuition.mvp.presenter.TuitionToPayPresenter

class TuitionToPayActivity : BaseMvpActivity<TuitionToPayView,
        TuitionToPayPresenter>(), TuitionToPayView, PayResultListener {
    /**
     * Read once, on first use, from the "tuition_to_pay_info" extra; it is null if the intent has
     * no such extra.
     */
    private val info by lazy {
        intent?.extras?.getSerializable("tuition_to_pay_info") as TuitionPayOrderInfo?
    }
    /**
     * Stays -1 until a pay way is picked in the dialog; toPay then sends it as payType.
     */
    private var payWay = -1
    /**
     * Set to false only by the minimum-pay button; while false, toPay also sends totalMoney.
     */
    private var isAll = true
    /**
     * Created only after a pay way is chosen, so the safe calls on it do nothing before that.
     */
    private var waitingDialog: CustomWaitingDialog? = null
    /**
     * Set by createPayOrderBack; checkResult sends nothing while it is null.
     */
    private var bean: TuitionOrder? = null
    /**
     * A single instance is reused by every result callback, which overwrites its state and money
     * before navigating.
     */
    private val resultBean = PayResultBean("", "", "")


    /**
     * 检查支付结果
     */
    private fun checkResult() {
        val map = HashMap<String, Any>()
        // The server check uses the order returned by createPayOrder, not the amount typed on
        // screen.
        bean?.also { bean ->
            map["orderNum"] = bean.orderNum
            map["feeMoney"] = bean.money
            mPresenter.checkPayResult(map)
        }
    }

    /**
     * 创建支付订单
     */
    private fun createPayOrder(money: String) {
        val map = HashMap<String, Any>()
        map["payOrderId"] = info?.payOrderId!!
        map["feeMoney"] = money
        // The text is set before the dialog is shown, and the dialog stays open until showMsg or
        // toPayBack dismisses it.
        waitingDialog?.setInfo("创建支付订单")
        waitingDialog?.show()
        mPresenter.createPayOrder(map)
    }

    private fun createWaitingPayDialog() {
        waitingDialog = UiUtils.createWaitingDialog(this, "", "正在处理中，请稍候...")
    }

    private fun showPayDialog(money: String) {
        UiUtils.createPayDialog(this, money, View.OnClickListener {
            // The clicked view's tag holds the chosen pay way, and -1 means none is selected yet.
            if (it.tag == -1) {
                showMsg("请选择支付方式")
            } else {
                when (it.tag) {
                    0 -> {
                    }

                    1 -> {
                    }

                    2 -> {
                    }
                }
                // The pay way is stored here because toPay runs later, from the presenter
                // callback.
                payWay = it.tag as Int
                createWaitingPayDialog()
                createPayOrder(money)
            }
        }).show()
    }

    private fun toPay(order: TuitionOrder) {
        val map = HashMap<String, Any>()
        map["payType"] = payWay
        map["orderNum"] = order.orderNum
        map["orderMoney"] = order.money
        map["businessType"] = 0
        // Example: with lowMoney 500 and unPaidMoney 2000, the minimum-pay path sends the created
        // order's money as orderMoney plus totalMoney 2000.
        if (!isAll) {
            map["totalMoney"] = info?.unPaidMoney!!
        }
        // The dialog is already showing from createPayOrder, so only its text changes here.
        waitingDialog?.setInfo("正在唤起支付")
        mPresenter.toPay(map)
    }

    /**
     * 到支付结果页面
     */
    private fun toPayResultPage(bean: PayResultBean) {
        val map = HashMap<String, Any?>()
        map["payResult"] = bean
        RouterUtils.navigate("/base/BasePayResultActivity", map)
    }

    override fun checkPayResultBack(o: Any?) {
        // money comes from the stored order and is null if no order was stored.
        resultBean.state = "支付成功"
        resultBean.money = bean?.money?.toString()
        LanguageConfig.getInstance().isEnabled = true
        toPayResultPage(resultBean)
    }

    override fun createPayOrderBack(back: TuitionOrderBack?) {
        // If the reply or its order is null, no pay request follows.
        back?.order?.also {
            bean = it
            toPay(it)
        }
    }

    override fun getPresenter(): TuitionToPayPresenter {
        return TuitionToPayPresenter()
    }

    override fun initLayout(): Int {
        return R.layout.activity_tuition_to_pay
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        ActivityUtils.addActivity(this)
        initTitleToolBar("学费缴费")
        // Registered here and removed in onDestroy, so pay callbacks reach only a live screen.
        PayListenerUtils.getInstance().addListener(this)
        info?.run {
            // Custom fee shows the custom-amount link and hides the minimum button; otherwise that
            // button appears only when lowMoney > 0, e.g. 500 gives "先缴500元".
            if (isCostomFee) {
                findViewById<TextView>(R.id.txt_custom).visibility = View.VISIBLE
                findViewById<AppCompatButton>(R.id.btn_cancel).visibility = View.GONE
                findViewById<AppCompatButton>(R.id.btn_save).text = "去缴费"
            } else {
                findViewById<TextView>(R.id.txt_custom).visibility = View.INVISIBLE
                if (lowMoney > 0)
                    findViewById<AppCompatButton>(R.id.btn_cancel).run {
                        visibility = View.VISIBLE
                        this.text = "先缴${lowMoney}元"
                    }
                else
                    findViewById<AppCompatButton>(R.id.btn_cancel).visibility = View.GONE
                findViewById<AppCompatButton>(R.id.btn_save).text = "全部缴费"
            }
            findViewById<TextView>(R.id.txt_level).text = this.learnLevel
            findViewById<TextView>(R.id.txt_project).text = this.majorName
            findViewById<TextView>(R.id.txt_study_year).text = this.numName
            findViewById<TextView>(R.id.txt_should_pay).text = this.shouldMoney.toString()
            findViewById<TextView>(R.id.txt_no_pay).text = this.unPaidMoney.toString()
            // The amount box starts at the full unpaid sum, so "全部缴费" pays everything unless the
            // user edits it.
            findViewById<AppCompatEditText>(R.id.edit_count).setText(this.unPaidMoney.toString())
            findViewById<TextView>(R.id.txt_pay_state).text = this.payStatus
        }
    }

    fun onClick(view: View) {
        when {
            // The clicked view is matched by identity against the views looked up by id.
            view == findViewById<AppCompatButton>(R.id.btn_cancel) -> {
                isAll = false
                showPayDialog(info?.lowMoney.toString())
            }
            view == findViewById<AppCompatButton>(R.id.btn_save) -> {
                val money = findViewById<AppCompatEditText>(R.id.edit_count).text.toString()
                if (UiUtils.isEmpty2(money)) {
                    showMsg("请输入缴费金额")
                    return
                }
                // Example with unPaidMoney 2000: "0" and "2000.5" show the error, while "2000" and
                // "150" open the pay dialog.
                if (money.toDouble() <= 0 || money.toDouble()
                    > info?.unPaidMoney!!
                )
                    showMsg("缴费金额必须大于0并且小于未缴金额")
                else {
                    isAll = true
                    showPayDialog(money)
                }
            }
            view == findViewById<TextView>(R.id.txt_custom) -> {
                // Enabling the box together with the keyboard and cursor is what lets a custom
                // amount be typed.
                findViewById<AppCompatEditText>(R.id.edit_count).isEnabled = true
                KeyboardUtils.showSoftInput(findViewById<AppCompatEditText>(R.id.edit_count))
                findViewById<AppCompatEditText>(R.id.edit_count).isCursorVisible = true
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes any open waiting dialog and unregisters this screen from pay callbacks.
        waitingDialog?.dismiss()
        PayListenerUtils.getInstance().removeListener(this)
    }

    /**
     * 支付取消
     */
    override fun onPayCancel() {
        resultBean.state = "支付取消"
        // Cancel and error clear money, so the result page shows no amount for them.
        resultBean.money = ""
        toPayResultPage(resultBean)
    }

    /**
     * 支付失败
     */
    override fun onPayError() {
        resultBean.state = "支付失败"
        resultBean.money = ""
        toPayResultPage(resultBean)
    }

    /**
     * 支付成功
     */
    override fun onPaySuccess() {
        // Success from the pay SDK only asks the user to confirm; the server check runs in
        // checkResult when "已支付" is tapped.
        UiUtils.createConfirmDialog(this, "确认支付", "订单是否已完成支付?", "已支付",
            object : ToastConfirmDialog.OnClickListener {
                override fun onYesClick(v: View) {
                    checkResult()
                }
            }).show()
    }

    override fun showMsg(msg: String?) {
        super.showMsg(msg)
        // Every message also closes the waiting dialog, so input errors and presenter messages
        // both end the wait.
        waitingDialog?.dismiss()
    }

    override fun toPayBack(back: ToUpPayInfoBack?) {
        // The dialog is closed before control passes to the payment app or to the confirmation
        // dialog.
        waitingDialog?.dismiss()
        // Each non-null part of the reply is acted on separately. YEOrderInfo skips PayUtils and
        // goes straight to the confirmation dialog. WXOrderInfo is passed as JSON with channel 1,
        // and orderInfo as-is with channel 2.
        back?.also { info ->
            info.YEOrderInfo?.also {
                onPaySuccess()
            }
            //微信支付信息
            info.WXOrderInfo?.also {
                PayUtils.getInstance()
                    .pay(this@TuitionToPayActivity, 1, JsonUtils.toJson(it))
            }
            //支付订单信息
            info.orderInfo?.also {
                PayUtils.getInstance().pay(this@TuitionToPayActivity, 2, it)
            }
        }
    }
}
