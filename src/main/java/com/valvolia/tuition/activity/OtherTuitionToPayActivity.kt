/*
 * Runs a single fee payment: it shows the fee passed in the intent extras, asks the user to pick a
 * payment way in a dialog, and then has the presenter create an order. For self-service fees the
 * order request also carries identity fields read from the stored user info. The order callbacks
 * store the order in `bean` and request payment info, which `toPayBack` hands to `PayUtils` or to
 * a confirm dialog. Cancel, error and verified success all fill the shared `resultBean` and open
 * the common result page. The activity registers as a payment listener in `initView` and removes
 * itself in `onDestroy`.
 */
package com.valvolia.tuition.activity

import android.view.View
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.bean.PayResultBean
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.mvp.back.Login
import com.valvolia.base_utils.mvp.back.ToUpPayInfoBack
import com.valvolia.base_utils.mvp.back.tuition.OtherTuitionOrderBack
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
import com.valvolia.tuition.bean.PayTuitionBean
import com.valvolia.tuition.mvp.contract.IOtherTuitionToPayContract.IOtherTuitionToPayView as OtherTuitionToPayView
import com.valvolia.tuition.mvp.presenter.OtherTuitionToPayPresenter
import kotlinx.android.synthetic.main.activity_other_tuition_to_pay.*
import java.util.HashMap

class OtherTuitionToPayActivity : BaseMvpActivity<OtherTuitionToPayView, OtherTuitionToPayPresenter>(), OtherTuitionToPayView, PayResultListener {

    /**
     * Read once, on first access. The screen and `createOrder` both depend on the extra under
     * "otherTuitionpay" being a PayTuitionBean.
     */
    private val data by lazy {
        intent?.extras?.getSerializable("otherTuitionpay") as PayTuitionBean
    }

    /**
     * Kept as a field and reused by `createOrder`, so keys from an earlier tap stay in it;
     * `checkResult` and `toPay` build their own local maps.
     */
    private val map = HashMap<String, Any>()

    /**
     * Set by the order callbacks. While it is null, `checkResult` sends nothing and
     * `checkPayResultBack` puts a null money into the result.
     */
    private var bean: OtherTuitionOrderBack? = null

    private var waitingDialog: CustomWaitingDialog? = null
    /**
     * Holds the tag of the option chosen in the pay dialog, where -1 means nothing was chosen.
     * `toPay` sends it as payType.
     */
    private var payWay = -1// 支付方式

    /**
     * One instance is changed by each outcome callback before navigating, so the result page gets
     * whatever state was written last.
     */
    private val resultBean: PayResultBean = PayResultBean("", "", "")

    /**
     * Called after the server confirms payment. The amount shown comes from the stored order, not
     * from the intent data.
     */
    override fun checkPayResultBack(result: Any?) {
        resultBean.apply {
            state = "支付成功"
            money = bean?.money?.toString()
        }
        LanguageConfig.getInstance().isEnabled = true
        toPayResultPage(resultBean)
    }

    override fun initLayout(): Int = R.layout.activity_other_tuition_to_pay

    override fun initView() {
        ActivityUtils.addActivity(this)
        PayListenerUtils.getInstance().addListener(this)
        initTitleToolBar("费用详情")
        txt_type_name.text = data.title
        txt_des.text = data.des
        txt_money.text = data.count
        btn_pay.setOnClickListener {
            // The clicked view carries the chosen pay way in its tag. A tag of -1 only shows a
            // prompt and leaves the dialog flow there.
            UiUtils.createPayDialog(this, data.count, View.OnClickListener {
                if (it.tag == -1) {
                    showMsg("请选择支付方式")
                } else {
                    when (it.tag) {
                        0 -> {

                        }
                        1 -> {

                        }
                    }
                    payWay = it.tag as Int
                    // The waiting dialog must exist before `createOrder` runs, because that method
                    // sets the dialog's text and shows it.
                    createWaitingPayDialog()
                    createOrder()
                }
            }).show()
        }
    }

    override fun onDestroy() {
        // Closes the dialog window and stops payment callbacks from reaching this activity after
        // it is gone.
        waitingDialog?.dismiss()
        PayListenerUtils.getInstance().removeListener(this)
        super.onDestroy()
    }

    override fun onPayCancel() {
        resultBean.apply {
            state = "支付取消"
            money = ""
        }
        toPayResultPage(resultBean)
    }

    override fun onPayError() {
        resultBean.apply {
            state = "支付失败"
            money = ""
        }
        toPayResultPage(resultBean)
    }

    /**
     * Does not open the result page directly. The user first confirms, and then `checkResult` asks
     * the server to verify the stored order.
     */
    override fun onPaySuccess() {
        UiUtils.createConfirmDialog(this@OtherTuitionToPayActivity, "确认支付", "订单是否已完成支付?", "已支付", object : ToastConfirmDialog.OnClickListener {
            override fun onYesClick(v: View) {
                checkResult()
            }
        }).show()
    }

    override fun payOrderInfoBack(bean: OtherTuitionOrderBack?) {
        bean?.let {
            this.bean = it
            toPay(it)
        }
    }

    override fun selfOrderInfoBack(bean: OtherTuitionOrderBack?) {
        bean?.let {
            this.bean = it
            toPay(it)
        }
    }

    /**
     * Presenter errors also close the waiting dialog, so a failed request does not leave the
     * spinner on screen.
     */
    override fun showMsg(msg: String?) {
        super.showMsg(msg)
        waitingDialog?.dismiss()
    }

    /**
     * The branch taken depends on which response field is filled. YEOrderInfo opens the confirm
     * dialog without calling PayUtils. WX info is turned into JSON and passed with channel 1, and
     * the orderInfo string is passed with channel 2.
     */
    override fun toPayBack(back: ToUpPayInfoBack?) {
        waitingDialog?.dismiss()
        if (null != back) {
            if (null != back.YEOrderInfo) {
                onPaySuccess()
            }
            back.WXOrderInfo?.let {
                PayUtils.getInstance().pay(this, 1, JsonUtils.toJson(it))
            }
            back.orderInfo?.let {
                PayUtils.getInstance().pay(this, 2, it)
            }
        }
    }

    override fun getPresenter(): OtherTuitionToPayPresenter {
        return OtherTuitionToPayPresenter()
    }

    /***
     * 检查支付结果
     */
    private fun checkResult() {
        val map = HashMap<String, Any>()
        bean?.let {
            map["orderNum"] = it.orderNum
            map["feeMoney"] = it.money
            mPresenter.checkPayResult(map)
        }
    }

    /***
     * 创建支付订单
     */
    private fun createOrder() {
        // A self-service item needs the user's idCard and name besides its id. Any other item is
        // ordered by its id alone.
        if (data.isAuto) {
            map["itemSelfId"] = data.id
            // Blank stored user info means no order is created and the user is logged out.
            if (userInfo.isNotBlank()) {
                val user: Login.User = JsonUtils.fromJson(userInfo, Login.User::class.java)
                map["idCard"] = user.idCard
                map["name"] = user.name
                waitingDialog?.setInfo("创建支付订单")
                waitingDialog?.show()
                mPresenter.createSelfOrder(map)
            } else {
                showMsg("用户信息丢失，请重新登陆")
                exitLogin()
            }
        } else {
            waitingDialog?.setInfo("创建支付订单")
            waitingDialog?.show()
            mPresenter.createPayOrder(data.id)
        }
    }

    /***
     * 创建等待弹窗
     */
    private fun createWaitingPayDialog() {
        waitingDialog = UiUtils.createWaitingDialog(this@OtherTuitionToPayActivity, "", "正在处理中，请稍候...")
    }

    /***
     * 去支付
     */
    private fun toPay(back: OtherTuitionOrderBack) {
        // businessType is fixed at 2 for this flow, and the amount is the order's own money.
        val map = HashMap<String, Any>()
        map["payType"] = payWay
        map["orderNum"] = back.orderNum
        map["orderMoney"] = back.money
        map["businessType"] = 2
        waitingDialog?.setInfo("正在呼起支付")
        mPresenter.toPay(map)
    }

    /***
     * 跳转支付结果页
     */
    private fun toPayResultPage(bean: PayResultBean) {
        // Opens the result screen by route path, with the bean as the "payResult" extra.
        RouterUtils.navigation("/base/BasePayResultActivity", hashMapOf<String, Any>("payResult" to bean))
    }
}
