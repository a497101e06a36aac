/*
 * Shows a payment QR code for paying a merchant and lets the user switch between ticket, balance
 * and life help pay ways. A PayHandler asks the presenter to reload the code and schedules the
 * next reload every 120000 ms. The presenter's answer arrives in QRCodeBack, which rebuilds
 * wayList, picks an entry and draws its code. Ticket agreements go through CodePayModel:
 * agreementsData opens the agreement dialog, and saveAgreementState closes it. EventBus events for
 * payment success or failure replace this screen with a result page, so registration in initView
 * and unregistration in onDestroy must stay paired.
 */
package com.lanlador.myriadcampuses.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.adapter.CodePayWayListAdapter
import com.lanlador.myriadcampuses.base.BaseMvpActivity
import com.lanlador.myriadcampuses.bean.CodePayWayInfo
import com.lanlador.myriadcampuses.databinding.ActivityCodePayBinding
import com.lanlador.myriadcampuses.contract.view.CodePayView
import com.lanlador.myriadcampuses.mvp.bean.response.CodeInfoBack
import com.lanlador.myriadcampuses.mvp.bean.response.PayBack
import com.lanlador.myriadcampuses.mvp.model.CodePayModel
import com.lanlador.myriadcampuses.mvp.presenter.CodePayPresenter
import com.lanlador.myriadcampuses.util.ActivityNavigator
import com.lanlador.myriadcampuses.util.createQrCode
import com.lanlador.myriadcampuses.util.setStatusBarAlpha
import com.lanlador.myriadcampuses.util.showPayWayPicker
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.bean.PayResultBean
import com.valvolia.base_utils.ext.bindToolBar
import com.valvolia.base_utils.ext.showTicketAgreement
import com.valvolia.base_utils.utils.RouterUtils
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.utils.findView
import com.valvolia.base_utils.view.CustomWarringDialog
import com.valvolia.base_utils.view.TicketAgreementsDialog
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 扫码支付
 */
class CodePayActivity : BaseMvpActivity<CodePayView, CodePayPresenter>(), View.OnClickListener, CodePayView {
    /**
     * Assigned in initView, so any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var model:CodePayModel
    override fun showLoad() {
        binding.loadingView.show()
    }

    override fun dismissLoad() {
        binding.loadingView.hide()
    }

    // inflates the view binding reflectively and uses its root as content view
    private val binding: ActivityCodePayBinding by lazy {
        // The first access to binding also sets the content view, so whichever caller reaches it
        // first (initView, or showLoad if called earlier) installs the layout.
        val binding = ActivityCodePayBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, layoutInflater) as ActivityCodePayBinding
        setContentView(binding.root)
        binding
    }
    /**
     * Rebuilt on each QRCodeBack: ticket details sorted by loseTime come first, then one balance
     * entry, then one life help entry; the picker shows this same list.
     */
    private val wayList = ArrayList<CodePayWayInfo>()
    private val handler by lazy { PayHandler(this) }

    private var dialog: CustomWarringDialog? = null
    /**
     * A single instance that otherEvent fills in and reuses for each failure page.
     */
    private val resultBean = PayResultBean("", "", "")
    private val adapter by lazy { CodePayWayListAdapter() }
    var agreementsDialog: TicketAgreementsDialog? = null
    /**
     * Set when the agreement record's signFlag starts with "0"; cleared once a save reports
     * success.
     */
    var hasAgreements:Boolean = false
    /**
     * Remembers the pay way the user picked so a later QR refresh can keep it selected.
     */
    private var chosenType: String? = null

    /**
     * Holds the activity weakly: what 0 reloads the code and re-arms itself, and what 1 stops the
     * loop.
     */
    private class PayHandler(activity: CodePayActivity) : Handler() {
        private val activityRef: WeakReference<CodePayActivity> = WeakReference(activity)
        override fun handleMessage(msg: Message) {
            if (activityRef.get() == null) {
                // activity is null
                return
            }
            val activity = activityRef.get()
            when (msg.what) {
                0 -> {
                    // Dropping any pending 0 before reposting keeps a single refresh chain, so
                    // extra taps on the code restart the timer rather than stacking loops.
                    removeMessages(0)
                    activity?.mPresenter?.loadQRCode()
                    this.sendEmptyMessageDelayed(0, 120000)
                }
                1 -> removeMessages(0)
            }
        }
    }

    /**
     * The no button opens the scan-code route and the yes button opens recharge.
     */
    private class BalanceDialogListener : CustomWarringDialog.OnClickListener {
        override fun onNoClick(view: View?) {
            RouterUtils.navigate("/base/ScanCodeLiteActivity")
        }

        override fun onYesClick(view: View?) {
            ActivityNavigator.startActivity(RechargeActivity::class.java)
        }
    }

    /**
     * Sorts ascending by loseTime, so the ticket that expires soonest comes first; an element that
     * is not a CodePayWayInfo throws ClassCastException.
     */
    private class LoseTimeComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int =
                compareValues((o1 as CodePayWayInfo).loseTime, (o2 as CodePayWayInfo).loseTime)
    }

    /**
     * The dialog is built once and reused, and show is skipped while it is already visible.
     */
    private fun showBalanceWarringDialog() {
        if (dialog == null)
            dialog = UiUtils.createWarningDialog(this,
                    getString(R.string.str_shortfall),
                    getString(R.string.str_code_pay_toast_2),
                    BalanceDialogListener(),
                    getString(R.string.str_scan_code_pay), getString(R.string.str_to_recharge))

        if (!dialog?.isShowing!!)
            dialog?.show()
    }

    private fun toPayErrorResultPage(resultBean: PayResultBean) {
        // The current screen is closed first, then the failure page receives the bean under the
        // "payResult" key.
        ActivityNavigator.closeActivity(this)
        val bundle = Bundle()
        bundle.putSerializable("payResult", resultBean)
        ActivityNavigator.startActivityWithBundle(bundle, PayErrorResultActivity::class.java)
    }

    override fun getPresenter(): CodePayPresenter = CodePayPresenter()

    override fun initLayout(): Int = R.layout.activity_code_pay

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Starts the first QR load right away and begins the periodic refresh.
        handler.sendEmptyMessage(0)

        // EventBus throws if the same subscriber registers twice, so this check guards against
        // re-entry.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        // AndroidViewModelFactory.create builds a new instance on each call instead of taking one
        // from a ViewModelStore.
        model = ViewModelProvider.AndroidViewModelFactory.getInstance(application).create(CodePayModel::class.java)

        binding.ivBack.visibility = View.VISIBLE
        bindToolBar(this, findView(this, R.id.iv_back),
                findView(this, R.id.txt_title) as TextView, getString(R.string.str_to_pay_to_merchant),
                findView(this, R.id.status_bar_view))

        binding.btnPay.setOnClickListener(this)
        binding.conChoicePayWay.setOnClickListener(this)

        setStatusBarAlpha(this, 255)

        // A tap forces an immediate reload and resets the 120 s countdown.
        binding.ivCode.setOnClickListener { handler.sendEmptyMessage(0) }


        // The dialog is created on the first matching record; later records only replace its
        // content and show it again.
        model.agreementsData.observe(this,{
            hasAgreements = it.signFlag?.startsWith("0") == true
            if (hasAgreements) {
                if (agreementsDialog == null) {
                    agreementsDialog = showTicketAgreement(this, it.record?.content)
                    agreementsDialog?.setOnclickListener(object :
                        TicketAgreementsDialog.OnClickListener {
                        // Accepting does nothing here; the dialog stays open until
                        // saveAgreementState reports success.
                        override fun onYesClick(v: View) {
                        }

                        override fun onCancelClick(v: View) {
                            // Declining the agreement leaves the payment screen.
                            finish()
                        }
                    })
                } else {
                    agreementsDialog?.setContent(it.record?.content)
                    agreementsDialog?.show()
                }

            }
        })

        // A false result is ignored, leaving the dialog open.
        model.saveAgreementState.observe(this,{
            if (it){
                if (null != agreementsDialog && agreementsDialog?.isShowing!!) {
                    agreementsDialog?.dismiss()
                }
                hasAgreements = false
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK for request 11 is handled, and a missing "data" extra leads to no save.
        if (resultCode != Activity.RESULT_OK){
            return
        }
        if (requestCode == 11){
            val date:String? = data?.getStringExtra("data")
            date?.let { model.saveAgreements(it) }
        }
    }

    override fun onBackPressed() {
        // Back presses are ignored while the agreement dialog shows, so the user must accept it or
        // cancel, and cancelling finishes the screen.
        if (agreementsDialog?.isShowing == true){
            return
        }
        super.onBackPressed()
    }

    @SuppressLint("SetTextI18n")
    override fun onClick(v: View?) {
        if (v == binding.conChoicePayWay) {
            showPayWayPicker(this@CodePayActivity, wayList, adapter, object : BaseQuickAdapter.OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                    val way = adapter?.getItem(position) as CodePayWayInfo?
                    way?.let {
                        // Balance and life help only update the label when their money is above
                        // zero; a ticket always updates it and requests its agreements.
                        if (it.type == getString(R.string.str_balance)) {
                            // money is a String, so a value that cannot be parsed makes toFloat
                            // throw NumberFormatException.
                            if (it.money.toFloat() > 0) {
                                binding.txtPayWay.text = "${it.type} (${it.money})"
                                binding.imgPay.setImageResource(R.mipmap.icon_balance02)
                            }
                        } else if (it.type == getString(R.string.str_life_help)) {
                            if (it.money.toFloat() > 0) {
                                binding.txtPayWay.text = "${it.type} (${it.money})"
                                binding.imgPay.setImageResource(R.mipmap.icon_life_help)
                            }
                        } else {
                            binding.txtPayWay.text = "${it.type} (${it.money})"
                            binding.imgPay.setImageResource(R.mipmap.icon_ticket_pay)
                            it.ticketId?.let { it1 -> model.getTicketAgreements(it1) }
                        }
                        // Example: balance with money "0" leaves the label unchanged and opens the
                        // warning; life help with "0" returns at the next check, so neither the
                        // choice nor the code changes.
                        if (it.type == getString(R.string.str_balance) && it.money.toFloat() == 0f){
                            showBalanceWarringDialog()
                        }else{
                            if (it.type == getString(R.string.str_life_help) && it.money.toFloat() == 0f){
                                return
                            }
                            // The picked entry is marked in the adapter, remembered for later
                            // refreshes, and its code is drawn at size 250.
                            this@CodePayActivity.adapter.updateChoice(it)
                            chosenType = it.type
                            binding.ivCode.setImageBitmap(it.code.createQrCode(250, true))
                        }
                    }
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Stops the refresh loop; removeCallbacksAndMessages(null) then clears everything still
        // queued, including that message.
        handler.sendEmptyMessage(1)
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * 生成二维码变换页面
     */
    @SuppressLint("SetTextI18n")
    override fun QRCodeBack(back: CodeInfoBack?) {
        // A null response leaves the current list and code unchanged.
        back?.let {
            wayList.clear()
            val ticketList = it.ticketList
            if (ticketList != null && ticketList.size > 0) {
                ticketList.filterNotNull().forEach { ticketInfo ->
                    ticketInfo.memberTicketDetailList?.filterNotNull()?.forEach {
                        // Each ticket detail becomes one entry whose type is the group's
                        // ticketName and whose money comes from ticketMoney.
                        wayList.add(CodePayWayInfo(ticketInfo.ticketName, it.ticketMoney, it.ticketMoney, it.payCode, it.loseTime, ticketId = it.ticketId))
                    }
                }
                // Agreements are requested for the ticketId of the first ticket group as it came
                // in the response.
                ticketList[0]?.ticketId?.let { it1 -> model.getTicketAgreements(it1) }
            }
            if (wayList.size > 1)
                // Sorting happens before balance and life help are appended, so those two always
                // stay at the end.
                wayList.sortWith(LoseTimeComparator())
            wayList.add(CodePayWayInfo(getString(R.string.str_balance), it.total, it.total, it.payCode))
            wayList.add(CodePayWayInfo(getString(R.string.str_life_help), it.allowanceTotal, it.allowanceTotal, it.allowancePayCode))
            // With no tickets and both totals at zero, only the warning shows and no code is
            // drawn.
            if (it.total.toFloat() == 0f && it.ticketList.isNullOrEmpty() && it.allowanceTotal.toFloat() == 0f){
                showBalanceWarringDialog()
            }else{
                // A balance or life help entry the user picked stays chosen while it still has money.
                val keep = wayList.indexOfFirst { w -> w.type == chosenType && (w.type == getString(R.string.str_balance) || w.type == getString(R.string.str_life_help)) && w.money.toFloat() > 0 }
                // Example: the user had chosen life help, and a refresh returns allowanceTotal
                // "5"; life help stays selected and its allowancePayCode is redrawn.
                if (keep >= 0) {
                    wayList[keep].choice = true
                    binding.txtPayWay.text = "${wayList[keep].type} (${wayList[keep].money})"
                    if (wayList[keep].type == getString(R.string.str_balance))
                        binding.imgPay.setImageResource(R.mipmap.icon_balance02)
                    else
                        binding.imgPay.setImageResource(R.mipmap.icon_life_help)
                    binding.ivCode.setImageBitmap(wayList[keep].code.createQrCode(250, true))
                } else
                if (it.total.toFloat() == 0f && it.ticketList.isNullOrEmpty()){
                    wayList[1].choice = true
                    binding.txtPayWay.text = "${wayList[1].type} (${wayList[1].money})"
                    binding.imgPay.setImageResource(R.mipmap.icon_life_help)
                    binding.ivCode.setImageBitmap(wayList[1].code.createQrCode(250, true))
                }else{
                    // Index 0 is the earliest-expiring ticket if any exist, otherwise balance.
                    wayList[0].choice = true
                    binding.txtPayWay.text = "${wayList[0].type} (${wayList[0].money})"
                    if (wayList[0].type == getString(R.string.str_balance))
                        binding.imgPay.setImageResource(R.mipmap.icon_balance02)
                    else
                        binding.imgPay.setImageResource(R.mipmap.icon_ticket_pay)
                    binding.ivCode.setImageBitmap(wayList[0].code.createQrCode(250, true))
                }
            }
        }
    }

    /**
     * 支付失败返回
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun otherEvent(baseCall: BaseCall<*>) {
        // Code "100102" reopens the balance warning and "100103" opens the failure page; any other
        // code is ignored.
        when {
            baseCall.code == "100102" -> {
                showBalanceWarringDialog()
            }
            baseCall.code == "100103" -> {
                resultBean.state = getString(R.string.str_pay_fail)
                resultBean.money = ""
                // The server message is joined to the to-deal text with a full-width comma, and
                // money is blanked.
                resultBean.info = "${baseCall.msg}，${getString(R.string.str_to_deal)}"
                toPayErrorResultPage(resultBean)
            }
        }
    }

    /**
     * 支付完成
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun payEvent(back: PayBack) {
        // On success this screen closes and PayResultActivity receives the PayBack under the
        // "payInfo" key.
        ActivityNavigator.closeActivity(this)
        val bundle = Bundle()
        bundle.putSerializable("payInfo", back)
        ActivityNavigator.startActivityWithBundle(bundle, PayResultActivity::class.java)
    }
}
