package com.valvolia.base_utils.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.king.zxing.util.CodeUtils
import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.style.PictureCropParameterStyle
import com.luck.picture.lib.style.PictureParameterStyle
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.jalrenia.rangecalendarpicker.CalendarPickerView
import com.valvolia.base_utils.R
import com.valvolia.base_utils.base.WebViewActivity
import com.valvolia.base_utils.bean.BaseLocalMedia
import com.valvolia.base_utils.bean.ImageInfo
import com.valvolia.base_utils.bean.OptListBean
import com.valvolia.base_utils.databinding.BaseConfirmPayDialogBinding
import com.valvolia.base_utils.databinding.BaseDateRangeDialogeLayoutBinding
import com.valvolia.base_utils.databinding.BasePhotoChooseDialogBinding
import com.valvolia.base_utils.databinding.BaseSuccessDialogLayoutBinding
import com.valvolia.base_utils.view.CustomWaitingDialog
import com.valvolia.base_utils.view.CustomWarringDialog
import com.valvolia.base_utils.view.MultiImageView
import com.valvolia.base_utils.view.SelectPopupWindow
import com.valvolia.base_utils.view.TextDrawable
import com.valvolia.base_utils.view.ToastConfirmDialog
import com.valvolia.base_utils.view.ToastEditOptDialog
import com.valvolia.base_utils.view.ToastListOptDialog
import com.valvolia.base_utils.view.ToastOptDialog
import com.valvolia.base_utils.view.VerticalOptBtnDialog

import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Holds no state of its own; every helper receives its context or view as an argument. Several
 * cast a Context to Activity, so they throw ClassCastException if given any other kind of context.
 */
object UiUtils {

/**
 * Builds the camera model. selectPicType 0 limits capture to images, and any other value allows
 * all media types. Crop settings are applied only when a flag is passed. With true, cropping, the
 * crop frame and the grid are on, the bottom controls are hidden and free-style crop is off. With
 * false, each of those settings is reversed. Either way the ratio is 1:1 and rotation is disabled.
 * With no flag, no crop option is set at all.
 */
private fun Activity.createPictureSelectionModel(
    selectPicType: Int,
    vararg isShowCropper: Boolean
): PictureSelectionModel {
    // The same style object goes to setPictureStyle and supplies the crop style's status-bar font
    // flag, so both screens agree on it.
    val selectorStyle = PictureParameterStyle()

    val pictureSelectionModel =
        PictureSelector.create(this)
            .openCamera(
                if (selectPicType == 0)
                    PictureMimeType.ofImage()
                else
                    PictureMimeType.ofAll()
            )
    pictureSelectionModel.run {
        imageEngine(GlideImageEngine.getInstance())
        setPictureStyle(selectorStyle)
        if (isShowCropper.isNotEmpty()) {
            val cropParameterStyle = PictureCropParameterStyle(
                ContextCompat.getColor(this@createPictureSelectionModel, R.color.colorPrimary),
                ContextCompat.getColor(this@createPictureSelectionModel, R.color.colorPrimary),
                ContextCompat.getColor(this@createPictureSelectionModel, R.color.colorWhite),
                selectorStyle.isChangeStatusBarFontColor
            )

            setPictureCropStyle(cropParameterStyle)
            hideBottomControls(isShowCropper[0])
            isEnableCrop(isShowCropper[0])
            rotateEnabled(false)
            isDragFrame(true)
            showCropFrame(isShowCropper[0])
            showCropGrid(isShowCropper[0])
            freeStyleCropEnabled(!isShowCropper[0])
            withAspectRatio(1, 1)
        }
        isCompress(true)
        circleDimmedLayer(false)
        isPreviewEggs(true)
        cutOutQuality(100)// 裁剪输出质量 默认100
        minimumCompressSize(100)// 小于多少compressSize压缩
        synOrAsy(true)//同步false或异步true 压缩 默认同步
        scaleEnabled(true)// 裁剪是否可放大缩小图片
    }
    return pictureSelectionModel
}

/**
 * @param mediaType 0为image，1为all.
 */
private fun Activity.createGalleryModel(
    length: Int,
    mediaType: Int,
    vararg maxChoiceLength: Int,
): PictureSelectionModel {
    val pictureSelectionModel =
        PictureSelector.create(this)
            .openGallery(
                if (mediaType == 0)
                    PictureMimeType.ofImage()
                else
                    PictureMimeType.ofAll()
            )
    pictureSelectionModel.run {
        val animationStyle = PictureWindowAnimationStyle()
        animationStyle.ofAllAnimation(R.anim.page_in_anim, R.anim.page_out_anim)
        imageEngine(GlideImageEngine.getInstance())
        setPictureWindowAnimationStyle(animationStyle)
        // The cap is the room left: maxChoiceLength[0] (6 when absent) minus the length already
        // held. For example, a cap of 6 with 2 images already chosen allows 4 more.
        maxSelectNum((if (maxChoiceLength.isEmpty()) 6 else maxChoiceLength[0]) - length)// 最大图片选择数量
        minSelectNum(1)// 最小选择数量
        imageSpanCount(4)// 每行显示个数
        selectionMode(2)// 多选模式
        isPreviewImage(true)// 是否可预览图片
        isCamera(true)// 是否显示拍照按钮
        cameraFileName(".png")// 重命名拍照文件名
        isCompress(true)// 是否压缩
        isPreviewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
        cutOutQuality(100)// 裁剪输出质量 默认100
        minimumCompressSize(100)// 小于多少kb的图片不压缩
        synOrAsy(true)//同步false或异步true 压缩 默认同步
        scaleEnabled(true)// 裁剪是否可放大缩小图片
    }
    return pictureSelectionModel
}

/**
 * 拍照获取图片
 */
fun pickImageWithCrop(
    activity: Activity,
    callBack: MediaPickCallback,
    selectPicType: Int,
    vararg enableCrop: Boolean
) {
    // Only the first enableCrop value is used. Without one, the camera model gets no crop
    // configuration at all.
    val model: PictureSelectionModel = if (enableCrop.isNotEmpty()) {
        activity.createPictureSelectionModel(selectPicType, enableCrop[0])
    } else {
        activity.createPictureSelectionModel(selectPicType)
    }
    // Results arrive asynchronously through forResult. Cancel is forwarded unchanged, and a null
    // result list still produces an onResult call with an empty list.
    model.forResult(object : OnResultCallbackListener<LocalMedia> {
        override fun onCancel() {
            callBack.onCancel()
        }

        override fun onResult(localMedia: MutableList<LocalMedia>?) {
            // Copies each LocalMedia field by field into BaseLocalMedia so that MediaPickCallback
            // receives the project's own type. The arguments are positional, so their order must
            // follow BaseLocalMedia's constructor if either class changes.
            val result = mutableListOf<BaseLocalMedia>()
            localMedia?.forEach {
                result.add(
                    BaseLocalMedia(
                        it.id, it.path, it.realPath, it.originalPath, it.compressPath, it.cutPath,
                        it.androidQToPath, it.duration, it.isChecked, it.isCut, it.position, it.num,
                        it.mimeType, it.chooseModel, it.isCompressed, it.width, it.height, it.size,
                        it.isOriginal, it.fileName, it.parentFolderName, it.orientation,
                        it.loadLongImageStatus, it.isLongImage, it.bucketId, it.isMaxSelectEnabledMask
                    )
                )
            }
            callBack.onResult(result)
        }
    })
}

/**
 * 获取多张图片地址
 */
fun pickImages(
    context: Activity,
    length: Int,
    callBack: MediaPickCallback,
    selectPicType: Int,
    vararg total: Int,
) {
    // total[0] is forwarded as the cap only when given; otherwise createGalleryModel falls back to
    // 6. length is the count already picked and is subtracted from that cap.
    val model: PictureSelectionModel = if (total.isNotEmpty()) {
        context.createGalleryModel(length, selectPicType, total[0])
    } else {
        context.createGalleryModel(length, selectPicType)
    }

    model.forResult(object : OnResultCallbackListener<LocalMedia> {
        override fun onCancel() {
            callBack.onCancel()
        }

        override fun onResult(localMedia: MutableList<LocalMedia>?) {
            // Same conversion as in pickImageWithCrop. A null list from the picker becomes an
            // empty result.
            val result = mutableListOf<BaseLocalMedia>()
            localMedia?.forEach {
                result.add(
                    BaseLocalMedia(
                        it.id, it.path, it.realPath, it.originalPath, it.compressPath, it.cutPath,
                        it.androidQToPath, it.duration, it.isChecked, it.isCut, it.position, it.num,
                        it.mimeType, it.chooseModel, it.isCompressed, it.width, it.height, it.size,
                        it.isOriginal, it.fileName, it.parentFolderName, it.orientation,
                        it.loadLongImageStatus, it.isLongImage, it.bucketId, it.isMaxSelectEnabledMask
                    )
                )
            }
            callBack.onResult(result)
        }
    })
}

/**
 * 预览图片
 */
fun previewImages(activity: Activity, position: Int, selectList: MutableList<String>) {
    // Wraps each path in a LocalMedia marked as an image, so the external preview treats every
    // entry as a picture whatever the URL holds. position indexes into selectList and selects the
    // first page shown.
    val list = mutableListOf<LocalMedia>()
    selectList.forEach {
        list.add(LocalMedia().apply { path = it; duration = 100; chooseModel = PictureMimeType.ofImage(); mimeType = ".png" })
    }
    val selectorStyle = PictureParameterStyle()
    // An all-zero alpha makes the status bar fully transparent over a black title bar.
    selectorStyle.pictureStatusBarColor = Color.parseColor("#00000000")
    selectorStyle.pictureTitleBarBackgroundColor = Color.parseColor("#000000")

    PictureSelector
        .create(activity)
        .setPictureStyle(selectorStyle)
        .isNotPreviewDownload(true)
        .imageEngine(GlideImageEngine.getInstance())
        .openExternalPreview(position, list)
}

/**
 * 绑定多图点击事件
 */
fun bindMultiImageClick(
    mContext: Context,
    list: MultiImageView,
) {

    list.setOnItemClickListener(object : MultiImageView.OnItemClickListener {
        override fun onItemClick(view: View, position: Int) {
            // On a tap, builds an ImageInfo for each item whose ImageView exists, recording its
            // size and on-screen position. It then previews the gathered URLs starting at the
            // tapped position. mContext must be an Activity because it is cast for previewImages.
            val imageInfoList = ArrayList<ImageInfo>()
            val fileList = list.getList()
            if (fileList != null) {
                for (info in fileList) {
                    // The view is found by the item's index in fileList. Items with no view are
                    // left out of the preview.
                    val imageView = list.getImageView(fileList.indexOf(info))
                    val location = IntArray(2)
                    if (imageView != null) {
                        imageView.getLocationOnScreen(location)
                        imageInfoList.add(
                            ImageInfo(
                                info.url as String,
                                info.url as String,
                                imageView.height,
                                imageView.width,
                                location[0],
                                location[1],
                            )
                        )
                    }
                }
                val urls = mutableListOf<String>()
                imageInfoList.forEach {
                    urls.add(it.thumbnailUrl)
                }
                previewImages(mContext as Activity, position, urls)
            }
        }
    })
}

/**
 * 配置dialog的window展示特征
 */
fun applyDialogWindow(
    window: Window?,
    dialog: Dialog,
    animation: Int,
    vararg persent: Float,
) {
    // Makes the dialog full width with its y offset set to the screen height. The height is
    // persent[0] times the screen height, or three quarters by default; for example, a 2000 px
    // screen gives 1500 px, or 1000 px with 0.5. If window is null, every attribute step is
    // skipped.
    window?.setWindowAnimations(animation)

    val lp = window?.attributes

    val height = ScreenUtils.getScreenHeight()
    lp?.x = 0
    lp?.y = height
    lp?.width = WindowManager.LayoutParams.MATCH_PARENT          //宽高可设置具体大小
    if (persent.isNotEmpty()) {
        lp?.height = (height * persent[0]).toInt()
    } else {
        // Integer division runs first: for a 2001 px screen, 2001 / 4 = 500, and 500 * 3 = 1500.
        lp?.height = height / 4 * 3
    }

    dialog.onWindowAttributesChanged(lp)
}

//创建日期时间选择对话框
fun showDateRangeDialog(
    context: Context,
    onListener: RangeListener,
    vararg amount: Int,
) {
    // amount[0] is how many years back the calendar reaches (default 1), and amount[1] is how many
    // years ahead (default 0). The bounds run from minDate to one day after maxDate. With no
    // arguments that means one year ago through tomorrow; with (2, 1), two years ago through one
    // year and one day ahead.
    var cancel = 0
    var ye = 1
    if (amount.isNotEmpty()) {
        if (amount.size > 1) cancel = amount[1]
        ye = amount[0]
    }
    val minDate: Calendar = Calendar.getInstance()
    minDate.add(Calendar.YEAR, -ye)
    val maxDate = Calendar.getInstance()
    maxDate.add(Calendar.YEAR, cancel)
    // Despite its name, today holds maxDate's moment. next is one day later and becomes the
    // calendar's upper bound.
    val today = maxDate.time
    val c = Calendar.getInstance()
    c.time = today
    c.add(Calendar.DATE, 1)
    val next = c.time
    val binding = BaseDateRangeDialogeLayoutBinding.inflate(LayoutInflater.from(context))
    val dialog = Dialog(context, R.style.MyDialog)
    dialog.setContentView(binding.root, ConstraintLayout.LayoutParams(-1, -1))
    // No fraction is passed, so the window takes three quarters of the screen height.
    applyDialogWindow(dialog.window, dialog, R.style.dialog_anim_style)
    dialog.setCanceledOnTouchOutside(true)

    // The date format pattern comes from a string resource in the default locale, and RANGE mode
    // lets the user pick a start date and an end date.
    binding.calendar.init(minDate.time, next, SimpleDateFormat(context.getString(R.string.str_calendar_format_date), Locale.getDefault())).inMode(
        CalendarPickerView.SelectionMode.RANGE)
    // The view scrolls to the current date even when the bounds extend into later years.
    binding.calendar.scrollToDate(Date())

    binding.calendar.setOnDateSelectedListener(object : CalendarPickerView.OnDateSelectedListener {
        override fun onDateUnselected(date: Date?) {
        }

        @SuppressLint("SetTextI18n")
        override fun onDateSelected(date: Date?) {
            // The confirm label shows plain confirm text while nothing is selected, and otherwise
            // the number of selected dates.
            if (binding.calendar.selectedDates.isEmpty()) {
                binding.rangeYes.text = getStringRes(R.string.str_confirm)
            } else {
                binding.rangeYes.text =
                    context.getString(R.string.str_choice_date_range, binding.calendar.selectedDates.size)
            }
        }
    })
    binding.rangeYes.setOnClickListener {
        // A range needs at least two selected dates: zero prompts for a start date and one prompts
        // for an end date. Otherwise the first and last selected dates are reported as epoch
        // milliseconds, and the selection is cleared.
        if (binding.calendar.selectedDates.size < 1) {
            showToast(context.getString(R.string.str_p_select_start_date))
            return@setOnClickListener
        } else if (binding.calendar.selectedDates.size == 1) {
            showToast(context.getString(R.string.str_p_select_end_date))
            return@setOnClickListener
        }
        dialog.dismiss()
        onListener.onRange(
            binding.calendar.selectedDates.first().time,
            binding.calendar.selectedDates.last().time
        )
        binding.calendar.clearSelectedDates()
    }

    binding.rangeCancel.setOnClickListener {
        binding.calendar.clearSelectedDates()
        dialog.dismiss()
    }
    // Every way of closing the dialog clears the selection, including an outside touch, which is
    // enabled above.
    dialog.setOnDismissListener {
        binding.calendar.clearSelectedDates()
    }
    dialog.show()
}

/**
 * Only these two codes act. They clear stored user data, route to the login page, then finish all
 * tracked activities. Any other code does nothing here.
 */
fun handleErrorCode(code: String, msg: String) {
    if (code == "000012" || code == "000001") {
        SharedPreference.clearUserData()
        RouterUtils.navigation("/app/LoginActivity")
        ActivityUtils.finishAllActivities()
    }
}

fun createLabelDrawable(
    mContext: Context,
    labelStr: String,
    txtColor: String,
    bgColor: String,
    cornered: Float = 0f,
    vararg border: Float,
): Drawable {
    // Base size comes from the screen: width / 25 and height / 35 px. border[0] is the border
    // width in dp. border[1] and border[2], when positive, set the width and height in dp;
    // otherwise the width is the base width times the label length. border[3] overrides the 12 sp
    // text size. A corner value of 0 gives a pill with radius height / 2.
    var width = mContext.resources.displayMetrics.widthPixels / 25
    var height = mContext.resources.displayMetrics.heightPixels / 35
    var textSize = 12f
    if (border.isNotEmpty()) {
        val borderWidth = border[0]
        if (border.size > 1 && border[1] > 0) {
            width = ScreenUtils.dp2px(border[1])
        } else {
            width *= labelStr.length
        }
        if (border.size > 2 && border[2] > 0) {
            height = ScreenUtils.dp2px(border[2])
        }
        if (border.size > 3 && border[3] > 0) {
            textSize = border[3]
        }
        val drawable = TextDrawable.builder()
            .beginConfig()
            .width(width)  // width in px
            .height(height)// height in px
            .withBorder(ScreenUtils.dp2px(borderWidth))
            .borderColor(Color.parseColor(txtColor))
            .textColor(Color.parseColor(txtColor))
            .fontSize(ScreenUtils.sp2px(textSize))
            .endConfig()
            .buildRoundRect(
                labelStr,
                Color.parseColor(bgColor),
                if (cornered == 0f) height / 2 else ScreenUtils.dp2px(cornered)
            )
        // Bounds are set from the drawable's minimum size, so callers can use it as a compound
        // drawable or span without sizing it first.
        drawable.setBounds(
            0,
            0,
            drawable.minimumWidth,  //指定宽度
            drawable.minimumHeight
        ) //指定高度
        return drawable
    } else {
        // Without border arguments the width is length × (base × 1.5), drawn with no border and
        // the border colour set to the fill. For example, on a 1080×1920 screen a 3-character
        // label gets 43 → 64 → 192 px wide, 54 px high, with radius 27.
        val drawable = TextDrawable.builder()
            .beginConfig()
            .width(labelStr.length * (width * 1.5).toInt())  // width in px
            .height(height)// height in px
            .textColor(Color.parseColor(txtColor))
            .withBorder(-1)
            .borderColor(Color.parseColor(bgColor))
            .fontSize(ScreenUtils.sp2px(textSize))
            .endConfig()
            .buildRoundRect(
                labelStr,
                Color.parseColor(bgColor),
                if (cornered == 0f) height / 2 else ScreenUtils.dp2px(cornered)
            )
        drawable.setBounds(
            0,
            0,
            drawable.minimumWidth,  //指定宽度
            drawable.minimumHeight
        ) //指定高度
        return drawable
    }
}

/**
 * sdk在7.0以上的应用间共享文件（适配Android 7.0）
 */
fun getFileUri(context: Context, url: String): Uri? {
    // On API 24 and above the URI comes from FileProvider, and any exception, such as a path
    // outside its configured roots, yields null. Below that, a plain file URI is returned.
    val file = File(url)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        try {
            return FileProvider.getUriForFile(context, "com.lanlador.myriadcampuses.fileProvider", file)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }
    //6.0 未被私有化，所以可以跟以前一样调用
    return Uri.fromFile(file)
}

@JvmStatic
fun showToast(msg: String?) {
    // A null, empty or whitespace-only message shows no toast.
    if (msg.isNullOrBlank()) return

    ToastUtils.showShort(msg)
}

/**
 * 从drawable中生成bitmap
 */
fun drawableToBitmap(@DrawableRes drawable: Int): Bitmap? {
    // Loads the resource through the application context and draws it at its intrinsic size into
    // an RGB_565 bitmap, which has no alpha channel. Returns null when the resource cannot be
    // loaded.
    val drawable1: Drawable? = ContextCompat.getDrawable(ActivityStack.getApplication(), drawable)
    var canvas: Canvas = Canvas()
    drawable1?.let {
        var bitmap: Bitmap = Bitmap.createBitmap(
            drawable1.intrinsicWidth,
            drawable1.intrinsicHeight, Bitmap.Config.RGB_565
        )
        canvas.setBitmap(bitmap)
        drawable1.setBounds(0, 0, drawable1.intrinsicWidth, drawable1.intrinsicHeight)
        drawable1.draw(canvas)
        return bitmap
    }
    return null
}

@JvmStatic
fun isNightMode(context: Context): Boolean {
    // Reads only the night bits of the current configuration. The undefined state counts as not
    // night.
    val mode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    return mode == Configuration.UI_MODE_NIGHT_YES
}

/**
 * Sets the app-wide AppCompat default. AppCompat applies it to running activities, which can
 * recreate them.
 */
fun setNightMode(isNightMode: Boolean) {
    if (isNightMode) {
        //开启夜间模式
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
    } else {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }
}

/**
 * Each file becomes a text/plain part under the field name "10", with the file's own name as the
 * filename. A null or empty list adds no parts, and OkHttp's build() then throws
 * IllegalStateException for a multipart body with no parts.
 */
fun buildTextMultipart(fileList: List<File>?): MultipartBody {
    //添加附件
    val builder = MultipartBody.Builder()

    fileList?.forEach {
        val requestBody: RequestBody = it.asRequestBody("text/plain".toMediaTypeOrNull())
        builder.addFormDataPart(
            10.toString(),
            it.name,
            requestBody
        )
    }

    // FORM marks the body as multipart/form-data. The type must be set before build(), while parts
    // may be added before or after it.
    builder.setType(MultipartBody.FORM)
    return builder.build()
}

fun buildImageMultipart(fileList: List<File>?): MultipartBody {
    //添加附件
    val builder = MultipartBody.Builder()
    fileList?.forEach {
        val requestBody: RequestBody = it.asRequestBody("image/*".toMediaTypeOrNull())
        builder.addFormDataPart(
            "file",
            it.name,
            requestBody
        )
    }
    builder.setType(MultipartBody.FORM)
    return builder.build()
}

/**
 * Same again, with image/jpg parts under the field name "files".
 */
fun buildJpgMultipart(fileList: List<File>?): MultipartBody {
    //添加附件
    val builder = MultipartBody.Builder()
    fileList?.forEach {
        val requestBody: RequestBody = it.asRequestBody("image/jpg".toMediaTypeOrNull())
        builder.addFormDataPart(
            "files",
            it.name,
            requestBody
        )
    }
    builder.setType(MultipartBody.FORM)
    return builder.build()
}

@JvmStatic
fun setupHttpKeepAlive() {
    // Build.VERSION.SDK is the API level as a string. The keep-alive property is set only below
    // API 8, so on newer devices this call changes nothing.
    if (Build.VERSION.SDK.toInt() < 8) {
        System.setProperty("http.keepAlive", "false")
    }
}

/**
 * Centred waiting dialog four fifths of the screen wide, e.g. 1080 / 5 * 4 = 864 px, with wrapped
 * height and shifted up by 100 px. It cannot be closed by back or outside touches. A dialog
 * without a window makes window!! throw.
 */
fun createWaitingDialog(context: Activity, info: String, sub: String): CustomWaitingDialog {
    val waitingDialog = CustomWaitingDialog(context)

    val window = waitingDialog.window
    window?.setWindowAnimations(R.style.center_dialog_anim_style)

    val lp = window!!.attributes

    lp.x = 0
    lp.y = -100
    lp.width = ScreenUtils.getScreenWidth() / 5 * 4  //宽高可设置具体大小
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT
    waitingDialog.onWindowAttributesChanged(lp)
    waitingDialog.setCanceledOnTouchOutside(false)
    waitingDialog.setCancelable(false)

    waitingDialog.setInfo(info)
    waitingDialog.setSub(sub)
    return waitingDialog
}

/**
 * auto create qr bitmap
 */
fun createQrBitmap(
    conStr: String?,
    converDp: Int,
    vararg logo: Int,
): Bitmap? {
    // The size is in dp and converted to px. A logo is embedded only when given and its drawable
    // loads. The code is then re-encoded as JPEG at quality 20 and decoded with sample size 2, so
    // the result is half as wide and half as tall; for example, 200 dp at 3x density gives a 600
    // px code and a 300 px bitmap.
    var bitmap: Bitmap?
    bitmap = if (logo.isNotEmpty()) {
        val logoBitmap = drawableToBitmap(logo[0])
        if (logoBitmap != null) {
            CodeUtils.createQRCode(
                conStr,
                ScreenUtils.dp2px(converDp.toFloat()),
                logoBitmap
            ) as Bitmap
        } else {
            CodeUtils.createQRCode(
                conStr,
                ScreenUtils.dp2px(converDp.toFloat())
            ) as Bitmap
        }
    } else {
        CodeUtils.createQRCode(
            conStr,
            ScreenUtils.dp2px(converDp.toFloat())
        ) as Bitmap
    }
    // 新建一个字节数组输出流,容量为一次图片的大小
    val baos = ByteArrayOutputStream()
    // 位图压缩为JPEG格式,并放入字节数组输出流中
    // 20%质量
    val quality = 20
    bitmap.compress(
        Bitmap.CompressFormat.JPEG,
        quality,
        baos
    )
    // 从字节数组输出流中获取刚转换的字节数组
    val array = baos.toByteArray()
    val factoryOptions: BitmapFactory.Options = BitmapFactory.Options()
    factoryOptions.inSampleSize = 2 // 图片的大小设置为原来的1/4
    bitmap = BitmapFactory.decodeByteArray(
        array, 0,
        array.size, factoryOptions
    )
    return bitmap
}

/**
 * capture view
 */
fun captureViewBitmap(view: View?): Bitmap? {
    // Temporarily turns on the drawing cache and copies it into a new bitmap, then restores both
    // original cache flags before returning. If no cache exists, for example because the view was
    // never laid out, it measures and lays out the view first.
    if (null == view) return null
    val interceptCache = view.isDrawingCacheEnabled
    val willNotDraw = view.willNotCacheDrawing()
    view.isDrawingCacheEnabled = true
    view.setWillNotCacheDrawing(false)
    val drawingCache = view.drawingCache
    val bitmap: Bitmap
    if (null == drawingCache) {
        val measureSpec = View.MeasureSpec.makeMeasureSpec(
            0, View
                .MeasureSpec.UNSPECIFIED
        )
        // Unspecified specs let the view choose its own size. layout then places it at the origin
        // with that size, replacing its current bounds.
        view.measure(measureSpec, measureSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.buildDrawingCache()
        bitmap = Bitmap.createBitmap(view.drawingCache)
    } else {
        bitmap = Bitmap.createBitmap(drawingCache)
    }
    view.destroyDrawingCache()
    view.setWillNotCacheDrawing(willNotDraw)
    view.isDrawingCacheEnabled = interceptCache
    return bitmap
}

/**
 * 判断字符串是否为null或空串
 */
@JvmStatic
fun isEmpty2(v: String?): Boolean {
    // Only null or the exact empty string counts; whitespace is not empty.
    return null == v || v == ""
}

@JvmStatic
fun isEmptyOrNull(v: String?): Boolean {
    // Like isEmpty2, but the literal text "null" also counts as empty.
    return v == null || v == "" || v == "null"
}

/**
 * A null url becomes an empty string. The placeholder also serves as the error image, and the
 * result is cropped by CircleTransform.
 */
fun loadImageWithPlaceholder(context: Context, url: Any?, placeHolder: Int, image: ImageView) {
    Glide.with(context)
        .load(url ?: "")
        .transform(CircleTransform())
        .placeholder(placeHolder)
        .error(placeHolder)
        .into(image)
}

/**
 * A grey colour resource fills in while loading and on error. Corners are rounded by
 * CornerTransform(7).
 */
fun loadImageWithColorPlaceholder(context: Context, url: Any, image: ImageView) {
    Glide.with(context)
        .load(url)
        .placeholder(R.color.color99)
        .error(R.color.color99)
        .transform(CornerTransform(7))
        .into(image)
}

/**
 * Plain load with no placeholder or transform.
 */
fun loadImage(context: Context, url: Any, image: ImageView) {
    Glide.with(context)
        .load(url)
        .into(image)
}

/**
 * 按控件尺寸加载缩略图
 */
fun loadThumbnail(context: View, url: Any, image: ImageView) {
    // Decodes as a bitmap, shows a half-size thumbnail first, and keeps only the source data in
    // the disk cache. The target size is read from the ImageView's width and height at the time of
    // the call.
    Glide.with(context)
        .asBitmap()
        .load(url)
        .thumbnail(0.5f)
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .override(image.width, image.height)
        .into(image)
}

/**
 * confirm dialog
 */
fun createConfirmDialog(
    context: Context,
    titleText: String,
    contentText: String,
    yesText: String,
    onClickListener: ToastConfirmDialog.OnClickListener,
): ToastConfirmDialog {
    // Consumes every key, back included, and disables cancelling, so only the dialog's own button
    // closes it. The dialog is returned unshown.
    val toastConfirmDialog = ToastConfirmDialog(context, onClickListener)

    toastConfirmDialog.setEnsureButtonText(yesText)
    toastConfirmDialog.setContent(contentText)
    toastConfirmDialog.setTitle(titleText)
    toastConfirmDialog.setTitleTextColor(
        ContextCompat.getColor(
            context,
            R.color.colorPrimary,
        ),
    )
    toastConfirmDialog.setOnKeyListener(ConsumeAllKeyListener)
    toastConfirmDialog.setOnCancelListener(NoOpCancelListener)
    toastConfirmDialog.setCancelable(false)
    toastConfirmDialog.setCanceledOnTouchOutside(false)
    return toastConfirmDialog
}

/**
 * 列表选项弹窗
 */
fun createListOptDialog(
    context: Context,
    titleText: String,
    infoList: List<OptListBean>,
    yesText: String,
    noText: String,
    onClickListener: ToastListOptDialog.OnClickListener,
): ToastListOptDialog {
    // toMutableList copies infoList, so later changes to the caller's list do not reach the
    // dialog. The dialog is locked the same way as the confirm dialog.
    val dialog = ToastListOptDialog(context, onClickListener)
    dialog.setContent(infoList.toMutableList())
    dialog.setNoButtonText(noText)
    dialog.setYesButtonText(yesText)
    dialog.setTitle(titleText)
    dialog.setOnKeyListener(ConsumeListKeyListener)
    dialog.setOnCancelListener(NoOpListCancelListener)
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)
    return dialog
}

/**
 * 两个按钮垂直对齐排放的弹窗
 */
fun createVerticalOptBtnDialog(
    context: Context,
    titleText: String,
    contentText: String,
    btn1Txt: String,
    btn2Txt: String,
    onClickListener: VerticalOptBtnDialog.OnClickListener,
): VerticalOptBtnDialog {
    // Title, content and two button labels are set, then back, cancel and outside touches are all
    // blocked as in createConfirmDialog.
    val dialog = VerticalOptBtnDialog(context, onClickListener)
    dialog.setContent(contentText)
    dialog.setBtn1Text(btn1Txt)
    dialog.setBtn2Text(btn2Txt)
    dialog.setTitle(titleText)
    dialog.setOnKeyListener(ConsumeOptKeyListener)
    dialog.setOnCancelListener(NoOpOptCancelListener)
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)
    return dialog
}

/**
 * create options dialog
 */
fun createOptDialog(
    context: Context,
    titleText: String,
    contentText: String,
    noText: String,
    yesText: String,
    onClickListener: ToastOptDialog.OnClickListener,
): ToastOptDialog {
    // Cancelling is off, but no key listener is set, so keys still reach the dialog's own
    // handling; back does not cancel it.
    val toastConfirmDialog = ToastOptDialog(context, onClickListener)

    toastConfirmDialog.setCancelButtonText(noText)
    toastConfirmDialog.setEnsureButtonText(yesText)
    toastConfirmDialog.setContent(contentText)
    toastConfirmDialog.setTitle(titleText)
    toastConfirmDialog.setCancelable(false)
    toastConfirmDialog.setCanceledOnTouchOutside(false)
    toastConfirmDialog.setTitleTextColor(
        ContextCompat.getColor(
            context,
            R.color.colorPrimary,
        ),
    )
    return toastConfirmDialog
}

/**
 * create popup window
 */
fun createPopupWindow(
    context: Context,
    listener: SelectPopupWindow.OnPopWindowClickListener,
): SelectPopupWindow {
    // Anchors the window to the bottom at full width with wrapped height. Clearing the decor
    // padding lets it reach both screen edges. Outside taps do not close it.
    val selectPopupWindow = SelectPopupWindow(context, listener)
    selectPopupWindow.setCanceledOnTouchOutside(false)

    val window = selectPopupWindow.window
    window?.setGravity(Gravity.BOTTOM)
    window?.decorView?.setPadding(0, 0, 0, 0)
    window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

    return selectPopupWindow
}

/**
 * create edit options dialog
 */
fun createEditOptDialog(
    context: Context,
    titleText: String,
    contentText: String,
    noText: String,
    yesText: String,
    onClickListener: ToastEditOptDialog.OnClickListener,
): ToastEditOptDialog {
    // Same setup as createOptDialog, except the text is shown as the input's hint rather than as
    // content.
    val toastConfirmDialog = ToastEditOptDialog(context, onClickListener)

    toastConfirmDialog.setCancelButtonText(noText)
    toastConfirmDialog.setEnsureButtonText(yesText)
    toastConfirmDialog.setHintContent(contentText)
    toastConfirmDialog.setTitle(titleText)
    toastConfirmDialog.setCancelable(false)
    toastConfirmDialog.setCanceledOnTouchOutside(false)
    toastConfirmDialog.setTitleTextColor(
        ContextCompat.getColor(
            context,
            R.color.colorPrimary,
        ),
    )
    return toastConfirmDialog
}

/**
 * create warning dialog
 */
fun createWarningDialog(
    context: Activity,
    title: String,
    info: String,
    onClick: CustomWarringDialog.OnClickListener,
    vararg btnStr: String,
): CustomWarringDialog {
    // Sized and placed like the waiting dialog. When button labels are passed, btnStr[0] sets the
    // no label and btnStr[1] the yes label, so both must be given.
    val warringDialog = CustomWarringDialog(context, onClick)

    val window = warringDialog.window
    window?.setWindowAnimations(R.style.center_dialog_anim_style)

    val lp = window!!.attributes

    lp.x = 0
    lp.y = -100
    lp.width = ScreenUtils.getScreenWidth() / 5 * 4  //宽高可设置具体大小
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT
    warringDialog.onWindowAttributesChanged(lp)

    warringDialog.setCanceledOnTouchOutside(false)
    if (btnStr.isNotEmpty()) {
        warringDialog.setNoText(btnStr[0])
        warringDialog.setYesText(btnStr[1])
    }
    warringDialog.setTitle(title)
    warringDialog.setInfo(info)
    return warringDialog
}

/**
 * show success dialog
 */
fun showSuccessDialog(
    context: Activity,
    title: String,
    info: String,
    needFinish: Boolean = false,
) {
    val binding = BaseSuccessDialogLayoutBinding.inflate(LayoutInflater.from(context))
    val dialog = Dialog(context, R.style.transparentFrameWindowStyle)
    dialog.setContentView(binding.root, ConstraintLayout.LayoutParams(-1, -1))

    val window = dialog.window
    window?.setWindowAnimations(R.style.center_dialog_anim_style)

    val lp = window!!.attributes

    lp.x = 0
    lp.y = -100
    lp.width = ScreenUtils.getScreenWidth() / 5 * 4  //宽高可设置具体大小
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT
    dialog.onWindowAttributesChanged(lp)

    dialog.setCanceledOnTouchOutside(false)//点击外部是否可以消失
    binding.txtDialogInfo.text = info
    // Each text view is hidden when its string is empty, so a blank title or info takes no space.
    binding.txtDialogInfo.visibleOrGone(!isEmpty2(info))
    binding.txtDialogTitle.visibleOrGone(!isEmpty2(title))
    binding.txtDialogTitle.text = title
    // Confirming re-enables LanguageConfig, finishes this activity with the exit animation and
    // then the pages registered for the task (ActivityUtils.addActivity).
    binding.btnYes.setOnClickListener {
        dialog.dismiss()
        LanguageConfig.getInstance().setEnabled(true)
        ActivityUtils.finishActivity(
            context,
            0,
            R.anim.dialog_center_out,
        )
        ActivityUtils.finishAllWithAnim(
            R.anim.dialog_center_out,
        )
    }
    dialog.show()
}

/**
 * create pay dialog
 */
fun createPayDialog(
    context: Context,
    money: String,
    listener: View.OnClickListener,
): Dialog {
    // Bottom sheet at full width that closes on outside touch. The pay button dismisses the sheet,
    // stores the chosen method in the clicked view's tag, then calls listener. The tag is 0 or 1
    // for the two known radio buttons, or -1 when none is checked.
    val binding = BaseConfirmPayDialogBinding.inflate(LayoutInflater.from(context))
    val dialog = Dialog(context, R.style.MyDialog)
    dialog.setContentView(
        binding.root,
        LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT,
        ),
    )

    val window = dialog.window
    window?.setGravity(Gravity.BOTTOM)
    window?.decorView?.setPadding(0, 0, 0, 0)
    window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    window?.setWindowAnimations(R.style.dialog_anim_style)
    dialog.setCanceledOnTouchOutside(true)

    binding.txtCount.text = money
    binding.ivCancel.setOnClickListener { dialog.dismiss() }

    binding.btnPay.setOnClickListener {
        dialog.dismiss()
        it.tag = when (binding.groupWay.checkedRadioButtonId) {
            R.id.btn_alipay -> 0
            R.id.btn_we_chat -> 1
            else -> -1
        }
        listener.onClick(it)
    }
    return dialog
}

/**
 * 底部选择相机或者图库弹框
 */
fun showPhotoChooseDialog(
    context: Context,
    length: Int,
    callBack: MediaPickCallback,
    selectPicType: Int = 0,
    vararg total: Int,
) {
    // Bottom sheet that offers camera or gallery and routes to pickImageWithCrop or pickImages
    // with the same callback. Closing it through cancel or an outside touch reports nothing to
    // callBack.
    val binding = BasePhotoChooseDialogBinding.inflate(LayoutInflater.from(context))
    val dialog = Dialog(context, R.style.transparentFrameWindowStyle)
    dialog.setContentView(
        binding.root,
        LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT,
        ),
    )

    val window = dialog.window
    window?.setGravity(Gravity.BOTTOM)
    window?.decorView?.setPadding(0, 0, 0, 0)
    window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    window?.setWindowAnimations(R.style.dialog_anim_style)
    dialog.setCanceledOnTouchOutside(true)

    binding.btnCamera.setOnClickListener {
        dialog.dismiss()
        // No crop flag is passed, so the camera model gets no crop settings.
        pickImageWithCrop(context as Activity, callBack, selectPicType)
    }

    binding.btnPic.setOnClickListener {
        dialog.dismiss()
        if (total.isEmpty()) {
            pickImages(context as Activity, length, callBack, selectPicType)
        } else {
            pickImages(context as Activity, length, callBack, selectPicType, total[0])
        }
    }
    binding.btnCancel.setOnClickListener {
        dialog.dismiss()
    }
    dialog.show()
}

fun showPhotoChooseDialogWithFile(
    context: Context,
    length: Int,
    callBack: MediaPickCallback,
    selectPicType: Int = 0,
    total: IntArray,
    isFILE: Boolean,
) {
    // Like showPhotoChooseDialog, but with a visible file option, outside touches disabled, and a
    // guaranteed cancel report. pending stays true only when no button was used, so the dismiss
    // listener calls onCancel for closes such as back. Every button clears it, and the cancel
    // button calls onCancel itself, so that path reports once.
    val binding = BasePhotoChooseDialogBinding.inflate(LayoutInflater.from(context))
    val dialog = Dialog(context, R.style.transparentFrameWindowStyle)
    dialog.setContentView(
        binding.root,
        LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT,
        ),
    )

    val window = dialog.window
    window?.setGravity(Gravity.BOTTOM)
    window?.decorView?.setPadding(0, 0, 0, 0)
    window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    window?.setWindowAnimations(R.style.dialog_anim_style)
    dialog.setCanceledOnTouchOutside(false)
    // 未选择任何操作就关闭时回调取消
    var pending = true

    binding.btnCamera.setOnClickListener {
        dialog.dismiss()
        pending = false
        pickImageWithCrop(context as Activity, callBack, selectPicType)
    }
    binding.btnPic.setOnClickListener {
        pending = false
        dialog.dismiss()
        if (total.isEmpty()) {
            pickImages(context as Activity, length, callBack, selectPicType)
        } else {
            pickImages(context as Activity, length, callBack, selectPicType, total[0])
        }
    }
    binding.btnFile.visibility = View.VISIBLE
    binding.btnFile.setOnClickListener {
        dialog.dismiss()
        pending = false
        // The file option opens the system chooser for images. Its result goes to the activity's
        // onActivityResult under WebViewActivity's request code, not to callBack.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        // 设置intent的Type属性
        intent.type = "image/*"
        (context as Activity).startActivityForResult(
            Intent.createChooser(intent, "Image Chooser"),
            WebViewActivity.getFileChooserRequestCode(),
        )
    }
    binding.btnCancel.setOnClickListener {
        pending = false
        dialog.dismiss()
        callBack.onCancel()
    }

    dialog.setOnDismissListener {
        if (pending) {
            callBack.onCancel()
        }
    }
    dialog.show()

}

/** 成功提示框: the success dialog (title, info); its button closes the page. */
@JvmStatic
fun showTipDialog(context: Activity, title: String, info: String) {
    showSuccessDialog(context, title, info)
}

/** 错误码提示: a session-end code logs out (handleErrorCode); the message is shown. */
@JvmStatic
fun showErrorToast(code: String, msg: String) {
    // The error code is handled first, so a session-ending code starts the logout before the
    // toast. A blank message still shows nothing.
    handleErrorCode(code, msg)
    showToast(msg)
}

/** Shown only where the Chinese-only services apply (visibleOrGoneEn). */
@JvmStatic
fun setVisibleOrGoneByEnable(view: View) {
    view.visibleOrGoneEn()
}

@JvmStatic
fun setVisibleOrGone(view: View, show: Boolean) {
    view.visibleOrGone(show)
}

@JvmStatic
fun setVisibleOrInvisible(view: View, show: Boolean) {
    // INVISIBLE keeps the view's layout space, unlike GONE.
    view.visibleOrInVisible(show)
}

@JvmStatic
fun setVisible(view: View) {
    view.visible()
}

@JvmStatic
fun setGone(view: View) {
    view.gone()
}

/**
 * True only for VISIBLE; the visibility of parent views is not checked.
 */
@JvmStatic
fun isVisible(view: View): Boolean = view.getVisible()
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.visibleOrGone(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

/**
 * The view is shown only when LanguageConfig reports that no non-Chinese language is active.
 */
fun View.visibleOrGoneEn() {
    val show: Boolean = !LanguageConfig.getInstance().isNonChineseLanguage()
    visibility = if (show) View.VISIBLE else View.GONE
}

fun View.visibleOrInVisible(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.INVISIBLE
}

fun View.getVisible(): Boolean {
    return visibility == View.VISIBLE
}

