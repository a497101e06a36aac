/*
 * Shows a web page in a WebView with JavaScript and DOM storage on, and puts the page's title in
 * the toolbar. When the page asks for a file, its callback is kept in filePathCallback and the
 * photo picker opens. A picked file, a cancel or a result under the chooser request code each
 * answer that callback once and then clear it. Back moves through the page history before it
 * closes the screen.
 */
package com.valvolia.base_utils.base

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Route
import com.valvolia.base_utils.R
import com.valvolia.base_utils.bean.FileInfo
import com.valvolia.base_utils.ext.bindToolBar
import com.valvolia.base_utils.interfaces.callback.WebFileCallback
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.UiUtils
import java.io.File

/**
 * 网页: shows the page given in the extra "url", titled by the page; a file input on the page
 * opens the photo/file chooser.
 */
@Route(path = "/base/WebViewActivity")
class WebViewActivity : BaseActivity() {

    private lateinit var webView: WebView

    /**
     * Holds at most one open page file request; WebView waits until each callback is answered,
     * even with null.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    override fun initLayout(): Int = R.layout.activity_web_view

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        webView = findViewById(R.id.web_view)
        // The title starts empty and is filled by onReceivedTitle once the page reports its title.
        bindToolBar(this, findViewById(R.id.iv_return), findViewById(R.id.txt_title_center), "", findViewById(R.id.status_bar_view))
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, t: String?) {
                findViewById<android.widget.TextView>(R.id.txt_title_center).text = t ?: ""
            }

            override fun onShowFileChooser(
                view: WebView?,
                callback: ValueCallback<Array<Uri>>?,
                params: FileChooserParams?
            ): Boolean {
                // A request still pending gets null first, so the page is not left waiting on a
                // chooser that has been replaced.
                filePathCallback?.onReceiveValue(null)
                filePathCallback = callback
                onPickPhoto(1, object : WebFileCallback {
                    override fun fileUrlBack(urls: List<FileInfo>) {
                        // Local paths that exist become content uris through UiUtils.getFileUri,
                        // and other strings such as remote urls are parsed as given; entries whose
                        // uri is null are dropped.
                        val uris = urls.mapNotNull { getUri(it.url.toString()) }.toTypedArray()
                        filePathCallback?.onReceiveValue(uris)
                        filePathCallback = null
                    }

                    override fun onCanceled() {
                        filePathCallback?.onReceiveValue(null)
                        filePathCallback = null
                    }
                })
                // Returning true tells WebView that this code will answer the callback itself.
                return true
            }
        }
        // A missing "url" extra loads an empty url.
        webView.loadUrl(intent.getStringExtra("url") ?: "")
    }

    private fun getUri(path: String): Uri? =
        if (File(path).exists()) UiUtils.getFileUri(this, path) else Uri.parse(path)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // parseResult turns a cancelled or empty result into null, which still releases the page's
        // request.
        if (requestCode == getFileChooserRequestCode()) {
            filePathCallback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data))
            filePathCallback = null
        }
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else ActivityUtils.finishActivity(this)
    }

    companion object {
        /**
         * This is the request code onActivityResult compares against before it answers the page's
         * callback.
         */
        private const val FILE_CHOOSER_REQUEST_CODE = 10010

        /** Request code of the page's file chooser (the chooser dialog's file button). */
        @JvmStatic
        fun getFileChooserRequestCode(): Int = FILE_CHOOSER_REQUEST_CODE
    }
}
