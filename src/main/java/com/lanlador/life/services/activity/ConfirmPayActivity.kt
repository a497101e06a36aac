/*
 * Runs the payment-confirmation screen: it shows the order passed in the intent, keeps the chosen
 * method on that order as a payWay code, and then starts payment through the presenter. Alipay and
 * WeChat go straight to requestPayInfo. Balance payment first needs a password check: either
 * checkPayMoney and then checkPayMoneyOverBack, or the password popup, checkPayPwd and then
 * checkPayPwdBack. payInfoBack then either finishes a balance payment or passes order data to
 * PayUtils. The pay results come back through PayResultListener, which this screen registers in
 * initView and removes in onDestroy, and each result opens the result page.
 */
package com.lanlador.life.services.activity

import android.annotation.SuppressLint
import android.view.View

import com.lanlador.life.services.R
import com.lanlador.life.services.contract.view.ConfirmPayView
import com.lanlador.life.services.mvp.presenter.ConfirmPayPresenter
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.bean.PayResultBean
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.mvp.back.PayMoneyOverBack
import com.valvolia.base_utils.mvp.back.ToUpPayInfoBack
import com.valvolia.base_utils.mvp.request.ToUpPayBean
import com.valvolia.base_utils.payutils.PayResultListener
import com.valvolia.base_utils.payutils.PayListenerUtils
import com.valvolia.base_utils.payutils.PayUtils
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.JsonUtils
import com.valvolia.base_utils.utils.RouterUtils
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.view.SelectPopupWindow
import com.valvolia.base_utils.view.ToastConfirmDialog
import com.valvolia.base_utils.view.ToastOptDialog
import kotlinx.android.synthetic.main.activity_confirm_pay.*

class ConfirmPayActivity : BaseMvpActivity<ConfirmPayView, ConfirmPayPresenter>(),ConfirmPayView, PayResultListener {


    // Shared by all three result callbacks, which overwrite every field before navigating, so no
    // value from an earlier result is carried over.
    private val resultBean = PayResultBean("","","")

    //传递过来的 支付信息
    private val bean: ToUpPayBean? by lazy {
       // Null when the intent has no "payInfo" extra, and then every bean?.let block on this
       // screen skips its work.
       intent?.extras?.getSerializable("payInfo") as ToUpPayBean?
    }

    override fun checkPayMoneyOverBack(back: PayMoneyOverBack?) {
        back?.let {
            // Only the exact string "1" asks for the password; any other value, null included,
            // requests pay info at once.
            if(it.needPSW == "1"){//需要输入支付密码  弹出密码输入框
                showInputPwdDialog()
            }else{
                //不需要 支付密码  直接 请求支付信息
                mPresenter.requestPayInfo(bean)
            }
        }
    }

    private fun showInputPwdDialog() {

        val pop: SelectPopupWindow = UiUtils.createPopupWindow(this,object : SelectPopupWindow.OnPopWindowClickListener{
            override fun onPopWindowClickListener(psw: String, isClickConfirm: Boolean) {
                if(isClickConfirm){
                    // Closing the popup without confirming sends nothing, so no payment request is
                    // started.
                    mPresenter.checkPayPwd(psw)
                }
            }
        })

        pop.show()
    }

    override fun checkPayPwdBack() {
        //支付密码正确 。请求 支付信息
        mPresenter.requestPayInfo(bean)
    }

    override fun showPwdErrorDialog() {
         // "Forget password" opens the page that sets a new pay password, and "re-enter" reopens
         // the same popup, so the user can retry as often as needed.
         UiUtils.createOptDialog(this,"密码错误","您输入的密码有误，请重新确认","忘记密码","重新输入",object : ToastOptDialog.OnClickListener{
             override fun onNoClick(v: View?) {
                 //去修改 支付密码
                 RouterUtils.navigate("/main/SetPayPwdActivity")
             }

             override fun onYesClick(v: View?) {
                 //弹出密码输入框
                 showInputPwdDialog()
             }

         }).show()
    }

    override fun getPresenter(): ConfirmPayPresenter = ConfirmPayPresenter()

    override fun initLayout(): Int = R.layout.activity_confirm_pay

    @SuppressLint("SetTextI18n")
    override fun initView() {
        ActivityUtils.addActivity(this)
        // Must stay paired with removeListener in onDestroy; the pay callbacks below reach this
        // screen only while it is registered.
        PayListenerUtils.getInstance().addListener(this)
        initTitleToolBar("支付确认")
        bean?.let {
            txt_school.text = it.officeName
            txt_room.text = it.roomName
            txt_money.text = "¥${it.orderMoney}"
            btn_pay.text = "支付宝支付¥${it.orderMoney}"
            // The initial payWay matches the Alipay label set on the button just above, so "2" is
            // the default method until the radio group changes it.
            it.payWay = "2"
        }
        pay_way_group.setOnCheckedChangeListener { group, checkedId ->
            val str = when(checkedId){
               R.id.btn_alipay -> {
                   bean?.payWay = "2"
                   "支付宝支付"
               }
                R.id.btn_we_chat -> {
                    bean?.payWay = "3"
                    "微信支付"
                }
                R.id.btn_balance -> {
                    bean?.payWay = "5"
                    "余额支付"
                }
                else -> ""
            }
           btn_pay.text = "$str¥ ${bean?.orderMoney}"
        }

       btn_pay.setOnClickListener(object : View.OnClickListener{
           override fun onClick(v: View) {
               bean?.let {
                   if (btn_alipay.isChecked) {
                    //支付宝支付  直接调用 下一步
                      mPresenter.requestPayInfo(it)
                   } else if(btn_we_chat.isChecked){
                       //微信支付
                       mPresenter.requestPayInfo(it)
                   }else if(btn_balance.isChecked){
                       //判断是否有支付密码
                       if(!isSetPayPwd){
                           //没有支付密码
                          showNoSetPwdToast()
                       }else{//已设置支付密码
                           // With isOpen 0 the password popup opens directly; any other value asks
                           // the presenter to check the amount first, and its reply picks the path
                           // in checkPayMoneyOverBack.
                           if(isOpen == 0){
                               //弹出 输入密码对话框 请求支付密码
                               showInputPwdDialog()
                           }else{
                               //输入金额请求
                               mPresenter.checkPayMoney(bean?.orderMoney!!)
                           }
                       }
                   }else if(btn_bank_pay.isChecked){
                       //银行支付

                   }else{
                       showMsg("请选择支付方式")
                   }
               }


           }
       })
    }

    /**
     * 弹出需要设置密码的  自定义对话框
     */
    private fun showNoSetPwdToast(){
        UiUtils.createConfirmDialog(this,"","您还没有支付密码，无法完成付款，\n请先设置支付密码","去设置",object : ToastConfirmDialog.OnClickListener{
            override fun onYesClick(v: View) {
                //去 新增支付密码功能页
                RouterUtils.navigate("/main/SetPayPwdActivity")
            }

        }).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        PayListenerUtils.getInstance().removeListener(this)
    }

    override fun onPayCancel() {
        resultBean.state = "支付取消"
        resultBean.money = ""
        resultBean.info = "取消支付，若有疑问请到个人中心联系客服处理!"
        toPayResultPage(resultBean)
    }

    override fun onPayError() {
        resultBean.state = "支付失败"
        resultBean.money = ""
        resultBean.info = "支付失败，若有疑问请到个人中心联系客服处理!"
        toPayResultPage(resultBean)
    }

    override fun onPaySuccess() {
        resultBean.state = "支付成功"
        // Copies the amount already shown, for example "¥12.5", so the money on the result page
        // matches what the user saw.
        resultBean.money = txt_money.text.toString()
        resultBean.info = "由于电控系统延迟问题，预计30分钟内到账 请关注订单状态，若有疑问请到个人中心联系客服处理!"
        toPayResultPage(resultBean)
    }

    /**
     * 跳转支付结果页
     */
    private fun toPayResultPage(bean: PayResultBean){
        RouterUtils.navigate("/pay/PayResultInfoActivity",mutableMapOf(Pair("payResult",bean)))
    }

    override fun payInfoBack(back: ToUpPayInfoBack?) {
        back?.let {
            // Balance payment ends here with no SDK call, since a non-null YEOrderInfo already
            // means success.
            if(it.YEOrderInfo != null){ // 余额支付成功
                onPaySuccess()
            }
            it.WXOrderInfo?.let{
               // WeChat data is turned into JSON and sent with channel 1, while the Alipay
               // orderInfo string below is sent as it is with channel 2.
               PayUtils.getInstance().pay(this, 1,JsonUtils.toJson(it))
            }
            it.orderInfo?.let {
                PayUtils.getInstance().pay(this, 2,it)
            }
        }
    }
}
