/*
 * Shows one news item fetched by the id passed in as newsId: a title line with type and flag
 * badges, the HTML body in a WebView, the author and date, and a list of attachment URLs. initView
 * starts the request and sets up the WebView and the attachment list. employmentNewsDesBack fills
 * the views when the presenter answers. Tapping an attachment's download button downloads it
 * behind a loading dialog the user cannot cancel; the dialog shows percent progress, and the file
 * opens when the download finishes.
 */
package com.lanlador.employment.activity

import android.annotation.SuppressLint
import android.os.Build
import android.os.Environment
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanlador.employment.R
import com.lanlador.employment.adapter.EmploymentNesFileListAdapter
import com.lanlador.employment.contract.view.EmploymentNewsDesView
import com.lanlador.employment.mvp.presenter.EmploymentNewsDesPresenter
import com.liulishuo.filedownloader.BaseDownloadTask
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.mvp.back.employment.EmploymentNewsDesBack
import com.valvolia.base_utils.utils.DateUtils
import com.valvolia.base_utils.utils.DownloadHelper
import com.valvolia.base_utils.utils.FileUtils2
import com.valvolia.base_utils.utils.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.valvolia.base_utils.utils.UiUtils
import kotlinx.android.synthetic.main.activity_employment_news_des.*
import java.text.NumberFormat

class EmploymentNewsDesActivity :BaseMvpActivity<EmploymentNewsDesView, EmploymentNewsDesPresenter>(), EmploymentNewsDesView {

    override fun initLayout(): Int {
        return R.layout.activity_employment_news_des
    }

    /**
     * Read once from the launching intent. It is null when the extra is missing, and then no
     * request is made.
     */
    private val newsId by lazy {
        intent?.extras?.getString("newsId")
    }

    private val adapter by lazy {
        EmploymentNesFileListAdapter()
    }

    @SuppressLint("SetTextI18n")
    override fun employmentNewsDesBack(back: EmploymentNewsDesBack?) {
        if (back != null) {
            txt_title.text = back.name
            // Replaces the plain title set just above with a spanned one that carries the badges.
            setTitle(txt_title,back.name,back.newsType,back.isImportant,back.isTop)
            // getHtmlData wraps the body so it gets a viewport and images that fit the width.
            mWebView.loadDataWithBaseURL(null, getHtmlData(back.content),
                    "text/html", "UTF-8", null)

            UiUtils.loadImageWithPlaceholder(this, back.picUrl, R.mipmap.base_pic_head, iv_head)

            txt_person_name.text = back.createName
            txt_person_unit.text = back.officeName+"  "+back.deptName
            txt_upload_time.text = back.openDate

            val fileList  = ArrayList<String>()
            // annex is a comma-separated list of URLs, so "a.pdf,b.doc" becomes two rows. When
            // UiUtils.isEmpty2 treats it as empty, the adapter keeps whatever it held.
            if (!UiUtils.isEmpty2(back.annex)) {
                back.annex?.split(",")?.let {
                    it.forEach {
                        fileList.add(it)
                    }
                }
                adapter.setNewData(fileList)
            }

        }
    }

    override fun initView() {
        initTitleToolBar("资讯详情")
        if (newsId != null) {
            mPresenter.getEmploymentNewsDes(newsId!!)
        }
        initWebView()

        file_list.apply {
            layoutManager = LinearLayoutManager(this@EmploymentNewsDesActivity)
            adapter = this@EmploymentNewsDesActivity.adapter
        }
        // Only clicks on the txt_download child start a download, and the row's string is used as
        // the URL.
        adapter.setOnItemChildClickListener { _, view, position ->
            if(view.id == R.id.txt_download){
                val item = adapter.getItem(position)
                if(item != null){
                    downloadFile(item)
                }
            }
        }
    }


    private fun downloadFile(url:String) {
        // The current milliseconds are appended to this string, so each download gets its own
        // path.
        val saveFileName = Environment.getExternalStorageDirectory().toString()+ "/myriadcampuses_employment"

        val savePath =  saveFileName+ DateUtils.getCurrentMillis()
        loading?.show("等待中...")
        // The user cannot dismiss the dialog; only the completed and error callbacks close it.
        loading?.setCancelable(false)
        DownloadHelper.getInstance().download(url, savePath, true, object: DownloadHelper.DownloadListener {
            override fun downLoadCompleted(task: BaseDownloadTask?) {
                loading?.dismiss()
                FileUtils2.openFile(task?.path,this@EmploymentNewsDesActivity)
            }

            override fun downLoadError(task: BaseDownloadTask?, e: Throwable?) {
                loading?.dismiss()
                showMsg("下载失败！")
            }

            override fun downLoadProgress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                // A zero or unknown total would divide by zero, so no progress is shown in that
                // case.
                if (totalBytes <= 0) return
                val nf = NumberFormat.getInstance()
                nf.maximumFractionDigits = 1
                // Gives a percent with at most one decimal: 512 of 2048 bytes gives 25, and 1 of 3
                // gives 33.3.
                val progress = nf.format(soFarBytes.toFloat()/ totalBytes*100)
                loading?.setMessage("下载" + progress + "%")
            }
        })
    }

    /**
     * @Description 显示上面标题
     */
    private fun setTitle(textView: TextView, title: String, type: String, isImportant: Int, isTop: Int) {
        // Builds the title as the text, an 8dp gap, a colored type label and a gap. The important
        // and top icons follow, each with its own gap, but only when their flag equals 1.
        var typeText = ""
        var leftColor = ""
        var bg = ""
        // Types other than "1", "2" and "3" leave the text and both colors empty, and those empty
        // values still go to createLabelDrawable.
        when (type) {
            "1" -> {
                typeText = "政策"
                leftColor = "#8A77ED"
                bg = "#EEEBFD"
            }
            "2" -> {
                typeText = "指导"
                leftColor = "#00A4FF"
                bg = "#D9F2FF"
            }
            "3" -> {
                typeText = "喜讯"
                leftColor = "#F25C61"
                bg = "#FDE7E8"
            }
        }

        val drawableLabel = UiUtils.createLabelDrawable(this, typeText,
                leftColor, bg, 4.5f)
        val drawableImporn = ContextCompat.getDrawable(this, R.mipmap.icon_important)
        val drawableTop = ContextCompat.getDrawable(this, R.mipmap.icon_top)

        val marginSize = ScreenUtils.dp2px(8f)

        // Because the builder is bound to textView, create() puts the built text on that view.
        val builder = SpanUtils.with(textView)
        builder.append(title)
        builder.appendSpace(marginSize)
        builder.appendImage(drawableLabel, 2)

        builder.appendSpace(marginSize)
        if (isImportant == 1) {
            builder.appendImage(drawableImporn!!, 2)
            builder.appendSpace(marginSize)
        }

        if (isTop == 1) {
            builder.appendImage(drawableTop!!, 2)
            builder.appendSpace(marginSize)
        }

        builder.create()
    }


    /**
     * Turns off JavaScript, file access and password saving, removes the three named JavaScript
     * interfaces, and fits the content to the screen width.
     */
    private fun initWebView() {
        mWebView.apply {
            removeJavascriptInterface("searchBoxJavaBridge_")
            removeJavascriptInterface("accessibility")
            removeJavascriptInterface("accessibilityTraversal")
            settings.javaScriptEnabled = false
            settings.setSupportZoom(false)
            settings.savePassword = false
            settings.allowFileAccess = false
            settings.builtInZoomControls = true
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            // TEXT_AUTOSIZING exists only from KitKat on, so older devices use SINGLE_COLUMN.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
            } else {
                settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            }

            webViewClient = object : WebViewClient() {
                // Once the page loads, the WebView is measured with no limit in either direction,
                // so it can take the height of its content.
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)

                    //重新测量
                    val w = View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED)
                    val h = View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED)

                    mWebView.measure(w, h)
                }
            }
        }
    }

    /**
     * Wraps a body fragment in a full page. For "<p>x</p>", the result is a head with a viewport
     * meta tag and an img rule that limits images to 100% width, then the fragment, then the
     * closing tags.
     */
    private fun getHtmlData(bodyHTML: String): String {
        val head = "<html><head><meta name=\"viewport\" content=\"width=device-width, " +
                "initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>"
        val end = "</body></html>"
        return head + bodyHTML + end
    }

    override fun getPresenter(): EmploymentNewsDesPresenter {
        return EmploymentNewsDesPresenter()
    }
}
