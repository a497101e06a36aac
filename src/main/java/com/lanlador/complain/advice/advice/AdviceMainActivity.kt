/*
 * Advice home screen with a banner carousel, a list of recent advice and three navigation buttons.
 * The banner starts with one local image. When the banner request returns a non-empty list, that
 * list replaces the local image. The recent advice reply fills NewAdviceAdapter; tapping an item
 * opens AdviceDesInfoActivity with the item under "state". The buttons open AdviceInfoListActivity
 * with type 0 or 1, or open SubmitAdviceActivity. onResume starts the banner and onPause stops it.
 * A LanguageConfig flag set elsewhere makes onResume refresh the recent advice once.
 */
package com.lanlador.complain.advice.advice

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.complain.advice.R
import com.lanlador.complain.advice.adapter.NewAdviceAdapter
import com.lanlador.complain.advice.mvp.contract.AdviceMainView
import com.lanlador.complain.advice.mvp.presenter.AdviceMainPresenter
import com.valvolia.base_utils.adapter.BaseBannerListAdapter
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.bean.BannerItemBean
import com.valvolia.base_utils.ext.initToolBarPrimary
import com.valvolia.base_utils.ext.bannerJump
import com.valvolia.base_utils.mvp.back.BannerBackBean
import com.valvolia.base_utils.mvp.back.advice.AdviceRecordInfoBack
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.LanguageConfig
import com.valvolia.base_utils.utils.StatusBarUtils
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import kotlinx.android.synthetic.main.activity_advice_main.*

@Route(path = "/advice/AdviceMainActivity")
class AdviceMainActivity : BaseMvpActivity<AdviceMainView, AdviceMainPresenter>(), AdviceMainView, View.OnClickListener {
    private val adapter by lazy {
        NewAdviceAdapter()
    }
    // Fallback content: one drawable with a null link. It is shown until the server returns at
    // least one banner.
    private var bannerList = mutableListOf<BannerItemBean>(BannerItemBean(R.drawable.advice_banner, null))
    private val bannerAdapter by lazy { BaseBannerListAdapter(bannerList) }
    private fun initBanner() {
        banner.addBannerLifecycleObserver(this)//添加生命周期观察者
        (banner as Banner<BannerItemBean, BaseBannerListAdapter>).apply {
            setAdapter(bannerAdapter)
            setOnBannerListener(object : OnBannerListener<BannerItemBean> {
                override fun OnBannerClick(data: BannerItemBean?, position: Int) {
                    // position indexes bannerList. bannerBack keeps this list as the adapter's
                    // data, so clicks match what is displayed.
                    bannerList[position].bannerJump()
                }
            })
            setIndicator(CircleIndicator(this@AdviceMainActivity))
            start()
        }
    }

    // A null list leaves the banner untouched. An empty list re-sets whatever bannerList already
    // holds: the default image, or the previous server banners. A non-empty list replaces the
    // contents in place.
    override fun bannerBack(list: List<BannerBackBean>?) {
        if (list != null) {
            if (list.isEmpty()) {
                bannerAdapter.setDatas(bannerList)
            } else {
                // The same list object is cleared and refilled rather than replaced. The click
                // handler keeps reading the list now shown.
                bannerList.clear()
                list.forEach {
                    bannerList.add(BannerItemBean(it.picture, it.link))
                }
                bannerAdapter.setDatas(bannerList)
            }
            bannerAdapter.notifyDataSetChanged()
            banner.start()
        }
    }

    override fun initLayout(): Int {
        return R.layout.activity_advice_main
    }

    override fun initView() {
        StatusBarUtils.setStatusBarMode(this, false)
        btn_submit.setOnClickListener(this)
        btn_deal.setOnClickListener(this)
        btn_advice.setOnClickListener(this)
        initToolBarPrimary("建议")
        initBanner()
        mPresenter.getBannerList("4", officeId)
        mPresenter.getRecentAdvice(officeId)
        new_advice_list.layoutManager = LinearLayoutManager(this)
        new_advice_list.adapter = adapter
        new_advice_list.isFocusable = false
        // setHeaderAndEmpty(true) lets a header and the empty view show together in this
        // BaseQuickAdapter.
        adapter.bindToRecyclerView(new_advice_list)
        adapter.setEmptyView(setEmptyView("没有最新建议动态"))
        adapter.setHeaderAndEmpty(true)
        adapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {

                // The qualifier is needed because the callback parameter named adapter shadows the
                // field. A null item or one of another type cannot be cast this way; a null item
                // does nothing.
                val item = this@AdviceMainActivity.adapter.getItem(position) as AdviceRecordInfoBack.X?
                item?.let {
                    // Inside apply, this is the new Bundle, so it is the bundle handed to
                    // startActivityWithBundle.
                    Bundle().apply {
                        putSerializable("state", item)
                        putInt("type", 0)
                        ActivityUtils.startActivityWithBundle(this, AdviceDesInfoActivity::class.java)
                    }
                }
            }

        }
    }

    override fun onClick(v: View?) {
        // Compares view identity against the synthetic button references.
        when (v) {
            btn_submit -> {
                // The lazily created bundle is shared by both buttons; only "type" is overwritten
                // before each launch.
                bundle.putInt("type", 0)
                ActivityUtils.startActivityWithBundle(bundle, AdviceInfoListActivity::class.java)
            }
            btn_deal -> {
                bundle.putInt("type", 1)
                ActivityUtils.startActivityWithBundle(bundle, AdviceInfoListActivity::class.java)
            }
            btn_advice -> {
                ActivityUtils.startActivity(SubmitAdviceActivity::class.java)
            }
        }
    }

    private val bundle by lazy { Bundle() }
    // Pairs with banner.start() in onResume, so the carousel runs only while the screen is in the
    // foreground.
    override fun onPause() {
        super.onPause()
        banner.stop()
    }

    override fun onResume() {
        super.onResume()
        if(LanguageConfig.getInstance().enabled){
            // The flag is cleared first, so only one refresh is issued per set flag.
            LanguageConfig.getInstance().enabled = false
            mPresenter.refreshRecentAdvice(officeId, false)
        }
        banner.start()
    }

    override fun recentInfoBack(back: AdviceRecordInfoBack?) {
        back?.let {
            // A null reply is ignored. Otherwise back.list replaces the whole list, and an empty
            // list brings up the empty view.
            adapter.setNewData(back.list)
        }
    }

    override fun getPresenter(): AdviceMainPresenter {
        return AdviceMainPresenter()
    }
}
