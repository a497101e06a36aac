/*
 * Scans a code with the HMS scan kit RemoteView and routes the decoded text to another screen.
 * onCreate sizes a centered square scan box from the screen density, builds the RemoteView, adds
 * it to cameraFrameLayout, and registers a callback that beeps and passes the first result's
 * original value to onResultCallback. onResultCallback tests the text against prefix and substring
 * rules in a fixed order, finishes this activity and opens the matching route, mini program or web
 * page. The lifecycle overrides forward to remoteView so the camera follows the activity's state.
 * A ZXing DefaultCameraScan, started through initCameraScan, feeds the same onResultCallback
 * through onScanResultCallback.
 */
package com.valvolia.base_utils.base

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FlashlightUtils
import com.google.gson.Gson
import com.google.zxing.Result
import com.gyf.immersionbar.ImmersionBar
import com.huawei.hms.hmsscankit.OnResultCallback
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.ml.scan.HmsScan
import com.king.zxing.CameraScan
import com.king.zxing.DefaultCameraScan
import com.king.zxing.manager.BeepManager
import com.mpaas.nebula.adapter.api.MPNebula
import com.mpaas.nebula.adapter.api.MPTinyHelper
import com.valvolia.base_utils.bean.LostFoundBean
import com.valvolia.base_utils.bean.PosScanAuthBean
import com.valvolia.base_utils.bean.PosScanLoginBean
import com.valvolia.base_utils.databinding.ActivityScanCodeLitectivityBinding
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.JsonUtils
import com.valvolia.base_utils.utils.LogUtils
import com.valvolia.base_utils.utils.RouterUtils
import com.valvolia.base_utils.utils.SharedPreference

/**
 * Registered under this ARouter path so callers can open the scanner by route string.
 */
@Route(path = "/base/ScanCodeLiteActivity")
class ScanCodeLiteActivity : AppCompatActivity(), CameraScan.OnScanResultCallback {
    /**
     * Filled from displayMetrics in onCreate and used only to center the scan box.
     */
    var mScreenWidth = 0
    var mScreenHeight = 0
    /**
     * Stays null until onCreate builds it, so the lifecycle overrides use ?. and do nothing before
     * then.
     */
    var remoteView: RemoteView? = null

    /**
     * Created on first access, which happens only in initCameraScan; building it reads
     * binding.previewView.
     */
    private val cameraScan: DefaultCameraScan by lazy { DefaultCameraScan(this, binding.previewView) }

    /**
     * First access inflates the layout and makes its root the content view, replacing what
     * setContentView(initLayout()) set. In onCreate this happens at
     * statusBarView(binding.statusBarView), so cameraFrameLayout comes from this inflated
     * hierarchy.
     */
    private val binding: ActivityScanCodeLitectivityBinding by lazy {
        ActivityScanCodeLitectivityBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    /**
     * Read through the SharedPreference delegate under key "tel"; sent as phone= on shopcode URLs.
     */
    private var tel by SharedPreference("tel", "")

    /**
     * Read under key "token"; sent in the lost_found mini program query.
     */
    val token by SharedPreference("token", "")

    /**
     * Built at the end of onCreate and closed in onDestroy.
     */
    var mBeepManager: BeepManager? = null

    /**
     * Size in dp; onCreate multiplies it by density, so density 3.0 gives 720 px.
     */
    val SCAN_FRAME_SIZE = 240

    /**
     * Text containing "http" is cut to what follows the first "?str=", and text without "http" is
     * returned as is. For example, text containing "http" and ending in "?str=A1" gives "A1". If
     * "http" is present but "?str=" is not, substringAfter returns the whole string.
     */
    private fun getRulesCodeInfo(reulstInfo: String): String {
        var infoResult = reulstInfo
        if (reulstInfo.contains("http")) {
            infoResult = reulstInfo.substringAfter("?str=")
        }
        return infoResult
    }

    /**
     * Branches are tested top to bottom and the first match wins. For example, text starting with
     * "hope_pos_device_login" that also contains "islogin" takes the raw login branch and is not
     * parsed as JSON. Null input does nothing, and every path returns false.
     */
    private fun onResultCallback(result: String?): Boolean {
        val map = HashMap<String, String>()
        if (result != null) {
            LogUtils.debug(result)
            // Matches the exact substring "type":"005" with no spaces, and passes the whole raw
            // text on as the id.
            if (result.contains("\"type\":\"005\"")) {
                //居家隔离签到页面
                map["epidemic_in_out_log_id"] = result
                // Each branch finishes this activity first, so back from the target screen does
                // not return to the scanner.
                ActivityUtils.finishActivity(this)
                RouterUtils.navigate("/EpidemicService/RegistrationLogActivity", map)
            } else if (result.startsWith("patrol=")) {
                //点位签到页面
                map["patrol=id"] = result.substringAfter("=")
                ActivityUtils.finishActivity(this)
                RouterUtils.navigate("/Security/PatrollingClockMainActivity", map)
            } else if (result.startsWith("hope_pos_device_register")) {
                //pos设备注册
                map["pos_device_register"] = result.substringAfter(",")
                ActivityUtils.finishActivity(this)
                RouterUtils.navigate("/PosDevice/PosDeviceRegisterActivity", map)
            } else if (result.startsWith("hope_pos_device_login")) {
                // pos设备是否登录
                map["pos_device_login"] = result
                ActivityUtils.finishActivity(this)
                RouterUtils.navigate("/PosDevice/PosDeviceLoginActivity", map)
            } else if (result.contains("islogin")) {
                val posScanLoginBean = JsonUtils.fromJson(result, PosScanLoginBean::class.java)
                map["pos_device_login"] = "hope_pos_device_login," + posScanLoginBean.uuid
                ActivityUtils.finishActivity(this)
                RouterUtils.navigate("/PosDevice/PosDeviceLoginActivity", map)
            } else if (result.startsWith("hope_pos_device_auth")) {
                // pos设备是否绑定
                map["pos_device_auth"] = result
                ActivityUtils.finishActivity(this)
                RouterUtils.navigate("/PosDevice/PosDeviceAuthActivity", map)
            } else if (result.contains("isbinding")) {
                val posScanAuthBean = JsonUtils.fromJson(result, PosScanAuthBean::class.java)
                map["pos_device_auth"] = "hope_pos_device_auth," + posScanAuthBean.uuid
                ActivityUtils.finishActivity(this)
                RouterUtils.navigate("/PosDevice/PosDeviceAuthActivity", map)
            } else if (result.startsWith("hope_pos_device_scan_pay")) {
                // pos设备扫码支付
                map["pos_device_scan_pay"] = result
                ActivityUtils.finishActivity(this)
                // Uses the same payment screen as the fallback, but under the key
                // pos_device_scan_pay with the raw text.
                RouterUtils.navigate("/main/ToPayActivity", map)
            }else if (result.startsWith("mpaas")) {
                //跳转到小程序或小游戏
                val url: Uri = Uri.parse(result)
                ActivityUtils.finishActivity(this)
                MPTinyHelper.getInstance().launchIdeQRCode(url, Bundle())
            } else if (result.contains("shopcode")) {
                val map1 = HashMap<String, String>()
                // Uses a separate map, with the phone appended after "&" to the scanned text.
                map1["url"] = "$result&phone=${tel}"
                ActivityUtils.finishActivity(this)
                RouterUtils.navigate("/base/WebViewActivity", map1)
            } else if (result.startsWith("lost_found")) {
                //失物招领跳转小程序
                result.substringAfter("lost_found=").let { json ->
                    runCatching { Gson().fromJson(json, LostFoundBean::class.java) }.getOrNull()?.let {
                        // The query string carries lostId and token. page comes from the bean's
                        // path, and startApp opens the bean's appId.
                        val param = "lostId="+it.lostId + "&token="+token
                        val params = Bundle()
                        params.putString("query",param)
                        params.putString("page", it.path)
                        val appId = it.appId
                        ActivityUtils.finishActivity(this)
                        MPNebula.startApp(appId,params)
                    }
                }
            } else {
                //支付
                map["shopId"] = getRulesCodeInfo(result)
                map["business"] = "business123"
                ActivityUtils.finishActivity(this)
                RouterUtils.navigate("/main/ToPayActivity", map)
            }
        }
        return false
    }

    override fun onStart() {
        super.onStart()
        remoteView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        remoteView?.onStop()
    }

    override fun onPause() {
        super.onPause()
        remoteView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        remoteView?.onResume()
    }

    override fun onDestroy() {
        // remoteView and the beep player are released before super.onDestroy.
        remoteView?.onDestroy()
        mBeepManager?.close()
        super.onDestroy()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(initLayout())
        ImmersionBar.with(this).apply {
            keyboardEnable(true)
            statusBarDarkFont(false, 0.5f)
            navigationBarColor(com.valvolia.base_utils.R.color.colorWhite)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
            statusBarView(binding.statusBarView)
        }.init()
        initView()
        // Converts the dp frame size to pixels.
        val density = this.resources.displayMetrics.density
        //取屏幕的宽高
        mScreenWidth = this.resources.displayMetrics.widthPixels
        mScreenHeight = this.resources.displayMetrics.heightPixels
        //设置扫描框大小
        val scanFrameSize: Int = (SCAN_FRAME_SIZE * density).toInt()
        //扫描区域居中于屏幕
        val rect = Rect()
        rect.apply {
            // On a 1080x2340 screen with a 720 px frame, this gives left 180, right 900, top 810
            // and bottom 1530.
            left = mScreenWidth / 2 - scanFrameSize / 2
            right = mScreenWidth / 2 + scanFrameSize / 2
            top = mScreenHeight / 2 - scanFrameSize / 2
            bottom = mScreenHeight / 2 + scanFrameSize / 2
        }

        //传入rect
        remoteView = RemoteView.Builder().setContext(this).setBoundingBox(rect)
            .setFormat(0).build()
        // Passes the saved state to remoteView before it is added and before onStart and onResume
        // forward.
        remoteView?.onCreate(savedInstanceState)

        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )


        // MATCH_PARENT makes the camera preview fill the frame layout.
        binding.cameraFrameLayout.addView(remoteView, params)

        //设置扫码结果监听
        remoteView?.setOnResultCallback(object : OnResultCallback {
            override fun onResult(obj: Array<out HmsScan>?) {
                // Uses only the first result, and ignores a null or empty array, a null first
                // item, or an empty value.
                if (obj != null && obj.isNotEmpty() && obj[0] != null && !TextUtils.isEmpty(
                        obj[0].getOriginalValue()
                    )
                ) {
                    val scanResult = obj[0].getOriginalValue()
                    // Uses ?., so no sound plays if a result arrives before mBeepManager is set
                    // below.
                    mBeepManager?.playBeepSoundAndVibrate()
                    //自定义处理
                    onResultCallback(scanResult)
                }
            }
        })

        //扫码提示音
        mBeepManager = BeepManager(this)
        // Turns on both the beep and the vibration for each accepted scan.
        mBeepManager?.setPlayBeep(true)
        mBeepManager?.setVibrate(true)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    fun initView() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Replaces the mode set on the line above with resize plus always-hidden keyboard.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        //限制为竖屏显示
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding.ivBack.setOnClickListener(BackClickListener)
        // Switches the flashlight and changes the label to the action the next toggle will
        // perform.
        binding.light.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                FlashlightUtils.setFlashlightStatus(true)
                binding.txtLight.text = "关闭闪光灯"
            } else {
                FlashlightUtils.setFlashlightStatus(false)
                binding.txtLight.text = "打开闪光灯"
            }
        }
    }

    /**
     * Starts the ZXing camera with this activity as the result callback, beep, vibration and auto
     * zoom on.
     */
    fun initCameraScan() {
        cameraScan.also {
            it.setOnScanResultCallback(this)
            it.setPlayBeep(true)
            it.setVibrate(true)
            it.setNeedAutoZoom(true)
            it.startCamera()
        }
    }

    /**
     * Layout id that onCreate passes to setContentView.
     */
    fun initLayout(): Int {
        return com.valvolia.base_utils.R.layout.activity_scan_code_litectivity
    }

    override fun onScanResultCallback(result: Result?): Boolean {
        // A null Result gives null text, which onResultCallback ignores.
        val resultInfo = result?.text
        return onResultCallback(resultInfo)
    }

    override fun onScanResultFailure() {
        super.onScanResultFailure()
    }
}
