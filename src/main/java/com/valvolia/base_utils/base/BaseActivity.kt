/*
 * Base activity that locks portrait orientation, hides the keyboard on outside taps and pins the
 * font scale, and gives subclasses shared helpers for loading dialogs, file upload, photo picking,
 * empty views, toolbars and cached dictionary lookups. onCreate sets the window flags and content
 * view before calling the subclass's initView, so views and the Loading dialog exist when initView
 * runs. Photo picking stores the caller's callback in back or backForWeb, requests storage
 * permission when missing, and routes the picker result through setPicSelectResult to that stored
 * callback. Dictionary lookups read JSON lists from SPUtils by name; on a miss a new
 * CommonPresenter loads them, and tuitionDicBack caches them and answers the same callback.
 */
package com.valvolia.base_utils.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alipay.mobile.framework.app.ui.BaseAppCompatActivity
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.UtilsTransActivity
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ColorUtils
import com.gyf.immersionbar.ImmersionBar
import com.valvolia.base_utils.R
import com.valvolia.base_utils.adapter.PicFileAdapter
import com.valvolia.base_utils.bean.BaseLocalMedia
import com.valvolia.base_utils.bean.FileInfo
import com.valvolia.base_utils.bean.ImageInfo
import com.valvolia.base_utils.callback.dic.DicListCallback
import com.valvolia.base_utils.callback.file.FileUrlCallback
import com.valvolia.base_utils.contract.view.LoadingView
import com.valvolia.base_utils.interfaces.callback.WebFileCallback
import com.valvolia.base_utils.databinding.BaseEmptyViewLayoutBinding
import com.valvolia.base_utils.ext.nullToEmpty
import com.valvolia.base_utils.mvp.back.tuition.TuitionDicInfoBack
import com.valvolia.base_utils.mvp.back.tuition.Value
import com.valvolia.base_utils.mvp.presenter.CommonPresenter
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.JsonUtils
import com.valvolia.base_utils.utils.MediaPickCallback
import com.valvolia.base_utils.utils.RouterUtils
import com.valvolia.base_utils.utils.SharedPreference
import com.valvolia.base_utils.utils.StatusBarUtils
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.view.Loading
import java.io.File

/**
 * Implements the IBaseView and LoadingView callbacks, so a CommonPresenter attached with
 * attachView(this) can report loading, messages, uploads and dictionaries back here.
 */
abstract class BaseActivity : BaseAppCompatActivity(), IBaseView, LoadingView {
    /**
     * One binding per activity, inflated on first use and shared by both setEmptyView overloads,
     * so each call edits the same view tree and returns the same root.
     */
    private val emptyView: BaseEmptyViewLayoutBinding by lazy {
        BaseEmptyViewLayoutBinding.inflate(layoutInflater)
    }

    abstract fun initLayout(): Int
    abstract fun initView()

    /**
     * Assigned only by uploadFiles and getDicTypeInfo, each of which creates and attaches a new
     * presenter; reading it before either call throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: CommonPresenter

    /**
     * Created in onCreate; calls made before then go through the safe-call operator and do
     * nothing.
     */
    protected var loading: Loading? = null

    /**
     * Only one of back and backForWeb is set at a time; each onPickPhoto overload sets its own and
     * clears the other.
     */
    private var back: FileUrlCallback? = null
    private var backForWeb: WebFileCallback? = null

    /**
     * Read and written through the SharedPreference delegate under the key shown, with the given
     * default.
     */
    protected var token: String by SharedPreference("token", "")
    var userInfo: String by SharedPreference("user_info", "")
    var picUrl: String by SharedPreference("picUrl", "")
    val officeId: String by SharedPreference("officeId", "")
    // 是否支持最小额度的支付
    protected var isOpen: Int by SharedPreference("min_pay_is_open", 0)
    // 是否设置过支付密码
    protected var isSetPayPwd: Boolean by SharedPreference("pay_pwd_is_setting", false)

    /**
     * Read from SPUtils once, on first access, and then kept; later changes to the stored value
     * are not seen by this instance.
     */
    val customerId: String by lazy {
        SPUtils.getInstance().getString("customerId", "")
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // setSoftInputMode replaces the mode, so only this call's flags remain: adjust-resize,
        // with the keyboard hidden when the window opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // The layout must be set before translucentStatus and initView, which act on the window
        // and its views.
        setContentView(initLayout())
        translucentStatus()
        // Built before initView so subclasses can show the dialog from their setup code.
        loading = Loading(this)
        initView()
    }

    /**
     * 沉浸状态栏
     */
    private fun translucentStatus() {
        StatusBarUtils.setTranslucent(this, true)
        KeyboardUtils.fixAndroidBug5497(this)
    }

    override fun showLoad() {
        loading?.show(getString(R.string.str_loading))
    }

    override fun dismissLoad() {
        loading?.dismiss()
    }

    /**
     * Shows any non-null message as a toast; if its text contains "token" the user is also logged
     * out through exitLogin. A null message does nothing.
     */
    override fun showMsg(info: String?) {
        info?.apply {
            UiUtils.showToast(this)
            if (this.contains("token"))
                exitLogin()
        }
    }

    //文件上传成功
    override fun uploadFileBack(info: List<FileInfo>, callback: FileUrlCallback?) {
        // The dialog is dismissed first, then the uploaded file list goes to the callback passed
        // with the request.
        loading?.dismiss()
        callback?.fileUrlBack(info)
    }

    //字典获取成功
    override fun tuitionDicBack(
        info: TuitionDicInfoBack?,
        name: String,
        code: Int,
        callback: DicListCallback?
    ) {
        loading?.dismiss()
        // When info is null nothing runs, so the callback is never invoked.
        info?.apply {
            dictionary?.forEach {
                // Each dictionary entry's values are stored as JSON under its eName; entries
                // without values are stored as null.
                SPUtils.getInstance().put(it.eName, if (null != it.values) {
                    JsonUtils.toJson(it.values)
                } else {
                    null
                })
            }
            // After caching, the list is read back by the requested name, defaulting to "[]". For
            // code 3 and stored codes [1, 3, 3], the callback gets the two code-3 items; with code
            // -1 it gets all three; an empty or unmatched list gives an empty list.
            val tuitions = SPUtils.getInstance().getString(name, "[]")
            val tuition = JsonUtils.parseList(tuitions, Value::class.java)
            if (code != -1) {
                if (tuition.isNotEmpty() && tuition.any { t -> t.code == code }) {
                    callback?.dicListBack(tuition.filter { t -> t.code == code }.toList())
                } else {
                    callback?.dicListBack(arrayListOf())
                }
            } else {
                if (tuition.isNotEmpty()) {
                    callback?.dicListBack(tuition.toList())
                } else {
                    callback?.dicListBack(arrayListOf())
                }
            }
        }

    }


    /**
     * Runs on every touch before child views see it, so a tap outside the focused EditText hides
     * the keyboard even when a child consumes the tap.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideKeyboard(v, ev)) {
                val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Reached only for events no child view consumed; repeats the same keyboard check as
     * dispatchTouchEvent.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (isShouldHideKeyboard(view, event)) {
                val inputMethodManager =
                    getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(view?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * True only when the focused view is an EditText and the touch falls outside its window
     * bounds; any other focused view, or none, returns false.
     */
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            // Bounds are exclusive. For an EditText at left 0, top 200, width 1080, height 100, a
            // touch at y 150 or exactly y 200 counts as outside, while y 250 is inside and keeps
            // the keyboard.
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides the soft keyboard when the activity is torn down.
        KeyboardUtils.hideSoftInput(this)
    }

    /**
     * A fresh presenter is attached on every call; the result arrives through uploadFileBack,
     * which dismisses the uploading dialog.
     */
    fun uploadFiles(ls: List<File>, fold: String, callback: FileUrlCallback?) {
        presenter = CommonPresenter()
        presenter.attachView(this)
        loading?.show(getString(R.string.str_uploading))
        presenter.uploadFiles(ls, fold, callback)
    }

    //文件选择
    fun onPickPhoto(maxSelectNum: Int, callback: FileUrlCallback?) {
        // Stores the callback before any permission prompt so the asynchronous picker result
        // reaches it in setPicSelectResult.
        back = callback
        backForWeb = null
        // Without storage permission the request is made and the method returns; the picker opens
        // only from the permission callback once everything is granted.
        if (!PermissionUtils.isGranted(*PermissionConstants.getPermissions("STORAGE"))) {
            // 请求存储权限
            val items = PermissionUtils.permission("STORAGE")
            // StorageRationale continues the request straight away, without showing its own
            // explanation.
            items.rationale(StorageRationale)
            items.callback(object : PermissionUtils.SingleCallback {
                override fun callback(
                    isAllGranted: Boolean,
                    granted: List<String>,
                    deniedForever: List<String>,
                    denied: List<String>
                ) {
                    if (isAllGranted) {
                        UiUtils.showPhotoChooseDialog(this@BaseActivity, maxSelectNum, object : MediaPickCallback() {
                            override fun onResult(result: List<BaseLocalMedia>?) {
                                setPicSelectResult(result)
                            }
                        })
                    } else {
                        // On any denial the user gets a message and is sent to the app's settings
                        // page; the picker does not open.
                        showMsg(getString(R.string.str_open_permission_storage))
                        PermissionUtils.launchAppDetailsSettings()
                    }
                }

            })
            items.request()
            return
        }
        UiUtils.showPhotoChooseDialog(this@BaseActivity, maxSelectNum, object : MediaPickCallback() {
            override fun onResult(result: List<BaseLocalMedia>?) {
                setPicSelectResult(result)
            }
        })
    }

    /**
     * Variant for WebFileCallback: it opens the file-capable picker and, unlike the
     * FileUrlCallback overloads, reports a cancelled pick through onCanceled.
     */
    fun onPickPhoto(maxSelectNum: Int, callback: WebFileCallback?) {
        backForWeb = callback
        back = null
        if (!PermissionUtils.isGranted(*PermissionConstants.getPermissions("STORAGE"))) {
            // 请求存储权限
            val items = PermissionUtils.permission("STORAGE")
            items.rationale(StorageRationaleForWeb)
            items.callback(object : PermissionUtils.SingleCallback {
                override fun callback(
                    isAllGranted: Boolean,
                    granted: List<String>,
                    deniedForever: List<String>,
                    denied: List<String>
                ) {
                    if (isAllGranted) {
                        UiUtils.showPhotoChooseDialogWithFile(this@BaseActivity, maxSelectNum, object : MediaPickCallback() {
                            override fun onResult(result: List<BaseLocalMedia>?) {
                                setPicSelectResult(result)
                            }

                            // Cancelling reaches the stored web callback, so the caller is told
                            // the pick ended with no files.
                            override fun onCancel() {
                                super.onCancel()
                                backForWeb?.onCanceled()
                            }
                        }, 0, intArrayOf(), true)
                    } else {
                        showMsg(getString(R.string.str_open_permission_storage))
                        PermissionUtils.launchAppDetailsSettings()
                    }
                }

            })
            items.request()
            return
        }
        UiUtils.showPhotoChooseDialogWithFile(this@BaseActivity, maxSelectNum, object : MediaPickCallback() {
            override fun onResult(result: List<BaseLocalMedia>?) {
                setPicSelectResult(result)
            }

            override fun onCancel() {
                super.onCancel()
                backForWeb?.onCanceled()
            }
        }, 0, intArrayOf(), true)
    }

    /**
     * Used by initUploadList when a total is set: remainCount is passed as the picker's selection
     * count and realCount as its last argument.
     */
    internal fun onPickPhoto(realCount: Int, remainCount: Int, callback: FileUrlCallback?) {
        back = callback
        backForWeb = null
        if (!PermissionUtils.isGranted(*PermissionConstants.getPermissions("STORAGE"))) {
            // 请求存储权限
            val items = PermissionUtils.permission("STORAGE")
            items.rationale(StorageRationaleWithCode)
            items.callback(object : PermissionUtils.SingleCallback {
                override fun callback(
                    isAllGranted: Boolean,
                    granted: List<String>,
                    deniedForever: List<String>,
                    denied: List<String>
                ) {
                    if (isAllGranted) {
                        UiUtils.showPhotoChooseDialog(this@BaseActivity, remainCount, object : MediaPickCallback() {
                            override fun onResult(result: List<BaseLocalMedia>?) {
                                setPicSelectResult(result)
                            }
                        }, 0, realCount)
                    } else {
                        showMsg(getString(R.string.str_open_permission_storage))
                        PermissionUtils.launchAppDetailsSettings()
                    }
                }

            })
            items.request()
            return
        }
        UiUtils.showPhotoChooseDialog(this@BaseActivity, remainCount, object : MediaPickCallback() {
            override fun onResult(result: List<BaseLocalMedia>?) {
                setPicSelectResult(result)
            }
        }, 0, realCount)
    }

    /**
     * Collects the adapter's items as File objects, skipping items whose url equals
     * R.mipmap.icon_camera; each url is turned into a path with toString.
     */
    fun getImgs(adapter: PicFileAdapter?):List<File>?{
        val imgs = adapter?.data
        val files = arrayListOf<File>()
        imgs?.forEach {
            if (it.url != R.mipmap.icon_camera){
                files.add(File(it.url.toString()))
            }
        }
        // Returns null rather than an empty list when there are no files or no adapter.
        return if (files.isNullOrEmpty()) null else files
    }

    /**
     * Splits the adapter's items, again skipping R.mipmap.icon_camera, into two lists: index 0
     * holds urls containing "http", index 1 all others. A null adapter gives two empty lists.
     */
    fun getNetImgs(adapter: PicFileAdapter?): ArrayList<List<FileInfo>>{
        val imgs = adapter?.data
        val netFiles = arrayListOf<FileInfo>()
        val files = arrayListOf<FileInfo>()
        imgs?.forEach {
            if (it.url != R.mipmap.icon_camera){
                if(it.url.toString().contains("http"))
                    netFiles.add(it)
                else files.add(it)
            }
        }
        return arrayListOf(netFiles, files)
    }

    /**
     * Ignores a null or empty result, so neither callback is invoked when nothing was picked.
     */
    private fun setPicSelectResult(result: List<BaseLocalMedia>?){
        result?.let { list ->
            if (list.size > 0) {
                val file = arrayListOf<FileInfo>()
                file.clear()
                list.forEach {
                    // Path priority is compressed, then cut, then original; a null path in the
                    // chosen branch becomes an empty string through nullToEmpty.
                    val path = when {
                        it.compressed -> nullToEmpty(it.compressPath)
                        it.isCut -> nullToEmpty(it.cutPath)
                        else -> nullToEmpty(it.path)
                    }
                    file.add(FileInfo(path))
                }

                // Both stored callbacks get the same list. Each onPickPhoto overload clears the
                // other field, so only the callback of the latest call receives it.
                back?.fileUrlBack(file)
                backForWeb?.fileUrlBack(file)
            }
        }
    }

    /**
     * Clears stored user data, opens the login route and finishes every activity; open so
     * subclasses can change the logout flow.
     */
    open fun exitLogin(){
        SharedPreference.clearUserData()
        RouterUtils.navigate("/app/LoginActivity")
        ActivityUtils.finishAll()
    }

    /**
     * Ignores the system font size: with a fontScale of 1.3, a configuration context with scale 1
     * is created and its resources are returned, so text keeps its designed size. This runs on
     * every getResources call.
     */
    override fun getResources(): Resources {
        val res = super.getResources()
        val config = res.configuration     //获得设置对象
        if (config.fontScale != 1f) {//非默认值
            config.fontScale = 1f
            //通过使用 createConfigurationContext(configuration) 实现字体适配
            return createConfigurationContext(config).resources
        }
        return res
    }

    /**
     * 添加照片
     */
    fun initUploadList(
        context: Context,
        list: RecyclerView,
        ls: List<FileInfo>?,
        vararg default: Int
    ): PicFileAdapter {

        // Set from the second vararg value while the lazy adapter is built; that happens at
        // list.adapter below, before any click reads it.
        var total = 0
        // The first vararg value, when given, is passed to the PicFileAdapter constructor;
        // otherwise its no-argument constructor is used.
        val pickAdapter by lazy {
            if (default.isNotEmpty()) {
                if (default.size>1){
                    total = default[1]
                }
                PicFileAdapter(default[0])
            } else PicFileAdapter()
        }

        // Four-column grid, with the initial items loaded from ls.
        list.layoutManager = GridLayoutManager(context, 4)
        list.adapter = pickAdapter
        pickAdapter.setPicData(ls)

        pickAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_remove) {
                pickAdapter.removeData(position)
            } else {
                pickAdapter.getItem(position)?.apply {
                    // A click on the item equal to getDefault() opens the picker instead of the
                    // preview. With three images plus that item, data.size is 4 and 3 is passed as
                    // the selection count.
                    if (url == pickAdapter.getDefault()) {
                        if (total > 0)
                            // With a total, the three-argument overload gets total as realCount;
                            // the picked files are appended to the adapter through addNewData.
                            onPickPhoto(total, pickAdapter.data.size - 1, object : FileUrlCallback {
                                override fun fileUrlBack(result: List<FileInfo>) {
                                    pickAdapter.addNewData(result)
                                }
                            })
                        else {
                            onPickPhoto(pickAdapter.data.size - 1, object : FileUrlCallback {
                                override fun fileUrlBack(result: List<FileInfo>) {
                                    pickAdapter.addNewData(result)
                                }

                            })
                        }
                        return@setOnItemChildClickListener
                    }
                    // The preview is built from item views the RecyclerView currently holds;
                    // getViewByPosition returning null skips that item, so previewList may hold
                    // fewer entries than realList.
                    val previewList = arrayListOf<ImageInfo>()
                    // realList.last() needs a non-empty list, which holds here because an existing
                    // item was clicked.
                    var realList = pickAdapter.data
                    // When the last item equals the adapter default, it is dropped from the
                    // preview list.
                    realList = if (realList.last().url == pickAdapter.getDefault()) realList.subList(0, realList.size - 1) else realList
                    realList.forEach { fileInfo ->
                        val imageView = pickAdapter.getViewByPosition(list, realList.indexOf(fileInfo), R.id.img)
                        val location = IntArray(2)
                        imageView?.apply {
                            getLocationOnScreen(location)
                            // Each url must be a String here; any other type makes the cast throw.
                            previewList.add(
                                ImageInfo(
                                    fileInfo.url as String, fileInfo.url as String, height, width, location[0], location[1]
                                )
                            )
                        }
                    }
                    // Only the thumbnail urls are passed on, and the clicked adapter position is
                    // used as the starting index.
                    val urls = previewList.map { it.thumbnailUrl }
                    UiUtils.previewImages(
                        this@BaseActivity,
                        position,
                        urls.toMutableList()
                    )
                }
            }
        }
        return pickAdapter
    }

    /**
     * Sets the tip and, when given, the image from the first vararg value; the button state is not
     * reset, so a button shown by the other overload stays visible.
     */
    fun setEmptyView(tip: String, vararg img: Int): View {
        emptyView.txtEmptyInfo.text = tip
        if (img.isNotEmpty()) {
            emptyView.ivEmpty.setImageResource(img[0])
        }
        return emptyView.root
    }

    /**
     * Shows the button with the given text and listener; the first vararg value sets the image and
     * the second the button background.
     */
    fun setEmptyView(tip: String, buttonText: String, listen: View.OnClickListener, vararg img: Int): View {
        emptyView.txtEmptyInfo.text = tip
        emptyView.btnUpdate.visibility = View.VISIBLE
        emptyView.btnUpdate.text = buttonText
        emptyView.btnUpdate.setOnClickListener(listen)
        if (img.isNotEmpty()) {
            emptyView.ivEmpty.setImageResource(img[0])
            if (img.size > 1) {
                emptyView.btnUpdate.setBackgroundResource(img[1])
            }
        }
        return emptyView.root
    }

    /**
     * The back view finishes this activity. rightView[0] must be a View and rightView[1], when
     * present, an Int colour resource; any other type makes the cast throw.
     */
    fun setToolbarInfo(
        back: View,
        title: TextView,
        titleInfo: String,
        vararg rightView: Any
    ) {
        back.setOnClickListener {
            ActivityUtils.finishActivity(this)
        }
        title.text = titleInfo
        if (rightView.isNotEmpty()) {
            if (rightView.size > 1) {
                // With a colour, ImmersionBar paints the status bar and pads for the title bar
                // view, and the view gets the same colour so the bar and toolbar match.
                ImmersionBar
                    .with(this)
                    .statusBarColor(rightView[1] as Int)
                    .titleBar(rightView[0] as View)
                    .init()
                (rightView[0] as View).setBackgroundColor(
                    ColorUtils.getColor(rightView[1] as Int)
                )
            } else {
                // With only a view, ImmersionBar just adjusts it as a title bar under the
                // translucent status bar.
                ImmersionBar.setTitleBar(
                    this, rightView[0] as View
                )
            }
        }
    }

    /**
     * Cache-first lookup: a non-empty cached list with a matching code, or any non-empty list when
     * code is -1, answers the callback directly. Otherwise a new presenter loads the dictionary,
     * and the answer arrives through tuitionDicBack.
     */
    fun getDicTypeInfo(name: String, code: Int, callBack: DicListCallback?) {
        val tuitions = SPUtils.getInstance().getString(name, "[]")
        val tuition = JsonUtils.parseList(tuitions, Value::class.java)
        if (code != -1) {
            if (tuition.isNotEmpty() && tuition.any { it.code == code }) {
                callBack?.dicListBack(tuition.filter { t -> t.code == code }.toList())
            } else {
                presenter = CommonPresenter()
                presenter.attachView(this)
                presenter.loadTuitionDic(name, code, callBack)
            }
        } else {
            if (tuition.isNotEmpty()) {
                callBack?.dicListBack(tuition.toList())
            } else {
                presenter = CommonPresenter()
                presenter.attachView(this)
                presenter.loadTuitionDic(name, code, callBack)
            }
        }
    }

}

/**
 * Each rationale object calls again(true), which continues the permission request without showing
 * its own explanation; the three objects behave the same.
 */
private object StorageRationale : PermissionUtils.OnRationaleListener {
    override fun rationale(activity: UtilsTransActivity, shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest) {
        shouldRequest.again(true)
    }
}

private object StorageRationaleForWeb : PermissionUtils.OnRationaleListener {
    override fun rationale(activity: UtilsTransActivity, shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest) {
        shouldRequest.again(true)
    }
}

private object StorageRationaleWithCode : PermissionUtils.OnRationaleListener {
    override fun rationale(activity: UtilsTransActivity, shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest) {
        shouldRequest.again(true)
    }
}
