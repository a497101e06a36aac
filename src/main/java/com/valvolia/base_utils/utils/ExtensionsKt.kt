/*
 * Gathers app-wide helpers: night mode, text badge drawables, QR and barcode bitmaps, window
 * brightness, a family of preset dialogs, image preview, gallery and camera picking through
 * PictureSelector, view visibility extensions, toasts, Glide loading, view snapshots and OkHttp
 * multipart bodies. Most functions stand alone. In the picking path, showTakePhotoDialog hands off
 * to openCamera or openPhoto, which build a PictureSelectionModel via initCamera or initPhoto and
 * convert each LocalMedia result into BaseLocalMedia for a PicCallBack. Several dialog builders
 * return the dialog without showing it, so the caller must call show(). Sizes passed in dp go
 * through DisplayManager.dip2px before use.
 */
package com.valvolia.base_utils.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.google.zxing.BarcodeFormat
import com.king.zxing.util.CodeUtils
import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.style.PictureCropParameterStyle
import com.luck.picture.lib.style.PictureParameterStyle
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.jalrenia.rangecalendarpicker.CalendarPickerView
import com.valvolia.base_utils.R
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
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/*
* 获取当前模式
* */
fun getDarkModeStatus(context: Context): Boolean {
    // Masking uiMode keeps only the night bits, so other flags packed into it, such as the UI
    // type, cannot affect the comparison. It returns true only for the explicit night value, and
    // false for both "no" and "undefined".
    val mode: Int = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    return mode == Configuration.UI_MODE_NIGHT_YES
}

/*
* 开关
* */
fun openDarkMode(dark: Boolean) {
    // Sets the application-wide default through AppCompatDelegate. There is no follow-system
    // branch, so false forces light mode instead of handing control back to the system setting.
    if (dark)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
    else
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
}

/*
* 获取背景显示
*
* */
fun getStateBg(
    mContext: Context
    , labelStr: String
    , txtColor: String
    , bgColor: String
    , roundSize: Float = 0F
    , vararg border: Float
): Drawable {
    // Default box size comes from the screen: height/35 and width/25 pixels. For example, a
    // 1080x2340 screen gives h = 66 and w = 43 per character.
    val width = mContext.resources.displayMetrics.widthPixels
    val height = mContext.resources.displayMetrics.heightPixels
    var h = height / 35
    var w = width / 25
    var b = 0F
    // Default font size in sp, converted with sp2px when the drawable is built.
    var ts = 12F
    // The vararg border is positional: [0] is the border width in dp, [1] the box width in dp, [2]
    // the box height in dp, and [3] the font size in sp. An entry that is missing or not above
    // zero keeps its default.
    if (border.isNotEmpty()) {
        b = border[0]
        // Without an explicit width, the box grows with the label. A 4-character label on the
        // 1080-wide screen gets 4 * 43 = 172 px.
        w = if (border.size > 1 && border[1] > 0) DisplayManager.dip2px(border[1]) else labelStr.length * w
        h = if (border.size > 2 && border[2] > 0) DisplayManager.dip2px(border[2]) else h
        if (border.size > 3 && border[3] > 0) {
            ts = border[3]
        }
    }
    // The branches differ beyond sizing. With any border argument, the border is drawn in
    // txtColor. With none, the width is length * (w * 1.5) truncated, e.g. 4 * 64 = 256 px, and
    // the border uses the background colour with width -1.
    return if (border.isNotEmpty()) {
        // A roundSize of 0 gives a corner radius of half the height, producing a fully rounded
        // pill. Any other value is read as dp.
        val drawable = TextDrawable.builder()
            .beginConfig()
            .width(w)
            .height(h)
            .withBorder(DisplayManager.dip2px(b))
            .borderColor(Color.parseColor(txtColor))
            .textColor(Color.parseColor(txtColor))
            .fontSize(DisplayManager.sp2px(ts)).endConfig()
            .buildRoundRect(
                labelStr,
                Color.parseColor(bgColor),
                if (roundSize == 0F) h / 2 else DisplayManager.dip2px(roundSize)
            )
        // Bounds are set to the drawable's minimum size so it can be handed straight to APIs such
        // as TextView.setCompoundDrawables, which draw nothing for a drawable without bounds.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        drawable
    } else {
        val drawable = TextDrawable.builder()
            .beginConfig().width(labelStr.length * (w * 1.5).toInt()).height(h).textColor(Color.parseColor(txtColor))
            .withBorder(-1).borderColor(Color.parseColor(bgColor)).fontSize(DisplayManager.sp2px(ts)).endConfig()
            .buildRoundRect(
                labelStr, Color.parseColor(bgColor)
                , if (roundSize == 0F) h / 2 else DisplayManager.dip2px(roundSize)
            )
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        drawable
    }
}

fun disableConnectionReuseIfNecessary() {
    // 低于2.2时禁用连接复用
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) {
        // This sets a JVM-wide system property, so it affects every HttpURLConnection in the
        // process. The branch runs only below API level 8.
        System.setProperty("http.keepAlive", "false");
    }
}


/**
 * Only the first entry of the logo vararg is read. It is a drawable resource rendered to a bitmap
 * and placed in the centre of the QR code. If that drawable yields no bitmap, or no logo is
 * passed, a plain QR code is produced. The width is in dp and is converted to pixels first.
 */
fun createBitmap(str: String?, width: Int, vararg logo: Int): Bitmap? {
    return if (logo.isNotEmpty()) {
        val bitmap = getBitmap(logo[0])
        if (bitmap != null) {
            CodeUtils.createQRCode(str, DisplayManager.dip2px(width), bitmap)
        } else {
            CodeUtils.createQRCode(str, DisplayManager.dip2px(width))
        }
    } else {
        CodeUtils.createQRCode(str, DisplayManager.dip2px(width))
    }
}

/**
 * Renders a drawable resource at its intrinsic size, using the application context from
 * Utils.getApp(). Returns null when the resource yields no drawable.
 */
fun getBitmap(@DrawableRes resId: Int): Bitmap? {
    val drawable = ContextCompat.getDrawable(Utils.getApp(), resId)
    val canvas = Canvas()
    if (drawable != null) {
        // Requires a drawable with a positive intrinsic width and height, such as a bitmap or
        // vector. Bitmap.createBitmap throws for sizes of zero or less.
        val bitmap: Bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth, drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        canvas.setBitmap(bitmap)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        drawable.draw(canvas)
        return bitmap
    }
    return null
}


fun createBarCodeBitmap(str: String?, width: Int, height: Int): Bitmap? {
    // The format is always CODE_128. Width and height are dp values converted to pixels before
    // encoding.
    return CodeUtils.createBarCode(str, BarcodeFormat.CODE_128, DisplayManager.dip2px(width), DisplayManager.dip2px(height))
}

fun setLight(activity: Activity, light: Int) {
    val lp: WindowManager.LayoutParams = activity.window.attributes
    // Maps a 0–255 level onto the window's 0.0–1.0 screenBrightness scale, e.g. 128 gives about
    // 0.502. The change affects only this activity's window, and only once the attributes are
    // reassigned on the next line.
    lp.screenBrightness = light * (1f / 255f)
    activity.window.attributes = lp
}

fun createInputPwdDialog(
    context: Context,
    listener: SelectPopupWindow.OnPopWindowClickListener
): SelectPopupWindow {
    // Returned unshown. The popup is pinned to the bottom edge at full width with no decor
    // padding, and a touch outside does not close it.
    val dialog = SelectPopupWindow(context, listener)
    dialog.setCanceledOnTouchOutside(false)
    val window: Window? = dialog.window
    window?.setGravity(Gravity.BOTTOM)
    window?.decorView?.setPadding(0, 0, 0, 0)
    window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    return dialog
}

/**
 * type
 * 0 图片
 * 1 图片+视频
 *
 * total
 * 图片数量
 * */
fun showTakePhotoDialog(
    context: Context,
    count: Int,
    callBack: PicCallBack,
    type: Int = 0,
    vararg total: Int
) {
    // A bottom sheet offering camera, gallery or cancel. context must be an Activity, because both
    // picker buttons cast it before starting PictureSelector.
    val view: BasePhotoChooseDialogBinding = BasePhotoChooseDialogBinding.inflate(LayoutInflater.from(context))
    val dialog = Dialog(context, R.style.transparentFrameWindowStyle)
    dialog.setContentView(
        view.root,
        LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
    )
    val window: Window? = dialog.window
    window?.setGravity(Gravity.BOTTOM)
    window?.decorView?.setPadding(0, 0, 0, 0)
    window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    window?.setWindowAnimations(R.style.dialog_anim_style)
    dialog.setCanceledOnTouchOutside(true)
    // The sheet is dismissed before the picker starts, so it is already gone when the user
    // returns.
    view.btnCamera.setOnClickListener {
        dialog.dismiss()
        //open camera
        openCamera(context as Activity, callBack, type)
    }
    view.btnPic.setOnClickListener {
        dialog.dismiss()
        // count is the number of items already chosen. total[0], when given, replaces the default
        // overall limit that initPhoto uses to compute how many more may be picked.
        if (total.isEmpty()) openPhoto(context as Activity, count, callBack, type) else openPhoto(
            context as Activity,
            count,
            callBack,
            type,
            total[0]
        )
    }
    view.btnCancel.setOnClickListener { dialog.dismiss() }
    dialog.show()
}

fun createToastDialog(
    context: Context,
    titleText: String,
    contentText: String,
    noText: String,
    yesText: String,
    onClickListener: ToastOptDialog.OnClickListener
): ToastOptDialog {
    // Built unshown and made non-cancellable, so neither back nor an outside touch dismisses it.
    // Closing is left to the dialog's own buttons and listener.
    val customerDialog = ToastOptDialog(context, onClickListener)
    customerDialog.setCancelButtonText(noText)
    customerDialog.setEnsureButtonText(yesText)
    customerDialog.setContent(contentText)
    customerDialog.setTitle(titleText)
    customerDialog.setCancelable(false)
    customerDialog.setCanceledOnTouchOutside(false)
    customerDialog.setTitleTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
    return customerDialog
}

fun createEditToastDialog(
    context: Context,
    titleText: String,
    contentText: String,
    noText: String,
    yesText: String,
    onClickListener: ToastEditOptDialog.OnClickListener
): ToastEditOptDialog {
    // Same setup as createToastDialog, except contentText becomes the input's hint rather than
    // message text.
    val customerDialog = ToastEditOptDialog(context, onClickListener)
    customerDialog.setCancelButtonText(noText)
    customerDialog.setEnsureButtonText(yesText)
    customerDialog.setHintContent(contentText)
    customerDialog.setTitle(titleText)
    customerDialog.setCancelable(false)
    customerDialog.setCanceledOnTouchOutside(false)
    customerDialog.setTitleTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
    return customerDialog
}

/*
* 列表选择
* */
fun showListOptDialog(
    context: Context,
    titleText: String,
    infoList: List<OptListBean>,
    yesText: String,
    noText: String,
    onClickListener: ToastListOptDialog.OnClickListener
): ToastListOptDialog {
    val customerDialog = ToastListOptDialog(context, onClickListener)
    customerDialog.setContent(infoList)
    customerDialog.setNoButtonText(noText)
    customerDialog.setYesButtonText(yesText)
    customerDialog.setTitle(titleText)
    // The key listener returns true for every key, consuming all key events including back. The
    // cancel listener registered next has an empty body.
    customerDialog.setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event -> true })
    customerDialog.setOnCancelListener(object : DialogInterface.OnCancelListener {
        override fun onCancel(dialog: DialogInterface?) {

        }
    })
    customerDialog.setCancelable(false)
    customerDialog.setCanceledOnTouchOutside(false)
    return customerDialog
}

fun showVerticalOptBtnDialog(
    context: Context,
    titleText: String,
    contentText: String,
    btn1Txt: String,
    btn2Txt: String,
    onClickListener: VerticalOptBtnDialog.OnClickListener
): VerticalOptBtnDialog {
    val customerDialog = VerticalOptBtnDialog(context, onClickListener)
    customerDialog.setContent(contentText)
    customerDialog.setBtn1Text(btn1Txt)
    customerDialog.setBtn2Text(btn2Txt)
    customerDialog.setTitle(titleText)
    // Same key blocking as showListOptDialog: every key event is consumed, and the cancel listener
    // does nothing.
    customerDialog.setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event -> true })
    customerDialog.setOnCancelListener(object : DialogInterface.OnCancelListener {
        override fun onCancel(dialog: DialogInterface?) {

        }
    })
    customerDialog.setCancelable(false)
    customerDialog.setCanceledOnTouchOutside(false)
    return customerDialog
}


fun showConfirmDialog(
    context: Context,
    titleText: String,
    contentText: String,
    yesText: String,
    onClickListener: ToastConfirmDialog.OnClickListener
): ToastConfirmDialog {
    val customerDialog = ToastConfirmDialog(context, onClickListener)
    customerDialog.setEnsureButtonText(yesText)
    customerDialog.setContent(contentText)
    customerDialog.setTitle(titleText)
    customerDialog.setTitleTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
    // All key events are consumed, so back does nothing. Only the single ensure button gets a
    // label, and the title takes the primary colour.
    customerDialog.setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event -> true })
    customerDialog.setOnCancelListener(object : DialogInterface.OnCancelListener {
        override fun onCancel(dialog: DialogInterface?) {

        }
    })
    customerDialog.setCancelable(false)
    customerDialog.setCanceledOnTouchOutside(false)
    return customerDialog
}


fun showWarringDialog(
    context: Activity,
    title: String,
    info: String,
    onClick: CustomWarringDialog.OnClickListener,
    vararg btnStr: String
): CustomWarringDialog {
    // Centred dialog at 4/5 of the screen width, using integer division: 1080 px gives 1080 / 5 *
    // 4 = 864. The y offset is -100.
    val dialog = CustomWarringDialog(context, onClick)
    val window: Window? = dialog.getWindow()
    window?.setWindowAnimations(R.style.center_dialog_anim_style)
    // Assumes the dialog already has a window, since window!! throws otherwise.
    // onWindowAttributesChanged then pushes the edited params to it.
    val wl: WindowManager.LayoutParams = window!!.getAttributes()
    wl.x = 0 // 新位置X坐标
    wl.y = -100 // 新位置Y坐标
    wl.width = (DisplayManager.getScreenWidth() / 5 * 4) + 0 // 宽度
    wl.height = ViewGroup.LayoutParams.WRAP_CONTENT // 高度
    dialog.onWindowAttributesChanged(wl)
    dialog.setCanceledOnTouchOutside(false)
    // When btnStr is non-empty, it must hold two entries: [0] is the negative label and [1] the
    // positive label.
    if (btnStr.isNotEmpty()) {
        dialog.setNoText(btnStr[0])
        dialog.setYesText(btnStr[1])
    }
    dialog.setTitle(title)
    dialog.setInfo(info)
    return dialog
}

fun createWaitingDialog(context: Activity, info: String, sub: String): CustomWaitingDialog {
    // Same centred 4/5-width layout as showWarringDialog, but it is also non-cancellable, so it
    // stays until the caller dismisses it. Returned unshown.
    val dialog = CustomWaitingDialog(context)
    val window: Window? = dialog.getWindow()
    window?.setWindowAnimations(R.style.center_dialog_anim_style)
    val wl: WindowManager.LayoutParams = window!!.getAttributes()
    wl.x = 0 // 新位置X坐标
    wl.y = -100 // 新位置Y坐标
    wl.width = (DisplayManager.getScreenWidth() / 5 * 4) + 0 // 宽度
    wl.height = WindowManager.LayoutParams.WRAP_CONTENT // 高度
    dialog.onWindowAttributesChanged(wl)
    dialog.setCanceledOnTouchOutside(false)
    dialog.setCancelable(false)
    dialog.setInfo(info)
    dialog.setSub(sub)
    return dialog
}

/**
 * Shows immediately. The title and info rows are hidden when their text is empty. Because the
 * check uses isEmpty, a whitespace-only string still shows.
 */
fun showSuccessDialog(context: Activity, title: String, info: String, other: Boolean = false) {
    val view = BaseSuccessDialogLayoutBinding.inflate(LayoutInflater.from(context))
    val dialog = Dialog(context, R.style.transparentFrameWindowStyle)
    dialog.setContentView(
        view.root,
        ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
    )
    val window: Window? = dialog.getWindow()
    window?.setWindowAnimations(R.style.center_dialog_anim_style)
    val wl: WindowManager.LayoutParams = window!!.getAttributes()
    wl.x = 0 // 新位置X坐标
    wl.y = -100 // 新位置Y坐标
    wl.width = (DisplayManager.getScreenWidth() / 5 * 4) + 0 // 宽度
    wl.height = WindowManager.LayoutParams.WRAP_CONTENT // 高度
    dialog.onWindowAttributesChanged(wl)
    dialog.setCanceledOnTouchOutside(false)
    view.txtDialogInfo.text = info
    view.txtDialogInfo.visibleOrGone(!isEmpty(info))
    view.txtDialogTitle.visibleOrGone(!isEmpty(title))
    view.txtDialogTitle.text = title
    // Confirming sets the shared Config update flag. It then asks ActivityUtils to finish the
    // given activity, followed by finishArrayActivity, both with the dialog_center_out animation.
    view.btnYes.setOnClickListener {
        dialog.dismiss()
        Config.getInstance().update = true
        ActivityUtils.finishActivity(context, 0, R.anim.dialog_center_out)
        ActivityUtils.finishArrayActivity(R.anim.dialog_center_out)
    }
    dialog.show()
}

/**
 * amount is positional: [0] is the number of years back from today (default 1) and [1] the years
 * forward (default 0). The end bound is pushed one day later, so with no arguments the range runs
 * from one year ago to tomorrow.
 */
fun showDateRangeDialog(context: Context, onListener: CalendarDateSelectListener, vararg amount: Int) {
    var n = 1
    var m = 0
    if (amount.isNotEmpty()) {
        if (amount.size > 1) {
            m = amount[1]
        }
        n = amount[0]
    }
    val lastYear = Calendar.getInstance()
    lastYear.add(Calendar.YEAR, -n)
    val nextYear = Calendar.getInstance()
    nextYear.add(Calendar.YEAR, m)
    val date = nextYear.time
    //默认时间后增加一天
    val c = Calendar.getInstance()
    c.time = date
    c.add(Calendar.DAY_OF_MONTH, 1)
    val nextDate = c.time

    val view: BaseDateRangeDialogeLayoutBinding = BaseDateRangeDialogeLayoutBinding.inflate(LayoutInflater.from(context))
    val dialog = Dialog(context, R.style.MyDialog)
    dialog.setContentView(
        view.root,
        ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
    )
    val window = dialog.getWindow()
    // Anchors the calendar window via setWindowAnim at the default three quarters of screen height
    // and full width.
    setWindowAnim(window, dialog, R.style.dialog_anim_style)
    dialog.setCanceledOnTouchOutside(true)
    view.calendar
        .init(
            lastYear.time, nextDate,
            SimpleDateFormat(context.getString(R.string.str_calendar_format_date), Locale.getDefault())
        ).inMode(CalendarPickerView.SelectionMode.RANGE)
    //滚动到当前日期
    view.calendar.scrollToDate(Date())
    // After each tap, the confirm button shows the count of selected dates, or the plain confirm
    // label when none are selected.
    view.calendar.setOnDateSelectedListener(object : CalendarPickerView.OnDateSelectedListener {
        @SuppressLint("SetTextI18n")
        override fun onDateSelected(date: Date?) {
            if(view.calendar.selectedDates.isEmpty()) {
                view.rangeYes.text = getStr(R.string.str_confirm)
            }else {
                view.rangeYes.text = context.getString(R.string.str_choice_date_range,view.calendar.selectedDates.size)
            }
        }
        override fun onDateUnselected(date: Date?) {
        }
    })
    view.rangeYes.setOnClickListener {
        // A range needs at least two selected dates. With zero or one, a toast asks for the
        // missing start or end date and the dialog stays open.
        if (view.calendar.selectedDates.size < 1) {
            showToast(context.getString(R.string.str_p_select_start_date))
            return@setOnClickListener
        }
        if (view.calendar.selectedDates.size == 1) {
            showToast(context.getString(R.string.str_p_select_end_date))
            return@setOnClickListener
        }
        // The dates are read after dismiss() because Dialog delivers its dismiss listener through
        // a posted message. The clearing listener therefore has not run yet when start and end are
        // taken.
        dialog.dismiss()
        // The first and last selected dates become start and end, passed as epoch milliseconds.
        val start = view.calendar.selectedDates.first().time
        val end = view.calendar.selectedDates.last().time
        onListener.dateSelect(start, end)
        view.calendar.clearSelectedDates()
    }
    view.rangeCancel.setOnClickListener {
        view.calendar.clearSelectedDates()
        dialog.dismiss()
    }
    // Clears the selection on every way out, including an outside touch, which this dialog allows.
    dialog.setOnDismissListener { view.calendar.clearSelectedDates() }
    dialog.show()
}

/**
 * persent[0], when given, is the height as a fraction of screen height. Otherwise the height is
 * 3/4 with integer division, e.g. 2400 px gives 2400 / 4 * 3 = 1800. Width is MATCH_PARENT and y
 * is set to the full screen height.
 */
fun setWindowAnim(window: Window?, dialog: Dialog, style: Int, vararg persent: Float) {
    window?.setWindowAnimations(style)
    val wl: WindowManager.LayoutParams? = window?.attributes
    val height: Int = DisplayManager.getScreenHeight()
    wl?.x = 0 // 新位置X坐标
    wl?.y = height // 新位置Y坐标

    wl?.width = ViewGroup.LayoutParams.MATCH_PARENT // 宽度
    if (persent.isNotEmpty()) {
        wl?.height = (height * persent[0]).toInt() // 高度
    } else {
        wl?.height = (height / 4) * 3 // 高度
    }
    dialog.onWindowAttributesChanged(wl)

}

/**
 * Installs a tap handler that records each image view's size and screen position into ImageInfo.
 * It then opens the full-screen preview at the tapped position, passing only the URLs. mContext
 * must be an Activity.
 */
fun preImageView(mContext: Context, list: MultiImageView) {
    list.setOnItemClickListener(object : MultiImageView.OnItemClickListener {
        override fun onItemClick(view: View, position: Int) {
            val imageInfo: ArrayList<ImageInfo> = ArrayList()
            val imgList = list.list // 图片列表
            if (imgList != null) {
                for (p in imgList) {
                    // indexOf returns the first match, so duplicate entries resolve to the first
                    // image view. Items whose view is null are left out.
                    val v: ImageView? = list.getImageView(imgList.indexOf(p))
                    val location = IntArray(2)
                    if (v != null) {
                        v.getLocationOnScreen(location)
                        // p.url is cast to String, so every item's url must be a non-null String.
                        // It fills both the url and thumbnail fields.
                        val info = ImageInfo(
                            p.url as String, p.url as String,
                            v.height, v.width, location[0], location[1]
                        )
                        imageInfo.add(info)
                    }
                }
                val selectList = ArrayList<String>()
                for (item in imageInfo) {
                    selectList.add(item.thumbnailUrl)
                }
                preImageView(mContext as Activity, position, selectList)
            }
        }
    })
}

/**
 * Returned unshown. On pay, the dialog closes first, then the tapped view's tag is set before the
 * listener runs: 0 for btn_alipay, 1 for btn_we_chat, and -1 when neither is checked.
 */
fun showConfirmPayDialog(context: Context, money: String, listener: View.OnClickListener): Dialog {
    val view: BaseConfirmPayDialogBinding = BaseConfirmPayDialogBinding.inflate(LayoutInflater.from(context))
    val dialog = Dialog(context, R.style.MyDialog)
    dialog.setContentView(
        view.root,
        LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
    )
    val window: Window? = dialog.getWindow()
    window?.setGravity(Gravity.BOTTOM)
    window?.decorView?.setPadding(0, 0, 0, 0)
    window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    window?.setWindowAnimations(R.style.dialog_anim_style)
    dialog.setCanceledOnTouchOutside(true)
    view.txtCount.text = money
    view.ivCancel.setOnClickListener { dialog.dismiss() }
    view.btnPay.setOnClickListener {
        dialog.dismiss()
        val checkedRadioButtonId = view.groupWay.checkedRadioButtonId
        it.tag = if (checkedRadioButtonId == R.id.btn_alipay) 0 else if (checkedRadioButtonId == R.id.btn_we_chat) 1 else -1
        listener.onClick(it)
    }
    return dialog
}


fun preImageView(activity: Activity, position: Int, selectList: List<String>) {
    // Every URL is wrapped as an image LocalMedia with PNG mime type and a fixed duration argument
    // of 100, whatever the file really is.
    val list = ArrayList<LocalMedia>()
    selectList.forEach {
        list.add(LocalMedia(it, 100L, PictureMimeType.ofImage(), PictureMimeType.PNG))
    }
    val mPictureParameterStyle = PictureParameterStyle()
    // Gives the preview a transparent status bar over a black title bar. Downloading from the
    // preview is switched off.
    mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#00000000")
    mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#000000")
    PictureSelector.create(activity)
        .setPictureStyle(mPictureParameterStyle)
        .isNotPreviewDownload(true)
        .imageEngine(GlideEngine.createGlideEngine())
        .openExternalPreview(position, list)
}

/*
* type
* 0 image
* 1 image + video
* */
fun openPhoto(
    context: Activity,
    count: Int,
    callBack: PicCallBack,
    type: Int = 0,
    vararg total: Int
) {
    // Builds the gallery model and converts each returned LocalMedia, field by field, into
    // BaseLocalMedia. A null result list reaches the callback as an empty list.
    initPhoto(context, count, type, *total).forResult(object : OnResultCallbackListener<LocalMedia?> {
        override fun onResult(result: List<LocalMedia?>?) {
            val list: MutableList<BaseLocalMedia> = java.util.ArrayList()
            if (result != null) {
                for (localMedia in result) {
                    // localMedia?.id!! throws if an element is null, so the picker must not return
                    // null entries.
                    val mimeType = BaseLocalMedia(
                        localMedia?.id!!,
                        localMedia.path,
                        localMedia.realPath,
                        localMedia.originalPath,
                        localMedia.compressPath,
                        localMedia.cutPath,
                        localMedia.androidQToPath,
                        localMedia.duration,
                        localMedia.isChecked,
                        localMedia.isCut,
                        localMedia.position,
                        localMedia.num,
                        localMedia.mimeType,
                        localMedia.chooseModel,
                        localMedia.isCompressed,
                        localMedia.width,
                        localMedia.height,
                        localMedia.size,
                        localMedia.isOriginal,
                        localMedia.fileName,
                        localMedia.parentFolderName,
                        localMedia.orientation,
                        localMedia.loadLongImageStatus,
                        localMedia.isLongImage,
                        localMedia.bucketId,
                        localMedia.isMaxSelectEnabledMask
                    )
                    list.add(mimeType)
                }
            }
            callBack.onResult(list)
        }

        // Cancel is forwarded to the callback without any list.
        override fun onCancel() {
            callBack.onCancel()
        }
    })
}

/**
 * type 0 limits the gallery to images; any other value shows all media. The maximum is the
 * remaining capacity, (total[0] or 6) minus count: with 2 already chosen of the default 6, the
 * user may pick 4. At least one item must be picked.
 */
private fun initPhoto(activity: Activity, count: Int, type: Int = 0, vararg total: Int): PictureSelectionModel {
    val model = PictureSelector.create(activity)
        .openGallery(if (type == 0) PictureMimeType.ofImage() else PictureMimeType.ofAll())
    val windowAnimationStyle: PictureWindowAnimationStyle = PictureWindowAnimationStyle()
    windowAnimationStyle.ofAllAnimation(R.anim.page_in_anim, R.anim.page_out_anim)
    model.imageEngine(GlideEngine.createGlideEngine())
        .setPictureWindowAnimationStyle(windowAnimationStyle) // 自定义相册启动退出动画
        .maxSelectNum(if (total.isEmpty()) 6 - count else total[0] - count) // 最大图片选择数量 int
        .minSelectNum(1) // 最小选择数量 int
        .imageSpanCount(4) // 每行显示个数 int
        .selectionMode(PictureConfig.MULTIPLE) // 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
        .isPreviewImage(true) // 是否可预览图片 true or false
        .isCamera(true) // 是否显示拍照按钮 ture or false
        .cameraFileName(PictureMimeType.PNG) // 重命名拍照文件名
        .isCompress(true) // 是否压缩 true or false
        .isPreviewEggs(true) // 预览图片时 是否增强左右滑动 图片体验
        .cutOutQuality(100) // 裁剪输出质量 int
        .minimumCompressSize(100) // 小于 100kb 的图片不压缩
        .synOrAsy(true) // 同步true或异步false 压缩
        .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
    return model
}

/**
 * With no enableCrop argument, no crop settings are applied. true turns on a square 1:1 crop with
 * frame and grid shown, free-style resizing off and bottom controls hidden. false still applies
 * the crop style but disables cropping.
 */
private fun initCamera(activity: Activity, type: Int = 0, vararg enableCrop: Boolean): PictureSelectionModel {
    val mPictureParameterStyle = PictureParameterStyle()
    val model = PictureSelector.create(activity)
        .openCamera(if (type == 0) PictureMimeType.ofImage() else PictureMimeType.ofAll())

    model.imageEngine(GlideEngine.createGlideEngine()).setPictureStyle(mPictureParameterStyle)
    if (enableCrop.isNotEmpty()) {
        // Crop screen colours are the primary colour twice, then white. The status-bar font flag
        // is copied from the default picture style created above.
        val mCropParameterStyle = PictureCropParameterStyle(
            ContextCompat.getColor(activity, R.color.colorPrimary),
            ContextCompat.getColor(activity, R.color.colorPrimary),
            ContextCompat.getColor(activity, R.color.colorWhite),
            mPictureParameterStyle.isChangeStatusBarFontColor
        )
        model.setPictureCropStyle(mCropParameterStyle)
            .hideBottomControls(enableCrop[0]) // 是否显示uCrop工具栏 true or false
            .isEnableCrop(enableCrop[0]) // 是否裁剪 true or false
            .rotateEnabled(false) // 裁剪是否可旋转图片 true or false
            .isDragFrame(true)
            .showCropFrame(enableCrop[0])
            .showCropGrid(enableCrop[0])
            .freeStyleCropEnabled(!enableCrop[0]) // 裁剪框是否可拖拽 true or false
            .withAspectRatio(1, 1)
    }
    // Every capture is compressed, but images under 100 KB are skipped. Compression runs
    // synchronously, per the inline notes.
    model.isCompress(true) // 是否压缩 true or false
        .circleDimmedLayer(false) // 是否圆形裁剪 true or false
        .isPreviewEggs(true) // 预览图片时 是否增强左右滑动图片体验 true or false
        .cutOutQuality(100) // 裁剪输出质量 int
        .minimumCompressSize(100) // 小于 100kb 的图片不压缩
        .synOrAsy(true) // 同步true或异步false 压缩
        .scaleEnabled(true) // 裁剪是否可放大缩小图片 true or false
    return model
}

fun openCamera(activity: Activity, callBack: PicCallBack, type: Int = 0, vararg enableCrop: Boolean) {
    // Only the first enableCrop flag is forwarded. Result conversion and cancel handling match
    // openPhoto.
    val model = if (enableCrop.isNotEmpty()) initCamera(activity, type, enableCrop[0]) else initCamera(activity, type)
    model.forResult(object : OnResultCallbackListener<LocalMedia?> {
        override fun onResult(result: List<LocalMedia?>?) {
            val list: MutableList<BaseLocalMedia> = java.util.ArrayList()
            if (result != null) {
                for (localMedia in result) {
                    val mimeType = BaseLocalMedia(
                        localMedia?.id!!,
                        localMedia.path,
                        localMedia.realPath,
                        localMedia.originalPath,
                        localMedia.compressPath,
                        localMedia.cutPath,
                        localMedia.androidQToPath,
                        localMedia.duration,
                        localMedia.isChecked,
                        localMedia.isCut,
                        localMedia.position,
                        localMedia.num,
                        localMedia.mimeType,
                        localMedia.chooseModel,
                        localMedia.isCompressed,
                        localMedia.width,
                        localMedia.height,
                        localMedia.size,
                        localMedia.isOriginal,
                        localMedia.fileName,
                        localMedia.parentFolderName,
                        localMedia.orientation,
                        localMedia.loadLongImageStatus,
                        localMedia.isLongImage,
                        localMedia.bucketId,
                        localMedia.isMaxSelectEnabledMask
                    )
                    list.add(mimeType)
                }
            }
            callBack.onResult(list)
        }

        override fun onCancel() {
            callBack.onCancel()
        }
    })
}


fun openCamera(activity: Activity) {
    // No listener is used here. The result goes to the activity's onActivityResult under request
    // code 188, with the default image-only mode and no crop.
    initCamera(activity).forResult(188) //结果回调onActivityResult code
}


fun View.visible() {
    visibility = View.VISIBLE
}

fun View.inVisible() {
    visibility = View.INVISIBLE
}

fun View.visibleOrGoneEn() {
    // Shown when Config's env flag is false and gone when it is true. visibleOrGoneZn is the
    // inverse.
    visibleOrGone(!Config.getInstance().env)
}

fun View.visibleOrGoneZn() {
    visibleOrGone(Config.getInstance().env)
}

fun View.visibleOrGone(visible: Boolean) {
    // GONE releases the view's layout space. The INVISIBLE variant below keeps the space and only
    // hides the drawing.
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.visibleOrInVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.getVisible(): Boolean {
    // Checks only this view's own flag, so a visible child inside a hidden parent still returns
    // true.
    return visibility == View.VISIBLE
}

fun showToast(msg: String?) {
    // Null, empty or whitespace-only messages are dropped silently.
    if (msg.isNullOrBlank()) return
    ToastUtils.showShort(msg)
}

fun showExceptionToast(code:String,msg: String) {
    // For this code, the stored login is cleared, the login route is opened, and all tracked
    // activities are finished before the toast appears. Any other code only shows the message.
    if(code == "000012") {
        Preference.exitLogin()
        ARouterUtils.toActivity("/app/LoginActivity")
        ActivityUtils.finishAllActivities()
    }
    ToastUtils.showShort(msg)
}

fun isEmpty(str: String?): Boolean {
    // Whitespace counts as non-empty here, unlike showToast's isNullOrBlank check.
    return str == null || str == ""
}

fun isEmpty2(str: String?): Boolean {
    // Also treats the literal text "null" as empty, which is what string concatenation or toString
    // produces for a null value.
    return str == null || str == "" || str == "null"
}

fun loadImg(context: Context, url: Any, image: ImageView) {
    Glide.with(context).load(url).into(image)
}

fun loadImg(context: View, url: Any, image: ImageView) {
    // This overload lets Glide derive the request's lifecycle from the given view rather than from
    // a Context.
    Glide.with(context).load(url).into(image)
}


fun loadCircleImg(context: Context, url: Any?, i: Int, image: ImageView) {
    // A null url becomes an empty string, so the load fails and falls back to i, the same resource
    // used as the placeholder.
    Glide.with(context).load(url ?: "")
        .transform(GlideCircleTransform())
        .placeholder(i)
        .error(i)
        .into(image)
}

fun loadCornerImg(context: Context, url: Any, image: ImageView) {
    // A grey colour serves as both placeholder and error image. Corners are rounded by
    // GlideRoundTransform with 7.
    Glide.with(context).load(url)
        .error(R.color.color99)
        .placeholder(R.color.color99)
        .transform(GlideRoundTransform(7))
        .into(image)
}

/**
* 将view转化为bitmap
* */
fun view2Bitmap(view: View?): Bitmap? {
    if (view == null) {
        return null
    }

    // Forces the drawing cache on temporarily and copies it into a new bitmap. Both original cache
    // flags are then restored, so the view keeps its prior settings.
    val oldDrawingCacheEnabled = view.isDrawingCacheEnabled
    val oldWillNotCacheDrawing = view.willNotCacheDrawing()
    view.isDrawingCacheEnabled = true
    view.setWillNotCacheDrawing(false)

    val drawingCache = view.drawingCache
    val bitmap: Bitmap
    // A null cache typically means the view has no size yet, e.g. it was never laid out. It is
    // measured with unbounded specs at its wanted size and laid out at the origin before the cache
    // is built.
    if (null == drawingCache) {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.buildDrawingCache()
        // createBitmap copies the cache, so the returned bitmap stays valid after
        // destroyDrawingCache below.
        bitmap = Bitmap.createBitmap(view.drawingCache)
    } else {
        bitmap = Bitmap.createBitmap(drawingCache)
    }

    // 恢复原有的缓存设置
    view.destroyDrawingCache()
    view.setWillNotCacheDrawing(oldWillNotCacheDrawing)
    view.isDrawingCacheEnabled = oldDrawingCacheEnabled
    return bitmap
}

fun filesToMultipartBody(files: List<File>?): MultipartBody {
    val builder: MultipartBody.Builder = MultipartBody.Builder()
    if (files != null) {
        for (file in files) {
            val requestBody: RequestBody =
                file.asRequestBody("image/*".toMediaTypeOrNull())
            builder.addFormDataPart("files", file.name, requestBody)
        }
    }
    builder.setType(MultipartBody.FORM)
    return builder.build()
}

/**
 * Identical to filesToMultipartBody, except each part uses the field name "file". It has the same
 * need for at least one file.
 */
fun filesToMultipartBodySingle(files: List<File>?): MultipartBody {
    val builder: MultipartBody.Builder = MultipartBody.Builder()
    if (files != null) {
        for (file in files) {
            val requestBody: RequestBody =
                file.asRequestBody("image/*".toMediaTypeOrNull())
            builder.addFormDataPart("file", file.name, requestBody)
        }
    }
    builder.setType(MultipartBody.FORM)
    return builder.build()
}

/**
 * 获取顶部状态栏高度
 */
fun getStatusBarHeight(activity: Activity?): Int {
    // A null activity returns 0. Otherwise the height is looked up by name from the platform's
    // status_bar_height dimension and returned in pixels.
    var result = 0
    if (activity == null) {
        return result
    }
    //获取状态栏高度的资源id
    val resourceId =
        activity.resources.getIdentifier("status_bar_height", "dimen", "android")
    result = activity.resources.getDimensionPixelSize(resourceId)
    return result
}
