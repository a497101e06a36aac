/*
 * Lists file paths, showing a name for each and exposing a download control per row.
 */
package com.lanlador.employment.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.employment.R

class EmploymentNesFileListAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.employment_news_file_list_item) {

    override fun convert(helper: BaseViewHolder, path: String?) {
        if (path != null) {
            // Only the text after the last slash is shown: a path with no slash appears whole, and
            // a path ending in a slash gives an empty name.
            helper.setText(R.id.file_name, path.split("/").last())
            // Routes taps on the download view to the adapter's child-click listener, which
            // receives the row position.
            helper.addOnClickListener(R.id.txt_download)
        }
    }

}
