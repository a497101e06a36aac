/*
 * Shows a bank-card picker filled from a fixed two-entry list. The title bar's back icon closes
 * the screen, and its right icon opens AddWithDrawCardActivity. Tapping a row passes its position
 * to the adapter's updateList.
 */
package com.lanlador.myriadcampuses.activity

import android.view.LayoutInflater
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.adapter.BankListAdapter
import com.lanlador.myriadcampuses.base.BaseActivity
import com.lanlador.myriadcampuses.bean.BankInfo
import com.lanlador.myriadcampuses.databinding.ActivityChoiceBankCardBinding
import com.lanlador.myriadcampuses.util.ActivityNavigator

class ChoiceBankCardActivity : BaseActivity() {

    // Inflates the binding reflectively and sets it as the content view on first access
    private val binding by lazy {
        val inflated = ActivityChoiceBankCardBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityChoiceBankCardBinding
        setContentView(inflated.root)
        inflated
    }

    private val adapter by lazy { BankListAdapter() }

    /**
     * Hard-coded entries: only the first passes the trailing true argument, and the second leaves
     * that parameter to its default.
     */
    private val list = listOf(
        BankInfo(R.mipmap.base_pic_head, "中国工商银行", "尾号0909借记卡", true),
        BankInfo(R.mipmap.base_pic_head, "中国工商银行", "尾号0909借记卡")
    )

    override fun initView() {

        binding.include32.run {
            txtTitle.text = "选择银行卡"
            ivBack.setOnClickListener { ActivityNavigator.finishCurrent() }

            ivRight.setImageResource(R.mipmap.iv_add)
            ivRight.setOnClickListener { ActivityNavigator.startActivityOf(AddWithDrawCardActivity::class.java) }

        }
        binding.bankList.run {
            // Inside run, this is the RecyclerView, whose own adapter property would shadow the
            // activity's, so the qualified reference is needed.
            initRecyclerView(this, this@ChoiceBankCardActivity.adapter)
        }

        adapter.setNewData(list)

        adapter.setOnItemClickListener { _, _, position ->

            adapter.updateList(position)

        }


    }

    override fun initLayout(): Int {
        return R.layout.activity_choice_bank_card
    }


}
