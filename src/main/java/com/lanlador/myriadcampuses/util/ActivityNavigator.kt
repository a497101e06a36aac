/*
 * Finds the top activity from the weak top reference or the activity list that Utils keeps, and
 * starts or finishes activities through it. Most public methods are aliases of
 * startActivity(bundle, clazz), finishActivity or finishCurrent, offered under several names.
 * Finishing with a result also marks the shared UserSession for refresh, and
 * AppConfig.shouldRefresh reads that flag back.
 */
package com.lanlador.myriadcampuses.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * Starts and finishes the app's activities. The open activities are the ones util.Utils tracks
 * through its lifecycle callbacks (registered by AppUtils.init at start-up).
 */
object ActivityNavigator {

    /**
     * Tries the weak top reference first. If it is cleared or finishing, the list is scanned from
     * its end, so the newest unfinished activity wins: with [A, B(finishing)] and no top
     * reference, A is returned.
     */
    @JvmStatic
    fun getTopActivity(): Activity {
        Utils.sTopActivityWeakRef?.get()?.let { if (!it.isFinishing) return it }
        val list = Utils.sActivityList
        for (i in list.indices.reversed()) {
            if (!list[i].isFinishing) return list[i]
        }
        // Callers such as finishCurrent and openApp get this exception, not null, when no activity
        // is tracked or every tracked one is finishing.
        throw IllegalStateException("no activity is open")
    }

    /**
     * Unlike getTopActivity this never throws, because it falls back to the Application. It also
     * does not skip finishing activities.
     */
    private fun context(): Context =
        Utils.sTopActivityWeakRef?.get() ?: Utils.sActivityList.lastOrNull() ?: com.valvolia.base_utils.utils.ActivityStack.getApplication()

    @JvmStatic
    fun addActivity(activity: Activity) {
        // The contains check keeps each activity in the list only once.
        if (!Utils.sActivityList.contains(activity)) Utils.sActivityList.add(activity)
    }

    @JvmStatic
    fun startActivity(clazz: Class<out Activity>) = startActivity(null, clazz)

    @JvmStatic
    fun startActivity(bundle: Bundle?, clazz: Class<out Activity>) {
        val context = context()
        val intent = Intent(context, clazz)
        bundle?.let { intent.putExtras(it) }
        // Android refuses to start an activity from the Application context without
        // FLAG_ACTIVITY_NEW_TASK.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    @JvmStatic
    fun start(clazz: Class<out Activity>) = startActivity(null, clazz)

    @JvmStatic
    fun start(bundle: Bundle?, clazz: Class<out Activity>) = startActivity(bundle, clazz)

    /** Finishes the activity, with RESULT_OK (and a refresh of the screen below) when withResult is true. */
    @JvmStatic
    fun start(activity: Activity, withResult: Boolean) = finishActivity(activity, withResult)

    @JvmStatic
    fun startWithBundle(bundle: Bundle?, clazz: Class<out Activity>) = startActivity(bundle, clazz)

    @JvmStatic
    fun startActivityWithBundle(bundle: Bundle?, clazz: Class<out Activity>) = startActivity(bundle, clazz)

    @JvmStatic
    fun startActivityWithExtras(bundle: Bundle?, clazz: Class<out Activity>) = startActivity(bundle, clazz)

    @JvmStatic
    fun startActivityOf(clazz: Class<out Activity>) = startActivity(null, clazz)

    @JvmStatic
    fun navigate(clazz: Class<out Activity>) = startActivity(null, clazz)

    @JvmStatic
    fun navigate(bundle: Bundle?, clazz: Class<out Activity>) = startActivity(bundle, clazz)

    @JvmStatic
    fun navigateTo(clazz: Class<out Activity>) = startActivity(null, clazz)

    @JvmStatic
    fun navigateTo(bundle: Bundle?, clazz: Class<out Activity>) = startActivity(bundle, clazz)

    @JvmStatic
    fun toActivity(clazz: Class<out Activity>) = startActivity(null, clazz)

    @JvmStatic
    fun open(clazz: Class<out Activity>) = startActivity(null, clazz)

    @JvmStatic
    fun finishActivity(activity: Activity) {
        activity.finish()
    }

    @JvmStatic
    fun finishActivity(activity: Activity, withResult: Boolean) {
        // Only the withResult path touches UserSession; a plain finish leaves the refresh flag as
        // it was.
        if (withResult) {
            activity.setResult(Activity.RESULT_OK)
            // the screen below reloads on resume
            UserSession.getInstance().markRefresh()
        }
        activity.finish()
    }

    @JvmStatic
    fun finish(activity: Activity) = finishActivity(activity)

    @JvmStatic
    fun closeActivity(activity: Activity) = finishActivity(activity)

    @JvmStatic
    fun back() = finishCurrent()

    @JvmStatic
    fun back(activity: Activity) = finishActivity(activity)

    @JvmStatic
    fun goBack() = finishCurrent()

    @JvmStatic
    fun finishWithResult(activity: Activity, withResult: Boolean) = finishActivity(activity, withResult)

    @JvmStatic
    fun backWithResult(activity: Activity, withResult: Boolean) = finishActivity(activity, withResult)

    @JvmStatic
    fun finishCurrent() {
        getTopActivity().finish()
    }

    @JvmStatic
    fun finishCurrentActivity() = finishCurrent()

    /** Finishes every open activity but the top one. */
    @JvmStatic
    fun finishOtherActivities() {
        val top = getTopActivity()
        // Iterates a copy, so activities that leave Utils.sActivityList while this runs do not
        // disturb the loop.
        ArrayList(Utils.sActivityList).forEach { if (it != top) it.finish() }
    }

    @JvmStatic
    fun finishAll() {
        // Also iterates a copy of the list; exitApp is just this call.
        ArrayList(Utils.sActivityList).forEach { it.finish() }
    }

    /**
     * Back to the home screen (the bottom of the stack): the activity and all above home are
     * finished; withResult sets RESULT_OK on the activity.
     */
    @JvmStatic
    fun backToHome(activity: Activity, withResult: Boolean) {
        // Index 0 is taken as home. With [Home, A, B] and activity B, the loop finishes A and
        // skips B, and then B is finished through finishActivity so its result and refresh flag
        // are set. With activity Home, A and B are finished and Home stays open.
        val list = ArrayList(Utils.sActivityList)
        list.drop(1).forEach { if (it != activity) it.finish() }
        if (list.firstOrNull() != activity) finishActivity(activity, withResult)
    }

    @JvmStatic
    fun exitApp() {
        finishAll()
    }
}
