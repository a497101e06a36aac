/*
 * Lets the user pay a merchant: they enter or receive an amount, pick a pay way, and then pay.
 * initView wires the UI and asks the presenter for pay ways. It then either creates an order from
 * the "shopId" extra or loads a scanned order, locking the amount. Presenter callbacks fill the
 * shared fields orderId, ticketId, payType and txtPayWay, and the pay button and PayReq read them
 * later. Ticket agreements come from ToPayModel LiveData and control when TicketAgreementsDialog
 * appears. Third-party pay outcomes come back through PayResultListener, which is registered in
 * initView and removed in onDestroy.
 */
package com.lanlador.myriadcampuses.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.adapter.PayWayListAdapter
import com.lanlador.myriadcampuses.base.BaseMvpActivity
import com.lanlador.myriadcampuses.base.Main2Activity
import com.lanlador.myriadcampuses.bean.HistoryShopBean
import com.lanlador.myriadcampuses.contract.view.ToPayView
import com.lanlador.myriadcampuses.databinding.ActivityToPayBinding
import com.lanlador.myriadcampuses.mvp.bean.request.OrderReq
import com.lanlador.myriadcampuses.mvp.bean.request.PayReq
import com.lanlador.myriadcampuses.mvp.bean.request.ScanPayReq
import com.lanlador.myriadcampuses.mvp.bean.response.PayBack
import com.lanlador.myriadcampuses.mvp.bean.response.PayMoneyOverBack
import com.lanlador.myriadcampuses.mvp.bean.response.PayWayBean
import com.lanlador.myriadcampuses.mvp.bean.response.ScanPayInfoBack
import com.lanlador.myriadcampuses.mvp.bean.response.ShopBean
import com.lanlador.myriadcampuses.mvp.bean.response.SignInfo
import com.lanlador.myriadcampuses.mvp.model.ToPayModel
import com.lanlador.myriadcampuses.mvp.presenter.ToPayPresenter
import com.lanlador.myriadcampuses.util.ActivityNavigator
import com.lanlador.myriadcampuses.util.AppConfig
import com.lanlador.myriadcampuses.util.DateUtils
import com.lanlador.myriadcampuses.util.JsonUtils
import com.lanlador.myriadcampuses.util.createConfirmDialog
import com.lanlador.myriadcampuses.util.isNullOrEmptyText
import com.lanlador.myriadcampuses.util.loadImage
import com.lanlador.myriadcampuses.view.CustomerDialog2
import com.valvolia.base_utils.bean.PayResultBean
import com.valvolia.base_utils.ext.bindToolBar
import com.valvolia.base_utils.payutils.PayResultListener
import com.valvolia.base_utils.payutils.PayListenerUtils
import com.valvolia.base_utils.payutils.PayUtils
import com.valvolia.base_utils.utils.DecimalInputFilter
import com.valvolia.base_utils.utils.SharedPreference
import com.valvolia.base_utils.utils.StatusBarUtils
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.utils.getStringRes
import com.valvolia.base_utils.view.SelectPopupWindow
import com.valvolia.base_utils.view.TicketAgreementsDialog
import com.valvolia.base_utils.view.ToastOptDialog

@Route(path = "/main/ToPayActivity")
class ToPayActivity : BaseMvpActivity<ToPayView, ToPayPresenter>(), ToPayView, PayResultListener {

    private val binding: ActivityToPayBinding by lazy { InflateActivityBinding(this).invoke() }

    internal val adapter: PayWayListAdapter by lazy { PayWayListAdapter() }

    /**
     * Id of the first ticket detail of the selected row; rows without a ticket list set it to
     * null. It is sent in every PayReq.
     */
    internal var ticketId: String? = null
    private var ticketBean: PayWayBean.TicketDetail? = null
    private var id: String? = null
    private var shopId: String? = null
    private var business: String? = null
    /**
     * Set by createOrderBack in the shop flow or parsed from the scanned code in the scan flow;
     * used by PayReq and getPayOrderInfo.
     */
    internal var orderId: String? = null
    internal var list: MutableList<String> = mutableListOf()
    /**
     * Numeric pay type of the selected row; the click handler treats 13 as a ticket row, and the
     * value is sent in PayReq.
     */
    internal var payType: Int = 0
    /**
     * Prefix of the pay button label, for example the row name followed by "支付¥" and the amount.
     */
    internal var txtPayWay = ""

    /**
     * Backed by a shared preference under "shopList" and holding a JSON list of HistoryShopBean;
     * getShopInfoBack reads and rewrites it.
     */
    private var shopList: String by SharedPreference("shopList", "")
    /**
     * One instance is reused by onPayError and onPayCancel; they overwrite its fields before each
     * use.
     */
    private val resultBean = PayResultBean("", "", "")

    /**
     * Set from the server's signFlag. It is cleared after the dialog is cancelled, after a
     * successful save, or after request code 11 returns, so later ticket selections stop
     * prompting.
     */
    var hasAgreements = false// 是否需要协议
    var agreeContent = "" // 协议内容
    var agreementsDialog: TicketAgreementsDialog? = null

    lateinit var model: ToPayModel

    override fun getPresenter(): ToPayPresenter {
        return ToPayPresenter()
    }

    override fun initLayout(): Int {
        return R.layout.activity_to_pay
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        StatusBarUtils.setLightMode(this, true)
        // Registration lets onPaySuccess, onPayError and onPayCancel reach this screen; onDestroy
        // removes it again.
        PayListenerUtils.getInstance().addListener(this)

        // Calling the factory's create directly gives this activity instance its own new model
        // rather than one kept in the ViewModelStore.
        model = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
            .create(ToPayModel::class.java)

        model.apply {
            // 获取指定购票流程的协议内容
            agreementsData.observe(this@ToPayActivity, Observer {
                // A signFlag of "0" means an agreement must be signed; its text is kept for the
                // dialog the ticket row opens.
                hasAgreements = it.signFlag.equals("0")
                if (hasAgreements) {
                    agreeContent = it?.record?.content!!
                }
            })
        }

        // True means the agreement was saved, so the open dialog is closed and no further prompt
        // is needed.
        model.saveAgreementState.observe(this, Observer {
            if (it) {
                if (agreementsDialog != null && agreementsDialog!!.isShowing) {
                    agreementsDialog!!.dismiss()
                }
                hasAgreements = false
            }
        })


        binding.include14.apply {
            bindToolBar(
                this@ToPayActivity,
                ivBack,
                txtTitle,
                getString(R.string.str_to_pay_to_merchant),
                statusBarView
            )
            //点击返回
            ivBack.setOnClickListener {
                // Back opens the home screen rather than only finishing this screen.
                ActivityNavigator.startActivity(Main2Activity::class.java)
            }
        }

        //点击空白隐藏键盘
        binding.llTop.setOnClickListener {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.editMoney.windowToken, 0)
        }

        // The hint gets its own 15dp size through a span, independent of the size of typed text.
        val hintText = getStringRes(R.string.str_p_input_money)
        val hintSpan = SpannableString(hintText)
        val sizeSpan = AbsoluteSizeSpan(15, true)
        hintSpan.setSpan(sizeSpan, 0, hintSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.editMoney.hint = SpannedString(hintSpan)
        binding.editMoney.filters = arrayOf(DecimalInputFilter())

        binding.editMoney.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // setText inside this callback fires the watcher again, which then reaches the label
            // branch. For example, "005" becomes "0" with the cursor at 1, and the second pass
            // labels the button "…支付¥0". A leading "." is cleared, and the second pass shows
            // "…支付¥0.0".
            override fun afterTextChanged(s: Editable?) {
                val money = binding.editMoney.text.toString()
                when {
                    s.toString().startsWith("00") -> {
                        binding.editMoney.setText("0")
                        binding.editMoney.setSelection(1)
                    }
                    s.toString().startsWith(".") -> binding.editMoney.setText("")
                    money.isNullOrEmptyText() -> binding.btnPay.text = txtPayWay + "支付¥0.0"
                    else -> binding.btnPay.text = txtPayWay + "支付¥$money"
                }
            }
        })

        // The reply arrives in payWayBack, which builds the list of pay ways.
        mPresenter?.getPayWay()

        // If this extra is present, the screen takes the scan flow; if not, it takes the shop
        // flow.
        val posDeviceScanPay = intent.extras?.getString("pos_device_scan_pay")

        if (posDeviceScanPay.isNullOrEmptyText()) {
            shopId = intent.extras?.getString("shopId")
            business = intent.extras?.getString("business", "")

            // shopId is split on commas and needs at least three parts. Index 1 is the shop id
            // used for info, history and the order; index 2 is the first OrderReq argument. For
            // example, "a,S1,X" calls getShopInfo("S1"), sets id to "S1" and creates
            // OrderReq("X","S1").
            if ((shopId?.split(",")?.size ?: 0) > 2) {
                if (business?.equals("business123")!!) {
                    mPresenter?.getShopInfo(shopId?.split(",")!![1])
                    id = shopId?.split(",")!![1]
                    mPresenter?.createOrder(
                        OrderReq(
                            shopId?.split(",")!![2],
                            shopId?.split(",")!![1]
                        )
                    )
                } else {
                    // Without the fixed business value, the order is created only when business
                    // contains the shop id; otherwise view20 is shown and paying is hidden.
                    if (business!!.contains(shopId?.split(",")!![1])) {
                        mPresenter?.getShopInfo(shopId?.split(",")!![1])
                        id = shopId?.split(",")!![1]
                        mPresenter?.createOrder(
                            OrderReq(
                                shopId?.split(",")!![2],
                                shopId?.split(",")!![1]
                            )
                        )
                    }else{
                        binding.view20.visibility = View.VISIBLE
                        binding.btnPay.visibility = View.GONE
                    }
                }
            }else{
                // Fewer than three comma parts also blocks paying.
                binding.view20.visibility = View.VISIBLE
                binding.btnPay.visibility = View.GONE
            }
        }

        // Scan path: the order already exists, so the amount comes from the server and is locked.
        // The scanned code is "hope_pos_device_scan_pay,<orderId>".
        if (posDeviceScanPay != null) {
            binding.editMoney.isEnabled = false
            // substringAfter keeps everything after the first comma; if there is no comma, the
            // whole string becomes the order id.
            orderId = posDeviceScanPay.substringAfter(",")
            mPresenter?.getScanPayInfo(ScanPayReq(orderId))
        }

        initRecyclerView(binding.payWayList, adapter)
        adapter.setOnItemClickListener { _, view, position ->
            // Balance, subsidy, Alipay and WeChat rows carry no ticket list.
            val lastTicket = ticketBean
            ticketId = adapter.data[position].memberTicketDetailList?.firstOrNull()?.id
            ticketBean = adapter.data[position].memberTicketDetailList?.firstOrNull()
            payType = adapter.data[position].payType
            txtPayWay = adapter.data[position].payTypeName.toString()

            for ((index, data) in adapter.data.withIndex()) {
                data.isCheck = index == position
            }
            // The label is refreshed now because txtPayWay has just changed.
            setButtonText()

            if (adapter.data[position].payType == 13) {
                val ticketDetail = adapter.data[position].memberTicketDetailList?.get(0)!!

                // Tapping the already chosen ticket again returns early, so the agreement dialog
                // is not reopened.
                if (ticketDetail.id == lastTicket?.id) {
                    return@setOnItemClickListener
                }

                for ((index, data) in adapter.data.withIndex()) {
                    data.isCheck = index == position
                }
                // A new dialog is built on each ticket selection. Its yes button saves the
                // agreement for this ticket detail, and the result comes back through
                // saveAgreementState.
                agreementsDialog =
                    TicketAgreementsDialog(this@ToPayActivity, object :
                        TicketAgreementsDialog.OnClickListener {
                        override fun onCancelClick(v: View) {
                            agreementsDialog?.dismiss()
                            hasAgreements = false
                        }

                        override fun onYesClick(v: View) {
                            model.saveAgreements(ticketDetail.id!!)
                        }
                    }).apply { setContent(agreeContent) }

                // The dialog is shown only while an agreement is still required and no dialog is
                // already visible.
                if (hasAgreements) {
                    if (agreementsDialog != null && agreementsDialog!!.isShowing) {
                        return@setOnItemClickListener
                    }
                    agreementsDialog?.show()
                    return@setOnItemClickListener
                }
            } else {
                for ((index, data) in adapter.data.withIndex()) {
                    data.isCheck = index == position
                }
            }
        }

        // Amount checks, then the pay password / password-free branch for balance and subsidy.
        binding.btnPay.setOnClickListener(PayButtonClickListener(binding, this))

    }

    /**
     * 控制ticketagreementsdialog回调事件
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        // Request code 11 carries the id to save under "data". The flag is cleared even when no id
        // came back.
        if (requestCode == 11) {
            val res = data?.getStringExtra("data")
            if (res != null) {
                model.saveAgreements(res)
            }
            hasAgreements = false
            return
        }
    }

    /**
     * 设置支付按钮文字
     */
    @SuppressLint("SetTextI18n")
    fun setButtonText() {
        // Uses the same label format as the text watcher, showing "0.0" when the field is empty.
        val money = binding.editMoney.text.toString()
        when {
            money.isNullOrEmptyText() -> binding.btnPay.text = txtPayWay + "支付¥0.0"
            else -> binding.btnPay.text = txtPayWay + "支付¥$money"
        }
    }

    /**查询店铺信息**/
    @SuppressLint("SetTextI18n")
    override fun getShopInfoBack(bean: ShopBean?) {
        if (bean == null) return
        bean.run {
            // The header shows area and name joined with no separator.
            binding.txtShopName.text = area + name
            if (!pic.isNullOrEmptyText()) {
                loadImage(pic!!, binding.ivShopHead)
            }
        }
        // This visit is recorded with the current time, formatted by DateUtils.
        var historyShopBean = HistoryShopBean(bean, shopId, business, DateUtils.format(DateUtils.now()), id)

        val shopList: MutableList<HistoryShopBean>

        if (this.shopList.isNullOrEmptyText()) {
            shopList = mutableListOf()
            shopList.add(historyShopBean)
        } else {
            shopList = JsonUtils.jsonToList(this.shopList, HistoryShopBean::class.java)
            //判断历史记录里支付方id是否存在
            var isNewShop = false
            // 表示没有数据
            if (shopList.isEmpty()) {
                isNewShop = true
            } else {
                // The loop stops at the first entry with the same id; otherwise the shop counts as
                // new. For example, with history [A, B], visiting B only updates B's time and
                // keeps the order, while visiting C gives [C, A, B].
                for (item in shopList) {
                    if (item.id == id) {
                        isNewShop = false
                        break
                    } else {
                        isNewShop = true
                    }
                }
            }
            if (isNewShop) {
                // 新增
                shopList.add(0, historyShopBean)
            } else {
                //已经有了
                for (item in shopList) {
                    if (item.id == id) {
                        item.time = historyShopBean.time
                    }
                }
            }
        }
        // The whole list is serialized back, which writes through to the shared preference.
        this.shopList = JsonUtils.toJson(shopList)
    }

    override fun scanPayInfoBack(res: ScanPayInfoBack?) {
        res?.run {
            binding.txtShopName.text = res.shop
            // The label is set before the amount. The setText below fires the watcher, which then
            // shows the server amount.
            setButtonText()
            if (!pic.isNullOrEmptyText()) {
                loadImage(pic!!, binding.ivShopHead)
            }
            // The field is disabled in the scan flow, so this server amount is the one that gets
            // paid.
            binding.editMoney.setText(orderAmount.toString())
        }
    }

    /**
     * 获取当前支持的支付方式
     */
    @SuppressLint("SetTextI18n")
    override fun payWayBack(list: MutableList<PayWayBean>?) {
        // The first server entry is treated as a ticket: it is preselected, ticketId comes from
        // its first detail, the label uses ticketName, its agreement is fetched, and the amount is
        // prefilled with ticketMoney.
        list?.run {
            if (list.isNotEmpty()) {
                list[0].isCheck = true
                ticketId = list[0].memberTicketDetailList!![0].id
                txtPayWay = list[0].ticketName.toString()
                model.getTicketAgreements(list[0].memberTicketDetailList!![0].ticketId!!)
                binding.editMoney.setText(list[0].ticketMoney.toString())
            }

            // Four fixed rows are always appended, with pay types 5, 6, 2 and 3.
            list.add(PayWayBean(R.mipmap.icon_balance02, 5, "余额"))
            list.add(PayWayBean(R.mipmap.icon_life_help, 6, "生活补助"))// 生活补助余额支付
            list.add(PayWayBean(R.mipmap.iv_alipay, 2, "支付宝"))
            list.add(PayWayBean(R.mipmap.iv_wecat, 3, "微信"))

            // With no ticket id, the first row is preselected and payType and txtPayWay come from
            // it. For example, an empty server list makes the balance row (type 5) the default.
            // payType is set here only in this fallback branch.
            if (ticketId.isNullOrEmptyText()) {
                list[0].isCheck = true
                payType = list[0].payType
                txtPayWay = list[0].payTypeName
            }
            adapter.setNewData(list)
            setButtonText()
        }
    }

    /**
     * 根据签名信息调起支付
     */
    override fun payInfoBack(info: SignInfo?) {
        info?.run {
            // If both fields are present, both are launched. WXOrderInfo is sent as JSON with
            // channel 1; orderInfo is passed as-is with channel 2.
            val wxOrderInfo = info.WXOrderInfo
            if (wxOrderInfo != null) {
                // Channel 1 gets the JSON form of WXOrderInfo.
                PayUtils.getInstance().pay(this@ToPayActivity, 1, JsonUtils.toJson(wxOrderInfo))
            }
            val orderInfo = info.orderInfo
            if (orderInfo != null) {
                PayUtils.getInstance().pay(this@ToPayActivity, 2, orderInfo)
            }
        }
    }

    /**
     * After confirmation, this screen closes and the PayBack is passed to PayResultActivity under
     * "payInfo".
     */
    override fun payOrderInfoBack(info: PayBack?) {
        info?.run {
            ActivityNavigator.finishActivity(this@ToPayActivity)
            val bundle = Bundle()
            bundle.putSerializable("payInfo", info)
            ActivityNavigator.startActivityWithBundle(bundle, PayResultActivity::class.java)
        }
    }

    /**
     * The handling is the same as payOrderInfoBack; only the presenter reply that triggers it
     * differs.
     */
    override fun payBack(info: PayBack?) {
        info?.run {
            ActivityNavigator.finishActivity(this@ToPayActivity)
            val bundle = Bundle()
            bundle.putSerializable("payInfo", info)
            ActivityNavigator.startActivityWithBundle(bundle, PayResultActivity::class.java)
        }
    }

    /**
     * 检查支付金额后的回调
     */
    override fun checkPayMoneyOverBack(back: PayMoneyOverBack?) {
        if (back != null) {
            // A needPSW of "1" asks for the pay password first; any other value pays straight away
            // with the typed amount.
            if (back.needPSW == "1") {
                showInputPwdDialog()
            } else {
                //无需支付密码
                this.mPresenter?.pay(PayReq(orderId, binding.editMoney.text.toString().toFloat(), payType, ticketId))
            }
        }
    }

    override fun checkPayPwdBack() {
        // Called once the password check passes; it builds the same PayReq as the password-free
        // branch, from the current fields.
        mPresenter?.pay(PayReq(orderId, binding.editMoney.text.toString().toFloat(), payType, ticketId))
    }

    /**
     * 弹出输入密码页面
     */
    fun showInputPwdDialog() {
        // The popup reports every entry change, but the password is sent for checking only when
        // complete is true.
        UiUtils.createPopupWindow(this, object : SelectPopupWindow.OnPopWindowClickListener {
            override fun onPopWindowClickListener(psw: String, complete: Boolean) {
                if (complete) {
                    //输入完了密码
                    mPresenter?.checkPayPwd(psw)
                }
            }
        }).show()
    }

    override fun createOrderBack(info: String?) {
        // orderId is replaced only by a non-null reply, so a null reply keeps the previous value.
        info?.run {
            orderId = info
        }
    }

    override fun showMsg(msg: String?) {
        // "order" acts as a marker: it is removed before display, and its presence also blocks
        // paying. For example, "order failed" shows as " failed" and hides the pay button.
        super.showMsg(msg?.replace("order", ""))
        if (msg != null && msg.contains("order")) {
            binding.view20.visibility = View.VISIBLE
            binding.btnPay.visibility = View.GONE
        }
    }

    override fun showPwdErrorDialog() {
        // "Forget password" opens SetPayPwdActivity, and "retry" reopens the password popup.
        UiUtils.createOptDialog(this, "密码错误",
            "您输入的密码有误，请重新确认",
            "忘记密码", "重新输入", object : ToastOptDialog.OnClickListener {
                override fun onNoClick(view: View?) {
                    ActivityNavigator.startActivity(SetPayPwdActivity::class.java)
                }

                override fun onYesClick(view: View?) {
                    showInputPwdDialog()
                }
            }).show()
    }

    fun showNoSetPwdToast() {
        // Only the confirm button leads anywhere, to SetPayPwdActivity; cancel just closes.
        UiUtils.createOptDialog(this, "", "您还没有支付密码，无法完成付款，\n请先设置支付密码",
            "取消", "去设置", object : ToastOptDialog.OnClickListener {
                override fun onYesClick(view: View?) {
                    ActivityNavigator.startActivity(SetPayPwdActivity::class.java)
                }

                override fun onNoClick(view: View?) {}
            }).show()
    }

    /**
     * 支付成功
     */
    override fun onPaySuccess() {
        // The user confirms that the payment finished; the order info is then fetched, and its
        // reply lands in payOrderInfoBack.
        createConfirmDialog("确认支付", "订单是否已完成支付?", "已支付", object : CustomerDialog2.OnClickListener {
            override fun onYesClick(v: View) {
                mPresenter?.getPayOrderInfo(orderId)
            }
        }).show()
    }

    /**
     * 支付错误
     */
    override fun onPayError() {
        // money is cleared so that the error page shows no amount.
        resultBean.state = getString(R.string.str_pay_fail)
        resultBean.money = ""
        resultBean.info = getString(R.string.str_pay_fail_toast)
        toPayErrorResultPage(resultBean)
    }

    /**
     * 支付取消
     */
    override fun onPayCancel() {
        resultBean.state = getString(R.string.str_pay_cancel)
        resultBean.money = ""
        resultBean.info = getString(R.string.str_pay_cancel_toast)
        toPayErrorResultPage(resultBean)
    }

    /**
     * 跳转到支付结果页
     */
    private fun toPayErrorResultPage(bean: PayResultBean) {
        // This screen closes before the error page opens, so going back does not return here.
        ActivityNavigator.finishActivity(this)
        val bundle = Bundle()
        bundle.putSerializable("payResult", bean)
        ActivityNavigator.startActivityWithBundle(bundle, PayErrorResultActivity::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The same inactive flag is also set in onPause.
        AppConfig.getInstance().setActive(false)
        // This matches the registration in initView, so pay callbacks stop reaching a destroyed
        // screen.
        PayListenerUtils.getInstance().removeListener(this)
    }

    override fun onPause() {
        super.onPause()
        AppConfig.getInstance().setActive(false)
    }
}
