/*
 * Runs the launch screen and decides where the app starts. initView pings the host of baseUrl. If
 * the host is unreachable, the presenter fetches a new base URL, and both baseUrlBack and showMsg
 * continue into goHome; otherwise goHome runs directly. goHome may apply night mode, then jump
 * shows the privacy dialog, the first-install guide banner, or a three-second countdown. Every
 * exit path meets in toHome, which clears isFirst, may log in with a token from the launch link,
 * and lets next() open the login or main screen. isAdCLick holds that exit back until onResume
 * after a banner link is opened.
 */
package com.lanlador.myriadcampuses.base

import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.BarUtils
import com.gyf.immersionbar.ImmersionBar
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.activity.LoginActivity
import com.lanlador.myriadcampuses.contract.view.GuideView
import com.lanlador.myriadcampuses.databinding.ActivityGuideBinding
import com.lanlador.myriadcampuses.mvp.bean.response.BaseUrlBack
import com.lanlador.myriadcampuses.mvp.model.GuideModel
import com.lanlador.myriadcampuses.mvp.presenter.GuidePresenter
import com.lanlador.myriadcampuses.util.ActivityNavigator
import com.lanlador.myriadcampuses.util.AppConfig
import com.lanlador.myriadcampuses.util.createShortcuts
import com.lanlador.myriadcampuses.util.isEmptyString
import com.lanlador.myriadcampuses.util.showConfirmDialog
import com.lanlador.myriadcampuses.view.CustomerDialog
import com.valvolia.base_utils.adapter.BaseBannerListAdapter
import com.valvolia.base_utils.bean.BannerItemBean
import com.valvolia.base_utils.ext.getPreferences
import com.valvolia.base_utils.ext.bannerJump
import com.valvolia.base_utils.ext.putPreference
import com.valvolia.base_utils.utils.LanguageConfig
import com.valvolia.base_utils.utils.LogUtils
import com.valvolia.base_utils.utils.RouterUtils
import com.valvolia.base_utils.utils.SharedPreference
import com.valvolia.base_utils.utils.StatusBarUtils
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.utils.getStringRes
import com.valvolia.base_utils.utils.gone
import com.valvolia.base_utils.utils.visibleOrGone
import com.valvolia.base_utils.view.ToastOptDialog
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener

class GuideActivity : BaseMvpActivity<GuideView, GuidePresenter>(), GuideView {

    // 反射调用 ActivityGuideBinding.inflate 并设置为内容视图
    val binding by lazy {
        val binding = ActivityGuideBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityGuideBinding
        setContentView(binding.root)
        binding
    }

    /**
     * Becomes true once goHome has run; a ping callback that arrives after that re-fetches the
     * base URL instead of calling goHome again.
     */
    private var isBack = false
    lateinit var viewModel: GuideModel
    private lateinit var bannerList: MutableList<BannerItemBean>

    override fun initLayout(): Int = R.layout.activity_guide

    /**
     * A persisted flag that defaults to true on a fresh install; toHome sets it to false, so the
     * guide pages appear only until the screen is first left.
     */
    var isFirst by SharedPreference("isFirst", true)
        private set

    /**
     * next() reads this: an empty value sends the user to login, otherwise to the main screen.
     */
    private var token by SharedPreference("token", "")

    /**
     * Parsed once from the launch intent so that presenter callbacks and lifecycle methods can
     * pass the same link token that initView uses.
     */
    private val data by lazy {
        getQueryDataInfo(intent.data)
    }

    /**
     * While a banner link is open, toHome returns early; onResume clears this flag and then
     * continues to the next screen.
     */
    var isAdCLick = false


    private var type by SharedPreference("type", "")

    override fun initView() {

        // Non-Chinese locales get three drawable pages and other locales get four mipmap pages;
        // returning users may later see server banners in their place.
        bannerList = if (LanguageConfig.getInstance().isNonChineseLanguage()) {
            mutableListOf(
                BannerItemBean(R.drawable.ic_start1),
                BannerItemBean(R.drawable.ic_start2),
                BannerItemBean(R.drawable.ic_start3),
            )
        } else {
            mutableListOf(
                BannerItemBean(R.mipmap.start01),
                BannerItemBean(R.mipmap.start02),
                BannerItemBean(R.mipmap.start03),
                BannerItemBean(R.mipmap.start04),
            )
        }

        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
            .create(GuideModel::class.java)
        StatusBarUtils.setLightStatusBar(this, false);
        ImmersionBar.with(this).navigationBarEnable(false).init()
        //app图标下创建快捷方式，长按
        init()
        BarUtils.setNavBarVisibility(this, false)

        //保存链接传递过来的内容
        val data = getQueryDataInfo(intent.data)
        dark = 2

        UiUtils.setNightMode(dark == 1)

        var url = baseUrl.substringAfter("//")
        if (url.contains(":")){
            url = url.substringBefore(":")
        } else {
            url = url.substringBefore("/")
        }
        // An unreachable host asks the presenter for a base URL; its answer arrives in
        // baseUrlBack, or in showMsg on failure, and both call goHome.
        NetworkUtils.isAvailableByPingAsync(url, {
            if (!it || isBack) {
                mPresenter.getBaseUrl()
            } else {
                goHome(data)
            }
        })

        binding.btnHome.setOnClickListener {
            toHome(data)
        }
        binding.txtDown.setOnClickListener {
            toHome(data)
        }

        viewModel.getSplashData("8",officeId)//智能启动页

        // Results from getSplashData arrive here.
        viewModel.bannersData.observe(this, {
            // First installs keep the local guide images; an empty server list also leaves the
            // default pages in place.
            if (isFirst)return@observe
            if (it.isNotEmpty()) {//如果有轮播图
                bannerList.clear()
                it.forEach { data ->
                    bannerList.add(BannerItemBean(data.picture, data.link))
                }
                binding.banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                binding.banner.setAdapter(BaseBannerListAdapter(bannerList))
                binding.banner.setOnBannerListener(object : OnBannerListener<BannerItemBean> {
                    override fun OnBannerClick(data: BannerItemBean?, position: Int) {
                        if (null != data) {
                            // Set before the link opens so that the countdown finishing in the
                            // background cannot leave this screen; onResume resumes the flow
                            // instead.
                            isAdCLick = true
                            (data).bannerJump()
                        }
                    }

                })
            }
        })
    }

    /**
     * 取出链接 query 中 "?str=" 之后的内容
     */
    private fun getQueryDataInfo(uri: Uri?): String? {
        // Uri.query starts after the first "?", so the token needs a second one, e.g. query
        // "x=1?str=tok" yields "tok".
        uri?.query?.let {
            if (it.contains("?str=")) {
                return it.substringAfter("?str=")
            }
        }
        return null
    }

    /**
     * 是否直接跳转
     */
    private fun goHome(data: String?) {
        isBack = true
        // Night mode is applied when the user accepts and turned off when they decline; dark
        // records the choice as 1 or 2.
        if (UiUtils.isNightMode(this) && dark == 0) {
            showConfirmDialog(
                this,
                "暗黑模式",
                "检查到当前系统开启了暗黑模式，是否开启?",
                "取消",
                "开启",
                object : CustomerDialog.OnClickListener {
                    override fun onYesClick(v: View?) {
                        UiUtils.setNightMode(true)
                        dark = 1
                        jump(data)
                    }

                    override fun onNoClick(v: View?) {
                        UiUtils.setNightMode(false)
                        dark = 2
                        jump(data)
                    }

                }).show()
        } else {
            // Re-applies the stored choice when the system is in night mode, so only dark == 1
            // keeps it on.
            if (UiUtils.isNightMode(this)) {
                UiUtils.setNightMode(dark == 1)
            }
            jump(data)
        }
    }

    private fun jump(data: String?) {
        // If no agreement is stored, non-Chinese locales count as agreed and skip the dialog.
        if (getPreferences().getBoolean(
                "isAgreePrivacy",
                LanguageConfig.getInstance().isNonChineseLanguage()
            )
        ) {    //用户已经同意过啦，直接跳过去
            if (isFirst) {// isFirst为true即是初次安装，显示引导页
                binding.banner.initBanner()
            } else {
                countDown()
            }
        } else {   //如果用户未同意，则显示隐私弹窗
            UiUtils.createOptDialog(this, "温馨提示","","不同意","同意",object :ToastOptDialog.OnClickListener{
                override fun onYesClick(view: View?) {
                    // The skip text stays visible only on first install; returning users who agree
                    // go straight to toHome without a countdown.
                    binding.txtDown.visibleOrGone(isFirst)
                    if (!isFirst) {
                        toHome(data)
                    } else {
                        binding.banner.initBanner()
                    }
                    // The agreement is stored after navigation has started, which still works
                    // because finish() only schedules the activity's closing.
                    putPreference("isAgreePrivacy", true)//记录为已经同意
                    BarUtils.setNavBarVisibility(this@GuideActivity, false)

                }

                override fun onNoClick(view: View?) {
                    ActivityNavigator.exitApp()
                }

            }).setContent(getStringRes(R.string.str_user_need_toast_before),getStringRes(R.string.str_user_need_toast),getStringRes(R.string.str_user_need_toast_end),
                View.OnClickListener {
                    RouterUtils.navigate(
                        "/base/WebViewActivity",
                        hashMapOf("url" to "file:///android_asset/web/privacy.html")
                    )
                }).setGravity(Gravity.START).show()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun Banner<*, *>.initBanner() {
        addBannerLifecycleObserver(this@GuideActivity)
        (this as Banner<BannerItemBean, BaseBannerListAdapter>).setAdapter(BaseBannerListAdapter(bannerList,false))
        addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // The enter button appears only on the last page, e.g. position 3 of the four
                // Chinese-locale pages.
                binding.btnHome.visibleOrGone(position == bannerList.lastIndex)
            }

        })
            .setIndicator(CircleIndicator(this@GuideActivity))
    }

    private fun toHome(data: String?) {
        // Ignored while a banner link is open, so the countdown or a button cannot skip past it.
        if (isAdCLick) return
        isFirst = false
        // A token from the launch link marks the user logged in, in addition to the stored token
        // that next() checks.
        if (!data.isEmptyString()) {
            AppConfig.getInstance().setLoggedIn(true)
            AppConfig.getInstance().setToken(data)
        }
        // Cancelling stops a running countdown from calling toHome a second time through onFinish.
        countDown?.cancel()
        binding.txtDown.gone()
        next()
    }

    override fun getPresenter(): GuidePresenter = GuidePresenter()


    /**
     * Continues startup even when the presenter reports an error, so a failed base-URL request
     * does not stall on this screen.
     */
    override fun showMsg(msg: String?) {
        super.showMsg(msg)
        goHome(data)
    }


    /**
     * 创建快捷方式
     */
    fun init() {
        // Launcher shortcuts need API 25, and they are created only when type is "3" in a Chinese
        // locale.
        if (Build.VERSION.SDK_INT >= 25) {
            if (type == "3"&&!LanguageConfig.getInstance().isNonChineseLanguage())
                createShortcuts()
        }
    }


    override fun baseUrlBack(back: BaseUrlBack?) {
        // A null response keeps the current baseUrl, and startup continues either way.
        if (back != null)
            baseUrl = back.field
        LogUtils.debug("-----new")
        goHome(data)
    }


    var countDown: CountDownTimer? = null

    /**
     * 3秒启动
     */
    fun countDown() {
        // The timer is created once and restarted on later calls. onTick gets the remaining
        // milliseconds, truncated to whole seconds, e.g. 2980 shows "2S".
        if (countDown == null) {
            countDown = object : CountDownTimer(3000, 1000) {
                override fun onFinish() {
                    toHome(data)
                }

                override fun onTick(s: Long) {
                    binding.txtDown.text = "跳过（${s / 1000}S）"
                }
            }
        }
        countDown?.start()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // 隐藏虚拟按键
            BarUtils.setNavBarVisibility(this, false);
        }
    }

    /**
     * 下一步出口
     */
    fun next() {
        if (token.isEmptyString()) {
            ActivityNavigator.start(LoginActivity::class.java)
        } else {
            ActivityNavigator.start(Main2Activity::class.java)
        }
        // Finishing removes this screen so that Back from the login or main screen does not return
        // here.
        finish()

    }

    override fun onDestroy() {
        // Cancelled so that onFinish cannot navigate after the activity is gone.
        countDown?.cancel()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        isPaused = true

    }

    override fun onResume() {
        super.onResume()
        isPaused = false
        // Reached on returning from a banner link; clearing the flag first lets toHome go ahead.
        if (isAdCLick) {
            isAdCLick = false
            toHome(data)
        }
    }

    private var isPaused = false

}
