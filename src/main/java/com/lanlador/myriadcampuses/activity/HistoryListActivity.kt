/*
 * Shows the eat record list built from a JSON string kept in shared preferences under "shopList".
 * initView parses that string into HistoryShopBean items, orders them newest time first with
 * ShopTimeComparator, and hands them to the adapter. Tapping a row passes that item's shopId and
 * business in a Bundle to ToPayActivity. The list is read only once, when initView runs.
 */
package com.lanlador.myriadcampuses.activity

import android.os.Bundle
import android.view.View
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.adapter.HistoryListAdapter
import com.lanlador.myriadcampuses.base.BaseActivity
import com.lanlador.myriadcampuses.bean.HistoryShopBean
import com.lanlador.myriadcampuses.databinding.ActivityHistoryListBinding
import com.lanlador.myriadcampuses.util.ActivityNavigator
import com.lanlador.myriadcampuses.util.JsonUtils
import com.lanlador.myriadcampuses.util.isNullOrEmptyText
import com.valvolia.base_utils.ext.bindToolBar
import com.valvolia.base_utils.utils.SharedPreference
import com.valvolia.base_utils.utils.getStringRes

class HistoryListActivity : BaseActivity() {
    private val adapter by lazy { HistoryListAdapter() }
    // Inflates the binding and makes its root the content view
    private val binding by lazy { ActivityHistoryListBinding.inflate(layoutInflater).also { setContentView(it.root) } }
    override fun initLayout(): Int = R.layout.activity_history_list
    override fun initView() {
        binding.apply {
            include14.apply {
                ivBack.visibility = View.VISIBLE
                bindToolBar(this@HistoryListActivity, ivBack, txtTitle, getStringRes(R.string.str_eat_record), statusBarView)
            }
            initRecyclerView(historyList, adapter)
            // When isNullOrEmptyText rejects the stored value, nothing is parsed and no data is
            // set on the adapter.
            if (!shopList.isNullOrEmptyText()) {
                try {
                    val list = JsonUtils.fromJsonList(shopList, HistoryShopBean::class.java)
                    // A single item needs no ordering. With several items, times 5 and 9 end up in
                    // the order 9 then 5.
                    if (list.size > 1) {
                        list.sortWith(ShopTimeComparator())
                    }
                    adapter.setNewData(list)
                } catch (e: Exception) {
                    showMsg(getString(R.string.str_data_error))
                }

            }
        }
        adapter.setOnItemClickListener { _, _, i ->
            val item = adapter.getItem(i)
            item?.let {
                val bundle = Bundle()
                bundle.putString("shopId", it.shopId)
                bundle.putString("business", it.business)
                ActivityNavigator.navigateTo(bundle, ToPayActivity::class.java)
            }
        }
    }

    private var shopList: String by SharedPreference("shopList", "")
}
