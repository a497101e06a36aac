/*
 * Keeps the Application and tracks activities through lifecycle callbacks that init registers.
 * init must be called once from the Application before getApp, which otherwise throws. Activities
 * are added to sActivityList in creation order and removed on destroy, and the same activity is
 * also dropped from ActivityUtils' list. The top-activity weak reference is refreshed on create,
 * start and resume.
 */
package com.lanlador.myriadcampuses.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;

public final class Utils {

    @SuppressLint("StaticFieldLeak")
    private static Application sApplication;

    private static Application.ActivityLifecycleCallbacks mActivityLifecycleCallback;//监听所有Activity的生命周期
    /**
     * Package-private so other classes in this package can read it. It holds strong references
     * from creation until destroy.
     */
    static List<Activity> sActivityList = new LinkedList<>();
    /**
     * Kept weak so that an activity which was last on top can still be garbage-collected after it
     * is gone.
     */
    static WeakReference<Activity> sTopActivityWeakRef;

    private Utils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Init utils.
     * <p>Init it in the class of Application.</p>
     *
     * @param app application
     */
    public static void init(Application app) {
        Utils.sApplication = app;
        // Calling init a second time registers another callback, so each lifecycle event would
        // then be recorded twice.
        mActivityLifecycleCallback = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (activity != null) {
                    sActivityList.add(activity);
                    setTopActivityWeakRef(activity);
                    LogUtil.i("添加" + activity.getLocalClassName() + "页面-------共" + sActivityList.size() + "页");
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                setTopActivityWeakRef(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                setTopActivityWeakRef(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                sActivityList.remove(activity);
                // Keeps ActivityUtils' list in step by removing the destroyed activity there as
                // well.
                ActivityUtils.sActivityList.remove(activity);
                System.gc();
                LogUtil.i("删除" + activity.getLocalClassName() + "页面-------共" + sActivityList.size() + "页");
            }
        };
        sApplication.registerActivityLifecycleCallbacks(mActivityLifecycleCallback);
    }

    /**
     * Return the context of Application object.
     *
     * @return the context of Application object
     */
    public static Application getApp() {
        // Throws instead of returning null when init has not run yet.
        if (sApplication != null) return sApplication;
        throw new NullPointerException("u should init first");
    }

    private static void setTopActivityWeakRef(Activity activity) {
        // The reference is replaced only when a different activity reaches the top, so repeated
        // start and resume events for the same activity keep the existing reference.
        if (sTopActivityWeakRef == null || !activity.equals(sTopActivityWeakRef.get())) {
            sTopActivityWeakRef = new WeakReference<>(activity);
        }
    }
}
