/*
 * Binds remote file entries into rows that show a title, date, size and type icon. It also
 * registers each row's to_print view, so the list's item-child click listener gets taps on that
 * view.
 */
package com.valvolia.print_service.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvolia.print_service.R
import com.valvolia.print_service.bean.FileListItemBean

class PrintFileListAdapter : BaseQuickAdapter<FileListItemBean, BaseViewHolder>(R.layout.my_print_file_list_item) {

    override fun convert(helper: BaseViewHolder, item: FileListItemBean) {
        helper.setText(R.id.txt_file_title, item.title)
        helper.setText(R.id.txt_file_date, item.date)
        helper.setText(R.id.txt_file_size, item.size)
        var res = R.mipmap.icon_unkown
        // The branches are checked in order by substring, and the first true one wins. So "docx"
        // gets the doc icon, and a type that contains both "doc" and "pdf" also gets the doc icon.
        when {
            item.type.contains("doc") -> res = R.mipmap.icon_doc
            item.type.contains("xls") -> res = R.mipmap.icon_xls
            item.type.contains("pdf") -> res = R.mipmap.icon_pdf
            item.type.contains("ppt") -> res = R.mipmap.icon_ppt
        }
        helper.setImageResource(R.id.ic_type, res)

        helper.addOnClickListener(R.id.to_print)
    }
}
