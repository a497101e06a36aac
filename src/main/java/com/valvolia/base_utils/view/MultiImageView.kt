/*
 * Lays out a list of FileInfo images as a vertical stack of horizontal rows, each row holding up
 * to span images loaded by URL. The cell size depends on the companion value MAX_WIDTH, which
 * onMeasure fills in once. Until then, setList only stores the list and initView adds a blank
 * placeholder. When onMeasure first sees a positive width, it calls setList again, which sizes the
 * cells, builds the layout params and rebuilds the rows. Each ImageView is cached in viewMap by
 * position and reports clicks with that position; isNode must run before setList for its span to
 * apply.
 */
package com.valvolia.base_utils.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.valvolia.base_utils.bean.FileInfo
import com.valvolia.base_utils.utils.ScreenUtils
import com.valvolia.base_utils.utils.UiUtils
import java.util.HashMap

/**
 * 功能：多图控件；测量宽度、添加子容器，为每个字容器添加图片
 * 该控件显示具体图片显示逻辑
 */
class MultiImageView : LinearLayout {
    companion object {
        /**
         * Shared by every instance: the first instance measured with a positive width sets it,
         * nothing here resets it, and later instances size their cells from that width.
         */
        var MAX_WIDTH = 0
    }

    /**
     * Overwritten with span on each rebuild; createImageView uses it to tell which positions start
     * a row.
     */
    private var maxPerRowCount = 3        // 每行最多显示数量（默认是3）

    // 每行显示数量
    private var span = 3

    // 图片sizeWH
    private var pxMoreWandH = 0

    // Item数据Bean
    private var imagesList: MutableList<FileInfo>? = null

    // 存放所有的图片组件View
    private val viewMap = HashMap<Int, ImageView>()

    // item之间的间隔
    private val pxImagePadding = ScreenUtils.dp2px(8f)

    // 每行第一张图片的布局参数
    private var moreParaColumnFirst: LinearLayout.LayoutParams? = null

    /**
     * Params for every column after the first: full cell width, the same 4/5 height, and a left
     * margin of pxImagePadding as the gap.
     */
    private var morePara: LinearLayout.LayoutParams? = null

    // 点击事件
    private var mOnItemClickListener: OnItemClickListener? = null

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(context: Context) : super(context)

    // 创建/配置 ImageView
    private fun createImageView(pos: Int): ImageView {
        // pos must be a valid index into imagesList; initView only passes indices below the list
        // size.
        val data = imagesList!![pos]

        // ImageView的配置
        val imageView = ColorFilterImageView(context)
        imageView.adjustViewBounds = true
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP

        // With a row size of 3, positions 0, 3 and 6 start a row and get the narrower params with
        // no left margin.
        imageView.layoutParams = if (pos % maxPerRowCount == 0) moreParaColumnFirst else morePara
        // The id comes from the URL hash, so two items with the same URL get the same id.
        imageView.id = data.url.hashCode()
        imageView.setOnClickListener(ImageOnClickListener(pos))

        UiUtils.loadImageWithColorPlaceholder(context, data.url, imageView)

        // 缓存ImageView
        viewMap[pos] = imageView
        return imageView
    }

    // ----------- 图片事件的监听
    private inner class ImageOnClickListener(private val position: Int) : OnClickListener {
        override fun onClick(view: View) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener!!.onItemClick(view, position)
            }
        }
    }

    private fun initImageLayoutParams() {
        // 针对多图(存在9张图等多张图片情况下显示优化)
        moreParaColumnFirst = LinearLayout.LayoutParams(pxMoreWandH - (pxImagePadding * 1.2).toInt(), pxMoreWandH * 4 / 5)

        // 宽高比5:4
        morePara = LinearLayout.LayoutParams(pxMoreWandH, pxMoreWandH * 4 / 5)
        morePara!!.setMargins(pxImagePadding, 0, 0, 0)
    }

    private fun initView() {
        orientation = VERTICAL
        // Clears the rows of any earlier build so repeated setList calls do not stack rows.
        removeAllViews()

        // 获取宽度前添加一个view
        if (MAX_WIDTH == 0) {
            // Without a width no cells can be sized, so only a blank child is added and the method
            // returns; onMeasure rebuilds later.
            addView(View(context))
            return
        }

        // 无数据，终止
        if (imagesList.isNullOrEmpty()) {
            return
        }

        // 根据图片的数量，算出有几行
        val totalSize = imagesList!!.size
        maxPerRowCount = span
        // Rounds up: 7 images at 3 per row gives 2 + 1 = 3 rows.
        val totalRows = totalSize / maxPerRowCount + if (totalSize % maxPerRowCount > 0) 1 else 0
        for (rowPos in 0 until totalRows) {
            // 每行
            val rowLayout = LinearLayout(context)
            rowLayout.orientation = HORIZONTAL

            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            val rowParam = LayoutParams(-1, -2)
            if (rowPos != 0) {
                rowLayout.setPadding(0, pxImagePadding, 0, 0)
            }
            rowLayout.layoutParams = rowParam

            // 每行多少列
            var columnCount = if (totalSize % maxPerRowCount == 0) maxPerRowCount else totalSize % maxPerRowCount
            // Only the last row can be partial: 7 images give rows of 3, 3 and 1, while 6 images
            // give two full rows.
            if (rowPos != totalRows - 1) {
                columnCount = maxPerRowCount
            }

            addView(rowLayout)

            // 通过row循环多张图片
            val rowOffset = rowPos * maxPerRowCount // 行偏移
            for (columnPos in 0 until columnCount) {
                val index = columnPos + rowOffset
                rowLayout.addView(createImageView(index))
            }
            invalidate()
        }
    }

    /**
     * Only an EXACTLY spec yields a nonzero width; AT_MOST gives min(0, size), which is 0, and any
     * other mode gives 0.
     */
    private fun measureWidth(widthMeasureSpec: Int): Int {
        // 默认宽度为0
        var result = 0
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)

        // 获取宽
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        when (widthMode) {
            MeasureSpec.EXACTLY -> {
                // 如果是明确指出了宽，那么就用这个宽
                result = widthSize
            }
            MeasureSpec.AT_MOST -> {
                // 取默认宽度与最大值中的较小者
                result = Math.min(result, widthSize)
            }
            else -> {
            }
        }
        return result
    }

    /**
     * Returns null for positions not yet built or beyond the list.
     */
    fun getImageView(pos: Int): ImageView? {
        return viewMap[pos]
    }

    fun getList(): MutableList<FileInfo>? {
        return imagesList
    }

    // 回掉监听
    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    // ----------------- 外部方法的调用区域 -----------------------
    fun setList(lists: MutableList<FileInfo>?) {
        // A null list is ignored, so the earlier list and views stay.
        if (lists == null) {
            return
        }

        imagesList = lists
        // 图片每个宽高
        if (MAX_WIDTH > 0) {
            // 将间隔也算在内
            pxMoreWandH = ((MAX_WIDTH - pxImagePadding * 2 - ScreenUtils.dp2px(12f) * 2) / (span + 0.2)).toInt()
            initImageLayoutParams()
        }
        initView()
    }

    /**
     * Only stores the row size; it takes effect on the next setList.
     */
    fun isNode(span: Int) {
        this.span = span
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // 允许测量的最大宽度
        if (MAX_WIDTH == 0) {
            // 获取测量宽度
            val width = measureWidth(widthMeasureSpec)
            if (width > 0) {
                // Because of the MAX_WIDTH == 0 guard, this rebuild runs only for the first
                // measured instance.
                MAX_WIDTH = width
                if (!imagesList.isNullOrEmpty()) {
                    setList(imagesList)
                }
            }
        }
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = onItemClickListener
    }
}
