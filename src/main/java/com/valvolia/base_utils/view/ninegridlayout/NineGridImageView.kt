/*
 * Renders thumbnails and handles taps for a NineGridLayout: images load through Glide, a tapped
 * image opens a preview of the http entries only, and a tapped attachment is downloaded then
 * opened. Download state goes out as plain strings on the default EventBus: "-10000" first, then
 * percentages while the download runs, then "10000" when it completes or fails.
 */
package com.valvolia.base_utils.view.ninegridlayout

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.PathUtils
import com.bumptech.glide.Glide
import com.liulishuo.filedownloader.BaseDownloadTask
import com.valvolia.base_utils.R
import com.valvolia.base_utils.bean.FileInfo
import com.valvolia.base_utils.utils.CornerTransform
import com.valvolia.base_utils.utils.DownloadHelper
import com.valvolia.base_utils.utils.FileUtils2
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.getStringRes
import org.greenrobot.eventbus.EventBus

class NineGridImageView : NineGridLayout {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    /**
     * A failed load shows the generic file icon, and the color placeholder fills the view until
     * the image arrives.
     */
    override fun displayImage(imageView: RatioImageView, url: String) {
        Glide.with(mContext)
                .load(url)
                .error(R.drawable.ic_other_file_24)
                .placeholder(R.color.color99)
                .transform(CornerTransform(7))
                .centerCrop()
                .into(imageView)
    }

    override fun displayOneImage(
            imageView: RatioImageView,
            url: String,
            parentWidth: Int
    ): Boolean {
        return false
    }

    override fun onClickImage(position: Int, url: String, urlList: List<String>) {
        UiUtils.previewImages(mContext as Activity, urlList.take(position).count { it.startsWith("http") }, urlList.filter {
            it.startsWith("http")
        } as MutableList<String>)
    }

    override fun onClickAttachment(position: Int, url: String, attachmentList: MutableList<FileInfo>) {
        // The file keeps the URL's last path segment as its name, e.g. ".../docs/a.pdf" is saved
        // as campus/attachment/a.pdf under the app's external download path.
        val name = url.split("/").last()
        val dirPath = PathUtils.getExternalAppDownloadPath() + "/campus/attachment/$name"

        EventBus.getDefault().post("-10000")

        DownloadHelper.getInstance().download(url, dirPath, false, object : DownloadHelper.DownloadListener {
            override fun downLoadProgress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                // 512 of 2048 bytes gives "25.00%". An unknown total (0 or less) posts nothing.
                if (totalBytes <= 0) return
                EventBus.getDefault().post("${NumberUtils.format((soFarBytes.toFloat() / totalBytes) * 100, 2)}%")
            }

            // Opens the saved file in the top activity, then posts the end signal.
            override fun downLoadCompleted(task: BaseDownloadTask) {
                FileUtils2.openFile(task.path, ActivityUtils.getTopActivity())
                EventBus.getDefault().post("10000")
            }

            override fun downLoadError(task: BaseDownloadTask, e: Throwable) {
                UiUtils.showToast(getStringRes(R.string.str_download_fail))
                EventBus.getDefault().post("10000")
            }
        })
    }
}
