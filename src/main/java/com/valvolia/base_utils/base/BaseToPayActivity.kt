/*
 * Shows a checkout screen for an order passed in through routing extras: a header with the amount,
 * merchant, discount and a countdown, above a list of payment ways loaded by BasePayModel.
 * initView injects the extras, fills the header and the model, then requests the list. Tapping an
 * item posts it to payWay, and the adapter then marks that choice. The model's payState selects
 * one of three result handlers, which fill a shared PayResultBean, open the result page and close
 * this screen.
 */
package com.valvolia.base_utils.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.base_utils.R
import com.valvolia.base_utils.adapter.BasePayCenterInfoAdapter
import com.valvolia.base_utils.bean.PayResultBean
import com.valvolia.base_utils.databinding.ActivityBaseToPayBinding
import com.valvolia.base_utils.databinding.BasePayCenterHeadBinding
import com.valvolia.base_utils.ext.initToolBarPrimary
import com.valvolia.base_utils.mvvm.base.BaseVmDbActivity
import com.valvolia.base_utils.mvvm.bean.back.pay.PayCenterPayWayBack
import com.valvolia.base_utils.mvvm.bean.back.pay.PayOrderInfo
import com.valvolia.base_utils.mvvm.model.BasePayModel
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.RouterUtils
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.view.TimerView
import java.util.HashMap
import kotlin.jvm.JvmField

@Route(path = "/base/BaseToPayActivity")
class BaseToPayActivity : BaseVmDbActivity<BasePayModel, ActivityBaseToPayBinding>() {


    /**
     * Created in setOrderInfo and cancelled in onDestroy; stays null when no order info arrives.
     */
    private var timer: TimerView? = null

    @JvmField
    @Autowired(name = "pay_center_order_info")
    var orderInfo: PayOrderInfo?=null

    /**
     * Inflated without a parent and added to the adapter as its header in initView; onPaySuccess
     * also reads its payable-amount text.
     */
    private val head by lazy {
        DataBindingUtil.inflate<BasePayCenterHeadBinding>(LayoutInflater.from(this), R.layout.base_pay_center_head,null,false)
    }


    private val model by viewModels<BasePayModel>()

    override fun createObserver() {
        // Fires after an item tap posts a pay way; the adapter highlights the entry with the same
        // id.
        model.payWay.observe(this, Observer {
            adapter.updateChoice(it.id)

        })

        model.payWayList.observe(this, Observer {
            adapter.setNewData(it)
        })

        // 0: success, 1: error, 2: cancelled
        model.payState.observe(this, Observer {
            when(it){
                0->{
                    onPaySuccess()
                }
                1->{
                    onPayError()
                }
                2->{
                    onPayCancel()
                }
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        initToolBarPrimary("万千收银台")

        // Must run before orderInfo and payType are read below, otherwise both keep their declared
        // defaults.
        ARouter.getInstance().inject(this)

        mDatabind.data = model
        mDatabind.payCenterList.apply {
            layoutManager = LinearLayoutManager(this@BaseToPayActivity)
            adapter = this@BaseToPayActivity.adapter
        }
        
        orderInfo?.let {
            setOrderInfo(it)
            model.setOrderInfo(it)
        }

        payType?.let {
            mViewModel.payType = it
        }

        model.requestPayWayList()

        adapter.apply {
            addHeaderView(head.root)
            setHeaderAndEmpty(true)
        }
        // A null item is skipped; otherwise it is posted to payWay, whose observer updates the
        // highlighted choice.
        adapter.setOnItemChildClickListener { _, _, p->
            val bandBean = adapter.getItem(p) as PayCenterPayWayBack?

            bandBean?.let {infoBack->
                model.payWay.postValue(infoBack)
            }
        }


    }


    @SuppressLint("SetTextI18n")
    private fun setOrderInfo(orderInfo:PayOrderInfo){
        head?.let {
            // Each tick rewrites the countdown label through getCountDownInfo; when time runs out
            // a toast is shown and the screen finishes.
            timer = TimerView(orderInfo.countTime, 1, object : TimerView.OnFinishBack(){
                override fun onTick(l: Long) {
                    it.txtPayDownTime.text = getCountDownInfo(l)
                }

                override fun onFinish() {
                    UiUtils.showToast("订单超时")
                    ActivityUtils.finishActivity(this@BaseToPayActivity)
                }

            })
            timer?.start()
            it.txtOrderMoney.text = "订单金额：${orderInfo.payMoney}元"

            it.txtOrderInfo.text = orderInfo.orderInfo

            it.txtMerchant.text = orderInfo.merchantName

            it.txtTicket.text = "-${orderInfo.ticket}"

            // The payable amount is payMoney minus ticket, e.g. 100 and 20 show 80 after the yuan
            // sign.
            it.txtPayMoney.text = "¥${orderInfo.payMoney-orderInfo.ticket}"

        }

    }

    private val adapter by lazy {
            BasePayCenterInfoAdapter()
    }


    // Formats the remaining milliseconds as hh:mm:ss
    internal fun getCountDownInfo(l: Long): String {

        // hour holds whole seconds and minIndex whole minutes, e.g. 3,725,000 ms gives 3725 s and
        // 62 min.
        val hour = l / 1000

        val minIndex = hour / 60

        // 62 min gives 1 hour, shown as "01"; values above 9 are not padded, so 100 hours stays
        // "100".
        val hourVal = (minIndex / 60).toInt()
        val hourStr = when {
            hourVal > 9 -> hourVal.toString()
            hourVal in 1..9 -> "0$hourVal"
            else -> "00"
        }

        val minVal = (minIndex % 60).toInt()
        val minStr = when {
            minVal > 9 -> minVal.toString()
            minVal in 1..9 -> "0$minVal"
            else -> "00"
        }

        // 3725 % 60 = 5, so the example returns "01:02:05".
        val secondIndex = (hour % 60) % 60
        val secondVal = secondIndex.toInt()
        val secondStr = when {
            secondVal > 9 -> secondVal.toString()
            secondVal in 1..9 -> "0$secondVal"
            else -> "00"
        }

        return "$hourStr:$minStr:$secondStr"

    }
    override fun layoutId(): Int {
        return R.layout.activity_base_to_pay
    }

    /**
     * inject reads this from the "pay_center_order_type" extra, and the default 0 is the fallback
     * when that extra is absent. initView copies it to mViewModel.payType.
     */
    @JvmField
    @Autowired(name = "pay_center_order_type")
    var payType: Int? = 0

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so its callbacks no longer run after the screen is destroyed.
        timer?.cancel()
    }

    /**
     * One bean is reused by all three result handlers; each sets every field before navigating, so
     * no earlier values carry over.
     */
    private val resultBean = PayResultBean("","","")

    /**
     * Passes the bean under the key "payResult" to the result route, then closes this activity
     * class through ActivityUtils.
     */
    private fun toPayResultPage(payResultBean: PayResultBean){
        val map = HashMap<String,Any>()
        map["payResult"] = payResultBean
        RouterUtils.navigateWithParams("/pay/PayResultInfoActivity",map)
        ActivityUtils.finishActivityByClass(BaseToPayActivity::class.java)
    }

    fun onPayCancel() {
        resultBean.state = "支付取消"
        resultBean.money = ""
        resultBean.info = "取消支付，若有疑问请到个人中心联系客服处理!"
        toPayResultPage(resultBean)
    }

    fun onPayError() {
        resultBean.state = "支付失败"
        resultBean.money = ""
        resultBean.info = "支付失败，若有疑问请到个人中心联系客服处理!"
        toPayResultPage(resultBean)
    }

    fun onPaySuccess() {
        resultBean.state = "支付成功"
        // Money is the header's payable text, so it is whatever setOrderInfo wrote, including the
        // currency sign.
        resultBean.money = head.txtPayMoney.text.toString()
        resultBean.info = "由于电控系统延迟问题，预计30分钟内到账 请关注订单状态，若有疑问请到个人中心联系客服处理!"
        toPayResultPage(resultBean)
    }

}
