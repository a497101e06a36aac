/*
 * Shows applications in a grid split into header sections, where each Application's isShow flag
 * drives its look. When isShow is true, convert gives the cell a gray background and makes iv_opt
 * visible. The edit-mode and update methods change isShow in place on the shared mData items, then
 * redraw the whole list.
 */
package com.lanlador.myriadcampuses.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.mvp.bean.response.Application
import com.lanlador.myriadcampuses.util.loadImage

class AllAppGridAdapter(layout: Int, titleLayout: Int, list: List<AppSection>?) :
    BaseSectionQuickAdapter<AppSection, BaseViewHolder>(
        layout, titleLayout, list
    ) {

    /**
     * Read only through isEdit(); convert does not look at it.
     */
    private var mIsEdit = false

    /**
     *  是否添加模式
     * */
    fun isEdit() = mIsEdit

    fun updateData(postion: Int) {
        // postion indexes mData, which counts header rows too.
        mData[postion].t.isShow = false
        notifyItemChanged(postion)
        notifyDataSetChanged()
    }

    /**
     * Matches by appCode across all sections, so a code that appears in several sections turns on
     * in each of them.
     */
    fun updateData(add: Application) {
        mData.forEach {
            if (!it.isHeader && it.t.appCode == add.appCode) {
                it.t.isShow = true
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Clears isShow on every non-header item, whatever the new flag is.
     */
    fun isEdit(mIsEdit: Boolean) {
        this.mIsEdit = mIsEdit
        mData.forEach {
            if (!it.isHeader) {
                it.t.isShow = false
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Example: with mIsEdit true and exitsData holding code A, item A stays false and every other
     * item becomes true. With mIsEdit false, every item ends false.
     */
    fun isEdit(mIsEdit: Boolean, exitsData: MutableList<Application>) {
        this.mIsEdit = mIsEdit
        mData.forEach {
            if (!it.isHeader) {
                it.t.isShow = false
            }
        }
        //防止重复
        mData.forEach {
            var isRepetition = false
            exitsData.forEach app2@{ app ->
                if (it.isHeader) {
                    return@app2
                }
                if (it.t.appCode == app.appCode) {
                    isRepetition = true
                }
            }
            if (!isRepetition) {
                if (!it.isHeader) {
                    it.t.isShow = mIsEdit
                }
            }
        }
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: AppSection) {
        val bean = item.t
        helper.setText(R.id.txt_name, bean.appName)
        val iv = helper.getView<ImageView>(R.id.iv_icon)
        loadImage(mContext, bean.icon, iv)
        helper.setBackgroundRes(
            R.id.ll_item,
            if (bean.isShow) R.drawable.bg_gray else R.drawable.touch_bg
        )
        // setGone with true makes iv_opt visible, so the icon shows exactly when isShow is set.
        helper.setGone(R.id.iv_opt, bean.isShow)
    }

    override fun convertHead(helper: BaseViewHolder, item: AppSection) {
        helper.setText(R.id.txt_header, item.header)
    }
}
