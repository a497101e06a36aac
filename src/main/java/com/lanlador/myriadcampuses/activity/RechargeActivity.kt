/*
 * Runs a recharge screen where the user picks a preset amount from a grid or types one, chooses a
 * pay way and a billing unit, then submits a RechargeReq through the presenter. The shared request
 * `bean` collects payWay, officeId and orderMoney from the listeners set up in initView. The
 * presenter answers through officeIdBack and mainOfficeInfoBack, which fill the unit label or the
 * picker list, and `isLoad` records whether unit data is held. payInfoBack hands the signed order
 * to PayUtils, and the PayResultListener callbacks fill `resultBean`, close this screen and open
 * the result screen.
 */
package com.lanlador.myriadcampuses.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.KeyboardUtils
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.adapter.PrepaidMoneyAdapter
import com.lanlador.myriadcampuses.base.BaseMvpActivity
import com.lanlador.myriadcampuses.bean.PrepaidMoney
import com.lanlador.myriadcampuses.databinding.ActivityRechargeBinding
import com.lanlador.myriadcampuses.contract.view.RechargeView
import com.lanlador.myriadcampuses.mvp.bean.request.RechargeReq
import com.lanlador.myriadcampuses.mvp.bean.response.MainOfficeInfo
import com.lanlador.myriadcampuses.mvp.bean.response.OfficeIdBack
import com.lanlador.myriadcampuses.mvp.bean.response.SignInfo
import com.lanlador.myriadcampuses.mvp.presenter.RechargePresenter
import com.lanlador.myriadcampuses.util.ActivityNavigator
import com.valvolia.base_utils.bean.PayResultBean
import com.valvolia.base_utils.ext.bindToolBar
import com.valvolia.base_utils.payutils.PayListenerUtils
import com.valvolia.base_utils.payutils.PayUtils
import com.valvolia.base_utils.payutils.PayResultListener
import com.valvolia.base_utils.utils.DecimalInputFilter
import com.valvolia.base_utils.utils.JsonUtils
import com.valvolia.base_utils.utils.PickerUtils
import com.valvolia.base_utils.utils.StatusBarUtils
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.utils.findView

import java.util.ArrayList

class RechargeActivity : BaseMvpActivity<RechargeView, RechargePresenter>(), View.OnClickListener, RechargeView, PayResultListener {

    // Inflates the view binding reflectively and sets its root as the content view
    private val binding: ActivityRechargeBinding by lazy {
        // The static inflate(LayoutInflater) method is called with a null receiver, and because
        // this block also calls setContentView, the first access to `binding` in initView is what
        // installs the layout.
        val binding = ActivityRechargeBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityRechargeBinding
        setContentView(binding.root)
        binding
    }
    /**
     * Becomes true once unit data is held, from officeIdBack or mainOfficeInfoBack; showMsg clears
     * it, so after any message the next unit tap requests the office list again.
     */
    private var isLoad = false

    /**
     * Replaced as a whole by mainOfficeInfoBack; entries may be null.
     */
    private var officeList : MutableList<MainOfficeInfo?> = mutableListOf()

    override fun initLayout(): Int = R.layout.activity_recharge

    override fun getPresenter(): RechargePresenter = RechargePresenter()

    /**
     * One instance is reused by all three pay callbacks, and each of them sets money to "".
     */
    private val resultBean = PayResultBean("", "", "")

    private val adapter : PrepaidMoneyAdapter by lazy {
        PrepaidMoneyAdapter()
    }

    /**
     * Six presets from 30 to 500, shown as two rows in the three-column grid.
     */
    private val list: List<PrepaidMoney> = mutableListOf(
        PrepaidMoney(30, 0, false),
        PrepaidMoney(50, 0, false),
        PrepaidMoney(100, 0, false),
        PrepaidMoney(200, 0, false),
        PrepaidMoney(300, 0, false),
        PrepaidMoney(500, 0, false)
    )

    /**
     * Mutated in place by the listeners and passed as-is to toPay, so it holds whatever was chosen
     * last.
     */
    private val bean = RechargeReq()

    override fun initView() {
        binding.btnPay.setOnClickListener(this)


        StatusBarUtils.setStatusBarLight(this, false)

        binding.txtInUnit.setOnClickListener(this)

        bindToolBar(
            this, findView(this, R.id.iv_back), findView(this, R.id.txt_title) as TextView,
            getString(R.string.str_recharge_center), findView(this, R.id.status_bar_view)
        )

        binding.moneyList.apply {
            layoutManager = GridLayoutManager(this@RechargeActivity, 3)
            adapter = this@RechargeActivity.adapter
        }
        adapter.setNewData(list)

        // The first unit lookup uses RechargeReq's default payWay; each change of pay way repeats
        // it at the end of the group listener.
        mPresenter.loadOfficeId(bean.payWay)

        PayListenerUtils.getInstance().addPayLifecycleObserver(this)

        // Tapping the third cell sets orderMoney to "100", then clears the typed amount. The
        // watcher ignores empty text, so this clearing keeps the grid selection.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.updateList(position)
            bean.orderMoney = (adapter.getItem(position) as PrepaidMoney?)?.money.toString()

            binding.editOtherMoney.setText("")
        }

        // Keeps the layout from resizing when the keyboard shows; tapping the root view hides the
        // keyboard instead.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        binding.llRoot.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                KeyboardUtils.hideSoftInput(this@RechargeActivity)
            }
        })

        // Set before the change listener is attached, so it does not trigger a second office
        // lookup.
        binding.btnAlipay.isChecked = true
        binding.payWayGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.btn_alipay -> {
                    bean.payWay = 2
                }
                R.id.btn_we_chat -> {
                    bean.payWay = 3
                }
            }

            mPresenter.loadOfficeId(bean.payWay)
        }

        binding.editOtherMoney.filters = arrayOf(DecimalInputFilter())
        binding.editOtherMoney.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Typing an amount clears the grid highlight and its preset amount.
                if (!UiUtils.isEmpty2(s?.toString())){
                    adapter.resetList()
                    bean.orderMoney = ""
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


            }

        })
    }

    /**
     * The names list is built in the same order as `offices`, so the picked index points back to
     * the matching entry for its schoolId.
     */
    private fun showPickerOffice(offices: MutableList<MainOfficeInfo?>) {
        val list = ArrayList<String?>()
        offices.forEach {
            list.add(it?.schoolName)
        }

        PickerUtils.showOptionListWithTitle(
            this, getString(R.string.str_bill_in_unit), R.color.colorPrimary, list,
                object : PickerUtils.OptionCallback() {
                    override fun onOptionSelected(index: Int, item: String?) {
                        binding.txtUnit.text = item
                        bean.officeId = offices[index]!!.schoolId
                    }
                }
        )
    }

    /**
     * A null list is ignored and leaves isLoad unchanged. The picker is not opened here; it opens
     * on a later tap of the unit row.
     */
    override fun mainOfficeInfoBack(officeList: MutableList<MainOfficeInfo?>?) {
        if (officeList!=null){

            isLoad = true
            this.officeList = officeList
        }
    }

    /**
     * For officeId "0", if no list is held yet, this requests one and shows the str_p_select
     * prompt, which onClick compares against before opening the picker. For any other id, the unit
     * is fixed, so the label never matches the prompt and unit taps do nothing.
     */
    override fun officeIdBack(back: OfficeIdBack?) {
        if (back!=null){
            if (back.officeId == "0"){
                if (!isLoad){
                    mPresenter.loadMainOfficeInfo()
                    binding.txtUnit.text = getString(R.string.str_p_select)
                }
            }else{
                isLoad = true
                bean.officeId = back.officeId
                binding.txtUnit.text = back.officeName
            }
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.txtInUnit -> {
                // When no data is held, the first tap only starts loading, and a second tap opens
                // the picker.
                if (!isLoad) {
                    mPresenter.loadMainOfficeInfo()
                } else {
                    if (binding.txtUnit.text.toString() == getString(R.string.str_p_select)) {
                        showPickerOffice(officeList)
                    }
                }
            }
            // Checks run in order: unit first, then amount, then the format of the amount; each
            // failure shows a message and sends nothing.
            binding.btnPay -> {
                if (UiUtils.isEmpty2(bean.officeId)) {
                    showMsg(getString(R.string.str_p_select_bill_in_unit))
                } else {
                    if (UiUtils.isEmpty2(bean.orderMoney)) {
                        if (UiUtils.isEmpty2(binding.editOtherMoney.text.toString())) {
                            showMsg(getString(R.string.str_p_select_recharge_money))
                        } else {
                            bean.orderMoney = binding.editOtherMoney.text.toString()
                            // "12.5" is rejected for its dot, and "0" passes the dot check but
                            // fails the positive check, so only whole amounts above zero reach
                            // toPay.
                            if (bean.orderMoney.contains(".")){
                                showMsg(getString(R.string.str_recharge_toast_1))
                                return
                            }

                            if (bean.orderMoney.toFloat() <= 0f) {
                                showMsg(getString(R.string.str_money_must_larger_0))
                                return
                            }

                            mPresenter.toPay(bean)
                        }
                    } else {
                        // A typed amount takes the place of the preset, so with orderMoney "50"
                        // and "80" typed, "80" is sent.
                        if (!UiUtils.isEmpty2(binding.editOtherMoney.text.toString())) {
                            bean.orderMoney = binding.editOtherMoney.text.toString()
                        }

                        if (bean.orderMoney.contains(".")){
                            showMsg(getString(R.string.str_recharge_toast_1))
                            return
                        }

                        if (bean.orderMoney.toFloat() <= 0f) {
                            showMsg(getString(R.string.str_money_must_larger_0))
                            return
                        }

                        mPresenter.toPay(bean)
                    }
                }
            }
        }
    }

    /**
     * Both fields are checked on their own. WXOrderInfo is serialized to JSON and passed with type
     * 1, and orderInfo is passed as a string with type 2.
     */
    override fun payInfoBack(info: SignInfo?) {
        info?.run {
            this.WXOrderInfo?.run {
                PayUtils.getInstance().pay(this@RechargeActivity, 1, JsonUtils.toJson(this))
            }

            this.orderInfo?.run {
                PayUtils.getInstance().pay(this@RechargeActivity, 2, this)
            }
        }
    }

    /**
     * Cancel, error and success all take the same route, and only the state and info strings
     * differ.
     */
    override fun onPayCancel() {
        resultBean.state = getString(R.string.str_pay_cancel)
        resultBean.money = ""
        resultBean.info = getString(R.string.str_pay_cancel_toast)
        toPayErrorResultPage(resultBean)
    }

    override fun onPayError() {
        resultBean.state = getString(R.string.str_pay_fail)
        resultBean.money = ""
        resultBean.info = getString(R.string.str_pay_fail_toast)
        toPayErrorResultPage(resultBean)
    }

    override fun onPaySuccess() {
        resultBean.state = getString(R.string.str_recharge_success)
        resultBean.money = ""
        resultBean.info = getString(R.string.str_recharge_success_toast)
        toPayErrorResultPage(resultBean)
    }

    /**
     * 跳转到结果页
     */
    private fun toPayErrorResultPage(bean: PayResultBean) {
        // This screen is finished first, and the result screen reads the bean under the key
        // "payResult".
        ActivityNavigator.finish(this)
        val bundle = Bundle()
        bundle.putSerializable("payResult", bean)
        ActivityNavigator.startWithBundle(bundle, PayErrorResultActivity::class.java)
    }

    /**
     * Clearing isLoad after any message makes the next unit tap reload the office list.
     */
    override fun showMsg(msg: String?) {
        super.showMsg(msg)
        isLoad = false
    }
}
