/*
 * Lists file thumbnails followed by an add tile while fewer than five files remain. setData strips
 * any add entries already in the list, appends one fresh add entry when there are fewer than five
 * files, and replaces the data. convert sizes each cell from the screen width and shows the delete
 * icon only on real files while deletion is enabled.
 */
package com.lanlador.myriadcampuses.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.bean.FileInfo
import com.lanlador.myriadcampuses.util.loadImage
import com.valvolia.base_utils.utils.ScreenUtils

class FileListAdapter : BaseQuickAdapter<FileInfo, BaseViewHolder>(R.layout.file_list_item) {

    private var showDel: Boolean = false

    fun setData(list: List<FileInfo>, showDel: Boolean) {
        this.showDel = showDel
        val newData = ArrayList<FileInfo>()
        val fl = ArrayList<FileInfo>()
        list.forEach {
            if (it.url != R.mipmap.ic_add_file) {
                fl.add(it)
            }
        }
        fl.forEach {
            newData.add(it)
        }
        //添加添加的图标
        if (newData.size < 5) {
            // Four files give five items with the add tile last, while five files give five items
            // with no add tile.
            newData.add(FileInfo(R.mipmap.ic_add_file))
        }

        setNewData(newData)
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: FileInfo) {
        val img = helper.getView<ImageView>(R.id.file_item)
        // Each cell is a quarter of the screen wide and a fifth of it tall, so a 1080 px screen
        // gives 270 by 216 px cells.
        img.layoutParams =
            ConstraintLayout.LayoutParams(ScreenUtils.getScreenWidth() / 4, ScreenUtils.getScreenWidth() / 5)
        helper.setGone(R.id.iv_delete, item.url != R.mipmap.ic_add_file && showDel)
        mContext.loadImage(item.url, img)

        helper.addOnClickListener(R.id.iv_delete)
    }

}
