// Stand-in for the MobTech ad SDK. There is no ad service here: init() succeeds, and every banner or
// splash load reports an error ("no ad") to its listener on the main thread, so the app's ad-less path
// runs. Nothing is added to the ad container.
package com.mob.adsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

/**
 * A single shared instance that keeps the last config and user id. Every listener call is posted
 * to the main thread, so it runs only after the calling method has returned, even when that method
 * was called on the main thread. Banner and splash loads ignore the activity, container, size and
 * timeout, and do nothing when the listener is null.
 */
public class AdSdk {

    public static final int ERROR_NO_AD = 40020;
    public static final String MSG_NO_AD = "no ad";

    public interface InitListener {
        void onSuccess();

        void onFail(int code, String msg);
    }

    public interface BannerAd {
        void setRefreshInterval(int seconds);

        void destroy();
    }

    public interface BannerAdListener {
        void onAdLoad(String adId, BannerAd ad);

        void onAdShow(String adId);

        void onAdClose(String adId);

        void onAdClick(String adId);

        void onError(String adId, int code, String msg);
    }

    public interface SplashAdListener {
        void onAdLoad(String adId);

        void onAdShow(String adId);

        void onAdClick(String adId);

        void onAdDismiss(String adId);

        void onError(String adId, int code, String msg);
    }

    private static final AdSdk INSTANCE = new AdSdk();

    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile AdConfig config;
    private volatile String userId;

    private AdSdk() {
    }

    public static AdSdk getInstance() {
        return INSTANCE;
    }

    public void init(Context context, AdConfig config, final InitListener listener) {
        this.config = config;
        if (listener != null) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onSuccess();
                }
            });
        }
    }

    public AdConfig getConfig() {
        return config;
    }

    public void setUserId(String id) {
        userId = id;
    }

    public String getUserId() {
        return userId;
    }

    public void loadBannerAd(Activity activity, final String adId, ViewGroup container, float width, float height,
                             final BannerAdListener listener) {
        if (listener == null) {
            return;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(adId, ERROR_NO_AD, MSG_NO_AD);
            }
        });
    }

    public void loadSplashAd(Activity activity, final String adId, ViewGroup container, int timeoutMillis,
                             final SplashAdListener listener) {
        if (listener == null) {
            return;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(adId, ERROR_NO_AD, MSG_NO_AD);
            }
        });
    }
}
