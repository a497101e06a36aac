/*
 * Base activity that binds an MVP presenter to itself, can embed a display-only Baidu map fed by
 * periodic location fixes, and drives an in-app update flow. Update info arrives through EventBus,
 * is marked mandatory, and is handled only while the activity is resumed. The two update dialogs
 * built in onCreate lead to downloadApk. That method obtains storage permission, downloads with
 * progress shown in the loading dialog, then hands the task to installProcess. On Android 8.0+
 * without install permission, installProcess first sends the user to settings, and
 * onActivityResult resumes the install. Map users must call initMap before startLocation.
 */
package com.valvolia.base_utils.base

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.RequiresApi
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BaiduMapOptions
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.CacheDoubleUtils
import com.blankj.utilcode.util.PathUtils
import com.liulishuo.filedownloader.BaseDownloadTask
import com.valvolia.base_utils.R
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.bean.LocationInfo
import com.lanlador.myriadcampuses.mvp.bean.response.UpdateBack
import com.valvolia.base_utils.utils.AppVersionUtils
import com.valvolia.base_utils.utils.DownloadHelper
import com.valvolia.base_utils.utils.JsonUtils
import com.valvolia.base_utils.utils.LogUtils
import com.valvolia.base_utils.utils.SharedPreference
import com.valvolia.base_utils.utils.StringUtils
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.view.ToastConfirmDialog
import com.valvolia.base_utils.view.ToastOptDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.NumberFormat

/**
 * V must be the view type this activity implements, because onCreate casts this to V without a
 * check when binding the presenter.
 */
abstract class BaseMvpActivity<V : IBaseView, T : MvpPresenter<V>> : BaseActivity(), IBaseView {

    /**
     * Assigned in onCreate before super.onCreate, so it is set for everything in the activity's
     * lifecycle after that point.
     */
    lateinit var mPresenter: T
        protected set

    abstract fun getPresenter(): T

    /**
     * Passed to initMap and invoked once per location fix, about every 5 seconds while the client
     * runs.
     */
    abstract inner class LocationCallback {
        /**
         * 定位结果回调
         */
        abstract fun onLocation(location: LocationInfo)
    }

    /**
     * Last completed download, kept so onActivityResult can retry installing it after the user
     * grants install permission.
     */
    private var downloadTask: BaseDownloadTask? = null

    /**
     * noForce serves optional updates (isForce 1) with cancel and update buttons, and force serves
     * mandatory ones (isForce 2) with only an update button. Both are created in onCreate and must
     * exist before checkUpdateInfo or onResume touch them.
     */
    private lateinit var noForce: ToastOptDialog
    private lateinit var force: ToastConfirmDialog

    /**
     * Every gesture and the zoom controls are disabled, so the map only moves when
     * setPosition2Center animates it. The lifecycle methods touch it only when useMap is true, so
     * activities that never call initMap never construct it.
     */
    private val baiduMap: MapView by lazy {
        val ops = BaiduMapOptions()
        ops.rotateGesturesEnabled(false)
                .overlookingGesturesEnabled(false)
                .scrollGesturesEnabled(false)
                .zoomControlsEnabled(false)
                .zoomGesturesEnabled(false)
        MapView(this@BaseMvpActivity, ops)
    }
    private val mLocationClient by lazy {
        LocationClient(this@BaseMvpActivity.applicationContext)
    }

    var useMap = false

    /**
     * Delegated property under key "versionCode" with default 0, holding the newest server version
     * code seen, which onResume compares with the installed code.
     */
    private var versionCode by SharedPreference("versionCode", 0)

    /**
     * Flag keyed by the installed version name: "0" means optional prompts are allowed, and "1" is
     * written when the user cancels the optional dialog. Being lazy, it is read once per activity
     * instance, so a cancel only takes effect in later instances.
     */
    private val checkUpdate: String by lazy {
        CacheDoubleUtils.getInstance().getString(AppVersionUtils.getVersionName(this), "0")
    }

    /**
     * Latest update info, read by the dialog buttons at click time.
     */
    private var update: UpdateBack? = null

    /**
     * Stores the info and its version code before deciding, so the code is saved even when no
     * dialog appears. Example: installed code 10, server code 12, flag "1": isForce 2 shows force,
     * isForce 1 shows nothing, and any other isForce value never shows a dialog.
     */
    private fun checkUpdateInfo(update: UpdateBack) {
        this.update = update

        //判断版本是否有更新
        versionCode = update.appVersionCode
        if (update.appVersionCode > AppVersionUtils.getVersionCode(this) && (checkUpdate == "0" || update.isForce == 2)) {
            // An empty change log is replaced by a default message so the dialog never shows blank
            // content.
            if (update.changeLog == "") {
                update.changeLog = getString(R.string.str_have_update)
            }
            // Both dialogs get the text because onResume may swap the optional dialog for the
            // mandatory one.
            noForce.setContent(update.changeLog)
            force.setContent(update.changeLog)
            when (update.isForce) {
                1 ->
                    if (!noForce.isShowing) {
                        noForce.show()
                    }
                2 ->
                    if (!force.isShowing) {
                        force.show()
                    }
            }
        }
    }

    /**
     * Sets the location options and registers the listener but does not start the client;
     * startLocation does that. Setting useMap makes onPause, onResume and onDestroy forward to the
     * map and stop the client.
     */
    protected fun initMap(container: FrameLayout, listener: LocationCallback) {
        useMap = true
        val option = LocationClientOption()
        option.setOpenGps(true)
        option.setIsNeedAddress(true)
        // bd09ll is Baidu's latitude/longitude system, matching the coordinates the MapView
        // expects.
        option.setCoorType("bd09ll")
        option.setIsNeedLocationDescribe(true)
        // A 5000 ms scan span makes the client report repeatedly rather than once, and each report
        // runs getLocInfo and then the callback.
        option.setScanSpan(5000)
        mLocationClient.locOption = option

        mLocationClient.registerLocationListener(object : BDAbstractLocationListener() {
            override fun onReceiveLocation(location: BDLocation) {
                listener.onLocation(getLocInfo(location))
            }
        })

        val mBaiduMap = baiduMap.map
        // The my-location layer must be on for setMyLocationData to draw the position marker.
        mBaiduMap.isMyLocationEnabled = true

        container.addView(baiduMap)
    }

    /**
     * Besides building the result, this moves the map marker to the fix and animates the map to
     * centre on it.
     */
    private fun getLocInfo(location: BDLocation): LocationInfo {
        val locData = MyLocationData.Builder()
                .accuracy(location.radius)      //此处设置开发者获取到的方向信息，顺时针0-360
                .direction(location.direction)
                .latitude(location.latitude)
                .longitude(location.longitude)
                .build()
        baiduMap.map.setMyLocationData(locData)

        val addrStr = location.addrStr    //获取详细地址信息
        val country = location.country    //获取国家
        val province = location.province    //获取省份
        val city = location.city    //获取城市
        val district = location.district    //获取区县
        val street = location.street    //获取街道信息
        val locationDescribe = location.locationDescribe
        val mBaiduMap = baiduMap.map
        setPosition2Center(mBaiduMap, location, true)
        LogUtils.log(addrStr + "\n" + country + province + city + district + street + "\n" + locationDescribe)
        val info = LocationInfo()
        info.latitude = location.latitude
        info.longitude = location.longitude
        info.country = country
        info.province = province
        info.city = city
        info.district = district
        info.street = street
        info.locationDescribe = locationDescribe
        // Drops everything up to the country from the full address, then appends the description
        // after its first "在". Example: address "中国北京市海淀区X路", country "中国", description "在Y大厦附近"
        // gives "北京市海淀区X路Y大厦附近". A null country becomes an empty delimiter, which leaves the
        // address whole.
        info.addStr = "${(addrStr ?: "").substringAfter(country ?: "")}${if (locationDescribe?.contains("在") == true) locationDescribe.substringAfter("在") else locationDescribe ?: ""}"
        return info
    }

    /**
     * isShowLoc is unwrapped with !!, so null throws. When it is true, the map centres on the fix
     * at zoom level 17.
     */
    private fun setPosition2Center(map: BaiduMap, location: BDLocation, isShowLoc: Boolean?) {
        val data = MyLocationData.Builder().accuracy(location.radius)
                .direction(location.direction).latitude(location.latitude)
                .longitude(location.longitude).build()
        map.setMyLocationData(data)
        if (isShowLoc!!) {
            val ll = LatLng(location.latitude, location.longitude)
            val builder = MapStatus.Builder()
            builder.target(ll).zoom(17.0f)
            map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
        }
    }

    /**
     * Builds the location permission group, starts the client if all are granted, or requests them
     * first. On any denial the client is not started; a toast is shown and the app's settings page
     * opens.
     */
    private fun getPermissions() {
        var permArr = arrayOf<String>() + PermissionConstants.getPermissions(PermissionConstants.LOCATION)
        //低于android10时去掉后台定位权限
        if (Build.VERSION.SDK_INT < 29) {
            // ACCESS_BACKGROUND_LOCATION was introduced in API 29, so it is removed from the
            // request on older systems.
            permArr = permArr.filter { it != android.Manifest.permission.ACCESS_BACKGROUND_LOCATION }.toTypedArray()
        }
        if (!PermissionUtils.isGranted(*permArr)) {
            PermissionUtils.permission(*permArr).callback(object : PermissionUtils.SingleCallback {
                override fun callback(isAllGranted: Boolean, granted: MutableList<String>, deniedForever: MutableList<String>, denied: MutableList<String>) {
                    if (isAllGranted) {
                        //可定位
                        mLocationClient.start()
                    } else {
                        //跳转到APP权限界面
                        showMsg(this@BaseMvpActivity.getString(R.string.str_loc_permission_toast))
                        PermissionUtils.launchAppDetailsSettings()
                    }
                }
            }).request()
        } else {
            mLocationClient.start()
        }
    }

    /**
     * Requires initMap to have run first, otherwise the client starts without the options and
     * listener set there.
     */
    fun startLocation() {
        getPermissions()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The presenter is created and bound before super.onCreate, so it is already usable during
        // the base class setup.
        mPresenter = getPresenter()
        mPresenter.bindView(this as V)
        super.onCreate(savedInstanceState)
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        noForce = UiUtils.createOptDialog(this,
                getString(R.string.str_version_update), "",
                getString(R.string.str_cancel),
                getString(R.string.str_update),
                object : ToastOptDialog.OnClickListener {

                    override fun onNoClick(view: View?) {
                        // Silences optional prompts for this installed version in later activity
                        // instances, while mandatory ones still appear.
                        CacheDoubleUtils.getInstance().put(AppVersionUtils.getVersionName(this@BaseMvpActivity), "1")
                    }

                    override fun onYesClick(view: View?) {
                        downloadApk(update)
                    }
                })
        force = UiUtils.createConfirmDialog(this,
                getString(R.string.str_have_update), "",
                getString(R.string.str_to_update),
                object : ToastConfirmDialog.OnClickListener {
                    override fun onYesClick(view: View) {
                        downloadApk(update)
                    }
                })
    }

    override fun onDestroy() {
        // The map and location client are released only if initMap ran; the presenter and EventBus
        // are released for every activity.
        if (useMap) {
            mLocationClient.stop()
            baiduMap.map.isMyLocationEnabled = false
            baiduMap.onDestroy()
        }
        super.onDestroy()
        mPresenter.destroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        show = false
        if (useMap) {
            baiduMap.onPause()
        }
    }

    /**
     * True only between onResume and onPause, and updateStatusBack drops update events while it is
     * false.
     */
    private var show = false

    override fun onResume() {
        super.onResume()
        show = true
        // Re-shows the mandatory dialog when the stored server code is newer, optional prompts
        // were not silenced, and an update arrived in this instance. An open optional dialog is
        // dismissed first so only force remains.
        if (versionCode > AppVersionUtils.getVersionCode(this) && checkUpdate == "0") {
            when (update) {
                null -> {}
                else -> {
                    if (!force.isShowing) {
                        if (noForce.isShowing) {
                            noForce.dismiss()
                        }
                        force.show()
                    }
                }
            }
        }
        if (useMap) {
            baiduMap.onResume()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        //跳转到允许安装未知来源界面,点击确认后继续安装
        if (resultCode == Activity.RESULT_OK && requestCode == 10086) {
            installProcess(downloadTask)
        }
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) {
            return
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun startInstallPermissionSettingActivity() {
        //注意这个是8.0新API
        val uri = Uri.parse("package:$packageName")
        // Opens the unknown-sources setting for this package only, identified by the "package:"
        // URI.
        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, uri)
        startActivityForResult(intent, 10086) //此为设置完成后返回到获取界面
    }

    /**
     * 下载Apk
     *
     * @param updateInfo
     */
    protected fun downloadApk(updateInfo: UpdateBack?) {
        // Without storage permission this requests it, auto-repeating through AllowAllRationale,
        // and on full grant calls itself again, which then passes this check. The return stops the
        // current call from downloading without permission.
        val permArr = PermissionConstants.getPermissions(PermissionConstants.STORAGE)
        if (!PermissionUtils.isGranted(*permArr)) {
            PermissionUtils.permission(PermissionConstants.STORAGE).rationale(AllowAllRationale).callback(object : PermissionUtils.SingleCallback {
                override fun callback(isAllGranted: Boolean, granted: MutableList<String>, deniedForever: MutableList<String>, denied: MutableList<String>) {
                    if (isAllGranted) {
                        //已授权，继续下载
                        downloadApk(updateInfo)
                    } else {
                        //跳转到APP权限界面
                        showMsg(this@BaseMvpActivity.getString(R.string.str_open_storage_permission))
                        PermissionUtils.launchAppDetailsSettings()
                    }
                }
            }).request()
            return
        }

        //安装包下载保存路径
        val savePath = "${PathUtils.getExternalDownloadsPath()}/myriadcampuses${updateInfo?.appVersionName}"

        loading?.show(getString(R.string.str_waiting))
        // The loading dialog cannot be cancelled, so it stays up until the download completes or
        // fails.
        loading?.setCancelable(false)
        DownloadHelper.getInstance().download(updateInfo?.upgradeUrl, savePath, true, object : DownloadHelper.DownloadListener {
            /**
             * 已完成下载
             *
             * @param task
             */
            override fun downLoadCompleted(task: BaseDownloadTask?) {
                loading?.dismiss()
                // Stored so the install can be retried from onActivityResult after the permission
                // screen.
                downloadTask = task
                installProcess(downloadTask)
            }

            /**
             * 下载错误
             * @param task
             * @param e
             */
            override fun downLoadError(task: BaseDownloadTask?, e: Throwable?) {
                loading?.dismiss()
                showMsg(this@BaseMvpActivity.getString(R.string.str_download_fail))
            }

            /**
             * 回调当前下载进度  soFarBytes=当前已经下载集合   totalBytes=一共需要下载的集合
             *
             * @param task
             * @param soFarBytes
             * @param totalBytes
             */
            override fun downLoadProgress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                // Skips updates while the total size is unknown, avoiding a division by zero.
                if (totalBytes <= 0) return
                val numberFormat = NumberFormat.getInstance()
                // 设置精确到小数点后1位
                numberFormat.maximumFractionDigits = 1
                // Example: 1234567 of 5000000 bytes gives 24.69134, formatted to one decimal as
                // "24.7", and the message becomes the download text followed by "24.7%".
                val result = numberFormat.format((soFarBytes / totalBytes.toFloat() * 100).toFloat().toDouble())
                loading?.setMessage("${this@BaseMvpActivity.getString(R.string.str_download)}$result%")
            }
        })
    }

    /**
     * 安装
     *
     * @param task
     */
    private fun installProcess(task: BaseDownloadTask?) {
        //版本在8.0以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !packageManager.canRequestPackageInstalls()) {
            //先获取是否有安装未知来源应用的权限
            UiUtils.createConfirmDialog(this, getString(R.string.str_get_permission),
                    getString(R.string.str_open_install_permisstion),
                    getString(R.string.str_to_get), object : ToastConfirmDialog.OnClickListener {
                override fun onYesClick(view: View) {
                    //兼容8.0
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        startInstallPermissionSettingActivity()
                    }
                }
            }).show()
        } else {
            // A null task or empty path installs nothing.
            if (!StringUtils.isEmpty(task?.path)) {
                //有权限，开始安装应用程序
                AppVersionUtils.installApkByPath(task?.path!!, "com.lanlador.myriadcampuses.fileProvider")
            }
        }
    }

    /**
     * Update status back.
     *
     * @param back
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateStatusBack(back: BaseCall<Any>) {
        // The untyped payload is round-tripped through JSON to turn it into an UpdateBack.
        val update: UpdateBack = JsonUtils.fromJson(JsonUtils.toJson(back.data), UpdateBack::class.java)
        // Every update delivered this way is treated as mandatory, so the dialog appears whenever
        // the server code is newer, even if optional prompts were silenced.
        update.isForce = 2
        if (show) {
            checkUpdateInfo(update)
        }
    }
}
