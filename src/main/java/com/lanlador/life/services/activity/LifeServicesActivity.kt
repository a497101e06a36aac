/*
 * Presents the life-services home screen: a three-column grid of payment options, a banner, and a
 * list of recent payment records. Tapping an option opens ElecTopUpActivity with a type code.
 * Tapping a record first asks LifeServicePresenter for that order's payable details, and
 * ElecTopUpActivity opens only when newRecordToPayBack delivers them. The record list is loaded in
 * initView and loaded again in onResume when the shared LanguageConfig flag is set;
 * PayResultInfoActivity sets that flag when its finish button is pressed. The banner starts in
 * initBanner, stops in onPause and starts again in onResume.
 */
package com.lanlador.life.services.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlador.life.services.R
import com.lanlador.life.services.mvp.contract.LifeServiceView
import com.lanlador.life.services.adapter.ServiceOptAdapter
import com.lanlador.life.services.adapter.ServiceRecordAdapter
import com.lanlador.life.services.bean.ServiceOptBean
import com.lanlador.life.services.mvp.presenter.LifeServicePresenter
import com.valvolia.base_utils.adapter.BaseBannerListAdapter
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.bean.BannerItemBean
import com.valvolia.base_utils.ext.initToolBarPrimary
import com.valvolia.base_utils.ext.bannerJump
import com.valvolia.base_utils.mvp.back.repair.RecentRecordPayInfoBack
import com.valvolia.base_utils.mvp.back.repair.RecordListBean
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.LanguageConfig
import com.valvolia.base_utils.utils.StatusBarUtils
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener

@Route(path = "/service/LifeServicesActivity")
class LifeServicesActivity : BaseMvpActivity<LifeServiceView, LifeServicePresenter>(), LifeServiceView {

    /**
     * Bundle keys read by ElecTopUpActivity. LIFE_SERVICE_TYPE holds 0 for electricity, 1 for
     * water, or a record's own type. RECENT_RECORD_TO_PAY holds a serializable record to pay.
     */
    companion object {
        const val LIFE_SERVICE_TYPE: String = "life_service_type"
        const val RECENT_RECORD_TO_PAY: String = "recent_record_to_pay"
    }

    /**
     * Each label here must match a branch of the when in the option click handler, because the
     * handler chooses by text; an option whose label matches no branch does nothing when tapped.
     */
    private var optList: ArrayList<ServiceOptBean> = arrayListOf(
            ServiceOptBean(R.mipmap.icon_elec, "电费"),
            ServiceOptBean(R.mipmap.icon_water, "水费")
    )

    private val optAdapter: ServiceOptAdapter by lazy {
        ServiceOptAdapter()
    }

    private val recordAdapter: ServiceRecordAdapter by lazy {
        ServiceRecordAdapter()
    }

    override fun initLayout(): Int = R.layout.activity_life_services

    override fun initView() {
        StatusBarUtils.setStatusBarMode(this, false)
        initToolBarPrimary("生活服务", right = "缴费记录")
        findViewById<View>(R.id.txt_right).setOnClickListener {
            ActivityUtils.startActivity(TopUpRecordActivity::class.java)
        }
        findViewById<LinearLayout>(R.id.ll_remind).setOnClickListener {
            ActivityUtils.startActivity(ElecTopRemindSetActivity::class.java)
        }
        val optListView = findViewById<RecyclerView>(R.id.opt_list)
        // Three columns, so the two options take two cells of one row.
        optListView.layoutManager = GridLayoutManager(this, 3)
        optListView.adapter = optAdapter
        optAdapter.setNewData(optList)

        initBanner()
        // The result arrives through newRecordInfoBack, which fills recordAdapter.
        mPresenter.loadNewRecordInfo()
        val recordListView = findViewById<RecyclerView>(R.id.record_list)
        recordListView.layoutManager = LinearLayoutManager(this)
        recordListView.adapter = recordAdapter
        // The adapter is bound to this RecyclerView before its empty view is set, so the empty
        // view is shown in that list.
        recordAdapter.bindToRecyclerView(recordListView)
        recordAdapter.setEmptyView(setEmptyView("暂无缴费记录"))
        // A record tap does not open a screen directly: it requests that order's pay info, and
        // newRecordToPayBack opens the top-up screen only if usable data comes back.
        recordAdapter.setOnItemClickListener { _, _, position ->
            val item = recordAdapter.getItem(position)
            if (item != null) {
                val bundle = Bundle()
                bundle.putString("recordId", item.orderId)
                mPresenter.loadNewRecordToPay(item.orderId)
            }
        }
        optAdapter.setOnItemClickListener { _, _, position ->
            val item = optAdapter.getItem(position)
            if (item != null) {
                val bundle = Bundle()
                // Both labels open the same ElecTopUpActivity and differ only in the type they
                // pass: "电费" gives 0 and "水费" gives 1.
                when (item.info) {
                    "电费" -> {
                        bundle.putInt(LIFE_SERVICE_TYPE, 0)
                        ActivityUtils.startActivityWithBundle(bundle, ElecTopUpActivity::class.java)
                    }
                    "水费" -> {
                        bundle.putInt(LIFE_SERVICE_TYPE, 1)
                        ActivityUtils.startActivityWithBundle(bundle, ElecTopUpActivity::class.java)
                    }
                }
            }
        }
    }

    /**
     * A null list leaves the current rows in place, while an empty list replaces them and leaves
     * the list with no rows.
     */
    override fun newRecordInfoBack(list: List<RecordListBean.RecordBean>?) {
        if (list != null) {
            recordAdapter.setNewData(list)
        }
    }

    /**
     * Opens nothing when back or its dormOrderRecordVo is null; otherwise it passes the record and
     * its type under the same LIFE_SERVICE_TYPE key the option grid uses.
     */
    override fun newRecordToPayBack(back: RecentRecordPayInfoBack?) {
        if (back != null) {
            back.dormOrderRecordVo?.let { vo ->
                val bundle = Bundle()
                bundle.putSerializable(RECENT_RECORD_TO_PAY, vo)
                bundle.putInt(LIFE_SERVICE_TYPE, vo.type)
                ActivityUtils.startActivityWithBundle(bundle, ElecTopUpActivity::class.java)
            }
        }
    }

    /**
     * Holds one local drawable. The click handler indexes this same list by banner position, so it
     * must stay the list bannerAdapter was built from.
     */
    private var bannerList: List<BannerItemBean> = listOf(
            BannerItemBean(R.drawable.life_service_banner, null)
    )

    private val bannerAdapter: BaseBannerListAdapter by lazy {
        BaseBannerListAdapter(bannerList)
    }

    private fun initBanner() {
        findViewById<Banner<BannerItemBean, BaseBannerListAdapter>>(R.id.banner).run {
            // Ties the banner to this activity's lifecycle, alongside the explicit stop and start
            // calls in onPause and onResume.
            addBannerLifecycleObserver(this@LifeServicesActivity)
            setAdapter(bannerAdapter)
            setOnBannerListener(object : OnBannerListener<BannerItemBean> {
                override fun OnBannerClick(data: BannerItemBean?, position: Int) {
                    // With the single item, position 0 is the only index, and that item's
                    // bannerJump is called.
                    bannerList[position].bannerJump()
                }
            }).setIndicator(CircleIndicator(this@LifeServicesActivity))
            start()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops banner playback while the screen is not in front; onResume starts it again.
        findViewById<Banner<*, *>>(R.id.banner).stop()
    }

    override fun onResume() {
        super.onResume()
        findViewById<Banner<*, *>>(R.id.banner).start()
        // Reload the record list when the flag was set after a payment; clearing it keeps later
        // resumes from reloading again
        if (LanguageConfig.getInstance().isEnabled) {
            LanguageConfig.getInstance().isEnabled = false
            mPresenter.loadNewRecordInfo(false)
        }
    }


    /**
     * Builds a new presenter on each call.
     */
    override fun getPresenter(): LifeServicePresenter = LifeServicePresenter()
}
