/*
 * Contract an ad module implements so ADServiceProvider can hand it splash and banner requests.
 */
package com.lanlador.service_ad

import android.app.Activity
import android.view.ViewGroup

interface IADService {

    fun loadSplashAd(context: Activity, container: ViewGroup, isPaused: Boolean, opt: () -> Unit)


    fun loadBannerAd(context: Activity, container: ViewGroup, width: Float)

}
