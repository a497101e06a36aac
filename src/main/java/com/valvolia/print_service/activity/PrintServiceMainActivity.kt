/*
 * Shows a printing home screen with a promotional banner, a list of local document files and entry
 * points for uploading files or choosing a print mode. `initView` builds the toolbar, banner,
 * click handlers and list, then calls `getLocalFile`, which asks `getFileList` to scan shared and
 * app download storage for office and text files. When storage permission is missing, the scan
 * returns nothing and starts a permission request, and a later grant reruns `getLocalFile`. The
 * shared `files` list is cleared and refilled on every load before it goes to the adapter.
 * `onPause` and `onResume` stop and restart the banner.
 */
package com.valvolia.print_service.activity

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.UtilsTransActivity
import com.blankj.utilcode.util.PathUtils
import com.valvolia.base_utils.adapter.BaseBannerListAdapter
import com.valvolia.base_utils.base.BaseActivity
import com.valvolia.base_utils.bean.BannerItemBean
import com.valvolia.base_utils.ext.bannerJump
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.DateUtils
import com.valvolia.base_utils.utils.FileUtils2
import com.valvolia.base_utils.utils.JsonUtils
import com.valvolia.base_utils.utils.LogUtils
import com.valvolia.base_utils.utils.StatusBarUtils
import com.valvolia.base_utils.utils.UiUtils.createVerticalOptBtnDialog
import com.valvolia.base_utils.view.VerticalOptBtnDialog
import com.valvolia.print_service.R
import com.valvolia.print_service.adapter.PrintFileListAdapter
import com.valvolia.print_service.bean.FileListItemBean
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import kotlinx.android.synthetic.main.activity_print_service_main.*
import kotlinx.android.synthetic.main.upload_toast_layout.view.*
import java.io.File
import java.io.FileFilter

@Route(path = "/PrintService/PrintServiceMainActivity")
class PrintServiceMainActivity : BaseActivity() {

    /**
     * A single local image with a null second value backs the banner, so the banner has one page
     * and one click position, 0.
     */
    private var bannerList = listOf(BannerItemBean(R.mipmap.print_banner, null))

    private val bannerAdapter by lazy {
        BaseBannerListAdapter(bannerList)
    }


    private val adapter by lazy {
        PrintFileListAdapter()
    }

    /**
     * Refilled from scratch by each `getLocalFile` call and handed to the adapter as its data.
     */
    private val files = mutableListOf<FileListItemBean>()

    private val selectFiles = arrayListOf<String>()

    /**
     * Calls `again(true)` on every rationale event, so the request is repeated at once without any
     * explanation screen from this activity.
     */
    object StoragePermissionRationale: PermissionUtils.OnRationaleListener {
        override fun rationale(activity: UtilsTransActivity, shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest) {
            // 二次请求动态权限
            shouldRequest.again(true)
        }
    }
    /**
     * 得到本地所有的文件
     */
    private fun getFileList(): List<File> {
        // Stays empty when permission is missing, so the first load then shows the empty view
        // until the callback reloads.
        val result = mutableListOf<File>()
        // The granted branch scans PathUtils.getExternalStoragePath() and PathUtils.getExternalAppDownloadPath(). The request branch returns an empty list and
        // reloads the screen through getLocalFile inside the callback, which runs when the user answers the permission
        // request.
        if (!PermissionUtils.isGranted(*PermissionConstants.getPermissions(PermissionConstants.STORAGE))) {
            // 二次请求动态权限
            val permissionUtils = PermissionUtils.permission(PermissionConstants.STORAGE)
            permissionUtils.rationale(StoragePermissionRationale)
            // Denial sends the user to the app's system settings page, and nothing reloads when
            // they come back from it.
            permissionUtils.callback(object : PermissionUtils.SingleCallback {
                override fun callback(isAllGranted: Boolean, granted: List<String>,
                                       deniedForever: List<String>, denied: List<String>) {
                    if (isAllGranted) {
                        getLocalFile()
                    } else {
                        showMsg("请打开应用存储权限!")
                        PermissionUtils.launchAppDetailsSettings()
                    }
                }
            })
            permissionUtils.request()
        }else{
            result.addAll(FileUtils.listFilesInDirWithFilter(PathUtils.getExternalStoragePath(), OfficeTextFileFilter, true))
            result.addAll(FileUtils.listFilesInDirWithFilter(PathUtils.getExternalAppDownloadPath(), TextOfficeFileFilter, true))
        }

        // A file reached by both scans, for example when one directory lies inside the other, is
        // kept once because `File` equality compares paths.
        return result.distinct()
    }

    /**
     * Matches by substring, so "docx", "xlsx" and "pptx" pass through "doc", "xls" and "ppt", but
     * "txt" does not. The check is case-sensitive, so an extension of "PDF" fails.
     */
    object OfficeFileFilter : FileFilter {
        override fun accept(pathname: File?): Boolean {
            return pathname?.run {
                FileUtils.getFileExtension(this).contains("doc") || FileUtils.getFileExtension(this).contains("xls") || FileUtils.getFileExtension(this).contains("pdf") || FileUtils.getFileExtension(this).contains("ppt")
            } ?: false
        }

    }

    /**
     * Same substring test as `OfficeFileFilter` plus "txt". It is used for the external storage
     * scan.
     */
    object OfficeTextFileFilter : FileFilter {
        override fun accept(pathname: File?): Boolean {
            return pathname?.run {
                FileUtils.getFileExtension(this).contains("doc") || FileUtils.getFileExtension(this).contains("xls") || FileUtils.getFileExtension(this).contains("pdf") || FileUtils.getFileExtension(this).contains("ppt") || FileUtils.getFileExtension(this).contains("txt")
            } ?: false
        }

    }

    /**
     * Accepts the same extensions as `OfficeTextFileFilter`. It is used for the app download
     * directory scan.
     */
    object TextOfficeFileFilter : FileFilter {
        override fun accept(pathname: File?): Boolean {
            return pathname?.run {
                FileUtils.getFileExtension(this).contains("doc") || FileUtils.getFileExtension(this).contains("xls") || FileUtils.getFileExtension(this).contains("pdf") || FileUtils.getFileExtension(this).contains("ppt") || FileUtils.getFileExtension(this).contains("txt")
            } ?: false
        }

    }


    /**
     * 获取文件列表
     */
    private fun getLocalFile(){
        // May be empty while a permission request is pending. In that case this method runs again
        // from the permission callback.
        val fileList=getFileList()

        files.clear()
        fileList.forEach {
            // Each bean holds the extension, the name, the last-modified time formatted to
            // seconds, the full path and the size string, in that order.
            files.add(FileListItemBean(FileUtils.getFileExtension(it), FileUtils.getFileName(it),
                    DateUtils.formatMillis(FileUtils.getFileLastModified(it), DateUtils.dateTimeSecondFormat), it.path, FileUtils.getSize(it)))
        }
        adapter.setNewData(files)
        // Hides the "more" link when no files were found, so it cannot open an empty full list.
        txt_more.visibility=if(adapter.data.isEmpty()) View.GONE else View.VISIBLE
        LogUtils.log("获取文件成功---------------------${JsonUtils.toJson(fileList)}")
    }

    /**
     * 初始化轮播图
     */
    private fun initBanner(){
        // The synthetic view reference has no generic types, so the cast supplies the item and
        // adapter types that `setAdapter` and the click listener need.
        @Suppress("UNCHECKED_CAST")
        val banner = banner as Banner<BannerItemBean, BaseBannerListAdapter>
        // Ties the banner's playback to this activity's lifecycle, alongside the explicit stop and
        // start calls in `onPause` and `onResume`.
        banner.addBannerLifecycleObserver(this)
        banner.setAdapter(bannerAdapter)
        banner.setOnBannerListener(object : OnBannerListener<BannerItemBean> {
            override fun OnBannerClick(data: BannerItemBean?, position: Int) {
                // Reads the item from `bannerList` by position rather than using the `data`
                // argument. With one item, only position 0 occurs.
                bannerList[position].apply {
                    bannerJump()
                }
            }
        }).indicator = CircleIndicator(this)
        banner.start()
    }

    /**
     * 初始化点击事件liisten
     */
    private fun initClick() {
        iv_upload.setOnClickListener {
            showUploadDialog(this)
        }

        txt_more.setOnClickListener(OpenFileListClickListener)

        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.to_print) {

                // A new dialog is built on each tap of an item's print button. It offers
                // self-service print or entrusted print through `PrintModeDialogListener`.
                val dialog = createVerticalOptBtnDialog(this, "请选择","可根据自身需要选择不同的打印方式"
                        , "自助打印", "委托打印",
                        PrintModeDialogListener()).apply {
                    setTitleTextColor(ContextCompat.getColor(this@PrintServiceMainActivity,R.color.color33))
                    setContentTextColor(ContextCompat.getColor(this@PrintServiceMainActivity,R.color.color66))
                }

                if(true != dialog.isShowing){
                    dialog.show()
                }

            }

        }

        // Tapping the row itself, rather than its print button, opens the file at the item's
        // stored path.
        adapter.setOnItemClickListener { adapter, view, position ->
            //打开选中的文件
            this.adapter.getItem(position)?.apply {
                FileUtils2.openFile(path, this@PrintServiceMainActivity)
            }
        }
    }


    // 显示dialog
    private fun showUploadDialog(context: Context) {
        // Inflated with a null root, so the layout params set on `setContentView` decide the
        // content's size.
        val outerView = LayoutInflater.from(context).inflate(R.layout.upload_toast_layout, null)
        val dialog = Dialog(context, R.style.MyDialog)
        dialog.setContentView(outerView, LinearLayout.LayoutParams(-1, -1))
        val window = dialog.window
        window?.setGravity(Gravity.BOTTOM)
        window?.decorView?.setPadding(0, 0, 0, 0)
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the sheet fills the width and is only as
        // tall as its content at the bottom of the screen.
        window?.setLayout(-1, -2)
        window?.setWindowAnimations(R.style.dialog_anim_style)
        dialog.setCanceledOnTouchOutside(true)

        // Requests storage permission only when it is missing, and dismisses the dialog either
        // way. A grant here does not reload the file list.
        outerView.btn_phone.setOnClickListener { view ->
            if (!PermissionUtils.isGranted(*PermissionConstants.getPermissions(PermissionConstants.STORAGE))) {
                // 二次请求动态权限
                val permissionUtils = PermissionUtils.permission(PermissionConstants.STORAGE)
                permissionUtils.rationale(UploadPermissionRationale)

                permissionUtils.callback(object : PermissionUtils.SingleCallback {
                    override fun callback(isAllGranted: Boolean, granted: List<String>,
                                           deniedForever: List<String>, denied: List<String>) {
                        if (!isAllGranted) {
                            showMsg("请打开应用存储权限!")
                            PermissionUtils.launchAppDetailsSettings()
                        }
                    }
                })
                permissionUtils.request()
            }

            dialog.dismiss()
        }
        // Closes the sheet before opening `FileUploadActivity`, so the sheet is gone when the user
        // comes back.
        outerView.btn_pc.setOnClickListener(DismissAndUploadClickListener(dialog))

        outerView.btn_cancel.setOnClickListener(DismissClickListener(dialog))
        dialog.show()
    }

    /**
     * Behaves like `StoragePermissionRationale`: it always calls `again(true)`.
     */
    object UploadPermissionRationale: PermissionUtils.OnRationaleListener {
        override fun rationale(activity: UtilsTransActivity, shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest) {
            // 二次请求动态权限
            shouldRequest.again(true)
        }
    }


    class DismissAndUploadClickListener(private val dialog: Dialog) : View.OnClickListener {

        override fun onClick(v: View?) {
            dialog.dismiss()

            ActivityUtils.startActivity(FileUploadActivity::class.java)
        }

    }


    class DismissClickListener(private val dialog: Dialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            dialog.dismiss()
        }

    }


    override fun initLayout(): Int {
        return R.layout.activity_print_service_main
    }

    override fun initView() {
        StatusBarUtils.setStatusBarMode(this, false)
        setToolbarInfo(iv_back,txt_title_center,"打印服务")

        // Makes sure the external storage root exists before the first scan in `getLocalFile`.
        FileUtils.createOrExistsDir(PathUtils.getExternalStoragePath())

        initBanner()
        initClick()
        file_list.layoutManager=LinearLayoutManager(this)
        file_list.adapter=adapter
        // Attaches the adapter to `file_list` before the empty view is set and before
        // `getLocalFile` loads data into it.
        adapter.bindToRecyclerView(file_list)
        // The empty-state button opens the upload screen. The int array passes the placeholder
        // image and the button background.
        adapter.setEmptyView(setEmptyView("这里空空如也，去添加一个文档吧～","添加文档",
                OpenUploadClickListener,
                *intArrayOf(R.mipmap.ic_no_data_folder, R.drawable.base_arc_btn_bg)))

        getLocalFile()
        // Repeats the visibility rule that `getLocalFile` has just applied, with the same result
        // for the same data.
        txt_more.visibility=if(adapter.data.isEmpty()) View.GONE else View.VISIBLE
    }

    object OpenUploadClickListener : View.OnClickListener {

        override fun onClick(v: View?) {
            ActivityUtils.startActivity(FileUploadActivity::class.java)
        }
    }


    object OpenFileListClickListener : View.OnClickListener {

        override fun onClick(v: View?) {
            ActivityUtils.startActivity(PrintFileListActivity::class.java)
        }
    }

    /**
     * Stops banner auto-play while the screen is not in front. `onResume` starts it again.
     */
    override fun onPause() {
        super.onPause()
        banner.stop()
    }

    override fun onResume() {
        super.onResume()
        banner.start()
    }

    /**
     * Button 1 opens the self-service print order and button 2 the entrusted print order. No file
     * from the tapped row is passed to either activity.
     */
    class PrintModeDialogListener : VerticalOptBtnDialog.OnClickListener{
        override fun onBtn1Click(v: View) {
            ActivityUtils.startActivity(AutoPrintOrderActivity::class.java)
        }

        override fun onBtn2Click(v: View) {
            ActivityUtils.startActivity(EntrustPrintOrderActivity::class.java)
        }

    }
}
