/*
 * Base activity for screens with a view model and data binding. It hides the soft keyboard when a
 * tap lands outside the focused EditText, pins the font scale to 1.0, locks portrait orientation
 * and sets screen density from a 375 width. It also wraps a loading dialog, picks photos behind a
 * storage-permission check, and builds a four-column upload grid. In that grid the placeholder
 * cell starts a pick and the other cells open a preview. The callback passed to onPickPhoto is
 * stored in `back` and later read by setPicSelectResult, so only the most recent pick receives
 * results.
 */
package com.valvolia.base_utils.mvvm.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.PermissionUtils
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.valvolia.base_utils.R
import com.valvolia.base_utils.adapter.PicFileAdapter
import com.valvolia.base_utils.bean.BaseLocalMedia
import com.valvolia.base_utils.bean.FileInfo
import com.valvolia.base_utils.bean.ImageInfo
import com.valvolia.base_utils.callback.file.FileUrlCallback
import com.valvolia.base_utils.databinding.BaseEmptyViewLayoutBinding
import com.valvolia.base_utils.ext.bindToolBar
import com.valvolia.base_utils.ext.nullToEmpty
import com.valvolia.base_utils.mvvm.model.ShareViewModel
import com.valvolia.base_utils.utils.MediaPickCallback
import com.valvolia.base_utils.utils.SharedPreference
import com.valvolia.base_utils.utils.StatusBarUtils
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.utils.findView
import com.valvolia.base_utils.view.Loading
import com.yf.baseutilsmodule.utils.DensityUtil
import me.obnevel.mvvm.base.BaseApp
import java.io.File
import java.util.ArrayList

/**
 *功能描述: Activity基类
 */
abstract class BaseVmDbActivity<VM : BaseModel, DB : ViewDataBinding> :
    me.obnevel.mvvm.base.activity.BaseVmDbActivity<VM, DB>() {
    /**
     * 判断点击位置是否在当前获得焦点的EditText之外
     */
    private fun isShouldHideKeyboard(
        view: View?,
        event: MotionEvent
    ): Boolean {
        // Edges count as outside because of the <= and >= tests. For example, an EditText at left
        // 100, top 200, 300 wide and 50 high spans right 400 and bottom 250. A tap at x=400 hides
        // the keyboard, while x=250, y=220 does not. A null focus or a focused view that is not an
        // EditText always gives false.
        if (view != null && view is EditText) {
            val l = intArrayOf(0, 0)
            view.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + view.height
            val right = left + view.width
            return event.x <= left || event.x >= right || event.y <= top || event.y >= bottom
        }
        return false
    }

    /**
     * When the system font scale is not 1.0, for example 1.3, the scale is set back to 1.0 and the
     * resources come from a configuration context built with it, so sp sizes ignore the user's
     * font setting. Each call made while the scale differs creates a new configuration context.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        val config = resources.configuration
        if (config.fontScale != 1.0f) {
            config.fontScale = 1.0f
            val context = this.createConfigurationContext(config)
            return context.resources
        }
        return resources
    }

    /**
     * Set by both onPickPhoto overloads and read by setPicSelectResult. A second pick started
     * before the first one returns replaces the target, and after a permission denial it stays set
     * but is never called.
     */
    private var back: FileUrlCallback? = null

    /**
     * 点击EditText以外地方收起键盘
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The check runs on ACTION_DOWN before child views see the event, so a tap on any other
        // view also hides the keyboard. The event is always passed on to super, so the tap still
        // reaches its target.
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (isShouldHideKeyboard(view, ev)) {
                val manager: InputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                manager.hideSoftInputFromWindow(view?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Repeats the same ACTION_DOWN check for events that reach the activity's own onTouchEvent.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        /**
         * 点击文本输入框以外位置，收起键盘
         */
        if (event != null && event.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (isShouldHideKeyboard(view, event)) {
                val manager: InputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                manager.hideSoftInputFromWindow(view?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Does nothing while loading is null.
     */
    override fun dismissLoading() {
        loading?.dismiss()
    }

    /**
     * Built in onCreate before super.onCreate, so the loading helpers reach a dialog from then on.
     */
    protected var loading: Loading? = null
    /**
     * Stored through the SharedPreference delegate under key "type", with an empty string as the
     * default. Inside onPickPhoto the Int parameter of the same name shadows it.
     */
    var type: String by SharedPreference<String>("type", "")

    /**
     * Read-only preference under key "officeId". onCreate copies it into the view model once.
     */
    val officeId: String by SharedPreference<String>("officeId", "")
    /**
     * Resolved on first access. If the application is not a BaseApp, this throws
     * NullPointerException; otherwise the ShareViewModel comes from the application's view-model
     * provider rather than from this activity.
     */
    val shareModel: ShareViewModel by lazy {
        (this.application as? BaseApp).let {
            if (it == null) {
                throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
            } else {
                it.getAppViewModelProvider().get(ShareViewModel::class.java)
            }
        }
    }

    /**
     * An already visible dialog only has its message replaced, so repeated calls never open a
     * second dialog.
     */
    override fun showLoading(message: String) {
        loading?.apply {
            if (!isShowing) {
                show(message)
            } else {
                setMessage(message)
            }
        }
    }

    /**
     * 关闭刷新动画
     */
    public fun closeRefresh(refresh: SmartRefreshLayout) {
        // The two states are checked separately, so if both animations are running both are
        // finished. On an idle layout nothing happens.
        if (refresh.isRefreshing) {
            refresh.finishRefresh()
        }
        if (refresh.isLoading) {
            refresh.finishLoadMore()
        }
    }

    /**
     * The same flag controls both back-key cancellation and cancellation by a touch outside the
     * dialog.
     */
    public fun setLoadingCancelable(boolean: Boolean) {
        loading?.run {
            setCancelable(boolean)
            setCanceledOnTouchOutside(boolean)
        }
    }

    /**
     * 選者圖片
     * @param count 選者圖片數量
     */
    internal fun onPickPhoto(count: Int, back: FileUrlCallback, type: Int = 0) {
        // The callback is stored before any dialog opens so that setPicSelectResult can find it.
        // If storage is not granted, the rationale always asks again; a full grant opens the
        // chooser, and anything less shows a toast and opens the app's settings page. When
        // permission already exists, the chooser opens directly with the same arguments.
        this.back = back
        if (!PermissionUtils.isGranted(*PermissionConstants.getPermissions("STORAGE"))) {
            PermissionUtils.permission("STORAGE")
                .rationale { _, shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest -> shouldRequest.again(true) }
                .callback(object : PermissionUtils.SingleCallback {
                    override fun callback(
                        isAllGranted: Boolean,
                        granted: MutableList<String>,
                        deniedForever: MutableList<String>,
                        denied: MutableList<String>
                    ) {
                        if (isAllGranted) {
                            UiUtils.showPhotoChooseDialog(
                                this@BaseVmDbActivity,
                                count,
                                object : MediaPickCallback() {
                                    override fun onResult(result: List<BaseLocalMedia>?) {
                                        setPicSelectResult(result)
                                    }
                                },
                                type
                            )
                        } else {
                            UiUtils.showToast(getString(R.string.str_open_permission_storage))
                            PermissionUtils.launchAppDetailsSettings()
                        }
                    }
                })
                .request()
        } else {
            UiUtils.showPhotoChooseDialog(this@BaseVmDbActivity, count, object : MediaPickCallback() {
                override fun onResult(result: List<BaseLocalMedia>?) {
                    setPicSelectResult(result)
                }
            },type)
        }
    }

    /**
     * Same flow as the overload above, except that max is passed to the chooser as an extra final
     * argument. initUploadList uses this overload when a second defaultImg value was given.
     */
    internal fun onPickPhoto(max:Int,count: Int, back: FileUrlCallback, type: Int = 0) {
        this.back = back
        if (!PermissionUtils.isGranted(*PermissionConstants.getPermissions("STORAGE"))) {
            PermissionUtils.permission("STORAGE")
                .rationale { _, shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest -> shouldRequest.again(true) }
                .callback(object : PermissionUtils.SingleCallback {
                    override fun callback(
                        isAllGranted: Boolean,
                        granted: MutableList<String>,
                        deniedForever: MutableList<String>,
                        denied: MutableList<String>
                    ) {
                        if (isAllGranted) {
                            UiUtils.showPhotoChooseDialog(
                                this@BaseVmDbActivity,
                                count,
                                object : MediaPickCallback() {
                                    override fun onResult(result: List<BaseLocalMedia>?) {
                                        setPicSelectResult(result)
                                    }
                                },
                                type,
                                max
                            )
                        } else {
                            UiUtils.showToast(getString(R.string.str_open_permission_storage))
                            PermissionUtils.launchAppDetailsSettings()
                        }
                    }
                })
                .request()
        } else {
            UiUtils.showPhotoChooseDialog(this@BaseVmDbActivity, count, object : MediaPickCallback() {
                override fun onResult(result: List<BaseLocalMedia>?) {
                    setPicSelectResult(result)
                }
            },type,max)
        }
    }

    /**
     * 设置选择图片之后的结果
     */
    internal fun setPicSelectResult(result: List<BaseLocalMedia>?) {
        // A null or empty result returns without calling back. For each item the compressed path
        // wins, then the cropped path, then the original path. For example, an item that is both
        // compressed and cut yields compressPath, and null paths become empty strings through
        // nullToEmpty.
        if (result != null && result.size > 0) {
            val files = arrayListOf<FileInfo>()
            files.clear()
            result.forEach {
                files.add(
                    FileInfo(
                        when {
                            it.compressed -> nullToEmpty(it.compressPath)
                            it.isCut -> nullToEmpty(it.cutPath)
                            else -> nullToEmpty(it.path)
                        }
                    )
                )
            }
            back?.fileUrlBack(files)
        }
    }

    /**
     * 使状态栏透明
     */
    private fun translucentStatus() {
        // Called from onCreate before super.onCreate runs.
        StatusBarUtils.setTranslucentStatus(this, true)
    }

    /**
     * 获取已选图片文件，跳过相机占位图，没有图片时返回null
     */
    fun getImgs(adapter: PicFileAdapter?): List<File>? {
        // With data [a.jpg, b.jpg, placeholder] this returns two Files. With only the placeholder,
        // or with a null adapter, it returns null rather than an empty list.
        val list = adapter?.data
        val files = arrayListOf<File>()
        list?.forEach {
            // The add-picture cell is recognised by comparing url with the adapter's placeholder
            // resource id (the camera icon unless the screen gave another), so it is never
            // returned as a file.
            if (it.url != adapter?.getDefault()) {
                files.add(File(it.url.toString()))
            }
        }
        if (files.isEmpty()) {
            return null
        }
        return files
    }

    /**
     * defaultImg[0], when given, is the placeholder image passed to PicFileAdapter. defaultImg[1],
     * when given, becomes picCount and is later passed as max to onPickPhoto. For example, (ctx,
     * rv, null, 0, icon, 9) gives an adapter with that icon and a max of 9. The adapter is
     * returned so callers can read its data, for example with getImgs.
     */
    fun initUploadList(
        context: Context,
        list: RecyclerView,
        imgs: List<FileInfo>?,
        type: Int = 0,
        vararg defaultImg: Int
    ): PicFileAdapter {
        // Only written inside the lazy block. That block is forced when the adapter is assigned to
        // the list, which happens before any click can read picCount.
        var picCount = 0

        val picAdapter: PicFileAdapter by lazy {
            if (defaultImg.isNotEmpty()) {
                if (defaultImg.size > 1) {
                    picCount = defaultImg[1]
                }
                PicFileAdapter(defaultImg[0])
            } else {
                PicFileAdapter()
            }
        }
        list.layoutManager = GridLayoutManager(
            context, 4
        )
        list.adapter = picAdapter
        picAdapter.setPicData(imgs)
        // The remove button deletes the item at position. A tap on the placeholder cell starts a
        // pick, and a tap on any other cell opens the preview.
        picAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_remove) {
                picAdapter.removeData(position)
            } else {
                val pic: FileInfo? = picAdapter.getItem(position)
                pic?.apply {
                    if (pic.url == picAdapter.getDefault()) {
                        if (picCount > 0) {
                            // The count is the list size minus one. With two photos plus the
                            // placeholder that is 3 - 1 = 2, and the chosen files are appended to
                            // the adapter through addNewData.
                            this@BaseVmDbActivity.onPickPhoto(picCount, picAdapter.getData().size - 1, object : FileUrlCallback {
                                override fun fileUrlBack(urls: MutableList<FileInfo>) {
                                    picAdapter.addNewData(urls)
                                }
                            },type)
                        } else {
                            this@BaseVmDbActivity.onPickPhoto(picAdapter.getData().size - 1, object : FileUrlCallback {
                                override fun fileUrlBack(urls: MutableList<FileInfo>) {
                                    picAdapter.addNewData(urls)
                                }
                            },type)
                        }
                    } else {
                        // A trailing placeholder is dropped first. Each remaining item's image
                        // view is looked up by its index in the full list, and items whose view is
                        // not found are left out. Every shown item's url must be a String, or the
                        // cast throws ClassCastException.
                        val urls: ArrayList<ImageInfo> = ArrayList()
                        val data = picAdapter.getData()
                        var dataSource = data
                        if (data.last().url == picAdapter.getDefault()) {
                            dataSource = data.subList(0, data.size - 1)
                        }
                        dataSource.forEach { it ->
                            val imgView = picAdapter.getViewByPosition(list, data.indexOf(it), R.id.img)
                            val location = IntArray(2)
                            imgView?.apply {
                                this.getLocationOnScreen(location)
                                urls.add(
                                    ImageInfo(
                                        it.url as String,
                                        it.url as String,
                                        height,
                                        width,
                                        location[0],
                                        location[1]
                                    )
                                )
                            }
                        }
                        // Only the thumbnail URLs reach previewImages, which opens at the tapped
                        // adapter position.
                        val thumbnails = arrayListOf<String>()
                        urls.forEach {
                            thumbnails.add(it.thumbnailUrl)
                        }
                        UiUtils.previewImages(this@BaseVmDbActivity, position, thumbnails)
                    }
                }
            }
        }
        return picAdapter
    }

    /**
     * Empty override, so subclasses only override it when they observe something.
     */
    override fun createObserver() {
    }

    /**
     * Loading and the translucent status bar are set up before super.onCreate. Orientation and
     * density are applied after it. mViewModel is used only after super.onCreate has run.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        loading = Loading(this@BaseVmDbActivity)
        translucentStatus()
        super.onCreate(savedInstanceState)
        // 设置屏幕方向为竖屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        //竖屏宽度
        DensityUtil.setDensity(
            this,
            application,
            375f
        )
        mViewModel.officeId.value = officeId
    }

    /**
     * The keyboard is hidden only when the current focus still has a window token, so nothing is
     * requested for a detached view.
     */
    override fun onDestroy() {
        super.onDestroy()
        val manager: InputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        if (currentFocus?.windowToken != null) {
            manager.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * A single binding is inflated once and reused. Both setEmptyView overloads return the same
     * root view, so it can have only one parent at a time. A button made visible by the second
     * overload also stays visible after a later call to the first.
     */
    private val emptyView by lazy {
        BaseEmptyViewLayoutBinding.inflate(layoutInflater)
    }

    /**
     * 设置空view
     */
    fun setEmptyView(info: String, vararg src: Int): View {
        // Without src the image keeps whatever it showed before.
        emptyView.txtEmptyInfo.text = info
        if (src.isNotEmpty()) {
            emptyView.ivEmpty.setImageResource(src[0])
        }
        return emptyView.root
    }

    /**
     * 设置空view
     */
    fun setEmptyView(
        info: String,
        btnStr: String,
        listener: View.OnClickListener,
        vararg src: Int,
    ): View {
        // src[0] sets the image and src[1], if present, sets the button background. With no src
        // both keep their previous look.
        emptyView.txtEmptyInfo.text = info
        emptyView.btnUpdate.visibility = View.VISIBLE
        emptyView.btnUpdate.text = btnStr
        emptyView.btnUpdate.setOnClickListener(listener)
        if (src.isNotEmpty()) {
            emptyView.ivEmpty.setImageResource(src[0])
            if (src.size > 1) {
                emptyView.btnUpdate.setBackgroundResource(src[1])
            }
        }
        return emptyView.root
    }

    /**
     * The layout must contain iv_return, txt_title_center and status_bar_view. txt_title_center
     * must be a TextView, or the cast throws.
     */
    fun initToolBar(title: String) {
        val back = findView(this, R.id.iv_return)
        val textView = findView(this, R.id.txt_title_center) as TextView
        bindToolBar(
            this,
            back,
            textView,
            title,
            findView(this, R.id.status_bar_view)
        )
    }
}
