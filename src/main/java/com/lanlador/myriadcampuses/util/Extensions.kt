/*
 * Small helpers shared across screens. isEmpty is the base of the text checks here and in
 * AppConfig: it treats null, blank text and exactly "null" as empty, so " null " with spaces is
 * not empty. The other helpers mask contact details, load images with Glide, build dialogs that
 * only fill in their texts, and run openApp, which records each app use in the background before
 * it picks a way to open the app.
 */
package com.lanlador.myriadcampuses.util

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.king.zxing.util.CodeUtils
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.activity.CodePayActivity
import com.lanlador.myriadcampuses.api.ApiService2
import com.lanlador.myriadcampuses.mvp.bean.response.Application
import com.lanlador.myriadcampuses.view.BindEmailDialog
import com.lanlador.myriadcampuses.view.CodeValidateDialog
import com.lanlador.myriadcampuses.view.CustomerDialog
import com.lanlador.myriadcampuses.view.CustomerDialog2
import com.mpaas.nebula.adapter.api.MPNebula
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.valvolia.base_utils.base.BaseApplication
import com.valvolia.base_utils.mvvm.api.getApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/*
 * The app's small helpers: empty checks, image loading, dialogs, multipart bodies and the
 * app-list router (openApp).
 */

fun isEmpty(str: String?): Boolean = str == null || str.trim().isEmpty() || str == "null"

/**
 * The JvmName is needed because the extension of the same name below compiles to the same static
 * signature, isEmptyText(CharSequence). The other *Of names exist for the same reason.
 */
@JvmName("isEmptyTextOf")
fun isEmptyText(str: CharSequence?): Boolean = isEmpty(str?.toString())

fun CharSequence?.isEmptyText(): Boolean = isEmpty(this?.toString())

@JvmName("isEmptyStringOf")
fun isEmptyString(str: String?): Boolean = isEmpty(str)

fun String?.isEmptyString(): Boolean = isEmpty(this)

@JvmName("isEmptyStrOf")
fun isEmptyStr(str: String?): Boolean = isEmpty(str)

fun String?.isEmptyStr(): Boolean = isEmpty(this)

@JvmName("isEmptyOrNullOf")
fun isEmptyOrNull(str: String?): Boolean = isEmpty(str)

fun String?.isEmptyOrNull(): Boolean = isEmpty(this)

fun String?.isNullOrEmptyText(): Boolean = isEmpty(this)

@JvmName("isEmptyInputOf")
fun isEmptyInput(str: String?): Boolean = isEmpty(str)

fun String?.isEmptyInput(): Boolean = isEmpty(this)

/**
 * Hides the middle of a phone number (138****1234) or the name part of an e-mail address.
 */
fun String?.getPwdTel(): String {
    val tel = this ?: return ""
    if (tel.contains("@")) {
        val name = tel.substringBefore("@")
        val keep = if (name.length > 2) name.substring(0, 2) else name.take(1)
        return keep + "****@" + tel.substringAfter("@")
    }
    // Shorter text is returned unmasked. 13812341234 keeps its first three and last four digits
    // and gives 138****1234.
    if (tel.length < 7) return tel
    return tel.substring(0, 3) + "****" + tel.substring(tel.length - 4)
}

fun formatTel(tel: String?): String = tel.getPwdTel()

/**
 * One drawable serves as both the placeholder and the error image.
 */
private fun glideOptions(placeholder: Int): RequestOptions =
    RequestOptions().placeholder(placeholder).error(placeholder)

/**
 * The JvmName avoids a clash with Context.loadImage(url, image), which has the same JVM signature.
 * This plain form loads with no placeholder.
 */
@JvmName("loadImageInto")
fun loadImage(context: Context, url: Any?, image: ImageView) {
    Glide.with(context).load(url).into(image)
}

fun Context.loadImage(url: Any?, image: ImageView) {
    loadImage(this, url, image)
}

fun Context.loadImage(url: Any?, placeholder: Int, image: ImageView) {
    Glide.with(this).load(url).apply(glideOptions(placeholder)).into(image)
}

/**
 * Without a placeholder argument, the launcher icon shows while loading and on failure.
 */
fun loadIcon(context: Context, url: Any?, image: ImageView, placeholder: Int = R.mipmap.ic_launcher) {
    Glide.with(context).load(url).apply(glideOptions(placeholder)).into(image)
}

fun Context.loadIcon(url: Any?, image: ImageView) {
    loadIcon(this, url, image)
}

fun Context.loadHeadImage(url: Any?, placeholder: Int, image: ImageView) {
    // Same as loadImage with a placeholder, plus a circular crop.
    Glide.with(this).load(url).apply(glideOptions(placeholder).circleCrop()).into(image)
}

/**
 * Only fills in the texts. Nothing here shows the dialog, so the caller must call show; the other
 * builders below work the same way.
 */
fun createCodeValidateDialog(
    context: Context, title: String, tel: String, button: String,
    listener: CodeValidateDialog.OnClickListener?
): CodeValidateDialog {
    val dialog = CodeValidateDialog(context, listener)
    dialog.setTitle(title)
    dialog.setContent(tel)
    dialog.setButtonText(button)
    return dialog
}

fun createBindEmailDialog(
    context: Context, no: String, yes: String, listener: BindEmailDialog.OnClickListener?
): BindEmailDialog {
    val dialog = BindEmailDialog(context, listener)
    dialog.setNoText(no)
    dialog.setYesText(yes)
    return dialog
}

/**
 * Calls createBindEmailDialog with the activity as context and returns the dialog without showing
 * it here.
 */
fun Activity.showConfirmDialog(
    no: String, yes: String, listener: BindEmailDialog.OnClickListener?
): BindEmailDialog = createBindEmailDialog(this, no, yes, listener)

fun createCustomerDialog(
    context: Context, title: String, content: String, no: String, yes: String,
    listener: CustomerDialog.OnClickListener?, showNoToast: Boolean = false
): CustomerDialog {
    val dialog = CustomerDialog(context, listener, showNoToast)
    dialog.setTitle(title)
    dialog.setContent(content)
    dialog.setNoText(no)
    dialog.setYesText(yes)
    return dialog
}

fun buildCustomerDialog(
    context: Context, title: String, content: String, no: String, yes: String,
    listener: CustomerDialog.OnClickListener?
): CustomerDialog = createCustomerDialog(context, title, content, no, yes, listener)

fun showConfirmDialog(
    context: Context, title: String, content: String, no: String, yes: String,
    listener: CustomerDialog.OnClickListener?
): CustomerDialog = createCustomerDialog(context, title, content, no, yes, listener)

/**
 * Also passes showNoToast, which the two shorter forms leave false.
 */
fun showDialog(
    context: Context, title: String, content: String, no: String, yes: String,
    listener: CustomerDialog.OnClickListener?, showNoToast: Boolean = false
): CustomerDialog = createCustomerDialog(context, title, content, no, yes, listener, showNoToast)

/**
 * CustomerDialog2 has a single ensure button, so it takes no no-text.
 */
fun Activity.createConfirmDialog(
    title: String, content: String, yes: String, listener: CustomerDialog2.OnClickListener?
): CustomerDialog2 {
    val dialog = CustomerDialog2(this, listener)
    dialog.setTitle(title)
    dialog.setContent(content)
    dialog.setEnsureButtonText(yes)
    return dialog
}

/**
 * A popup under the screen's bottom with one "unbind" action.
 */
fun showActionPopup(activity: Activity, listener: View.OnClickListener): PopupWindow {
    // Inflated with a null parent, so layout params on the layout file's root are not applied; the
    // popup sets its own width and height.
    val view = LayoutInflater.from(activity).inflate(R.layout.bank_card_opt_dialog, null)
    // Focusable, so the popup takes focus and the back key can dismiss it.
    val popup = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    // A tap anywhere in the popup's view dismisses the popup before the listener runs.
    view.setOnClickListener {
        popup.dismiss()
        listener.onClick(it)
    }
    popup.showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 0)
    return popup
}

/**
 * A bottom dialog listing the pay ways in the given adapter.
 */
@Suppress("UNCHECKED_CAST")
fun showPayWayPicker(
    activity: Activity, list: List<*>?, adapter: BaseQuickAdapter<*, *>,
    listener: BaseQuickAdapter.OnItemClickListener
): Dialog {
    val dialog = Dialog(activity, R.style.dialog)
    val recycler = RecyclerView(activity)
    recycler.layoutManager = LinearLayoutManager(activity)
    recycler.adapter = adapter
    (adapter as BaseQuickAdapter<Any?, *>).setNewData(list?.toMutableList() as MutableList<Any?>?)
    // Replaces any item click listener already set on this adapter. The caller's listener runs
    // first, then the dialog closes.
    adapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { a, v, p ->
        listener.onItemClick(a, v, p)
        dialog.dismiss()
    }
    dialog.setContentView(recycler)
    dialog.window?.setGravity(Gravity.BOTTOM)
    dialog.show()
    return dialog
}

/**
 * QR code bitmap of this text, size x size pixels; withMargin keeps the quiet zone.
 */
fun String?.createQrCode(size: Int, withMargin: Boolean): Bitmap? {
    // Null or empty text gives null without calling the encoder, and a failed encode also gives
    // null.
    if (this == null || this.isEmpty()) return null
    val bitmap = CodeUtils.createQRCode(this, size) ?: return null
    if (withMargin) return bitmap
    return Bitmap.createBitmap(bitmap)
}

fun setStatusBarAlpha(activity: Activity, alpha: Int) {
    val window = activity.window
    // The color is always white. Alpha runs from 0 (clear) to 255 (opaque), so 128 gives
    // half-transparent white.
    window.statusBarColor = Color.argb(alpha, 255, 255, 255)
}

fun Activity.copyText(text: String?) {
    val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // A null text copies an empty string, replacing the current clip.
    cm.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
}

fun hideKeyboard(view: View, context: Context) {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Uses the view's window token, so the view must be attached for the keyboard to hide.
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Launcher shortcut to the pay code screen.
 */
fun Activity.createShortcuts() {
    // The shortcut builder requires the intent to have an action, hence ACTION_VIEW.
    val intent = Intent(this, CodePayActivity::class.java).setAction(Intent.ACTION_VIEW)
    val label = getString(R.string.str_code_pay)
    // The fixed id "code_pay" means a second call updates the one shortcut instead of adding
    // another.
    val info = ShortcutInfoCompat.Builder(this, "code_pay")
        .setShortLabel(label)
        .setLongLabel(label)
        .setIcon(IconCompat.createWithResource(this, R.mipmap.ic_launcher))
        .setIntent(intent)
        .build()
    ShortcutManagerCompat.addDynamicShortcuts(this, listOf(info))
}

fun ViewPager.onPageSelected(block: (Int) -> Unit) {
    // Each call adds another listener, and none are removed here.
    addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            block(position)
        }
    })
}

/**
 * One multipart body with each file as a "file" part.
 */
fun List<File>?.filesToMultipartBody(): MultipartBody {
    // The FORM type sends multipart/form-data. okhttp's build throws when no part was added, so a
    // null or empty list fails there.
    val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
    this?.forEach {
        // Every part is named "file" and carries the file's own name, so the server receives them
        // as repeated fields.
        builder.addFormDataPart("file", it.name, it.asRequestBody("multipart/form-data".toMediaTypeOrNull()))
    }
    return builder.build()
}

/**
 * The JvmName avoids a clash with the extension above, whose JVM signature is the same.
 */
@JvmName("filesToMultipartBodyOf")
fun filesToMultipartBody(files: List<File>?): MultipartBody = files.filesToMultipartBody()

fun List<File>?.toMultipartBody(): MultipartBody = filesToMultipartBody()

/**
 * Opens an app of the server's app list, and records the use for the ranking:
 * an ARouter path ("/group/Name") in appUrl opens that screen, a web link opens the web view,
 * an appId opens the mini-program, a ghId the WeChat mini-program, urlSchemes another app
 * (or its download page).
 */
fun openApp(app: Application) {
    // Read from the shared preference "type" when the route branch uses it, or "" if it is unset.
    val userType: String by com.valvolia.base_utils.utils.SharedPreference("type", "")
    // The use is recorded before any branch runs, even when no branch matches and nothing opens.
    saveAppRecord(app.id)
    val url = app.appUrl
    // Branches are tried in order and only the first match runs: an appUrl route, an appUrl web
    // link, appId, ghId, then urlSchemes.
    when {
        // the leave screen shows the lists of the signed-in user type ("3" staff, "4" student)
        url.startsWith("/") -> ARouter.getInstance().build(url).withString("vacate_request_type", userType).navigation()
        url.startsWith("http") || url.startsWith("www") -> {
            val link = if (url.startsWith("www")) "http://$url" else url
            ARouter.getInstance().build("/base/WebViewActivity").withString("url", link).navigation()
        }
        !isEmpty(app.appId) -> MPNebula.startApp(app.appId, Bundle())
        !isEmpty(app.ghId) -> {
            val req = WXLaunchMiniProgram.Req()
            req.userName = app.ghId
            req.path = app.wxPath
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
            // Nothing is sent when the WeChat API object is null.
            BaseApplication.getWxapi()?.sendReq(req)
        }
        !isEmpty(app.urlSchemes) -> {
            val context = ActivityNavigator.getTopActivity()
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(app.urlSchemes))
            // If no app on the device handles the scheme, the download page opens instead when one
            // is set; otherwise nothing happens.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            } else if (!isEmpty(app.androidDownloadUrl)) {
                // The !! holds because isEmpty returned false, which rules out null.
                AppVersionHelper.openUrl(context, app.androidDownloadUrl!!)
            }
        }
    }
}

fun openApplication(app: Application) = openApp(app)

private fun saveAppRecord(appId: String) {
    val map = HashMap<String, Any>()
    map["applicationId"] = appId
    // Runs without waiting on the IO dispatcher in GlobalScope, so openApp does not block. A
    // failed save is only logged and never retried.
    GlobalScope.launch(Dispatchers.IO) {
        try {
            getApi(ApiService2::class.java).doGetData<Any>("/camApplication/saveApplicationRecord", map)
        } catch (e: Exception) {
            LogUtil.e("saveApplicationRecord: " + e.message)
        }
    }
}
