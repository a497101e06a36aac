/*
 * Tracks the app's live activities through Application lifecycle callbacks and gives access to the
 * Application object. init stores the Application and registers callbacks that append each created
 * activity to a shared list, remove it on destroy, and point a weak reference at the activity most
 * recently created, started or resumed. getApplication returns the stored object once init has
 * run; before that it falls back to reflection on android.app.ActivityThread, trying its static
 * field first and then its static method. Activities created before init is called never enter the
 * list.
 */
package com.valvolia.base_utils.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedList;
import java.util.List;

/**
 * activity任务栈
 */

public final class ActivityStack {

    @SuppressLint("StaticFieldLeak")
    private static Application application;

    /**
     * Holds strong references in creation order; an entry stays until onActivityDestroyed removes
     * it. Package-private so other classes in this package can read it.
     */
    static List<Activity> activities = new LinkedList<>();
    /**
     * Weak so that tracking the current activity does not keep it alive; it stays null until the
     * first callback, and get() can return null once the activity is collected.
     */
    static WeakReference<Activity> currentActivityRef;

    static {
        new Handler(Looper.getMainLooper());
    }

    /**
     * 防止意外实例化该类
     */

    private ActivityStack() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * The field path is tried first and the method only when it yields null; the result is null
     * when both fail.
     */
    private static Object getActivityThread() {
        Object activityThread = getActivityThreadFromField();
        if (activityThread != null) return activityThread;
        return getActivityThreadFromMethod();
    }

    /**
     * 通过静态属性获取 ActivityThread
     *
     * @return ActivityThread
     */
    private static Object getActivityThreadFromField() {
        // Any exception here, such as the class or field being absent or access being refused,
        // returns null so that getActivityThread can try the method path.
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Field sCurrentActivityThreadField = activityThreadClass.getDeclaredField("sCurrentActivityThread");
            sCurrentActivityThreadField.setAccessible(true);
            return sCurrentActivityThreadField.get(null);
        } catch (Exception e) {
            String error = "getActivityThreadInActivityThreadStaticField: " + e.getMessage();
            return null;
        }
    }

    /**
     * 通过静态方法获取 ActivityThread
     *
     * @return ActivityThread
     */
    private static Object getActivityThreadFromMethod() {
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Method currentActivityThreadMethod = activityThreadClass.getMethod("currentActivityThread");
            return currentActivityThreadMethod.invoke(null);
        } catch (Exception e) {
            String error = "getActivityThreadInActivityThreadStaticMethod: " + e.getMessage();
            return null;
        }
    }

    /**
     * Return the context of Application object.
     *
     * @return the context of Application object
     */
    public static Application getApplication() {
        if (application != null) return application;
        return getApplicationByReflection();
    }

    /**
     * Invokes getApplication on the ActivityThread found above; a null result or one of the caught
     * reflection exceptions gives null.
     */
    static Application getApplicationByReflection() {
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = getActivityThread();
            Method method = activityThreadClass.getMethod("getApplication");
            Object app = method.invoke(activityThread);
            if (app == null) return null;
            return (Application) app;
        } catch (final InvocationTargetException | NoSuchMethodException | IllegalAccessException | ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Call this once: a second call registers another set of callbacks, and each created activity
     * would then be added to the list twice.
     */
    public static void init(@NonNull final Application app) {
        application = app;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (activity != null) {
                    activities.add(activity);
                    setCurrentActivity(activity);
                    LogUtils.debug("添加" + activity.getLocalClassName() + "页面-------共" + activities.size() + "页");
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Started and resumed also update the reference, so when the top activity
                // finishes, the one returning to the foreground becomes current again.
                setCurrentActivity(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                setCurrentActivity(activity);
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
                // The destroyed activity is removed from this list and also from
                // ActivityUtils.activities.
                activities.remove(activity);
                ActivityUtils.activities.remove(activity);
                System.gc();
                LogUtils.debug("删除" + activity.getLocalClassName() + "页面-------共" + activities.size() + "页");
            }
        });
    }

    private static void setCurrentActivity(Activity activity) {
        // The reference is replaced only when the activity differs from the one held, so repeated
        // callbacks for the same activity keep the existing WeakReference.
        if (currentActivityRef == null || !activity.equals(currentActivityRef.get())) {
            currentActivityRef = new WeakReference<>(activity);
        }
    }


}
