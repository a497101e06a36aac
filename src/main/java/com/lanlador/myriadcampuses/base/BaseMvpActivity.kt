/*
 * Base activity for MVP screens that also drives in-app updates and keyboard dismissal. In
 * onCreate it builds the presenter through getPresenter and attaches this activity as its view,
 * then registers with EventBus; onDestroy reverses both. Update messages from EventBus are handled
 * only while the screen sits between onResume and onPause, and are passed to checkUpdateInfo,
 * which stores the update, persists its version code and may start the download in down. onResume
 * can start that download again from the stored update. Every ACTION_DOWN touch outside the
 * focused EditText hides the soft keyboard.
 */
package com.lanlador.myriadcampuses.base

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.appcompat.app.AlertDialog

import com.azhon.appupdate.config.UpdateConfiguration
import com.azhon.appupdate.manager.DownloadManager
import com.blankj.utilcode.util.CacheDoubleUtils
import com.blankj.utilcode.util.ColorUtils
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.mvp.bean.response.UpdateBack
import com.lanlador.myriadcampuses.util.AppVersionHelper
import com.lanlador.myriadcampuses.util.JsonUtils
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.utils.SharedPreference

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseMvpActivity<T : IBaseView, V : BasePresenter<T>> : BaseActivity(),
    IBaseView {

    /**
     * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mPresenter: V
        protected set

    var builder: AlertDialog? = null

    var officeName by SharedPreference("officeName", "")

    var adEnabled by SharedPreference("ad_enable", false)

    /**
     * Persisted through SharedPreference, but update is held only in memory, so after a restart
     * onResume finds update null and returns.
     */
    private var versionCode by SharedPreference("versionCode", 0)

    /**
     * Read once per instance; "0" lets both onResume and checkUpdateInfo start a download, while
     * any other value blocks it unless isForce is 2.
     */
    private val checkUpdate: String by lazy {
        CacheDoubleUtils.getInstance().getString(AppVersionHelper.getVersionName(this), "0")
    }

    private var update: UpdateBack? = null

    /**
     * 初始化presenter
     */
    abstract fun getPresenter(): V


    override fun onCreate(savedInstanceState: Bundle?) {
        mPresenter = getPresenter()
        // Attached before super.onCreate so the presenter already has its view during anything
        // super.onCreate runs.
        mPresenter.attachView(this as T)
        super.onCreate(savedInstanceState)
        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * True only between onResume and onPause.
     */
    private var show = false

    override fun onPause() {
        super.onPause()
        show = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateStatusBack(charge: BaseCall<Any>) {
        // Only the app-update message (090106); the payment messages are for the pay screens.
        if (charge.code != "090106") return
        // data is typed Any, so it is serialised and parsed again to get an UpdateBack.
        val up = JsonUtils.fromJson(JsonUtils.toJson(charge.data), UpdateBack::class.java)
        // With 2, checkUpdateInfo proceeds whatever checkUpdate holds, and down still leaves the
        // dialog non-forced because only 1 sets forced upgrade.
        up.isForce = 2

        // An event that arrives while paused is dropped, not queued.
        if (show) {
            checkUpdateInfo(up)
        }
    }

    private fun down(up: UpdateBack) {
        val config = UpdateConfiguration()
        config.setEnableLog(true)
        config.setJumpInstallPage(true)
        config.setDialogImage(R.drawable.update_dialog_bg)
        config.setDialogButtonColor(ColorUtils.getColor(R.color.colorPrimary))
        config.setDialogProgressBarColor(ColorUtils.getColor(R.color.colorPrimary))
        config.setForcedUpgrade(up.isForce == 1)
        // -1 is the ARGB int 0xFFFFFFFF, white.
        config.setDialogButtonTextColor(-1)
        config.setShowNotification(true)
        config.setShowBgdToast(false)

        val updateMgr = DownloadManager.getInstance(this)
        // For appVersionName "2.1" the file is named "campuses2.1.apk".
        updateMgr.setApkName("campuses" + up.appVersionName + ".apk")
        updateMgr.setApkUrl(up.upgradeUrl)
        updateMgr.setSmallIcon(R.mipmap.ic_launcher)
        updateMgr.setShowNewerToast(true)
        updateMgr.setConfiguration(config)
        updateMgr.setApkVersionCode(up.appVersionCode)
        updateMgr.setApkVersionName(up.appVersionName)
        updateMgr.setApkDescription(up.changeLog)
        updateMgr.download()
    }

    override fun onResume() {
        super.onResume()
        show = true
        // Example: persisted 12 against installed 11, with checkUpdate "0", downloads the stored
        // update again.
        if (versionCode > AppVersionHelper.getVersionCode(this)) {
            if (checkUpdate == "0") {
                val updateBack = update ?: return
                down(updateBack)
            }
        }
    }

    protected fun checkUpdateInfo(up: UpdateBack) {
        // Stored and persisted before the version test, so an older or equal version is still
        // recorded.
        update = up
        versionCode = up.appVersionCode

        // An equal or older version code ends here without any download.
        if (up.appVersionCode <= AppVersionHelper.getVersionCode(this)) {
            return
        }
        if (checkUpdate == "0" || up.isForce == 2) {
            // An empty change log is replaced with a default message.
            if (up.changeLog == "") {
                up.changeLog = getString(R.string.str_have_version_update)
            }
            down(up)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {
            if (event.action == MotionEvent.ACTION_DOWN) {
                //隐藏键盘
                val v = currentFocus
                if (isShouldHideKeyboard(v, event)) {
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                }
            }
        }

        return super.onTouchEvent(event)
    }


    /**
     * Same check as onTouchEvent, but this runs for every touch before child views see it, while
     * onTouchEvent gets only touches no child consumed.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null) {
            if (ev.action == MotionEvent.ACTION_DOWN) {
                //隐藏键盘
                val v = currentFocus
                if (isShouldHideKeyboard(v, ev)) {
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                }
            }
        }

        return super.dispatchTouchEvent(ev)
    }

    /**
     * Uses strict comparisons, so a touch exactly on an edge counts as outside; for an EditText at
     * top 200 with height 100, y 350 returns true and y 250 returns false.
     */
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width

            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }

        return false
    }
}
