/*
 * Shows the user's bank cards as a list inside CompleteInfoActivity. initView sets up the
 * RecyclerView and the add button, then calls the host's refresh with this fragment. setData turns
 * BankCard items into UserBankBean rows and hands the rebuilt list to the adapter in a single
 * step.
 */
package com.valvolia.tuition.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanlador.myriadcampuses.base.BaseFragment
import com.valvolia.base_utils.mvp.back.tuition.BankCard
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.tuition.R
import com.valvolia.tuition.activity.AddUserBankInfoActivity
import com.valvolia.tuition.activity.CompleteInfoActivity
import com.valvolia.tuition.adapter.UserBankListAdapter
import com.valvolia.tuition.bean.UserBankBean
import kotlinx.android.synthetic.main.fragment_user_bank_info.*

class UserBankInfoFragment : BaseFragment() {
    private val adapter by lazy { UserBankListAdapter() }
    // The first access throws ClassCastException unless the host activity is a
    // CompleteInfoActivity.
    private val parent: CompleteInfoActivity by lazy { (activity as CompleteInfoActivity) }
    private val bank = ArrayList<UserBankBean>()

    companion object {
        fun create(): UserBankInfoFragment {
            val bundle = Bundle();
            val fragment = UserBankInfoFragment()
            fragment.arguments = bundle
            return fragment;
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_bank_info;
    }

    override fun initView() {
        bank_list.layoutManager = LinearLayoutManager(activity)
        bank_list.adapter = adapter
        parent.refresh(this)
        btn_add.setOnClickListener {
            ActivityUtils.startActivity(AddUserBankInfoActivity::class.java)
        }
    }

    // Null input keeps the previous rows.
    fun setData(data: List<Any>?) {
        data?.let {
            bank.clear()
            for (any in it) {
                // This local shadows the bank field, which is why the next line writes this.bank.
                // A non-BankCard element throws ClassCastException.
                val bank = any as BankCard;
                this.bank.add(
                        UserBankBean(bank.bankName, bank.bankCard, bank.default)
                )
            }
            adapter.setNewData(this.bank)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
