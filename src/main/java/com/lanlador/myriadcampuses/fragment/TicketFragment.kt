/*
 * Lists tickets for one status and opens a detail screen when one is tapped. The status passed to
 * addData or setNewData is kept in a field and written into the tapped item before it is
 * serialized into the Bundle for TicketDesActivity. addData appends to what the adapter shows, and
 * setNewData replaces it.
 */
package com.lanlador.myriadcampuses.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.activity.TicketDesActivity
import com.lanlador.myriadcampuses.adapter.TicketListAdapter
import com.lanlador.myriadcampuses.base.BaseFragment
import com.lanlador.myriadcampuses.databinding.FragmentTicketBinding
import com.lanlador.myriadcampuses.mvp.bean.response.TicketBean
import com.lanlador.myriadcampuses.util.ActivityNavigator
import com.valvolia.base_utils.utils.FragmentBindingDelegate

class TicketFragment : BaseFragment() {
    private var llm: LinearLayoutManager? = null
    /**
     * Holds the status from the latest addData or setNewData call. It stays null until one of them
     * runs.
     */
    private var status: Int? = null

    private val binding by FragmentBindingDelegate(FragmentTicketBinding::class.java)

    private val adapter by lazy {
        TicketListAdapter()
    }

    override fun getLayoutId() = R.layout.fragment_ticket

    fun addData(status : Int,list: List<TicketBean.ListBean>){
        this.status = status
        adapter.addData(status,list)
    }

    override fun initView() {
        //创建默认的线性LayoutManager
        llm = LinearLayoutManager(activity)
        binding.ticketList.layoutManager = llm
        binding.ticketList.adapter = adapter
        adapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(baseAdapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                val ticketInfo = adapter.getItem(position)
                val bundle = Bundle()
                // getItem may give null, so the status is set only on a real item. The Bundle then
                // carries whatever getItem returned.
                ticketInfo?.status = status
                bundle.putSerializable("ticketInfo",ticketInfo)
                ActivityNavigator.startActivity(bundle,TicketDesActivity::class.java)
            }
        }
    }

    fun setNewData(status : Int,list: List<TicketBean.ListBean>){
        this.status = status
       adapter.setNewData(status,list)
    }
}
