/*
 * Complaints landing screen with a banner carousel, three buttons that open other complaint
 * screens, and a list of recent complaints. initView wires the views and asks the presenter for
 * banner and recent-complaint data. The presenter's results come back through bannerBack and
 * recentInfoBack, which refresh the banner and the list. The carousel runs only while the screen
 * is visible: it starts in onResume and stops in onPause.
 */
package com.lanlador.complain.advice.complain

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlador.complain.advice.R
import com.lanlador.complain.advice.mvp.contract.ComplainMainView
import com.lanlador.complain.advice.adapter.NewComplainAdapter
import com.lanlador.complain.advice.mvp.presenter.ComplainMainPresenter
import com.valvolia.base_utils.adapter.BaseBannerListAdapter
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.bean.BannerItemBean
import com.valvolia.base_utils.ext.initToolBarPrimary
import com.valvolia.base_utils.ext.bannerJump
import com.valvolia.base_utils.mvp.back.BannerBackBean
import com.valvolia.base_utils.mvp.back.complain.ComplainRecordInfoBack
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.LanguageConfig
import com.valvolia.base_utils.utils.StatusBarUtils
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import kotlinx.android.synthetic.main.activity_complain_main.*

@Route(path = "/complain/ComplainMainActivity")
class ComplainMainActivity : BaseMvpActivity<ComplainMainView, ComplainMainPresenter>(), ComplainMainView, View.OnClickListener {

    private val adapter by lazy { NewComplainAdapter() }
    // Starts with one local drawable and a null link, so the banner has an image before any server
    // data arrives. bannerBack keeps this entry when the server returns an empty list.
    private var bannerList = mutableListOf(BannerItemBean(R.drawable.complain_banner, null))
    private val bannerAdapter: BaseBannerListAdapter by lazy { BaseBannerListAdapter(bannerList) }
    // One Bundle is shared by both list buttons. Each click overwrites "type", so the extras
    // always hold the value from the last button pressed.
    private val bundle by lazy { Bundle() }


    private fun initBanner() {
        banner.addBannerLifecycleObserver(this)
        (banner as Banner<BannerItemBean, BaseBannerListAdapter>).setAdapter(bannerAdapter)
        (banner as Banner<BannerItemBean, BaseBannerListAdapter>).setOnBannerListener { data, position -> bannerList[position].bannerJump() }.setIndicator(CircleIndicator(this))
        // Starting here shows the default image at once; bannerBack starts the banner again after
        // swapping in server data.
        banner.start()
    }

    // A null list changes nothing. An empty list keeps the current entries. Otherwise the server
    // pictures and links replace all entries.
    override fun bannerBack(list: List<BannerBackBean>?) {
        list?.let bannerBack@{
            if (it.isEmpty()) {
                bannerAdapter.setDatas(bannerList)
            } else {
                // Clearing first removes the default image and any earlier entries. The click
                // listener looks up bannerList by position, so this list must match the adapter's
                // items.
                bannerList.clear()
                it.forEach { item -> bannerList.add(BannerItemBean(item.picture, item.link)) }
                bannerAdapter.setDatas(bannerList)
            }
            bannerAdapter.notifyDataSetChanged()
            banner.start()
        }
    }

    override fun initLayout(): Int {
        return R.layout.activity_complain_main
    }

    override fun initView() {
        StatusBarUtils.setStatusBarTextDark(this, false)
        btn_submit.setOnClickListener(this)
        btn_deal.setOnClickListener(this)
        btn_complain.setOnClickListener(this)

        initToolBarPrimary("投诉")
        initBanner()
        mPresenter.getBanner("3", officeId)

        // The result arrives in recentInfoBack.
        mPresenter.getRecentInfo(officeId)
        new_complain_list.run {
            layoutManager = LinearLayoutManager(this@ComplainMainActivity)
            adapter = this@ComplainMainActivity.adapter
            isFocusable = false
        }
        adapter.run {
            bindToRecyclerView(new_complain_list)
            setEmptyView(setEmptyView("没有最新投诉动态"))
            setHeaderAndEmpty(true)
            // Each item click builds a fresh Bundle, carrying the clicked record under "state"
            // with type 0, unlike the buttons' shared bundle.
            setOnItemClickListener { _, _, p ->
                (getItem(p) as ComplainRecordInfoBack.X?)?.let {
                    Bundle().run {
                        putSerializable("state", it)
                        putInt("type", 0)
                        ActivityUtils.startActivity(this, ComplainDesInfoActivity::class.java)
                    }
                }
            }
        }
    }

    override fun onClick(view: View?) {
        when (view) {
            btn_submit -> {
                // The same target screen opens for both buttons; only "type" (0 here, 1 for
                // btn_deal) tells them apart.
                bundle.putInt("type", 0)
                ActivityUtils.startActivity(bundle, ComplainInfoListActivity::class.java)
            }
            btn_deal -> {
                bundle.putInt("type", 1)
                ActivityUtils.startActivity(bundle, ComplainInfoListActivity::class.java)
            }
            btn_complain -> {
                ActivityUtils.startActivity(SubmitComplainActivity::class.java)
            }
        }
    }


    override fun getPresenter(): ComplainMainPresenter {
        return ComplainMainPresenter()
    }

    override fun onPause() {
        super.onPause()
        banner.stop()
    }

    override fun onResume() {
        super.onResume()
        // Reload the recent complaints once when the shared flag is set
        if (LanguageConfig.getInstance().isEnabled) {
            // The flag is cleared before reloading, so the list reloads once per time the flag is
            // set, not on every resume.
            LanguageConfig.getInstance().isEnabled = false
            mPresenter.getRecentInfo(officeId, false)
        }
        banner.start()
    }

    override fun recentInfoBack(back: ComplainRecordInfoBack?) {
        back?.let {
            // A null response leaves the current list; otherwise setNewData replaces all items.
            adapter.setNewData(it.list)
        }
    }
}
