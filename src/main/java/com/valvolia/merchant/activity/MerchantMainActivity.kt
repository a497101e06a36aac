/*
 * Shows one day's merchant orders as a paged list, with the day's total money and order count, and
 * reloads them on a pull, on a shop-window choice and on a timed handler. initView fills a shared
 * request map that every later presenter call reuses, so pageNum or shopId changes must be written
 * into the map before a request. A refresh resets to page 1 and asks for both the list and the
 * count. Load-more asks for the current pageNum. The presenter answers through the MerchantView
 * callbacks, which stop the refresh indicators and replace or append rows. PageHandler fires the
 * pull refresh each minute until the list is scrolled down or the screen pauses.
 */
package com.valvolia.merchant.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.Message
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.utils.DateUtils
import com.valvolia.base_utils.utils.StatusBarUtils
import com.valvolia.base_utils.mvp.back.merchant.OrderListBack
import com.valvolia.base_utils.mvp.back.merchant.ShopCountBack
import com.valvolia.base_utils.mvp.back.merchant.ShopInfoBack
import com.valvolia.base_utils.view.CustomLoadMoreView
import com.valvolia.merchant.R
import com.valvolia.merchant.mvp.view.MerchantView
import com.valvolia.merchant.mvp.presenter.MerchantPresenter
import com.valvolia.merchant.adapter.MerchantOrderListAdapter
import kotlinx.android.synthetic.main.activity_merchant_main.*
import java.lang.ref.WeakReference

class MerchantMainActivity : BaseMvpActivity<MerchantView, MerchantPresenter>(),MerchantView {
    private val adapter: MerchantOrderListAdapter by lazy {
        MerchantOrderListAdapter()
    }

    /**
     * The "page" entry is a copy of pageNum, not linked to it, so every request path sets
     * map["page"] before calling the presenter.
     */
    private val map by lazy { HashMap<String, Any>() }

    /**
     * Advanced only in onOrderListLoaded when the response has a next page, so after a failed or
     * final page, load-more asks for the same page again.
     */
    private var pageNum: Int = 1

    /**
     * After onShopListLoaded, index 0 holds the added all-windows entry ahead of the loaded shops.
     */
    private var shopInfoList:ArrayList<ShopInfoBack> = ArrayList()

    /**
     * The handler holds the activity only weakly, so queued minute ticks do not keep a closed
     * screen in memory.
     */
    private val handler = PageHandler(this)

    /**
     * Keeps the day's orders current: 0 refreshes them now and then every minute (a 0 while a
     * refresh is already due does nothing); 1 (the list scrolled down to older orders) and 2 (the
     * screen paused) stop the refreshes.
     */
    private class PageHandler(activity: MerchantMainActivity) : Handler() {
        private val activityRef = WeakReference(activity)
        override fun handleMessage(msg: Message) {
            if (msg.what != 0) {
                removeMessages(0)
            } else if (!hasMessages(0)) {
                // autoRefresh goes through the refresh listener, so each tick reloads page 1 and
                // the count. If the activity has been collected, the tick still reschedules
                // itself.
                activityRef.get()?.refresh?.autoRefresh()
                sendEmptyMessageDelayed(0, 60000)
            }
        }
    }

    override fun getPresenter(): MerchantPresenter {
        return MerchantPresenter()
    }

    override fun initLayout(): Int {
        return R.layout.activity_merchant_main
    }

    override fun initView() {
        StatusBarUtils.setStatusBarMode(this, false)

        iv_back.setOnClickListener {
            finish()
        }

        txt_title.text = "我是商家"

        txt_right.text = "月账单"

        map["page"] = pageNum
        map["pageSize"] = 20
        map["shopId"] = ""
        // The same date filters both the list and the count, and is shown in txt_date below.
        map["time"] = DateUtils.getCurrentDateString()

        record_list.layoutManager = LinearLayoutManager(this)
        record_list.adapter = adapter

        refresh.setRefreshHeader(MaterialHeader(this))
        refresh.setEnableAutoLoadMore(true)
        adapter.setEnableLoadMore(true)
        adapter.setLoadMoreView(CustomLoadMoreView())
        adapter.setOnLoadMoreListener(object :BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                map["page"] = pageNum
                mPresenter.getOrderList(map)
            }
        },record_list)

        // Starts the minute cycle; its first handled tick does the first order and count load.
        handler.sendEmptyMessage(0)

        mPresenter.getShopList()

        txt_date.text = map["time"].toString()

        //刷新
        refresh.setOnRefreshListener(object :OnRefreshListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                map["page"] = pageNum
                mPresenter.getOrderList(map)
                mPresenter.getShopCount(map)
            }
        })

        bindClickListeners()

        record_list.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Scrolling toward later rows stops the timer; any other call, including dy of 0,
                // restarts it.
                if (dy>0){
                    handler.sendEmptyMessage(1)
                }else{
                    handler.sendEmptyMessage(0)
                }
            }
        })
    }

    private fun bindClickListeners() {
        adapter.setOnItemClickListener { adapter, view, position ->
            val i = Intent(this,MerchantOrderDetailActivity::class.java)
            // Items are cast to OrderListBack.X, so the adapter data must hold only that
            // type.
            i.putExtra("order",adapter.data[position] as OrderListBack.X)
            i.putExtra("show_card_money",false)
            startActivity(i)
        }

        txt_right.setOnClickListener {
            startActivity(Intent(this,MonthlyBillActivity::class.java))
        }

        txt_window.setOnClickListener {
            val i = Intent(this,ChoiceMerchantWindowActivity::class.java)
            i.putParcelableArrayListExtra("shop_list",shopInfoList)
            // The result is used only when it comes back with code 101.
            startActivityForResult(i,100)
        }

        txt_date.setOnClickListener {
            startActivity(Intent(this,MonthlyBillActivity::class.java))
        }
    }

    override fun onOrderListLoaded(back: OrderListBack?){
        refresh.finishRefresh()
        refresh.finishLoadMore()
        // On a null response only the indicators stop; the rows and pageNum stay as they were.
        if (back!=null){
            //如果为第一页则数据直接替换
            if (pageNum == 1){
                adapter.setNewData(back.list)
                //如果小于一屏
                adapter.disableLoadMoreIfNotFullPage(record_list)
            }else{
                adapter.addData(back.list)
            }
            //判断是否是最后一页
            if (back.isLastPage)
                adapter.loadMoreEnd()

            //是否还有下一页
            if (back.hasNextPage) {
                adapter.loadMoreComplete()
                pageNum++
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onShopCountLoaded(back:ShopCountBack?){
        refresh.finishRefresh()
        if (back!=null){
            txt_money_count.text = back.totalMoney.toString()
            order_count.text = "${back.strokeCount}笔"
            txt_order_count.text = "${back.strokeCount}笔"
        }
    }

    /**
     * Any presenter message ends both indicators and marks load-more as failed, whichever request
     * produced it.
     */
    override fun showMsg(msg: String?) {
        super.showMsg(msg)
        refresh.finishRefresh()
        refresh.finishLoadMore()
        adapter.loadMoreFail()
    }

    override fun onShopListLoaded(list:List<ShopInfoBack>?){
        refresh.finishRefresh()
        if (list!=null){
            // The cast fails unless the presenter hands over an ArrayList, which is then changed
            // in place by add.
            shopInfoList = list as ArrayList<ShopInfoBack>
            shopInfoList.add(0,ShopInfoBack("",false,"所有窗口"))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == 101){
            val shopInfo = data?.extras?.getParcelable<ShopInfoBack>("shop_window")
            shopInfo?.let {
                txt_window.text = it.name
                // The chosen id becomes the shopId filter for every later list and count request.
                map["shopId"] = it.id
                refresh.autoRefresh()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Message 2 cancels the pending tick, so no refresh runs while paused.
        handler.sendEmptyMessage(2)
    }

    override fun onResume() {
        super.onResume()
        // On first start, initView's 0 and this 0 are both queued. The first finds another 0
        // queued and does nothing, and the second refreshes and schedules the next tick, so only
        // one load happens.
        handler.sendEmptyMessage(0)
    }
}
