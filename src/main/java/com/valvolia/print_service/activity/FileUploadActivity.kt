/*
 * Lets the user pick a PDF with the system document picker, checks its size, passes it to the view
 * model for upload, and sends the view model's resulting file list to the web layer before
 * closing. initView opens the picker at once under requestCode and subscribes to fileListStr.
 * onActivityResult turns the chosen Uri into a File, rejects anything over 20 MiB, and otherwise
 * calls upLoadFile. A cancelled or unmatched result closes the activity. Separate helpers scan
 * external storage for document files into a checkable list and check or request storage
 * permissions.
 */
package com.valvolia.print_service.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.ext.sendJsonWebEvent
import com.valvolia.base_utils.mvvm.base.BaseVmDbActivity
import com.valvolia.base_utils.utils.DateUtils
import com.valvolia.base_utils.utils.JsonUtils
import com.valvolia.base_utils.utils.LogUtils
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.print_service.R
import com.valvolia.print_service.adapter.LocalFileListAdapter
import com.valvolia.print_service.bean.LocalFileListItemBean
import com.valvolia.print_service.databinding.ActivityFileUploadBinding
import com.valvolia.print_service.viewmodel.UploadFileViewModel
import java.io.File
import java.io.FileFilter

@Route(path = "/PrintService/FileUploadActivity")
class FileUploadActivity : BaseVmDbActivity<UploadFileViewModel, ActivityFileUploadBinding>() {
    /**
     * Matches by substring of the extension, so "docx", "xlsx" and "pptx" pass along with "doc",
     * "xls", "pdf" and "ppt".
     */
    private object DocumentFilter : FileFilter {
        override fun accept(file: File?): Boolean {
            return (FileUtils.getFileExtension(file).contains("doc")
                    || FileUtils.getFileExtension(file).contains("xls")
                    || FileUtils.getFileExtension(file).contains("pdf")
                    || FileUtils.getFileExtension(file).contains("ppt"))
        }
    }

    private val adapter by lazy { LocalFileListAdapter() }
    /**
     * Backing list handed to the adapter; it is cleared on each scan so repeated scans replace the
     * entries rather than adding to them.
     */
    private val files = mutableListOf<LocalFileListItemBean>()

    val requestCode = 100

    //获取本地所有文档文件
    private fun getLocalFile() {
        // Walks the whole external storage tree recursively, so its cost grows with the number of
        // files on the device.
        val localFiles = FileUtils.listFilesInDirWithFilter(PathUtils.getExternalStoragePath(), DocumentFilter, true)

        LogUtils.log(localFiles.toString())
        files.clear()
        localFiles.forEach {
            // Each entry holds extension, name, last-modified time formatted to seconds, full path
            // and size.
            files.add(LocalFileListItemBean(FileUtils.getFileExtension(it), FileUtils.getFileName(it), DateUtils.formatMillis(FileUtils.getFileLastModified(it), DateUtils.getDateTimeSecondFormat()), it.path, FileUtils.getSize(it)))

        }
        adapter.setNewData(files)
        LogUtils.log("获取文件成功---------------------" + JsonUtils.toJson(localFiles))
    }

    private fun initClick() {
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position) as LocalFileListItemBean?
            if (item != null) {
                // Flips the row's selection and redraws the whole list.
                item.checked = !item.checked
                adapter.notifyDataSetChanged()
            }
        }

        findViewById<CheckBox>(R.id.btn_all).setOnClickListener {
            // Reads the checkbox after the click has already toggled it, so select-all follows the
            // box's new state.
            adapter.setCheckAll(findViewById<CheckBox>(R.id.btn_all).isChecked)
        }
    }

    fun checkPermission(activity: Activity?,
                        needPermissions: Array<String>): Boolean {
        // Starts true and is ANDed with each result, so one missing permission makes the result
        // false; activity!! throws if no activity is passed.
        var isAllGranted = true

        for (perm in needPermissions) {
            isAllGranted = isAllGranted && (ContextCompat.checkSelfPermission(activity!!,
                    perm)
                    == PackageManager.PERMISSION_GRANTED
                    )
        }
        return isAllGranted
    }

    fun requestPermission(context: Activity): Boolean {
        val needPermissions = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        )
        // Returns false straight after asking, because the user's answer arrives later; the caller
        // must check again after that. Below API 23 it returns false without asking.
        if (!checkPermission(context, needPermissions)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //动态请求权限
                context.requestPermissions(needPermissions, 1)
            }
            return false
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTitleToolBar("上传文档")
        findViewById<RecyclerView>(R.id.file_list).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.file_list).adapter = adapter
        adapter.bindToRecyclerView(findViewById<RecyclerView>(R.id.file_list))
        adapter.emptyView = setEmptyView("未选择文档！！")

        // The PDF MIME type and the openable category limit the picker to PDFs that can be opened
        // as a stream.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "application/pdf"
        intent.addCategory(Intent.CATEGORY_OPENABLE)

        startActivityForResult(intent, requestCode)

        // Runs once the view model publishes its file list: the activity closes and {"list":
        // value} is sent as the web event nativeFileResultBack.
        mViewModel.fileListStr.observe(this, Observer {
            finish()
            val obj = JSONObject()
            obj["list"] = it
            sendJsonWebEvent("nativeFileResultBack", obj)
        })
    }

    override fun layoutId() = R.layout.activity_file_upload

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                this.requestCode -> {
                    // Both data and uri are forced non-null, so an OK result without a Uri throws.
                    val uri = data?.data
                    val file =
                            com.blankj.utilcode.util.UriUtils.uri2File(uri!!)
                    // Limit is 20 × 1024 × 1024 = 20,971,520 bytes; for example, a 21,000,000-byte
                    // file shows the toast and the activity closes without uploading.
                    if (file.length() > 20 * 1024 * 1024) {
                        UiUtils.showToast("文件不能超过20M")
                        finish()
                        return
                    }
                    mViewModel.upLoadFile(file)
                }
                else -> {
                    // A result under any other request code just closes the activity.
                    finish()
                }
            }

        } else {
            finish()
        }
    }
}
