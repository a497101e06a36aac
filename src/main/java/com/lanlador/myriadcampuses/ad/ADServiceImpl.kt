/*
 * Shows banner and splash ads through AdSdk and is registered as a routed provider. Constructing
 * it initialises the SDK with the application from ActivityStack, and also sets the SDK user id
 * when a stored "id" preference is not blank. Banner loading keeps the last delivered banner in
 * adSdk. When the host is an AppCompatActivity, banner loading also registers this object as that
 * activity's lifecycle observer, so onStart, onStop and onDestroy act on that banner. Splash
 * loading starts a 5 s coroutine that calls opt and hands the same job to SplashAdListener, which
 * cancels it on show, dismiss or error.
 */
package com.lanlador.myriadcampuses.ad

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider
import com.blankj.utilcode.util.EncryptUtils
import com.lanlador.service_ad.IADService
import com.mob.adsdk.AdConfig
import com.mob.adsdk.AdSdk
import com.valvolia.base_utils.ext.getPreferences
import com.valvolia.base_utils.ext.BaseLifecycleObserver
import com.valvolia.base_utils.ext.BaseLifecycleObserverAdapter
import com.valvolia.base_utils.utils.ActivityStack
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.obnevel.mvvm.ext.util.logE

@Route(path = "/ad_service/service_provider")
class ADServiceImpl : IADService, IProvider, BaseLifecycleObserver {
    init {
        //初始化 SDK
        AdSdk.getInstance().init(
            ActivityStack.getApplication(),
            AdConfig.Builder().appId("YOUR_AD_APP_ID").multiProcess(false).build(),
            null
        )

        //设置和现在使用登录人统一名称
        val id = getPreferences().getString("id")
        if (!id.isNullOrBlank()) {
            // Only the MD5 digest string of the stored id reaches the SDK, not the raw value.
            AdSdk.getInstance().setUserId(EncryptUtils.encryptMD5ToString(id))
        }
    }

    /**
     * Last banner from onAdLoad, shared by every lifecycle callback; stays null until a non-null
     * ad arrives.
     */
    private var adSdk: AdSdk.BannerAd? = null

    override fun loadBannerAd(context: Activity, container: ViewGroup, width: Float) {
        // Only an AppCompatActivity is a LifecycleOwner here, so a plain Activity gets the banner
        // without lifecycle handling. For width 320 the height passed is 320 / 6.4 = 50.
        if (context is AppCompatActivity) {
            //观察当前页面的生命周期做相应的操作
            addLifecycleObserver(context)
        }
        //广告高度取宽度的1/6.4
        AdSdk.getInstance().loadBannerAd(context, "b1", container, width, width / 6.4f, object : AdSdk.BannerAdListener {
            override fun onAdLoad(adId: String?, ad: AdSdk.BannerAd?) {
                // A null ad leaves any earlier adSdk value in place.
                ad?.run {
                    adSdk = this
                }
                logE("load", "ad---")
            }

            override fun onAdShow(adId: String?) {
                logE("show", "ad---")
            }

            override fun onAdClose(adId: String?) {
                logE("close", "ad---")
            }

            override fun onAdClick(adId: String?) {
                logE("click", "ad---")
            }

            override fun onError(adId: String?, i: Int, s: String?) {
                logE("error", "ad---")

            }

        })
    }


    override fun loadSplashAd(
        context: Activity,
        container: ViewGroup,
        keepOnDismiss: Boolean,
        opt: () -> Unit
    ) {
        //超时时间5秒，如果超时仍然没有展示广告或失败就放弃当前展示操作
        val job = GlobalScope.launch {
            delay(5000)
            // The job lives in GlobalScope, not tied to the activity. SplashAdListener cancels it
            // on show, on dismiss and on error.
            opt.invoke()
        }
        // The listener gets the same opt and job, so a show, dismiss or error stops the timeout.
        // With keepOnDismiss true, dismissal does not call opt.
        AdSdk.getInstance().loadSplashAd(
            context, "s1", container, 3000,
            SplashAdListener(opt, job, keepOnDismiss)
        )
    }

    /**
     * Wraps this object in BaseLifecycleObserverAdapter; a null owner adds nothing.
     */
    fun addLifecycleObserver(lifecycleOwner: LifecycleOwner?) {
        lifecycleOwner?.lifecycle?.addObserver(
            BaseLifecycleObserverAdapter(
                lifecycleOwner,
                this
            )
        )
    }

    override fun onDestroy(lifecycleOwner: LifecycleOwner?) {
        //退出页面的时候销毁广告
        adSdk?.destroy()
    }

    /**
     * Does nothing until a banner has loaded, because adSdk is null before that.
     */
    override fun onStart(lifecycleOwner: LifecycleOwner?) {
        //重新设置刷新频率
        adSdk?.setRefreshInterval(500)
        logE("onStart")
    }

    override fun onStop(lifecycleOwner: LifecycleOwner?) {
        //销毁广告
        adSdk?.destroy()
        logE("onStop")
    }

    /**
     * The IProvider hook is empty; all SDK setup runs in the init block at construction.
     */
    override fun init(context: Context?) {}
}
