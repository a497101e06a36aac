/*
 * Shows three hard-coded order records in a vertical RecyclerView. The records are built in the
 * fragment itself and handed to the adapter when the base class calls initView.
 */
package com.lanlador.myriadcampuses.fragment

import androidx.recyclerview.widget.LinearLayoutManager

import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.adapter.BeforeOrderListAdapter
import com.lanlador.myriadcampuses.base.BaseFragment
import com.lanlador.myriadcampuses.bean.BeforeOrderBean
import com.lanlador.myriadcampuses.databinding.FragmentBeforeOrderBinding
import com.valvolia.base_utils.utils.FragmentBindingDelegate

class BeforeOrderFragment : BaseFragment() {
    override fun getLayoutId(): Int = R.layout.fragment_before_order
    private val binding by FragmentBindingDelegate(FragmentBeforeOrderBinding::class.java)
    private val adapter by lazy { BeforeOrderListAdapter() }
    /**
     * Fixed sample rows. The third row is a refund and carries a negative amount (-10F), next to
     * the two positive payments.
     */
    private val list = arrayListOf(BeforeOrderBean("18200000000", "交易成功", 20F, "2018-10-07 12:30:25", "已结算")
            , BeforeOrderBean("18200000000", "交易成功", 10F, "2018-10-06 12:30:25", "未结算")
            , BeforeOrderBean("18200000000", "退款成功", -10F, "2018-10-05 12:30:25", "未结算"))

    override fun initView() {
        binding.recycler.layoutManager = LinearLayoutManager(activity)
        binding.recycler.adapter = adapter
        // Each call passes this same list instance held in the field, not a fresh copy built here.
        adapter.setNewData(list)
    }

}
