/*
 * Shows a paged list of balance log items inside TransactionDetailActivity. When the list nears
 * its end, the adapter calls parent.loadMore(). The activity then reports back through addData
 * plus loadFinish, or through loadFail. setNewData replaces the whole list. Tapping a row
 * serializes that row into a Bundle and opens ChangeDesActivity.
 */
package com.lanlador.myriadcampuses.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.activity.ChangeDesActivity
import com.lanlador.myriadcampuses.activity.TransactionDetailActivity
import com.lanlador.myriadcampuses.adapter.TransactionListAdapter
import com.lanlador.myriadcampuses.base.BaseFragment
import com.lanlador.myriadcampuses.databinding.FragmentTransactionBinding
import com.lanlador.myriadcampuses.mvp.bean.response.BalanceLogBean
import com.lanlador.myriadcampuses.util.ActivityNavigator
import com.valvolia.base_utils.utils.FragmentBindingDelegate
import com.valvolia.base_utils.view.CustomLoadMoreView

class TransactionFragment : BaseFragment() {

    private val binding by FragmentBindingDelegate(FragmentTransactionBinding::class.java)

    private val adapter by lazy {
        TransactionListAdapter()
    }

    /**
     * The cast runs on first use, at the first load-more callback. A host of any other type fails
     * there.
     */
    private val parent by lazy {
        activity as TransactionDetailActivity
    }

    override fun getLayoutId() = R.layout.fragment_transaction

    fun addData(list: List<BalanceLogBean.LogItemBean>){
        adapter.addData(list)
    }

    override fun initView() {
        //创建默认的线性LayoutManager
        val llm = LinearLayoutManager(activity)
        binding.recycler.layoutManager = llm
        binding.recycler.adapter = adapter
        adapter.setEnableLoadMore(true)
        adapter.setLoadMoreView(CustomLoadMoreView())
        // Passing the RecyclerView lets the adapter watch scrolling and fire the load-more
        // callback.
        adapter.setOnLoadMoreListener({ parent.loadMore() }, binding.recycler)
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(baseAdapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                val logBean = adapter.getItem(position) as BalanceLogBean.LogItemBean?
                val bundle = Bundle()
                bundle.putSerializable("logBean",logBean)
                ActivityNavigator.startActivity(bundle,ChangeDesActivity::class.java)
            }
        })
    }

    fun loadFail(){
        adapter.loadMoreFail()
    }

    /**
     * With true, the next scroll can ask for another page. With false, load-more ends and the
     * end-of-list view shows.
     */
    fun loadFinish(hasNextPage: Boolean) {
        if (hasNextPage)adapter.loadMoreComplete()
        else adapter.loadMoreEnd()
    }

    fun setNewData(list: List<BalanceLogBean.LogItemBean>){
        adapter.setNewData(list)
    }
}
