/*
 * Shows a camera screen for a patrol clock-in, with the patrol's company, clock name, time and
 * date from the launching intent written into text views. Tapping take-photo captures a preview
 * snapshot, and the camera listener then shows it in the preview view, swaps the shooting controls
 * for the confirm controls, closes the camera and keeps the result in bitmapData. Retake reopens
 * the camera, and confirm, once a photo exists, renders rel_view to a JPEG file and returns its
 * path with result code 501. The camera is opened in onResume after storage and camera permissions
 * are granted, closed in onPause and destroyed in onDestroy.
 */
package com.valvolia.security.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View

import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.PermissionUtils
import com.otaliastudios.cameraview.BitmapCallback
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import com.valvolia.base_utils.base.BaseActivity
import com.valvolia.base_utils.mvp.back.security.SecurityPatrol
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.LogUtils
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.security.R
import com.valvolia.security.utils.camera.CameraUtils
import com.valvolia.security.utils.camera.FileUtils
import kotlinx.android.synthetic.main.activity_clock_take_photo.*

import java.io.BufferedOutputStream
import java.io.FileOutputStream

class ClockTakePhotoActivity : BaseActivity(), View.OnClickListener {
    private val array = arrayOf<String>()

    /**
     * Combines the storage and camera permission groups into one array, which onResume spreads
     * into the PermissionUtils check and request.
     */
    var p = array + PermissionConstants.getPermissions("STORAGE") + PermissionConstants.getPermissions("CAMERA")

    /**
     * Reads the object that start stores under this key, once, on first access; it stays null when
     * the intent has no extras.
     */
    private val data by lazy {
        val intent = intent
        val bundle = intent?.extras
        if (intent != null && bundle != null) {
            bundle.getSerializable("security_clock_photo_key") as SecurityPatrol?
        } else null
    }

    override fun initLayout() = R.layout.activity_clock_take_photo


    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Returning here skips focus setup and listener registration, so none of the buttons
        // respond on such devices.
        if (!CameraUtils.isCameraSupported(this)) {
            showMsg("当前设备无法不支持相机")
            return
        }
        data?.let {
            txt_address.text = "${it.companyName} - ${it.clockName}"
            txt_time.text = it.clockTimeStr
            txt_date.text = it.clockDateStr
        }
        // Both coordinates use a quarter of the width, so a 1080-px-wide view focuses at (270,
        // 270).
        camera.startAutoFocus(camera.width / 4f, camera.width / 4f)
        camera.setLifecycleOwner(this)
        setOnclickListener()
    }

    /**
     * 设置监听
     * */
    private fun setOnclickListener() {
        cancel_button.setOnClickListener(this)
        take_photo_button.setOnClickListener(this)
        reset_button.setOnClickListener(this)
        btn_confirm.setOnClickListener(this)
        camera.addCameraListener(object : CameraListener() {
            override fun onPictureTaken(result: PictureResult) {
                LogUtils.log(
                        result.data.toString()
                )
                // The bitmap is decoded asynchronously at the full picture size, so the layout
                // switch happens only when the callback fires.
                result.toBitmap(
                        result.size.width, result.size.height, (object : BitmapCallback {
                    override fun onBitmapReady(bitmap: Bitmap?) {
                        ll_photo_layout.visibility = View.GONE
                        ll_confirm_layout.visibility = View.VISIBLE
                        preview.visibility = View.VISIBLE
                        preview.setImageBitmap(bitmap)
                        // Closing the camera leaves the captured frame on screen until
                        // cancelSavePhoto reopens it.
                        camera.close()
                        /*
                        * 记录照片
                        * */
                        this@ClockTakePhotoActivity.bitmapData = result
                    }
                })
                )
                super.onPictureTaken(result)
            }
        })
    }

    /**
     * Holds the last captured picture, and confirm uses it only as a check that a photo has been
     * taken.
     */
    private var bitmapData: PictureResult? = null

    /**
     * 拍照
     * */
    private fun takePhoto() {
        // Taps made while a snapshot is still in progress are ignored.
        if (!camera.isTakingPicture) {
            camera.takePictureSnapshot()
        }
    }


    /**
     * 取消保存
     * */
    private fun cancelSavePhoto() {
        ll_photo_layout.visibility = View.VISIBLE
        ll_confirm_layout.visibility = View.GONE
        preview.visibility = View.GONE
        camera.open()
    }

    override fun onClick(v: View?) {
        when (v) {
            cancel_button -> {
                //取消
                ActivityUtils.finishActivity(
                    this
                )
            }
            take_photo_button -> {
                //拍照
                takePhoto()
            }
            reset_button -> {
                //重拍
                cancelSavePhoto()
            }
            btn_confirm -> {
                // The saved image is rel_view as currently drawn, not the PictureResult data.
                if (bitmapData != null) {
                    val filePath = getFile(
                            rel_view
                    )
                    // The caller's onActivityResult must check for code 501 and read the path from
                    // this extra, which is added to the launching intent.
                    setResult(
                            501,
                            intent.putExtra(
                                    "security_clock_photo_path_key", filePath
                            )
                    )
                    ActivityUtils.finishActivity(
                                    this
                    )
                }
            }
        }
    }

    /**
     * Creates the target file via FileUtils, then writes the view capture as JPEG at quality 80.
     * If the capture is null, nothing is compressed, but the path is still returned.
     */
    private fun getFile(view: View): String {
        val bmp = UiUtils.captureViewBitmap(view)
        val file = FileUtils.createPhotoFile(
                1
        )
        val fos = BufferedOutputStream(
                FileOutputStream(file)
        )
        try {
            bmp?.compress(
                    Bitmap.CompressFormat.JPEG,
                    80, //图片压缩比例
                    fos
            )
            fos.flush()
        } finally {
            fos.close()
        }
        return file.absolutePath
    }


    override fun onDestroy() {
        super.onDestroy()
        camera.destroy()
    }

    override fun onPause() {
        super.onPause()
        camera.close()
    }

    override fun onResume() {
        super.onResume()
        // The camera opens only when every permission is granted. Otherwise the app settings
        // screen opens, and the next onResume checks the permissions again.
        if (!PermissionUtils.isGranted(*p)) {
            PermissionUtils.permission(*p).apply {
                callback { isAllGranted, granted, deniedForever, denied ->
                    if (isAllGranted) {
                        camera.open()
                    } else {
                        showMsg("请打开打卡需要的存储和拍照权限!")
                        PermissionUtils.launchAppDetailsSettings();
                    }
                }
            }.request()
        } else {
            camera.open()
        }
    }

    companion object {

        /**
         * Passes value as a serializable extra and launches for a result, so requestCode comes
         * back with the 501 result and photo path.
         */
        fun start(activity: Activity, requestCode: Int, value: SecurityPatrol?) {
            val intent = Intent(
                    activity, ClockTakePhotoActivity::class.java
            )
            intent.putExtra(
                    "security_clock_photo_key", value
            )
            activity.startActivityForResult(
                    intent, requestCode
            )
        }

    }

}
