/*
 * Lists a student's contacts inside CompleteInfoActivity. initView attaches the adapter, calls
 * parent.refresh with this fragment, and opens AddUserContractActivity from the add button.
 * setData rebuilds the shared datas list: each Contact's type code is resolved to a name through
 * getDicTypeInfo, and the callback appends a row and notifies the adapter.
 */
package com.valvolia.tuition.fragment

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.lanlador.myriadcampuses.base.BaseFragment
import com.valvolia.base_utils.callback.dic.DicListCallback
import com.valvolia.base_utils.mvp.back.tuition.Contact
import com.valvolia.base_utils.mvp.back.tuition.Value
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.tuition.R
import com.valvolia.tuition.activity.AddUserContractActivity
import com.valvolia.tuition.activity.CompleteInfoActivity
import com.valvolia.tuition.adapter.UserContractListAdapter
import com.valvolia.tuition.bean.UserContractBean
import kotlinx.android.synthetic.main.fragment_user_contract_info.*

class UserContractInfoFragment : BaseFragment() {

    companion object {
        fun newInstance(): UserContractInfoFragment =
            UserContractInfoFragment().apply {
                arguments = Bundle().apply {

                }
            }
    }


    private val adapter by lazy { UserContractListAdapter() }
    private val parent by lazy { activity as CompleteInfoActivity }
    // This is the same list instance handed to the adapter, so clearing or appending to it changes
    // the displayed rows.
    val datas = ArrayList<UserContractBean>()
    override fun getLayoutId(): Int =
        R.layout.fragment_user_contract_info

    override fun initView() {
        contract_list.layoutManager = LinearLayoutManager(activity)
        contract_list.adapter = adapter

        // The layout manager and adapter are set before refresh, so rows have somewhere to go.
        parent.refresh(this)

        btn_add.setOnClickListener {
            ActivityUtils.startActivity(AddUserContractActivity::class.java)
        }
    }

    // A null list leaves the rows unchanged. Every element is cast to Contact, so an element of
    // any other type throws ClassCastException. Rows appear in the order the callbacks fire.
    fun setData(data: List<Any?>?) {
        data?.let {
            datas.clear()
            data.forEach {
                it as Contact
                parent.getDicTypeInfo("ContactType", it.contactType, callBack = object : DicListCallback {
                    override fun dicListBack(b: List<Value>) {

                        // An empty lookup result labels the row with the fixed fallback text.
                        datas.add(UserContractBean(if (b.size == 0) "未知" else b[0].name, it.contactInfo))
                        adapter.notifyDataSetChanged()
                    }

                })
            }
            // Rows appended later by callbacks go into this same list and appear after
            // notifyDataSetChanged.
            adapter.setNewData(datas)
        }
    }
}
