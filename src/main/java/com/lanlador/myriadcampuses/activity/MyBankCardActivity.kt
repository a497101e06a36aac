/*
 * Shows the user's bank cards in a list under a title bar whose back and add icons use the shared
 * click listeners. The list is filled from a fixed two-entry CardBean list that is built with the
 * instance. Tapping a card opens an action popup, and clicking in that popup raises a confirmation
 * dialog for unbinding the card.
 */
package com.lanlador.myriadcampuses.activity

import android.view.View
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.adapter.BankCardListAdapter
import com.lanlador.myriadcampuses.base.BaseActivity
import com.lanlador.myriadcampuses.bean.CardBean
import com.lanlador.myriadcampuses.databinding.ActivityMyBankCardBinding
import com.lanlador.myriadcampuses.util.buildCustomerDialog
import com.lanlador.myriadcampuses.util.showActionPopup
import com.lanlador.myriadcampuses.view.CustomerDialog

class MyBankCardActivity : BaseActivity() {
    /**
     * The first access inflates the layout and sets it as the content view, so the first read of
     * binding in initView is what attaches the views.
     */
    private val binding: ActivityMyBankCardBinding by lazy { ActivityMyBankCardBinding.inflate(layoutInflater).apply { setContentView(root) } }

    private val adapter: BankCardListAdapter by lazy { BankCardListAdapter() }

    override fun initLayout(): Int {
        return R.layout.activity_my_bank_card
    }

    override fun initView() {
        binding.include22.apply {
            ivBack.visibility = View.VISIBLE
            ivBack.setOnClickListener(BackClickListener)
            ivRight.setImageResource(R.mipmap.iv_add)
            ivRight.setOnClickListener(AddCardClickListener)
            txtTitle.text = "我的银行卡"
        }
        initRecyclerView(binding.cardList, adapter)
        adapter.bindToRecyclerView(binding.cardList)
        // The adapter shows this view whenever it holds no items; the text reads "no bank cards
        // yet".
        adapter.setEmptyView(setEmptyView("暂无银行卡"))
        adapter.setNewData(list)
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.apply {
                showActionPopup(this@MyBankCardActivity, View.OnClickListener {
                    buildCustomerDialog(this@MyBankCardActivity, "解除绑定", "解绑后银行卡将不可用，您也可重新进行绑定!", "取消", "解绑", object : CustomerDialog.OnClickListener {
                        override fun onYesClick(view: View?) {

                        }

                        override fun onNoClick(view: View?) {

                        }

                    }).show()
                })
            }
            // Ends the lambda with Unit so its result is not the CardBean? that apply produces.
            Unit
        }
    }

    /**
     * Declared after initView but initialized with the instance, before any lifecycle callback, so
     * setNewData always receives both entries.
     */
    private val list: List<CardBean> = arrayOf(
        CardBean("中国工商银行", "快捷支付", "借记卡", "1234", R.mipmap.base_pic_head),
        CardBean("中国农业银行", "快捷支付", "借记卡", "1234", R.mipmap.base_pic_head)
    ).asList()

}
