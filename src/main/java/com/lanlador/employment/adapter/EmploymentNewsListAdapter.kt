/*
 * Renders news rows whose title is one spanned text made of the name, a coloured label for the
 * news type, an optional importance icon and an optional pinned badge. The date line shows either
 * openDate reformatted by getTime or the raw viewDate. The choice depends on the log flag that
 * setNewDatas stores along with each new list.
 */
package com.lanlador.employment.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.employment.R
import com.lanlador.employment.span.RoundedTextSpan
import com.valvolia.base_utils.mvp.back.employment.NewsItem
import com.valvolia.base_utils.utils.DateUtils
import com.valvolia.base_utils.utils.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.valvolia.base_utils.utils.UiUtils

import java.util.Calendar

class EmploymentNewsListAdapter :
    BaseQuickAdapter<NewsItem, BaseViewHolder>(R.layout.employment_news_list_item) {

    /**
     * false selects the reformatted openDate and true selects viewDate as given.
     */
    private var log = false

    /**
     * Parses a date-time string and shows hour:minute for today, month and day for the current
     * year, and year, month and day otherwise.
     */
    private fun getTime(dateText: String): String {
        val date = DateUtils.parseDate(dateText, DateUtils.getDateTimeSecondFormat())
        val calendar = Calendar.getInstance()
        date?.let {
            calendar.time = date

            val year = calendar.get(Calendar.YEAR)
            // Calendar.MONTH is zero-based, so the code prints month + 1 and pads when month < 9.
            // For example, index 2 and day 5 in an earlier year prints as year年03月05日.
            val month = calendar.get(Calendar.MONTH)
            val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            val min = calendar.get(Calendar.MINUTE)

            calendar.time = DateUtils.getCurrentDate()

            val nowY = calendar.get(Calendar.YEAR)
            val nowM = calendar.get(Calendar.MONTH)
            val nowD = calendar.get(Calendar.DAY_OF_MONTH)

            if (year == nowY && month == nowM && dayOfMonth == nowD) {
                //  当前年月日相同 则显示 时分
                return (if (hour < 10) "0$hour" else "$hour") + ":" + if (min < 10) "0$min" else min.toString()
            } else if (year == nowY) {
                //  年份相同 则显示 月日
                return "${if (month < 9) "0" else ""}${month + 1}月${if (dayOfMonth < 10) "0" else ""}${dayOfMonth}日"
            }
            return "${year}年${if (month < 9) "0" else ""}${month + 1}月${if (dayOfMonth < 10) "0" else ""}${dayOfMonth}日"
        }
        // When parsing yields null, the date text is empty.
        return ""
    }

    fun setNewDatas(list: List<NewsItem>?, b: Boolean) {
        setNewData(list)
        log = b
    }

    override fun convert(holder: BaseViewHolder, info: NewsItem?) {
        info ?: return

        // News types 1, 2 and 3 each get a pair of colours for the label drawable. Any other type
        // gets empty colours and, below, an empty label title.
        val tip = when (info.newsType) {

            "1" -> {
                Pair(
                    "#8A77ED",
                    "#EEEBFD"
                )
            }
            "2" -> {
                Pair(
                    "#00A4FF",
                    "#D9F2FF"
                )
            }
            "3" -> {
                Pair(
                    "#F25C61",
                    "#FDE7E8"
                )
            }
            else -> "" to ""
        }

        val labelTitle = if (info.newsType == "1") {
            "政策"
        } else if (info.newsType == "2") {
            "指导"
        } else if (info.newsType == "3") {
            "喜讯"
        } else ""

        val normalDrawable =
            UiUtils.createLabelDrawable(mContext, labelTitle, tip.first, tip.second, 4.5f)

        val d2 = ContextCompat.getDrawable(mContext, R.mipmap.icon_important)

        val padding = ScreenUtils.dp2px(8f)

        // The builder is bound to the title TextView, so create at the end applies the finished
        // spans to that view.
        val span = SpanUtils.with(holder.getView<TextView>(R.id.txt_news_title))
            .append(info.name)
            .appendSpace(padding)
            .appendImage(normalDrawable, 2)
            .appendSpace(padding)

        if (info.isImportant == 1) {
            span.appendImage(d2!!, 2)
                .appendSpace(padding)
        }

        if (info.isTop == 1) {
            span.append("置顶")
                .setSpans(RoundedTextSpan(ContextCompat.getColor(mContext, R.color.colorff8), 9))
                .appendSpace(padding)
        }

        span.create()


        // The flag is read at bind time, so rows bound after setNewDatas use the new mode.
        if (!log) {
            holder.setText(R.id.txt_date, getTime(info.openDate))
        } else {
            holder.setText(R.id.txt_date, info.viewDate)
        }
    }
}
