/*
 * Binds each YDHandledInfo to a list row: category name, notes and creation date as text,
 * indicator icons driven by readFlag and overtimeFlag, a StateView styled by status, and an image
 * grid filled from JSON held in url. convert calls setState for each row, which turns the status
 * code into a label plus two color resources.
 */
package com.lanlador.repair.mvvm.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.JsonSyntaxException
import com.lanlador.repair.R
import com.valvolia.base_utils.bean.FileInfo
import com.valvolia.base_utils.mvvm.bean.back.itservice.YDHandledInfo
import com.valvolia.base_utils.utils.JsonUtils
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.view.StateView
import com.valvolia.base_utils.view.ninegridlayout.NineGridImageView

class YDHandledListAdapter : BaseQuickAdapter<YDHandledInfo, BaseViewHolder>(R.layout.y_d_handled_list_item) {

    /**
     * 设置状态
     */
    private fun setState(sv: StateView, status: String) {
        // info and tv are the two color resources passed to setInfo; tv starts at color66 because
        // the else branch sets only info and text, so unknown codes keep that default.
        var info: Int
        var tv = R.color.color66
        var text: String
        // Codes "0" to "6" map to fixed labels and colors; any other string, such as "7", falls to
        // Canceled.
        when (status) {
            "0" -> {
                info = R.color.coloref
                tv = R.color.colora6
                text = "New"
            }
            "1" -> {
                info = R.color.colorccff
                tv = R.color.colorfd
                text = "Work in Progress"

            }
            "2" -> {
                info = R.color.colorf9f0
                tv = R.color.colord1
                text = "Need More Info"

            }
            "3" -> {
                info = R.color.colora3
                tv = R.color.colorcf
                text = "Pending"

            }
            "4" -> {
                info = R.color.colora2ce
                tv = R.color.color707
                text = "Escalated"

            }
            "5" -> {
                info = R.color.color999
                tv = R.color.colora100
                text = "Re-Opened"

            }
            "6" -> {
                info = R.color.colorfed
                tv = R.color.color20f
                text = "Closed"
            }
            else -> {
                info = R.color.colorffdd
                text = "Canceled"
            }
        }

        sv.text = text
        sv.setInfo(info, tv)
    }

    override fun convert(helper: BaseViewHolder, item: YDHandledInfo?) {
        item?.let { info ->
            helper.setText(R.id.txt_type, info.serviceCategoryName)
            helper.setText(R.id.txt_info, info.notes)
            helper.setText(R.id.txt_time, info.createDate)

            // read_view is shown only when readFlag is 0; setGone shows a view when its flag is
            // true and removes it otherwise.
            helper.setGone(R.id.read_view, info.readFlag == 0)
            // overtimeFlag 1 shows only iv_call, 2 shows only iv_resloved, 3 shows both, and any
            // other value hides both icons.
            helper.setGone(R.id.iv_call, info.overtimeFlag == 1 || info.overtimeFlag == 3)
            helper.setGone(R.id.iv_resloved, info.overtimeFlag == 2 || info.overtimeFlag == 3)
            val sv = helper.getView<StateView>(R.id.txt_state)
            setState(sv, info.status)

            val imgs = helper.getView<NineGridImageView>(R.id.imgs)
            // The grid is hidden unless url passes UiUtils.isEmpty2 as non-empty and contains the
            // text "url", so plain values are never handed to the JSON parser.
            if (UiUtils.isEmpty2(info.url) || !info.url.contains("url"))
                imgs.visibility = View.GONE
            else {
                imgs.visibility = View.VISIBLE
                try {
                    val list = JsonUtils.jsonToList(info.url, FileInfo::class.java)
                    // Images in these rows are shown with isClick turned off before the list is
                    // assigned.
                    imgs.isClick = false
                    imgs.urlList = list
                } catch (e: JsonSyntaxException) {
                    imgs.visibility = View.GONE
                }
            }
        }
    }
}
