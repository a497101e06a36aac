/*
 * Lists local office files in one RecyclerView and filters them by a row of tabs. loadFiles fills
 * files once with the results of two directory scans. Each tab selection calls showType, which
 * hands the adapter a filtered copy, so files itself is never narrowed. A row tap opens the file,
 * and the print button opens the print-mode dialog, whose listener comes from
 * PrintServiceMainActivity.
 */
package com.valvolia.print_service.activity

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.google.android.material.tabs.TabLayout
import com.valvolia.base_utils.base.BaseActivity
import com.valvolia.base_utils.utils.DateUtils
import com.valvolia.base_utils.utils.FileUtils2
import com.valvolia.base_utils.utils.UiUtils.createVerticalOptBtnDialog
import com.valvolia.print_service.R
import com.valvolia.print_service.adapter.PrintFileListAdapter
import com.valvolia.print_service.bean.FileListItemBean
import kotlinx.android.synthetic.main.activity_print_file_list.*

/**
 * 全部文档: every local office file (the same scan as the print home page), filtered by the type tab;
 * a row opens the file, its print button asks for the print mode.
 */
class PrintFileListActivity : BaseActivity() {

    private val adapter by lazy { PrintFileListAdapter() }

    // Holds the full scan result. showType filters from it each time, so switching tabs never
    // needs a rescan.
    private val files = mutableListOf<FileListItemBean>()

    // Tab labels and the extension part each one keeps; "" keeps every file.
    private val tabs = listOf("全部" to "", "文档" to "doc", "表格" to "xls", "PDF" to "pdf", "PPT" to "ppt")

    override fun initLayout(): Int {
        return R.layout.activity_print_file_list
    }

    override fun initView() {
        setToolbarInfo(findViewById(R.id.iv_return), findViewById(R.id.txt_title_center), "全部文档")
        print_file_list.layoutManager = LinearLayoutManager(this)
        print_file_list.adapter = adapter
        adapter.setEmptyView(setEmptyView("暂无文档", R.mipmap.ic_no_data_folder))
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.apply {
                FileUtils2.openFile(path, this@PrintFileListActivity)
            }
        }
        adapter.setOnItemChildClickListener { _, view, _ ->
            if (view.id == R.id.to_print) {
                createVerticalOptBtnDialog(this, "请选择", "可根据自身需要选择不同的打印方式",
                        "自助打印", "委托打印",
                        PrintServiceMainActivity.PrintModeDialogListener()).apply {
                    setTitleTextColor(ContextCompat.getColor(this@PrintFileListActivity, R.color.color33))
                    setContentTextColor(ContextCompat.getColor(this@PrintFileListActivity, R.color.color66))
                }.show()
            }
        }
        // Tabs are added in the order of tabs, so tab.position indexes straight into that list.
        tabs.forEach { tab_layout.addTab(tab_layout.newTab().setText(it.first)) }
        tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                showType(tabs[tab.position].second)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        // TabLayout selects the first added tab before the listener is attached, so no
        // onTabSelected fires. loadFiles and then showType("") fill the initial 全部 view, and the
        // scan must come first.
        loadFiles()
        showType("")
    }

    private fun loadFiles() {
        files.clear()
        val found = FileUtils.listFilesInDirWithFilter(PathUtils.getExternalStoragePath(), PrintServiceMainActivity.OfficeTextFileFilter, true) +
                FileUtils.listFilesInDirWithFilter(PathUtils.getExternalAppDownloadPath(), PrintServiceMainActivity.TextOfficeFileFilter, true)
        // A file found by both scans appears twice in found. distinct drops the repeat because
        // File equality compares paths.
        found.distinct().forEach {
            files.add(FileListItemBean(FileUtils.getFileExtension(it), FileUtils.getFileName(it),
                    DateUtils.formatMillis(FileUtils.getFileLastModified(it), DateUtils.dateTimeSecondFormat), it.path, FileUtils.getSize(it)))
        }
    }

    private fun showType(type: String) {
        // Matching is a case-sensitive substring test on the extension. "" keeps every file, "doc"
        // also keeps "docx" and "xls" keeps "xlsx", while an extension written "PDF" shows only
        // under 全部.
        adapter.setNewData(files.filter { it.type.contains(type) }.toMutableList())
    }
}
