/*
 * Tracks open activities from two sources, ActivityStack's list and the local activities list, and
 * merges them in all() for lookups. Closing goes through finishActivity(Activity), which drops the
 * page from the local list and finishes it once; the many aliases forward to a few real methods.
 * Starting a page uses the topmost unfinished activity as the context, or the application when
 * none is open.
 */
package com.valvolia.base_utils.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.valvolia.base_utils.R
import java.util.LinkedList

/**
 * 页面栈与页面跳转: the activities opened by the app (filled by ActivityStack's lifecycle
 * callbacks and addActivity), the top one, finishing by instance or class, starting by class.
 */
object ActivityUtils {

    /**
     * Pages added here are the group that finishActivities and finishAllWithAnim close together.
     */
    @JvmField
    var activities: MutableList<Activity> = LinkedList()

    /** 记录页面 */
    @JvmStatic
    fun addActivity(activity: Activity) {
        if (!activities.contains(activity)) activities.add(activity)
    }

    /** 当前最上层的页面 */
    @JvmStatic
    fun getTopActivity(): Activity {
        // The current reference wins while it is alive and not finishing. Otherwise the last
        // unfinished entry of the merged list is used, and an empty or all-finishing list throws.
        ActivityStack.currentActivityRef?.get()?.let { if (!it.isFinishing) return it }
        return all().lastOrNull { !it.isFinishing } ?: throw IllegalStateException("no activity is open")
    }

    private fun all(): List<Activity> {
        // ActivityStack's entries come first and local ones it lacks are appended, so lastOrNull
        // favours a locally added page.
        val list = ArrayList<Activity>(ActivityStack.activities)
        activities.forEach { if (!list.contains(it)) list.add(it) }
        return list
    }

    @JvmStatic
    fun finishActivity(activity: Activity?) {
        if (activity == null) return
        activities.remove(activity)
        // The isFinishing check keeps a second call on the same page from finishing it twice.
        if (!activity.isFinishing) activity.finish()
    }

    /** 关闭当前页面 */
    @JvmStatic
    fun finishActivity() {
        finishActivity(all().lastOrNull { !it.isFinishing })
    }

    /** 关闭页面并播放退出动画 */
    @JvmStatic
    fun finishActivity(context: Context?, enterAnim: Int, exitAnim: Int) {
        val activity = context as? Activity ?: return
        finishActivity(activity)
        // Called after finish so the animation pair applies to this close.
        activity.overridePendingTransition(enterAnim, exitAnim)
    }

    /** 关闭该类的所有页面 */
    @JvmStatic
    fun finishActivity(clz: Class<out Activity>) {
        // Matches the exact runtime class only; subclasses of clz stay open.
        all().filter { it.javaClass == clz }.forEach { finishActivity(it) }
    }

    @JvmStatic
    fun finishActivityByClass(clz: Class<out Activity>) = finishActivity(clz)

    @JvmStatic
    fun finishTopActivity() = finishActivity()

    @JvmStatic
    fun finishCurrent() = finishActivity()

    @JvmStatic
    fun closeCurrentActivity() = finishActivity()

    /** 关闭所有页面 */
    @JvmStatic
    fun finishAllActivities() {
        all().forEach { finishActivity(it) }
        activities.clear()
    }

    @JvmStatic
    fun finishAll() = finishAllActivities()

    /** 关闭登记过的页面 (addActivity): the pages of one task, closed together when it is done */
    @JvmStatic
    fun finishActivities() {
        // Copies the list first, because finishActivity removes each page from the list being
        // walked.
        ArrayList(activities).forEach { finishActivity(it) }
        activities.clear()
    }

    /** 关闭登记过的页面, 最上层的页面播放退出动画 */
    @JvmStatic
    fun finishAllWithAnim(exitAnim: Int) {
        // Taken before finishActivities, which marks the page finishing and clears the list. Enter
        // animation 0 means the page revealed underneath does not animate.
        val top = activities.lastOrNull { !it.isFinishing }
        finishActivities()
        top?.overridePendingTransition(0, exitAnim)
    }

    /** 关闭登记过的页面, 最上层的页面以该动画退出 */
    @JvmStatic
    fun finishArrayActivity(exitAnim: Int) = finishAllWithAnim(exitAnim)

    /** 透明状态栏, 深色字体 */
    @JvmStatic
    fun initStatusBar(activity: Activity) {
        ImmersionBar.with(activity).transparentStatusBar().statusBarDarkFont(true).init()
    }

    /** 打开页面 */
    @JvmStatic
    fun startActivity(clz: Class<out Activity>) {
        startActivity(null, clz)
    }

    /** 带参数打开页面 */
    @JvmStatic
    fun startActivity(bundle: Bundle?, clz: Class<out Activity>) {
        val context: Context = all().lastOrNull { !it.isFinishing } ?: ActivityStack.getApplication()
        val intent = Intent(context, clz)
        if (bundle != null) intent.putExtras(bundle)
        // Starting an activity from a non-Activity context needs a new task.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        (context as? Activity)?.overridePendingTransition(R.anim.page_in_anim, R.anim.page_out_anim)
    }

    @JvmStatic
    fun startActivity(clz: Class<out Activity>, bundle: Bundle?) = startActivity(bundle, clz)

    @JvmStatic
    fun startActivityWithBundle(bundle: Bundle?, clz: Class<out Activity>) = startActivity(bundle, clz)

    @JvmStatic
    fun startActivityWithBundle(clz: Class<out Activity>, bundle: Bundle?) = startActivity(bundle, clz)
}
