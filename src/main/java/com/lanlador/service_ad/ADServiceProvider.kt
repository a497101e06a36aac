/*
 * Forwards splash and banner ad requests to an IADService looked up once through ARouter by path.
 * If none is found, or the result is not an IADService, every call quietly does nothing. The
 * Int-width entry points convert the width to Float and share the one Float banner path.
 */
package com.lanlador.service_ad

import android.app.Activity
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter

object ADServiceProvider {

    /**
     * Resolved on first access to the object. The safe cast yields null instead of throwing.
     */
    private val adService: IADService? =
        ARouter.getInstance().build("/ad_service/service_provider").navigation() as? IADService


    /**
     * When no service is present, opt is never invoked, so callers must not depend on it firing.
     */
    fun loadSplashAd(context: Activity, container: ViewGroup, isPaused: Boolean, opt: () -> Unit) {
        adService?.loadSplashAd(context, container, isPaused, opt)
    }


    fun loadBannerAd(context: Activity, container: ViewGroup, width: Float) {
        adService?.loadBannerAd(context, container, width)
    }

    /**
     * The screens hand the banner width in whole pixels.
     */
    fun loadBannerAd(context: Activity, container: ViewGroup, width: Int) {
        loadBannerAd(context, container, width.toFloat())
    }

    /**
     * Behaves exactly like loadBannerAd with an Int width.
     */
    fun showBanner(context: Activity, container: ViewGroup, width: Int) {
        loadBannerAd(context, container, width.toFloat())
    }

    fun showAdImg(context: Activity, container: ViewGroup, width: Int) {
        loadBannerAd(context, container, width.toFloat())
    }

}
