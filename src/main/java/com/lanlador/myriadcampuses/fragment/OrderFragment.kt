/*
 * Shows a list of orders that the owning screen fills with setNewData and extends with addData.
 * Tapping a row opens OrderDesActivity with that row's order.
 */
package com.lanlador.myriadcampuses.fragment

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.activity.OrderDesActivity
import com.lanlador.myriadcampuses.adapter.OrderListAdapter
import com.lanlador.myriadcampuses.base.BaseFragment
import com.lanlador.myriadcampuses.databinding.FragmentAllOrderBinding
import com.lanlador.myriadcampuses.mvp.bean.response.OrderBean
import com.lanlador.myriadcampuses.util.ActivityNavigator
import com.valvolia.base_utils.utils.FragmentBindingDelegate

class OrderFragment : BaseFragment() {

    /**
     * The view binding is created by the delegate from the FragmentAllOrderBinding class.
     */
    private val binding: FragmentAllOrderBinding by FragmentBindingDelegate(FragmentAllOrderBinding::class.java)

    private val adapter: OrderListAdapter by lazy { OrderListAdapter() }


    override fun initView() {
        binding.recycler.layoutManager = LinearLayoutManager(activity)
        binding.recycler.adapter = adapter
        // The tapped item is put in the bundle as a Serializable under the key "order", which the
        // detail screen reads.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position) as OrderBean.OrderItem?
            val bundle = Bundle()
            bundle.putSerializable("order", item)
            ActivityNavigator.navigateTo(bundle, OrderDesActivity::class.java)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_all_order

    /**
     * Replaces the whole list, as on a first load or refresh.
     */
    fun setNewData(data: List<OrderBean.OrderItem>) {
        adapter.setNewData(data)
    }

    /**
     * Appends to the current list, as for the next page.
     */
    fun addData(data: List<OrderBean.OrderItem>) {
        adapter.addData(data)
    }

}
