/*
 * First step of adding a bank card: the screen formats the card-number field through
 * BankCardTextWatcher and opens AddBankCardInfoActivity when the next button is pressed.
 */
package com.lanlador.myriadcampuses.activity

import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.base.BaseActivity
import com.lanlador.myriadcampuses.databinding.ActivityAddBankCardBinding
import com.lanlador.myriadcampuses.util.ActivityNavigator
import com.lanlador.myriadcampuses.view.BankCardTextWatcher

class AddBankCardActivity : BaseActivity() {

    /**
     * The first access to binding inflates the layout and sets it as the content view, so the
     * first use in initView is what puts the screen on display.
     */
    private val binding:ActivityAddBankCardBinding by lazy {
        ActivityAddBankCardBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    override fun initView() {
        binding.include24.ivBack.setOnClickListener { ActivityNavigator.back(this) }
        binding.include24.txtTitle.text = "添加银行卡"
        BankCardTextWatcher.bind(binding.editCardNum)
        binding.btnNext.setOnClickListener { ActivityNavigator.open(AddBankCardInfoActivity::class.java) }
    }

    override fun initLayout(): Int = R.layout.activity_add_bank_card

}
