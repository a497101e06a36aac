/*
 * Shows a five-column grid of the applications in one category and simulates downloading them. The
 * view model loads the list for the category id taken from the intent, and each delivered list is
 * marked as downloaded or not by looking up each app's appCode in localJson. localJson is parsed
 * from shared preferences at start, gains an entry each time a five-second countdown finishes, and
 * is written back both then and in onDestroy. Tapping a downloaded app opens it, and tapping one
 * that has not been downloaded starts its countdown.
 */
package com.lanlador.myriadcampuses.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SPUtils
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.adapter.AppListAdapter
import com.lanlador.myriadcampuses.databinding.ActivityBaseListBinding
import com.lanlador.myriadcampuses.mvp.bean.response.Application
import com.lanlador.myriadcampuses.mvp.model.CamAppClassDetailModel
import com.lanlador.myriadcampuses.util.openApplication
import com.valvolia.base_utils.ext.bindToolBar
import com.valvolia.base_utils.mvvm.base.BaseVmDbActivity
import org.json.JSONObject

class CamAppClassDetailActivity : BaseVmDbActivity<CamAppClassDetailModel,ActivityBaseListBinding>() {

    private val appListAdapter by lazy { AppListAdapter() }

    private var appList = mutableListOf<Application>()

    /**
     * Holds the apps whose countdown is running. Membership is checked by identity, so one
     * Application object never runs two timers at once.
     */
    private val countingApps = mutableListOf<Application>()

    var localJson: JSONObject? = null

    var pageTitle: String? = ""

    var appClassId: String? = ""

    /**
     * Read once when the activity is constructed; initView parses it into localJson only if it is
     * non-empty.
     */
    val userDownloadApp = SPUtils.getInstance().getString("user_download_app")

    override fun layoutId(): Int = R.layout.activity_base_list

    fun countDown(c: Application) {
        if (countingApps.any { it === c }) return
        countingApps.add(c)
        object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The result is integer arithmetic on Long: with 3000 ms left, (5000-3000)/1000*10
                // = 20. The first tick, near 5000 ms left, gives 0, so progress runs about 0, 10,
                // 20, 30, 40 before onFinish.
                val num = (5000 - millisUntilFinished) / 1000 * 10
                c.progress = num.toInt()
                appListAdapter.notifyDataSetChanged()
            }

            override fun onFinish() {
                c.progress = 5000
                c.isDownload = true
                // If no download has been stored yet, localJson is still null here and is created
                // on the first finished countdown.
                if (localJson == null) {
                    localJson = JSONObject()
                }
                // An entry keyed by appCode marks the app as downloaded; it is written to storage
                // here and again in onDestroy.
                localJson!!.put(c.appCode, c.appName)
                SPUtils.getInstance().put("user_download_app", localJson.toString())
                // Frees the object so that the guard at the top of countDown no longer blocks it.
                countingApps.removeAll { it === c }
                appListAdapter.notifyDataSetChanged()
            }
        }.start()
    }

    override fun initView(savedInstanceState: Bundle?) {

        // If the stored value is empty, localJson stays null and every app is shown as not
        // downloaded.
        if (!TextUtils.isEmpty(userDownloadApp)) {
            localJson = JSONObject(userDownloadApp)
        }

        // Both extras are required: pageTitle!! below and appClassId!! in refresh throw if they
        // are missing.
        pageTitle = intent.getStringExtra("app_class_name")
        appClassId = intent.getStringExtra("app_class_id")

        mDatabind.toolbar.run {
            bindToolBar(
                    this@CamAppClassDetailActivity,
                    ivBack, txtTitle,
                    pageTitle!!,
                    statusBarView
            )
        }


        mDatabind.contentRecycler.run {
            layoutManager = GridLayoutManager(this@CamAppClassDetailActivity, 5)
            adapter = appListAdapter
        }

        mDatabind.refresh.run {

            setOnRefreshListener {
                refresh()
            }

        }

        refresh()


        mViewModel.appList.observe(this, Observer {

            appList.clear()
            it.forEach { application ->
                application.isShow = true
                application.showProgress = true
                // optString returns an empty string for a missing key, so only apps with a
                // non-empty stored entry count as downloaded. If localJson is null, the result is
                // null and the app counts as not downloaded.
                application.isDownload = !TextUtils.isEmpty(localJson?.optString(application.appCode))
            }
            appList.addAll(it)
            appListAdapter.setNewDatas(appList, 0)
            closeRefresh(mDatabind.refresh)
        })


        appListAdapter.setOnItemClickListener { _, _, position ->
            val app = appListAdapter.getItem(position)
            if (app != null) {
                if (app.isDownload) {
                    openApplication(app)
                } else {
                    // isDownload is already false in this branch, so only a progress of 0 or less
                    // starts the countdown.
                    if (app.progress <= 0 || app.isDownload) {
                        countDown(app)
                    }
                }
            }
        }

        appListAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.progress_bar -> {
                    val app = appListAdapter.getItem(position)
                    if (app != null) {
                        // A positive progress means a countdown is running or has finished, so the
                        // tap is ignored. countDown's own guard covers the first tick, where
                        // progress is still 0.
                        if (app.progress > 0) {
                            return@setOnItemChildClickListener
                        } else countDown(app)
                    }
                }
            }
        }

    }


    /**
     * Saves any entries added during this screen's life, including those already written in
     * onFinish.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (localJson != null) {
            SPUtils.getInstance().put("user_download_app", localJson.toString())
        }
    }


    fun refresh() {
        mViewModel.getAppList(appClassId!!, officeId)
    }

}
