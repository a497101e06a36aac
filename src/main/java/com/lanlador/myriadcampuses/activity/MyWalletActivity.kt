/*
 * Wallet screen that shows balance, subsidy and recharge amounts and links to the transaction
 * detail, recharge and withdrawal screens. Each onResume asks the presenter to load wallet money.
 * myWalletMoneyInfoBack caches the bean it receives and renders it with animation. A persisted
 * toggle decides whether real figures or "****" appear. Flipping the toggle re-renders the cached
 * bean without animation, so no reload is needed.
 */
package com.lanlador.myriadcampuses.activity

import android.view.View
import android.widget.TextView
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.base.BaseMvpActivity
import com.lanlador.myriadcampuses.contract.view.MyWalletView
import com.lanlador.myriadcampuses.databinding.ActivityMyWalletBinding
import com.lanlador.myriadcampuses.mvp.bean.response.WalletMoneyBean
import com.lanlador.myriadcampuses.mvp.presenter.MyWalletPresenter
import com.lanlador.myriadcampuses.util.ActivityNavigator
import com.valvolia.base_utils.ext.bindToolBar
import com.valvolia.base_utils.utils.SharedPreference
import com.valvolia.base_utils.utils.StatusBarUtils
import com.valvolia.base_utils.utils.findView

class MyWalletActivity : BaseMvpActivity<MyWalletView, MyWalletPresenter>(), MyWalletView, View.OnClickListener {
    private val binding: ActivityMyWalletBinding by lazy { ActivityMyWalletBinding.inflate(layoutInflater).apply { setContentView(root) } }

    /**
     * Holds the last bean delivered. It is null until the first load and is reused when the toggle
     * re-renders.
     */
    private var bean: WalletMoneyBean? = null

    /**
     * Stored under "hide_money" with a default of false. True means the toggle is checked, and in
     * setMoneyInfo a checked toggle shows the real figures instead of masking them.
     */
    private var hide by SharedPreference("hide_money", false)

    override fun initLayout(): Int {
        return R.layout.activity_my_wallet
    }

    override fun getPresenter(): MyWalletPresenter {
        return MyWalletPresenter()
    }

    override fun initView() {
        StatusBarUtils.setStatusBarLightMode(this, false)
        binding.ivBack.visibility = View.VISIBLE
        binding.txtRight.text = getString(R.string.str_deal_des)
        bindToolBar(this, findView(this, R.id.iv_back), findView(this, R.id.txt_title) as TextView, getString(R.string.str_my_wallet), findView(this, R.id.status_bar_view))
        binding.txtRight.setOnClickListener(this)
        binding.btnRecharge.setOnClickListener(this)
        binding.btnWithdraw.setOnClickListener(this)
        // Restores the saved state before the listener is attached, so this assignment neither
        // triggers a re-render nor rewrites the preference.
        binding.btnHide.isChecked = hide
        // Saves the new state first so the stored value matches the switch. If no bean has arrived
        // yet, setMoneyInfo does nothing.
        binding.btnHide.setOnCheckedChangeListener { buttonView, isChecked ->
            hide = isChecked
            setMoneyInfo(bean, false)
        }

    }

    /**
     * Matches the clicked view against the three registered views; any other view does nothing.
     */
    override fun onClick(v: View?) {
        if (v == binding.txtRight) {
            ActivityNavigator.start(TransactionDetailActivity::class.java)
        } else if (v == binding.btnRecharge) {
            ActivityNavigator.start(RechargeActivity::class.java)
        } else if (v == binding.btnWithdraw) {
            ActivityNavigator.start(WithDrawActivity::class.java)
        }
    }

    override fun myWalletMoneyInfoBack(bean: WalletMoneyBean?) {
        this.bean = bean
        setMoneyInfo(bean, true)
    }

    /**
     * A null bean leaves every text untouched. With the toggle checked, amounts are shown: when
     * showAnim is set the raw string goes to setMoney, and otherwise "0" becomes "0.00" while
     * anything else, such as "12.5", is shown as is. With the toggle unchecked the field shows
     * "****".
     */
    private fun setMoneyInfo(bean: WalletMoneyBean?, showAnim: Boolean) {
        bean?.apply {
            val salaryAmount = salaryAccount
            // The balance line takes totalAccount, not balanceAccount.
            val balanceAmount = totalAccount
            if (binding.btnHide.isChecked) {
                if (showAnim) {
                    binding.txtBalanceCount.setMoney(balanceAmount)
                } else {
                    binding.txtBalanceCount.text =
                        if (balanceAmount == "0") "0.00" else balanceAmount
                }
            } else {

                binding.txtBalanceCount.text = "****"

            }
            // A null allowanceAccount leaves the subsidy text as it was, which may be an earlier
            // amount or "****".
            allowanceAccount?.apply {
                if (binding.btnHide.isChecked) {

                    if (showAnim) {
                        binding.txtSubsidyMoney.setMoney(this)
                    } else {
                        binding.txtSubsidyMoney.text = if (this == "0") "0.00" else this
                    }
                } else {

                    binding.txtSubsidyMoney.text = "****"

                }
            }
            rechargeAccount?.apply {
                if (binding.btnHide.isChecked) {
                    if (showAnim) {
                        binding.txtRechargeMoney.setMoney(this)
                    } else {
                        binding.txtRechargeMoney.text = if (this == "0") "0.00" else this
                    }
                } else {

                    binding.txtRechargeMoney.text = "****"
                }
            }
            balanceAccount?.apply {
                if (binding.btnHide.isChecked) {
                    if (showAnim) {
                        binding.txtRechargeMoney.setMoney(this)
                    } else {
                        binding.txtRechargeMoney.text = if (this == "0") "0.00" else this
                    }
                } else {

                    binding.txtRechargeMoney.text = "****"
                }
            }

        }

    }

    override fun onResume() {
        super.onResume()
        // Reloads every time the screen returns to the foreground, so the amounts refresh after
        // coming back from the screens this one opens.
        mPresenter.loadWalletMoney()
    }

}
