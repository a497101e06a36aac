/*
 * Screen where the user starts adding a bank card: it sets the toolbar title, wires the back
 * arrow, attaches BankCardTextWatcher to the card-number field and moves on to
 * InputBankInfoActivity when Next is tapped.
 */
package com.lanlador.myriadcampuses.activity

import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.base.BaseActivity
import com.lanlador.myriadcampuses.databinding.ActivityAddWithDrawCardBinding
import com.lanlador.myriadcampuses.util.ActivityNavigator
import com.lanlador.myriadcampuses.view.BankCardTextWatcher

class AddWithDrawCardActivity : BaseActivity() {

    /**
     * The first read of binding inflates the layout and installs its root as the content view, so
     * the views wired in initView belong to this tree.
     */
    private val binding: ActivityAddWithDrawCardBinding by lazy {
        ActivityAddWithDrawCardBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    override fun initLayout(): Int = R.layout.activity_add_with_draw_card

    override fun initView() {

        binding.include33.txtTitle.text = "添加银行卡"

        binding.include33.ivBack.setOnClickListener {
            ActivityNavigator.back(this@AddWithDrawCardActivity)
        }

        BankCardTextWatcher.bind(binding.editCardNum)

        binding.btnNext.setOnClickListener {
            ActivityNavigator.navigate(InputBankInfoActivity::class.java)
        }
    }
}
