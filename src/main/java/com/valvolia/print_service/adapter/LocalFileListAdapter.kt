/*
 * Binds local file entries into checkable list rows that show a title, date, size and type icon.
 * The checked state is stored on each bean, so setCheckAll changes the data and then redraws every
 * row, and convert reads that state back whenever a row is bound.
 */
package com.valvolia.print_service.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvolia.print_service.R
import com.valvolia.print_service.bean.LocalFileListItemBean

class LocalFileListAdapter : BaseQuickAdapter<LocalFileListItemBean, BaseViewHolder>(R.layout.upload_file_list_item) {

        /**
         * 标记-全选、反选
         */
        fun setCheckAll(boolean: Boolean) {
            // This writes to the adapter's own data list, so the new state is kept when rows are
            // rebound during scrolling.
            for (item in data) {
                item.checked = boolean
            }
            notifyDataSetChanged()
        }

        override fun convert(helper: BaseViewHolder, item: LocalFileListItemBean) {
            helper.setText(R.id.txt_file_title, item.title)
            helper.setText(R.id.txt_file_date, item.date)
            helper.setText(R.id.txt_file_size, item.size)
            // The type must exactly equal one of the four keys, so "docx" or "PDF" gets the
            // unknown icon.
            val res = when(item.type) {
                "doc" -> R.mipmap.icon_doc
                "pdf" -> R.mipmap.icon_pdf
                "ppt" -> R.mipmap.icon_ppt
                "xls" -> R.mipmap.icon_xls
                else -> {
                    R.mipmap.icon_unkown
                }
            }
            helper.setImageResource(R.id.ic_type, res)
            helper.setChecked(R.id.check, item.checked)
        }
}
