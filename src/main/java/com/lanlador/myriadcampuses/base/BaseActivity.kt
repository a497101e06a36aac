/*
 * Base class for the app's activities. onCreate locks portrait, sets keyboard handling, inflates
 * the subclass's initLayout(), styles the status bar, creates the Loading dialog and only then
 * calls the subclass's initView(). Properties backed by SharedPreference give every activity the
 * same stored settings. Helpers cover vertical lists, a shared empty view and image preview.
 * showMsg toasts errors, and a message mentioning "token" sends the user back to login.
 */
package com.lanlador.myriadcampuses.base

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alipay.mobile.framework.app.ui.BaseAppCompatActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.activity.BindActivity
import com.lanlador.myriadcampuses.activity.CodePayActivity
import com.lanlador.myriadcampuses.activity.HistoryListActivity
import com.lanlador.myriadcampuses.activity.LoginActivity
import com.lanlador.myriadcampuses.activity.MyBankCardActivity
import com.lanlador.myriadcampuses.activity.OrdersActivity
import com.lanlador.myriadcampuses.activity.RegisterActivity
import com.lanlador.myriadcampuses.activity.TicketDesActivity
import com.lanlador.myriadcampuses.activity.WageBalanceActivity
import com.lanlador.myriadcampuses.adapter.FileListAdapter
import com.lanlador.myriadcampuses.bean.FileInfo
import com.lanlador.myriadcampuses.bean.ImageInfo
import com.lanlador.myriadcampuses.databinding.EmptyViewBinding
import com.lanlador.myriadcampuses.util.ActivityNavigator
import com.valvolia.base_utils.utils.Constant
import com.valvolia.base_utils.utils.SharedPreference
import com.valvolia.base_utils.utils.StatusBarUtils
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.view.Loading

abstract class BaseActivity : BaseAppCompatActivity(), IBaseView {
    protected var loading: Loading? = null
    /**
     * Each property here reads and writes through a SharedPreference delegate under the quoted
     * key, returning the second argument when nothing is stored.
     */
    var officeId: String by SharedPreference("officeId", "")
    protected var userInfo: String by SharedPreference("user_info", "")
    var picUrl: String by SharedPreference("picUrl", "")
    var userType: String by SharedPreference("type", "")
    /**
     * Only subclasses can write this; other code can only read it.
     */
    var isSetPayPwd: Boolean by SharedPreference("pay_pwd_is_setting", false)
        protected set
    var noHint: Boolean by SharedPreference("min_pay_hint_next", false)
    var dark: Int by SharedPreference("dark_mode", 0)
    var isOpen: Int by SharedPreference("min_pay_is_open", 0)
        protected set
    var baseUrl: String by SharedPreference("base_url_key", Constant.getDefaultBaseUrl())

    /**
     * Every activity first gets setLightStatusBar(true). The listed activities, and any of their
     * subclasses because `is` matches subtypes, are then switched to false.
     */
    private fun translucentStatus() {

        StatusBarUtils.setLightStatusBar(this, true)
        if (this is Main2Activity
            || this is LoginActivity
            || this is OrdersActivity
            || this is CodePayActivity
            || this is BindActivity
            || this is TicketDesActivity
            || this is WageBalanceActivity
            || this is MyBankCardActivity
            || this is HistoryListActivity
            || this is RegisterActivity
        ) {
            StatusBarUtils.setLightStatusBar(this, false)
        }


        KeyboardUtils.fixAndroidBug5497(this)
    }

    override fun dismissLoad() {
        if (loading != null) {
            loading!!.dismiss()
        }
    }

    // Ignore the system font scale so layouts keep their designed text size
    override fun getResources(): Resources {
        var resources = super.getResources()
        val configuration = resources.configuration
        // A stored scale such as 1.3 is forced to 1.0, and resources from a context with that
        // configuration are returned. When the scale is already 1.0, the original resources come
        // back untouched.
        if (configuration.fontScale != 1.0f) {
            configuration.fontScale = 1.0f
            resources = createConfigurationContext(configuration).resources
        }
        return resources
    }

    /**
     * The adapter is declared as Any and cast, so passing anything that is not a
     * RecyclerView.Adapter throws ClassCastException. Items are laid out vertically.
     */
    fun initRecyclerView(list: RecyclerView, adapter: Any) {
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter as RecyclerView.Adapter<*>?
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT//固定竖屏
        // The layout is set before initView, so subclasses can look up views there. Loading is
        // also created first, so initView may call showLoad.
        setContentView(initLayout())
        translucentStatus()
        loading = Loading(this)
        initView()
    }

    abstract fun initLayout(): Int
    abstract fun initView()

    /**
     * Inflated once on first use. Every setEmptyView call changes the text of this same view and
     * returns it, so it can be attached to only one parent at a time.
     */
    private val emptyView: EmptyViewBinding by lazy {
        EmptyViewBinding.inflate(layoutInflater)

    }

    fun setEmptyView(info: String): View {
        emptyView.txtEmptyInfo.text = info
        return emptyView.root
    }

    /**
     * Drops the add-file placeholder entries. For example, data [a, b, add] leaves [a, b]. Each
     * remaining view is found by its index in the unfiltered data. Entries whose view is null are
     * skipped, so `position` indexes the resulting URL list. A url that is not a String throws on
     * the cast.
     */
    fun showImageList(adapter: FileListAdapter, imgList: RecyclerView, position: Int) {
        val tempList = ArrayList<ImageInfo>()
        val list = adapter.data
        val cloneList = ArrayList<FileInfo>().apply {
            list.forEach {
                if (it.url != R.mipmap.ic_add_file) {
                    add(it)
                }
            }
        }
        cloneList.forEach {
            val imageView = adapter.getViewByPosition(imgList, list.indexOf(it), R.id.file_item)
            val views = IntArray(2)
            if (imageView != null) {
                imageView.getLocationOnScreen(views)
                tempList.add(
                    ImageInfo(
                        it.url as String,
                        it.url as String,
                        imageView.width,
                        imageView.height,
                        views[0],
                        views[1]
                    )
                )
            }
        }
        // This local list shadows the imgList parameter and holds only the thumbnail URLs that are
        // passed to the preview.
        val imgList = ArrayList<String>()
        tempList.forEach {
            imgList.add(it.thumbnailUrl)
        }
        UiUtils.previewImages(this@BaseActivity, position, imgList)
    }

    override fun showLoad() {
        if (loading != null) {
            loading!!.show(getString(R.string.str_loading))
        }
    }

    /**
     * A null or empty message does nothing. Any message containing "token" (case-sensitive) also
     * clears all stored preferences, opens LoginActivity and finishes every other activity.
     */
    override fun showMsg(msg: String?) {
        if (msg == null || msg == "") {
            return
        }
        UiUtils.showToast(msg)
        if (msg.contains("token")) {
            SharedPreference.clearAll()
            ActivityNavigator.startActivity(LoginActivity::class.java)
            ActivityNavigator.finishOtherActivities()
        }
    }
}
