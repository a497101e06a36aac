/*
 * Builds each news row's title as one spanned text with SpanUtils: the title, an 8dp gap and, for
 * pinned items, a bordered tag followed by another gap. The tag size comes from screen height, so
 * it grows on taller screens.
 */
package com.valvolia.studentback.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvolia.base_utils.utils.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.valvolia.studentback.R
import com.valvolia.studentback.utils.RadiusBorderSpan
import com.valvolia.studentback.bean.EpidemicNewsBean

class EpidemicNewsListAdapter : BaseQuickAdapter<EpidemicNewsBean,BaseViewHolder>(R.layout.epidemic_news_list_item){
    override fun convert(helper: BaseViewHolder, item: EpidemicNewsBean) {
        val screenHeight = mContext.resources.displayMetrics.heightPixels
        // The tag size scales with screen height. For example, 1900px / 38 = 50, and a quarter of
        // that, 12, goes to RadiusBorderSpan.
        val textSize = screenHeight / 38
        // Converted from dp so the gap keeps the same physical width on any density.
        val margin = ScreenUtils.dp2px(8f)
        val builder = SpanUtils.with(helper.getView<TextView>(R.id.txt_news_title))
            .append(item.title)
            .appendSpace(margin)
            if(item.isTop){
                builder.append("置顶")
                    .setSpans(
                        RadiusBorderSpan(ContextCompat.getColor(mContext, R.color.colorff8),
                            textSize / 4
                        )
                    )
                    .appendSpace(margin)
            }
            // create() puts the built text on the view passed to with(); without it the row keeps
            // its previous title.
            builder.create()
    }
}
