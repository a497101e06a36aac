/*
 * Lists the applications whose isShow is true, each with an icon, a name and a download-progress
 * overlay. One shared count feeds a badge that only a single appCode displays. Clicks on the
 * progress bar are passed to the adapter's child-click listener.
 */
package com.lanlador.myriadcampuses.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.mvp.bean.response.Application
import com.lanlador.myriadcampuses.util.loadImage
import com.valvolia.base_utils.utils.UiUtils

class AppListAdapter : BaseQuickAdapter<Application, BaseViewHolder>(R.layout.app_list_item) {

    /**
     * Shared by all rows, but only the row with the literal appCode below shows it.
     */
    private var count: Int = 0

    /**
     *  设置消息数量
     * */
    fun setCountNum(count: Int) {
        this.count = count
        notifyDataSetChanged()
    }

    /**
     * readCount is stored before setNewData, so the new rows bind with the new count.
     */
    fun setNewDatas(data: List<Application>, readCount: Int) {
        count = readCount
        val list = ArrayList<Application>()
        data.forEach {
            if (it.isShow){
                list.add(it)
            }
        }
        setNewData(list)
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: Application) {
        val progressBar = helper.getView<ProgressBar>(R.id.progress_bar)
        val iv = helper.getView<ImageView>(R.id.iv_icon)
        loadImage(mContext, item.icon, iv)
        helper.setText(R.id.txt_name, item.appName)//appCode 为 4753369 的应用显示数量角标
        // The label is visible only for that appCode and when count is above 0.
        helper.setGone(
            R.id.txt_num_label,
            item.appCode == "4753369" && count > 0
        )
        // Example: 150 gives "+99" and 7 gives "7". The text is drawn into the label's background
        // drawable.
        val countNum = if (count > 99) {
            "+99"
        } else {
            count.toString()
        }
        (helper.getView<View>(R.id.txt_num_label) as TextView).background =
            UiUtils.createLabelDrawable(
                mContext,
                countNum, "#ffffff", "#ff0000", 10.0f, 0.0f, 18.0f, 10.0f, 9.0f
            )
        progressBar.progress = item.progress
        // isDownload wins over progress. Otherwise 0 shows "下载" and 40 shows "40%".
        var showText: String = if (item.isDownload) {
            "完成"
        } else {
            if (item.progress == 0) {
                "下载"
            } else {
                item.progress.toString() + "%"
            }
        }

        // Registers the bar so its taps reach the adapter's OnItemChildClickListener.
        helper.addOnClickListener(R.id.progress_bar)

        helper.setGone(R.id.fl_progress, item.showProgress)
        helper.setText(R.id.progress_text, showText)
    }
}
