/*
 * Runs a recharge screen for a campus card or campus network account. It fills the view model from
 * a card object passed in the intent. The user then picks a preset amount or types one, and picks
 * a pay method; list clicks and the text watcher post both choices to the view model as LiveData.
 * createObserver passes WeChat, Alipay and e-pay order data from the view model to PayUtils. As
 * the registered PayResultListener, the activity turns cancel, error and success callbacks into
 * result-page or check calls on the view model.
 */
package com.valvolia.entrepreneurship.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvolia.base_utils.adapter.BaseMoneyGridAdapter
import com.valvolia.base_utils.adapter.BasePayWayListAdapter
import com.valvolia.base_utils.bean.BaseMoneyGridItemBean
import com.valvolia.base_utils.bean.BasePayWayBean
import com.valvolia.base_utils.bean.PayResultBean
import com.valvolia.base_utils.ext.bindToolBar
import com.valvolia.base_utils.mvvm.base.BaseVmDbActivity
import com.valvolia.base_utils.mvvm.bean.back.entrpreneurship.CardBalanceInfoBack
import com.valvolia.base_utils.payutils.PayResultListener
import com.valvolia.base_utils.payutils.PayListenerUtils
import com.valvolia.base_utils.payutils.PayUtils
import com.valvolia.base_utils.utils.DecimalInputFilter
import com.valvolia.base_utils.utils.JsonUtils
import com.valvolia.base_utils.utils.UiUtils.createConfirmDialog
import com.valvolia.base_utils.utils.UiUtils.isEmpty2
import com.valvolia.base_utils.view.ToastConfirmDialog
import com.valvolia.entrepreneurship.R
import com.valvolia.entrepreneurship.databinding.ActivityCardAndNetRechargeBinding
import com.valvolia.entrepreneurship.model.CardAndNetRechargeViewModel

class CardAndNetRechargeActivity :
        BaseVmDbActivity<CardAndNetRechargeViewModel, ActivityCardAndNetRechargeBinding>(),
        PayResultListener {

    private val model by viewModels<CardAndNetRechargeViewModel>()

    // Pay channel codes: 1 = WeChat, 2 = Alipay, 3 = ICBC e-pay
    override fun createObserver() {
        model.wxInfo.observe(this, Observer {
            PayUtils.getInstance().pay(this@CardAndNetRechargeActivity, 1, JsonUtils.toJson(it))
        })

        model.alipayInfo.observe(this, Observer {
            PayUtils.getInstance().pay(this@CardAndNetRechargeActivity, 2, it)
        })

        // A true check result starts payment through toPay(true); a false result does nothing
        // here.
        model.isCheckSuccess.observe(this, Observer {
            if (it){
                model.toPay(true)
            }
        })

        model.ePayBack.observe(this,Observer{
            PayUtils.getInstance().pay(this@CardAndNetRechargeActivity, 3, JsonUtils.toJson(it))
        })
    }

    private val adapter by lazy { BaseMoneyGridAdapter() }
    private val payWayAdapter by lazy { BasePayWayListAdapter() }
    /**
     * Each entry's last argument is the type posted to model.payWay when its row is tapped.
     */
    private val payWays = arrayListOf(
        BasePayWayBean(R.mipmap.iv_alipay, "支付宝",2),
        BasePayWayBean(R.mipmap.iv_wecat, "微信",3)
    )
    /**
     * Preset amounts go in a three-column grid, so these six entries fill two rows.
     */
    private val list=listOf(
            BaseMoneyGridItemBean(10),
            BaseMoneyGridItemBean(20),
            BaseMoneyGridItemBean(50),
            BaseMoneyGridItemBean(100),
            BaseMoneyGridItemBean(200),
            BaseMoneyGridItemBean(500))

    /**
     * Read lazily from the "campusCardData" extra. It is null when the extra is absent, which
     * leaves account and balance unset and the title generic.
     */
    private val cardData: CardBalanceInfoBack? by lazy {
        intent?.extras?.getSerializable("campusCardData")as CardBalanceInfoBack?
    }
    override fun initView(savedInstanceState: Bundle?) {
        // Registers this activity with PayListenerUtils so the pay-result callbacks below reach
        // it.
        PayListenerUtils.getInstance().addPayLifecycleObserver(this)
        mDatabind.setData(model)

        model.officeId.postValue(officeId)

        val title=if (cardData!=null){
            model.accountNumber.postValue(cardData!!.accNum)
            model.balance.postValue(cardData!!.balance)
            // from is set at once, unlike the posted fields, so it already holds the card's value
            // when the next line runs.
            model.from.value=cardData!!.from

            // A from value of 0 selects the campus card title; any other value selects the campus
            // network title.
            if (cardData!!.from==0){
                "校园卡充值"
            }else{
                "校园网充值"
            }
        }else{
            "充值"
        }


        bindToolBar(this, mDatabind.include.ivReturn,
                mDatabind.include.txtTitleCenter, title, mDatabind.include.statusBarView)

        initList()
    }
    private fun initList(){
        with(mDatabind.payWayList){
            layoutManager = LinearLayoutManager(this@CardAndNetRechargeActivity)
            adapter = payWayAdapter
        }
        with(payWayAdapter){
            setNewData(payWays)
            // Tapping a row updates the highlighted choice and posts that row's type; if getItem
            // returns null, nothing is posted.
            setOnItemClickListener { _, _, position ->
                updateChoice(position)
                payWayAdapter.getItem(position)?.run {
                    model.payWay.postValue(type)
                }
            }
        }
        with(mDatabind.editOtherMoney){
            filters = arrayOf(DecimalInputFilter())
            addTextChangedListener(object :TextWatcher{
                // A custom amount clears the grid selection and becomes the order amount
                override fun afterTextChanged(s: Editable?) {
                    // Blank text is skipped, so clearing the field after a grid tap keeps the grid
                    // amount as orderMoney.
                    if (!isEmpty2(s?.toString())){
                        adapter.resetList()
                        model.orderMoney.postValue(text.toString())
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

            })
        }

        with(mDatabind.moneyList){
            layoutManager= GridLayoutManager(this@CardAndNetRechargeActivity,3)
            adapter=this@CardAndNetRechargeActivity.adapter
        }
        with(adapter){
            setNewData(list)
            setOnItemClickListener { _, _, position ->
                updateList(position)
                getItem(position)?.apply {
                    model.orderMoney.postValue(money.toString())
                }

                // Clearing runs after the grid amount is posted; the watcher then sees empty text
                // and keeps the grid selection and amount. For example, tapping 50 sets orderMoney
                // to "50" and empties the field.
                mDatabind.editOtherMoney.setText("")
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_card_and_net_recharge
    }

    override fun onPause() {
        // Hides any waiting indicator before the activity leaves the foreground.
        model.dismissWaiting()
        super.onPause()
    }

    override fun onPayCancel() {
        // Code 1 marks a cancelled payment and code 2 below marks an error; both pass an empty
        // PayResultBean.
        model.toPayResultPage(1, PayResultBean())
    }

    override fun onPayError() {
        model.toPayResultPage(2, PayResultBean())
    }

    // Asks the user to confirm the payment before checking the result with the server
    override fun onPaySuccess() {
        
        createConfirmDialog(this, "支付","订单是否已完成支付?","已支付",object :ToastConfirmDialog.OnClickListener{
            override fun onYesClick(v: View) {
                // The server check runs only when the user confirms; dismissing the dialog leaves
                // the order unchecked.
                model.checkResult()
            }
        }).show()
    }
}
