/*
 * Shows the details of one order taken from the "order" intent extra. initView sets up the toolbar
 * and asks the presenter for that orderId's details, and onResume asks again while the user is
 * logged in. Each answer arrives in orderDesInfoBack, which fills the views and turns the numeric
 * status and payment codes into display labels. Through initClick, the same answer also decides
 * whether the refund panel shows and which refund screen its button opens.
 */
package com.lanlador.myriadcampuses.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.base.BaseMvpActivity
import com.lanlador.myriadcampuses.contract.view.OrderDesView
import com.lanlador.myriadcampuses.databinding.ActivityOrderDesBinding
import com.lanlador.myriadcampuses.mvp.bean.response.OrderBean
import com.lanlador.myriadcampuses.mvp.bean.response.OrderDesBean
import com.lanlador.myriadcampuses.mvp.presenter.OrderDesPresenter
import com.lanlador.myriadcampuses.util.ActivityNavigator
import com.lanlador.myriadcampuses.util.AppConfig
import com.lanlador.myriadcampuses.util.DateUtils
import com.lanlador.myriadcampuses.util.isEmptyText
import com.lanlador.myriadcampuses.util.loadImage

class OrderDesActivity : BaseMvpActivity<OrderDesView, OrderDesPresenter>(), OrderDesView {
    /**
     * Read lazily on first use; if the "order" extra is absent, casting null to this non-null type
     * throws.
     */
    private val order: OrderBean.OrderItem by lazy { intent.extras?.getSerializable("order") as OrderBean.OrderItem }

    // Inflates the binding reflectively and sets it as the content view on first access
    private val binding by lazy {
        val viewBinding = ActivityOrderDesBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityOrderDesBinding
        setContentView(viewBinding.root)
        viewBinding
    }

    override fun initView() {
        binding.include37.apply {
            ivBack.setOnClickListener {
                ActivityNavigator.start(
                    this@OrderDesActivity,
                    AppConfig.getInstance().isLogin()
                )
            }
            txtTitle.text = "订单详情"
        }
        // The result comes back through orderDesInfoBack; onResume makes the same request again
        // when logged in.
        mPresenter.loadOrderDes(order.orderId)
    }

    override fun getPresenter(): OrderDesPresenter {
        return OrderDesPresenter()
    }

    override fun initLayout(): Int {
        return R.layout.activity_order_des
    }

    override fun onResume() {
        // Runs on every resume, including a return from another screen, so the shown details are
        // fetched again only for a logged-in user.
        if (AppConfig.getInstance().isLogin()) {
            mPresenter.loadOrderDes(order.orderId)
        }
        super.onResume()
    }

    @SuppressLint("SetTextI18n")
    override fun orderDesInfoBack(bean: OrderDesBean?) {
        // A null answer leaves every view as it was, including the refund panel and its click
        // handler.
        if (null == bean) {
            return
        }
        // Runs before the views are filled so the refund panel's visibility and click target match
        // this answer's status.
        initClick(bean)
        bean.logoPic?.let { loadImage(it, binding.ivShopHead) }
        if (bean.businessName.isEmptyText())
            binding.txtShopName.visibility = View.GONE
        else {
            binding.txtShopName.visibility = View.VISIBLE
            binding.txtShopName.text = bean.businessName
        }
        binding.txtMoney.text = "${bean.orderAmount}"
        var orderStatus = ""
        // Codes outside 1..13 leave orderStatus empty, so both status views show blank text.
        when (bean.orderStatus) {
            1 -> orderStatus = "未支付"
            2 -> orderStatus = "已支付"
            3 -> orderStatus = "配送中"
            4 -> orderStatus = "已送达"
            5 -> orderStatus = "配送失败（其它）"
            6 -> orderStatus = "申请退款"
            7 -> orderStatus = "退款中"
            8 -> orderStatus = "退款完成"
            9 -> orderStatus = "退款关闭"
            10 -> orderStatus = "交易成功"
            11 -> orderStatus = "交易取消"
            12 -> orderStatus = "订单关闭"
            13 -> orderStatus = "退款撤回"
        }
        binding.txtOrderState.text = orderStatus
        binding.txtOrderMoney.text = "${bean.orderAmount}"
        // The voucher amount is shown as a deduction, e.g. paidByVoucher 5 gives "-5".
        binding.txtTicketMoney.text = "-${bean.paidByVoucher}"
        var payWay = ""
        // Payment codes other than 1, 2 or 3 leave the payment-method view blank.
        when (bean.paymentMethod) {
            1 -> payWay = "餐券"
            2 -> payWay = "支付宝"
            3 -> payWay = "微信"
        }
        binding.txtPayWay.text = payWay
        // toString on a null value yields the literal text "null" rather than an empty view.
        binding.txtPayDes.text = bean.paymentRemark.toString()
        binding.txtPayTime.text = DateUtils.formatDate(bean.paymentConfirmTime, DateUtils.defaultPattern())
        binding.txtOrderNum.text = bean.orderId
        // This view is made visible on every answer and repeats the same status label as
        // txtOrderState.
        binding.txtBackState.visibility = View.VISIBLE
        binding.txtBackState.text = orderStatus
    }

    private fun initClick(bean: OrderDesBean) {
        // Visible for status 2 and for 6, 7, 8, 9 and 13; hidden for every other code.
        if (bean.orderStatus == 2 || bean.orderStatus in 6..9 || bean.orderStatus == 13)
            binding.consRefund.visibility = View.VISIBLE
        else
            binding.consRefund.visibility = View.GONE
        // The listener captures this bean, and each new answer replaces it. Status 2 opens the
        // refund application, the other visible statuses open the refund-progress screen, and any
        // other code does nothing.
        binding.txtBackMoney.setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable("orderDes", bean)
            when (bean.orderStatus) {
                2 -> ActivityNavigator.navigate(bundle, RefundApplyActivity::class.java)
                in 6..9, 13 -> ActivityNavigator.navigate(bundle, RefundingActivity::class.java)
            }
        }
    }
}
