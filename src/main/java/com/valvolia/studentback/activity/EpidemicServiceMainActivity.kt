/*
 * Builds the epidemic-services screen: a banner, a grid of app entries filtered by the stored user
 * type, and a fixed news list. Each onResume asks the presenter whether today's clock-in is done
 * and, for type "4", loads the student's init info. The presenter answers through
 * checkIsClockToDayBack and initInfoBack, which set isClock and initData. Grid clicks read those
 * two fields to pick the next activity or to show the clock-in dialog. Banner scrolling starts in
 * initBanner and onResume and stops in onPause.
 */
package com.valvolia.studentback.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.valvolia.base_utils.adapter.BaseBannerListAdapter
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.bean.BannerItemBean
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.ext.bannerJump
import com.valvolia.base_utils.mvp.back.epidemic.HealthClockInitBack
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.DateUtils
import com.valvolia.base_utils.utils.GridDividerItemDecoration
import com.valvolia.base_utils.utils.SharedPreference
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.view.ToastConfirmDialog
import com.valvolia.studentback.R
import com.valvolia.studentback.mvp.contract.IEpidemicServiceMainContract.IEpidemicServiceMainView as EpidemicServiceView
import com.valvolia.studentback.adapter.EpidemicApplistAdapter
import com.valvolia.studentback.adapter.EpidemicNewsListAdapter
import com.valvolia.studentback.utils.ToastToClockDialog
import com.valvolia.studentback.bean.EpidemicAppListBean
import com.valvolia.studentback.bean.EpidemicNewsBean
import com.valvolia.studentback.mvp.presenter.EpidemicServiceMainPresenter
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import kotlinx.android.synthetic.main.activity_epidemic_service_main.*

@Route(path = "/EpidemicService/EpidemicServiceMainActivity")
class EpidemicServiceMainActivity : BaseMvpActivity<EpidemicServiceView, EpidemicServiceMainPresenter>(), EpidemicServiceView {
    // Holds one local image with no jump data, so the banner listener's index can only be 0.
    private var bannerList = mutableListOf<BannerItemBean>(BannerItemBean(R.mipmap.banner, null))
    // The labels double as keys: initClick and initView match on these exact strings, so renaming
    // one here silently breaks its click branch and its filtering.
    private var appList = listOf<EpidemicAppListBean>(EpidemicAppListBean(R.mipmap.yiqing_healthy, "健康打卡"),
            EpidemicAppListBean(R.mipmap.yiqing_approval, "返校审批"),
            EpidemicAppListBean(R.mipmap.yiqing_apply, "返校申请"),
            EpidemicAppListBean(R.mipmap.yiqing_signin, "返校签到"))
    // Three columns, so type "4" fills one row with three entries after filtering, and type "3"
    // shows a single cell.
    private val managerGrid by lazy { GridLayoutManager(this, 3) }
    private val appAdapter by lazy { EpidemicApplistAdapter() }
    // Read from and written to shared preferences under "type". The default "1" falls into the
    // guest branch of initView.
    private var type by SharedPreference("type", "1")
    private val newsAdapter by lazy { EpidemicNewsListAdapter() }
    private val news = listOf<EpidemicNewsBean>(EpidemicNewsBean("如何防护新型冠状病毒", true), EpidemicNewsBean("出现这五类症状，应高度警惕新型冠状病…"), EpidemicNewsBean("疫情期间外出就诊指南"))
    private val bannerAdapter: BaseBannerListAdapter by lazy { BaseBannerListAdapter(bannerList) }
    // Stays null until initInfoBack delivers a value, and getInitInfo is only requested when the
    // type is "4".
    private var initData: HealthClockInitBack? = null
    // Starts true, so the return application opens directly until the presenter reports that
    // today's clock-in is missing.
    private var isClock = true

    private fun initBanner() {
        banner.addBannerLifecycleObserver(this)
        (banner as Banner<BannerItemBean, BaseBannerListAdapter>).setAdapter(bannerAdapter)
        banner.setOnBannerListener { _, i ->
            bannerList[i].bannerJump()
        }.setIndicator(CircleIndicator(this))
        banner.start()
    }

    private fun initClick() {
        appAdapter.setOnItemClickListener { _, _, i ->
            when (appAdapter.getItem(i)?.info) {
                "健康打卡" -> {
                    // This message appears both before the async init info arrives and when the
                    // presenter returns null, because initInfoBack ignores nulls.
                    if (initData == null)
                        showMsg("学生信息不全，请完善后台信息录入，再进行打卡")
                    else {
                        initData?.let { back ->
                            if (back.type == 0)
                                showMsg("当前用户无健康打卡权限")
                            else {
                                val bundle = Bundle()
                                bundle.putSerializable("initDataInfo", initData)
                                if (back.isback == 0)
                                    ActivityUtils.startActivity(bundle, HealthClockActivity::class.java)
                                else
                                    ActivityUtils.startActivity(bundle, HealthClockSchoolActivity::class.java)
                            }
                        }
                    }
                }
                "返校申请" -> {
                    // When today's clock-in is missing, the user is sent through the clock-in
                    // dialog instead of the request form.
                    if (isClock)
                        ActivityUtils.startActivity(BackRequestActivity::class.java)
                    else {
                        val dialog = showConfirmDialog(DateUtils.getCurrentDateString(), object : ToastToClockDialog.OnClickListener {
                            override fun onYesClick(v: View) {
                                // This repeats the routing of the health clock branch, but when
                                // initData is null the yes click does nothing and shows no
                                // message.
                                initData?.let { back ->
                                    if (back.type == 0)
                                        showMsg("当前用户无健康打卡权限")
                                    else {
                                        val bundle = Bundle()
                                        bundle.putSerializable("initDataInfo", initData)
                                        if (back.isback == 0)
                                            ActivityUtils.startActivity(bundle, HealthClockActivity::class.java)
                                        else
                                            ActivityUtils.startActivity(bundle, HealthClockSchoolActivity::class.java)
                                    }
                                }
                            }
                        })
                        dialog.show()
                    }
                }
                "返校审批" -> ActivityUtils.startActivity(BackPendingActivity::class.java)
                "返校签到" -> ActivityUtils.startActivity(RegistrationSchoolActivity::class.java)
                "返校统计" -> ActivityUtils.startActivity(ClockStatActivity::class.java)
            }
        }
        newsAdapter.setOnItemClickListener { _, _, i ->
            val data = newsAdapter.getItem(i)
        }
    }

    // The dialog can only be left through the listener's yes button, so the caller decides what
    // closing it does.
    private fun showConfirmDialog(date: String, listener: ToastToClockDialog.OnClickListener): ToastToClockDialog {
        val dialog = ToastToClockDialog(this, listener)
        dialog.setDate("表单日期：$date")
        // swallow all key events so the dialog cannot be dismissed with back
        dialog.setOnKeyListener { _, _, _ -> true }
        // Together with the two setters below, this blocks cancelling by back or by an outside
        // touch.
        dialog.setOnCancelListener { }
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog

    }

    override fun checkIsClockToDayBack(isClock: Int) {
        // The presenter's code is inverted here: 0 gives isClock = true, and any other value, such
        // as 1, gives false.
        this.isClock = isClock == 0

    }

    override fun initInfoBack(initData: HealthClockInitBack?) {
        // A null result keeps the earlier initData rather than clearing it.
        initData?.let { this.initData = it }
    }

    override fun initLayout(): Int {
        return R.layout.activity_epidemic_service_main
    }

    override fun initView() {
        initTitleToolBar("抗击疫情  安全返校")
        item_list.layoutManager = managerGrid
        item_list.addItemDecoration(GridDividerItemDecoration(this))
        item_list.adapter = appAdapter
        // any user type other than "3" or "4" is treated as a guest without permissions
        when (type) {
            "4" -> appAdapter.setNewData(appList.filter { it.info != "返校审批" })
            "3" -> appAdapter.setNewData(appList.filter { it.info != "返校签到" && it.info != "健康打卡" && it.info != "返校申请" })
            else -> UiUtils.createConfirmDialog(this, "提示", "游客身份无权限操作!", "知道了", object : ToastConfirmDialog.OnClickListener {
                override fun onYesClick(v: View) {
                    ActivityUtils.finishActivity(this@EpidemicServiceMainActivity)
                }

            }).show()
        }
        // News items are static, and clicking one has no visible effect.
        info_list.layoutManager = LinearLayoutManager(this)
        info_list.adapter = newsAdapter
        newsAdapter.setNewData(news)
        initBanner()
        initClick()
    }

    override fun onPause() {
        super.onPause()
        // Scrolling stops while the screen is hidden and restarts in onResume.
        banner.stop()
    }

    override fun onResume() {
        super.onResume()
        // This re-queries on every resume, so returning from a clock-in screen refreshes isClock
        // before the next click.
        mPresenter.checkIsClockToDay(false)
        // Only type "4" can see the health clock entry, so only that type loads init info.
        if (type == "4")
            mPresenter.getInitInfo()
        banner.start()
    }

    override fun getPresenter(): EpidemicServiceMainPresenter {
        // Supplies the presenter instance that the base activity exposes as mPresenter.
        return EpidemicServiceMainPresenter()
    }
}
