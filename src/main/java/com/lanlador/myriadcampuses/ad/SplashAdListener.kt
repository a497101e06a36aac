package com.lanlador.myriadcampuses.ad

import com.mob.adsdk.AdSdk
import kotlinx.coroutines.Job
import me.obnevel.mvvm.ext.util.logE

/**
 * The splash flow ends by calling opt. Showing the ad, dismissal and errors cancel the 5 s timeout
 * job so it cannot call opt later.
 */
class SplashAdListener(
    private val opt: () -> Unit,
    private val job: Job,
    private val keepOnDismiss: Boolean
) : AdSdk.SplashAdListener {
    override fun onAdDismiss(adId: String?) {
        logE("dismiss", "ad---")
        if (job.isActive) {
            job.cancel()
        }
        // With keepOnDismiss true, dismissal leaves opt uncalled.
        if (!keepOnDismiss) {
            opt.invoke()
        }
    }

    override fun onAdClick(adId: String?) {
        logE("click", "ad---")
    }

    override fun onAdShow(adId: String?) {
        logE("show", "ad---")
        job.cancel()
    }

    override fun onError(adId: String?, i: Int, s: String?) {
        logE("error", "ad---")
        logE(i.toString(), "ad---")
        s?.run {
            logE(this, "ad---")
        }
        job.cancel()
        opt.invoke()
    }

    override fun onAdLoad(adId: String?) {
        logE("load", "ad---")
    }

}
