/*
 * Shows the meeting service home screen: an auto-playing image banner and four tappable entries,
 * three of which open other activities. In initView, the inherited officeId is pushed into the
 * view model, and the observer registered in createObserver answers each new value by calling
 * getToastInfo. The banner starts in initBanner, stops in onPause and starts again in onResume, so
 * it only scrolls while the screen is in the foreground.
 */
package com.lanlador.meeting.activity


import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlador.meeting.R
import com.lanlador.meeting.adapter.ToDayMeetingListAdapter
import com.lanlador.meeting.databinding.ActivityMeetingMainBinding
import com.lanlador.meeting.model.MeetingViewModel
import com.valvolia.base_utils.adapter.BaseBannerListAdapter
import com.valvolia.base_utils.bean.BannerItemBean
import com.valvolia.base_utils.ext.bannerJump
import com.valvolia.base_utils.mvvm.base.BaseVmDbActivity
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.UiUtils
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.transformer.RotateYTransformer
import kotlinx.android.synthetic.main.activity_meeting_main.*

/**
 * 会议服务
 */
@Route(path = "/MeetingService/MeetingMainActivity")
class MeetingMainActivity : BaseVmDbActivity<MeetingViewModel, ActivityMeetingMainBinding>(),
    View.OnClickListener {

    // Banner items built from local drawables with a null second argument; a click position
    // indexes straight into this list, so it must stay the same list handed to the adapter.
    private var bannerList: List<BannerItemBean> = listOf(
        BannerItemBean(R.mipmap.meeting_banner_1, null),
        BannerItemBean(R.mipmap.meeting_banner_2, null),
        BannerItemBean(R.mipmap.meeting_banner_3, null)
    )

    private fun initBanner() {
        // Registering the activity as lifecycle observer ties the banner to this screen's
        // lifecycle; the chain ends by assigning the indicator through the property setter on the
        // returned banner.
        banner.addBannerLifecycleObserver(this)
            .setAdapter(BaseBannerListAdapter(bannerList))//添加数据源
            .setPageTransformer(RotateYTransformer())
            .setOnBannerListener(OnBannerListener<Any> { _, position ->
                bannerList[position].bannerJump()
            })
            .indicator = RectangleIndicator(this)
        banner.start()
    }

    override fun onPause() {
        super.onPause()
        banner.stop()
    }

    override fun onResume() {
        super.onResume()
        banner.start()
    }

    override fun createObserver() {
        // Each value posted to officeId triggers getToastInfo, so the post in initView is what
        // drives the first load.
        model.officeId.observe(this) {
            model.getToastInfo()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar("会议服务")
        // Exposes the view model to the layout's data-binding expressions.
        mDatabind.model = model
        // postValue hands the value over asynchronously on the main thread, so the observer runs
        // afterwards, once the activity is at least started.
        model.officeId.postValue(officeId)
        initBanner()
        ll_pending.setOnClickListener(this)
        ll_request.setOnClickListener(this)
        ll_subscribe.setOnClickListener(this)
        ll_util.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Matches the clicked view against the synthetic view references; a null view matches no
        // branch and nothing happens.
        when (v) {
            ll_pending -> {
                ActivityUtils.startActivity(MyMeetingPendingActivity::class.java)
            }
            ll_request -> {
                ActivityUtils.startActivity(MyMeetingRequestActivity::class.java)
            }
            ll_subscribe -> {
                ActivityUtils.startActivity(SubscribeMeetingRoomActivity::class.java)
            }
            ll_util -> {
                // This entry opens no screen and only shows a toast.
                UiUtils.showToast("敬请期待")
            }
        }
    }

    override fun layoutId(): Int = R.layout.activity_meeting_main

    private val adapter by lazy {
        ToDayMeetingListAdapter()
    }

    // Scoped to this activity and created on first access.
    private val model by viewModels<MeetingViewModel>()

}
