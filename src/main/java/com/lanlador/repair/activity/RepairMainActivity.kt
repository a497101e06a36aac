/*
 * Builds the repair module's home screen, which is reachable through its router path. It shows a
 * banner, a badge with a count of items to handle, a list of recent repairs, and buttons that open
 * the other repair screens. initView sets up the views and asks the presenter for the banner, the
 * count and the recent list. onResume asks again for the count and the list, so both refresh
 * whenever the screen returns. The presenter callbacks write the results into the views, and
 * bannerList is the list shared by the banner field and bannerAdapter.
 */
package com.lanlador.repair.activity

import com.valvolia.base_utils.ext.initToolBarPrimary
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lanlador.repair.R
import com.lanlador.repair.adapter.NewRepairAdapter
import com.lanlador.repair.mvp.view.RepairMainView
import com.lanlador.repair.mvp.presenter.RepairMainPresenter
import com.valvolia.base_utils.adapter.BaseBannerListAdapter
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.bean.BannerItemBean
import com.valvolia.base_utils.ext.bannerJump
import com.valvolia.base_utils.mvp.back.BannerBackBean
import com.valvolia.base_utils.mvp.back.repair.DealRepairRecordInfoBack
import com.valvolia.base_utils.mvp.back.repair.RecentRepairBean
import com.valvolia.base_utils.mvp.back.repair.RepairRecordInfoBack
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.StatusBarUtils
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator

@Route(path = "/repair/RepairMainActivity")
class RepairMainActivity : BaseMvpActivity<RepairMainView, RepairMainPresenter>(), RepairMainView, View.OnClickListener {

    private val adapter by lazy { NewRepairAdapter() }

    /**
     * Starts with one local drawable and a null link, so the banner has something to show until
     * the server returns items; this same list object is handed to bannerAdapter.
     */
    private var bannerList = mutableListOf(BannerItemBean(R.drawable.banner, null))

    private val bannerAdapter by lazy { BaseBannerListAdapter(bannerList) }

    /**
     * Attaches the lifecycle observer, the adapter and the click handler, which calls bannerJump
     * on the item at the clicked index, then adds the indicator and starts the banner.
     */
    private fun initBanner() {
        // 添加生命周期
        findViewById<Banner<BannerItemBean, BaseBannerListAdapter>>(R.id.banner).addBannerLifecycleObserver(this) //添加生命周期观察者
        findViewById<Banner<BannerItemBean, BaseBannerListAdapter>>(R.id.banner).setAdapter(bannerAdapter)
        findViewById<Banner<BannerItemBean, BaseBannerListAdapter>>(R.id.banner).setOnBannerListener { _, i -> bannerList[i].bannerJump() }
                .setIndicator(CircleIndicator(this))
        findViewById<Banner<BannerItemBean, BaseBannerListAdapter>>(R.id.banner).start()
    }

    /**
     * Sets the badge: null or 0 hides it, a count up to 99 shows the number, and anything larger
     * shows "+99". For example, 42 shows "42" and 150 shows "+99".
     */
    override fun dealMsgNumBack(it: Int?) {
        if (it == null) {
            findViewById<TextView>(R.id.txt_deal_msg).visibility = View.GONE
        } else {
            if (it != 0) {
                findViewById<TextView>(R.id.txt_deal_msg).visibility = View.VISIBLE
                if (it > 99)
                    findViewById<TextView>(R.id.txt_deal_msg).text = "+99"
                else
                    findViewById<TextView>(R.id.txt_deal_msg).text = it.toString()
            } else {
                findViewById<TextView>(R.id.txt_deal_msg).visibility = View.GONE
            }
        }
    }

    override fun initLayout(): Int {
        return R.layout.activity_repair_main
    }

    override fun initView() {
        StatusBarUtils.setStatusBarLightMode(this, false)
        val title = getString(R.string.str_repair)
        initToolBarPrimary(title)

        findViewById<TextView>(R.id.btn_submit).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_deal).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_statistics).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_monitor).setOnClickListener(this)
        findViewById<Button>(R.id.btn_report).setOnClickListener {
            ActivityUtils.startActivity(ReportRepairActivity::class.java)
        }
        // officeId is supplied by the base class; the banner is requested with type "2".
        mPresenter.getRepairBanner("2", officeId)
        mPresenter.getDealMsgNum(officeId)
        mPresenter.getRecentRepairInfo(officeId, "0")

        initBanner()
        findViewById<RecyclerView>(R.id.new_repair_list).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.new_repair_list).adapter = adapter
        findViewById<RecyclerView>(R.id.new_repair_list).isFocusable = false
        adapter.bindToRecyclerView(findViewById(R.id.new_repair_list))
        // The view built by setEmptyView with the "no new repair" text is shown while the list has
        // no items.
        adapter.setEmptyView(setEmptyView(getString(R.string.str_no_new_repair_state)))
        adapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            item?.let {
                val bundle = Bundle()
                // isRepairs "0" opens the submitted-record detail with the item's id and status,
                // and "1" opens the dealt-record detail with the id passed twice; any other value
                // opens nothing.
                if (it.isRepairs == "0") {
                    bundle.putSerializable("itemBean", RepairRecordInfoBack.RepairRecordInfo(it.id, it.status))
                    ActivityUtils.startActivityWithBundle(bundle, MySubmitRecordDesActivity::class.java)
                }
                if (it.isRepairs == "1") {
                    bundle.putSerializable("itemBean", DealRepairRecordInfoBack.DealRepairRecordInfo(it.id, it.status, it.id))
                    ActivityUtils.startActivityWithBundle(bundle, MyDealRecordDesActivity::class.java)
                }
            }
        }
    }

    /**
     * The report button has its own lambda, so only the four buttons listed here are routed
     * through this method.
     */
    override fun onClick(v: View?) {
        when (v) {
            findViewById<TextView>(R.id.btn_submit) -> {
                ActivityUtils.startActivity(MySubmitRepairActivity::class.java)
            }
            findViewById<TextView>(R.id.btn_deal) -> {
                ActivityUtils.startActivity(MyDealRepairActivity::class.java)
            }
            findViewById<TextView>(R.id.btn_statistics) -> {
                ActivityUtils.startActivity(RepairStatsActivity::class.java)
            }
            findViewById<TextView>(R.id.btn_monitor) -> {
                ActivityUtils.startActivity(RepairMonitorActivity::class.java)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The banner stops scrolling while the screen is paused and is restarted in onResume.
        findViewById<Banner<BannerItemBean, BaseBannerListAdapter>>(R.id.banner).stop()
    }

    override fun onResume() {
        super.onResume()
        // This also runs right after the first initView, so the recent list and the count are
        // requested again on every return to the screen; the count call passes false here.
        mPresenter.getRecentRepairInfo(officeId,"0")
        mPresenter.getDealMsgNum(officeId,false)
        findViewById<Banner<BannerItemBean, BaseBannerListAdapter>>(R.id.banner).start()
    }

    override fun recentRepairInfoBack(returnInfo: List<RecentRepairBean>?) {
        // A null result keeps the current list; an empty list replaces the data.
        returnInfo?.let {
            adapter.setNewData(it)
        }
    }

    /**
     * A null result is ignored. An empty result keeps the current bannerList, which is the local
     * drawable or the earlier server items. Otherwise the list is cleared and refilled with one
     * entry per picture and link, then the adapter is refreshed and the banner restarted.
     */
    override fun repairBannerBack(returnInfo: List<BannerBackBean>?) {
        returnInfo?.let {
            if(returnInfo.isEmpty()){
                bannerAdapter.setDatas(bannerList)
            }else{
                bannerList.clear()
                it.forEach {item->
                    bannerList.add(BannerItemBean(item.picture,item.link))
                }
                bannerAdapter.setDatas(bannerList)
            }
            bannerAdapter.notifyDataSetChanged()
            findViewById<Banner<BannerItemBean, BaseBannerListAdapter>>(R.id.banner).start()
        }
    }

    override fun getPresenter(): RepairMainPresenter {
        return RepairMainPresenter()
    }
}
