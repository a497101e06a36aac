package com.valvolia.base_utils.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvolia.base_utils.R
import com.valvolia.base_utils.bean.FileInfo
import java.io.File

/**
 * 上传图片列表: the chosen pictures followed by one add-picture cell (url = defaultImg). A picture
 * cell shows a remove button; both the picture and the button report as child clicks.
 */
class PicFileAdapter(private val defaultImg: Int = R.mipmap.icon_camera) :
    BaseQuickAdapter<FileInfo, BaseViewHolder>(R.layout.pic_file_list_item) {

    /** The add-picture cell's image, also its url. */
    fun getDefault(): Int = defaultImg

    /** Shows these pictures, then the add cell. */
    fun setPicData(list: List<FileInfo>?) {
        val data = ArrayList<FileInfo>()
        list?.forEach { if (it.url != defaultImg) data.add(it) }
        data.add(FileInfo(defaultImg))
        setNewData(data)
    }

    /** Adds pictures before the add cell. */
    fun addNewData(list: List<FileInfo>) {
        val at = data.indexOfFirst { it.url == defaultImg }.let { if (it < 0) data.size else it }
        data.addAll(at, list)
        notifyDataSetChanged()
    }

    fun removeData(position: Int) {
        if (position in data.indices && data[position].url != defaultImg) {
            data.removeAt(position)
            notifyDataSetChanged()
        }
    }

    /** The chosen pictures as files, or null when there are none. */
    fun getImgs(): List<File>? {
        val files = data.filter { it.url != defaultImg }.map { File(it.url.toString()) }
        return if (files.isEmpty()) null else files
    }

    /** [0]: pictures already on the server (http urls), [1]: local pictures still to upload. */
    fun getNetImgs(): ArrayList<List<FileInfo>> {
        val pics = data.filter { it.url != defaultImg }
        return arrayListOf(pics.filter { it.url.toString().contains("http") }, pics.filter { !it.url.toString().contains("http") })
    }

    override fun convert(helper: BaseViewHolder, item: FileInfo) {
        val isAdd = item.url == defaultImg
        helper.setGone(R.id.iv_remove, !isAdd)
        if (isAdd) {
            helper.setImageResource(R.id.img, defaultImg)
        } else {
            Glide.with(mContext).load(item.url).centerCrop().into(helper.getView(R.id.img))
        }
        helper.addOnClickListener(R.id.img, R.id.iv_remove)
    }
}
