/*
 * Collects withdrawal amounts from two accounts, balance and commission, each switched on by its
 * own checkbox, shows their running total, and passes one request per filled account to the
 * presenter. Text watchers on both amount fields call changeCount after every edit, so the total
 * always follows both the checkbox states and the parsed amounts. Unchecking a box clears its
 * field, which fires that watcher again and drops the amount from the total. One onClick
 * dispatches every tap, and submitBack is the presenter's callback after a submission succeeds.
 */
package com.lanlador.myriadcampuses.activity

import android.view.View
import android.text.Editable
import android.text.TextWatcher
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.base.BaseMvpActivity
import com.lanlador.myriadcampuses.contract.view.WithDrawView
import com.lanlador.myriadcampuses.databinding.ActivityWithDrawBinding
import com.lanlador.myriadcampuses.mvp.bean.request.WithDrawReq
import com.lanlador.myriadcampuses.mvp.presenter.WithDrawPresenter
import com.lanlador.myriadcampuses.util.ActivityNavigator
import com.lanlador.myriadcampuses.util.isEmptyString

class WithDrawActivity :
    BaseMvpActivity<WithDrawView, WithDrawPresenter>(), WithDrawView,
    View.OnClickListener {
    override fun initLayout(): Int {
        return R.layout.activity_with_draw
    }

    /**
     * Inflated and set as the content view on first access, so the first use of binding in
     * initView attaches the layout.
     */
    private val binding by lazy { ActivityWithDrawBinding.inflate(layoutInflater).also { setContentView(it.root) } }

    override fun initView(){
    binding.include20.ivBack.setOnClickListener(this)
        binding.run {
            include20.txtRight.setOnClickListener(this@WithDrawActivity)
        txtGetAllBalance.setOnClickListener(this@WithDrawActivity)
        txtGetAllWages.setOnClickListener(this@WithDrawActivity)
        txtGet.setOnClickListener(this@WithDrawActivity)
        conBank.setOnClickListener(this@WithDrawActivity)
        include20.txtTitle.setText("提现")
        include20.txtRight.setText("提现记录")
        // Only afterTextChanged does work: it recomputes the total once the edit is done.
        editGetWages.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                changeCount(binding)
            }

        })
        editGetBalance.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                changeCount(binding)
            }

        })
        // The checkbox enables or disables the amount field, its fill-all button and its note
        // field together.
        cbBalance.setOnCheckedChangeListener { compoundButton, isChecked ->
            editGetBalance.isEnabled = isChecked
            txtGetAllBalance.isEnabled = isChecked
            editBalanceContent.isEnabled = isChecked
            // Clearing the text fires the field's watcher, so the total drops this amount without
            // a direct changeCount call.
            if (!isChecked) editGetBalance.setText("")
        }
        cbWages.setOnCheckedChangeListener { compoundButton, isChecked ->
            editGetWages.isEnabled = isChecked
            txtGetAllWages.isEnabled = isChecked
            editWagesContent.isEnabled = isChecked
            if (!isChecked) editGetWages.setText("")
        }
    }
}

/**
 * Adds the amounts of checked accounts only, and text that does not parse counts as 0. For
 * example, balance checked with "12.5" and wages checked with "abc" gives 12.5, shown as "12.5";
 * with both boxes unchecked it shows "0.0".
 */
fun changeCount( binding: ActivityWithDrawBinding){
    var countNum=0.0
    if (binding.cbBalance.isChecked){
    if (!binding.editGetBalance.text.toString().isEmptyString()) countNum+=binding.editGetBalance.text.toString().toDoubleOrNull() ?: 0.0
    }
    if (binding.cbWages.isChecked){
        if (!binding.editGetWages.text.toString().isEmptyString()) countNum+=binding.editGetWages.text.toString().toDoubleOrNull() ?: 0.0
    }
    binding.txtCount.text=countNum.toString()
}
override fun submitBack(){
    showMsg(getString(R.string.str_submit_success))
}

/**
 * One request per checked account with an amount: balance is account type 1, commission type 2.
 */
private fun submit() {
    val list = mutableListOf<WithDrawReq>()
    val bankName = binding.txtBankName.text.toString()
    val cardNum = binding.txtBankNum.text.toString()
    // Only a checked account whose text parses as a Float is added, so empty or non-numeric input
    // is skipped rather than failing. Each request takes the bank name and card number currently
    // shown.
    if (binding.cbBalance.isChecked && binding.editGetBalance.text.toString().toFloatOrNull() != null)
        list.add(WithDrawReq(1, binding.editGetBalance.text.toString().toFloat(), bankName, cardNum, binding.editBalanceContent.text.toString()))
    if (binding.cbWages.isChecked && binding.editGetWages.text.toString().toFloatOrNull() != null)
        list.add(WithDrawReq(2, binding.editGetWages.text.toString().toFloat(), bankName, cardNum, binding.editWagesContent.text.toString()))
    // With no valid amount, the user gets a prompt and no request is sent.
    if (list.isEmpty()) {
        showMsg(getString(R.string.str_p_input_money))
        return
    }
    mPresenter.submitWithDraw(list)
}

override fun getPresenter(): WithDrawPresenter = WithDrawPresenter()

/**
 * Compares the clicked view by reference against the bound views, and an unmatched view is
 * ignored.
 */
override fun onClick(v: View?) {
    when (v) {
        binding.include20.ivBack -> ActivityNavigator.back()
        binding.include20.txtRight -> ActivityNavigator.start(WithDrawRecordActivity::class.java)
        binding.txtGetAllBalance -> {//余额全部提现
            // Setting the text triggers the field's watcher, so the total updates. If the checkbox
            // is unchecked, though, the amount is not counted.
            binding.editGetBalance.setText("100.0")
        }
        binding.txtGetAllWages -> {//佣金全部提现
            binding.editGetWages.setText("10000.0")
        }
        binding.txtGet -> {//去提现
            submit()
        }
        binding.conBank->ActivityNavigator.start(ChoiceBankCardActivity::class.java)
    }
}

}
