/*
 * Binds job-post items to rows of employment_list_item, filling salary, unit, headcount, tag list,
 * avatar and a publish time shortened by getTime. The isRequest flag, fixed at construction,
 * decides what follows the post title: for false, icons for important and pinned posts; for true,
 * one colored status label derived from type, handleType and applyStatus. All title decorations go
 * into one SpanUtils builder tied to txt_post and take effect only when it is created, so every
 * append must come before that call.
 */
package com.lanlador.employment.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.employment.R
import com.lanlador.employment.bean.PostInfoBean
import com.valvolia.base_utils.utils.DateUtils
import com.valvolia.base_utils.utils.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.view.LabelsView
import java.util.Calendar

/**
 * 就业情况
 */
class PostListAdapter(private var isRequest: Boolean) : BaseQuickAdapter<PostInfoBean, BaseViewHolder>(R.layout.employment_list_item) {

    /**
     * Shortens a timestamp parsed with the date-time-seconds format to the least detail needed
     * relative to now, and returns an empty string when parsing yields null.
     */
    private fun getTime(s: String): String {
        val date = DateUtils.parseDate(s, DateUtils.getDateTimeSecondFormat())
        var string = ""
        val cal = Calendar.getInstance()
        if (date !== null) {
            // One Calendar is reused, so the post's fields must be read out before it is moved to
            // the current date below.
            cal.time = date

            val year = cal.get(Calendar.YEAR)
            // Calendar.MONTH is zero-based, so the branches below add one before printing.
            val month = cal.get(Calendar.MONTH)
            val day = cal.get(Calendar.DAY_OF_MONTH)
            val hour = cal.get(Calendar.HOUR_OF_DAY)
            val min = cal.get(Calendar.MINUTE)

            val date1 = DateUtils.getCurrentDate()
            cal.time = date1
            val yearCurrent = cal.get(Calendar.YEAR)
            val monthCurrent = cal.get(Calendar.MONTH)
            val dayCurrent = cal.get(Calendar.DAY_OF_MONTH)

            when {

                // The same day shows only the zero-padded hour and minute, e.g. hour 9 and minute
                // 5 give 09:05.
                year == yearCurrent && month == monthCurrent && day == dayCurrent -> {
                    string = "${if (hour < 10) "0$hour" else hour}:${if (min < 10) "0$min" else min}"
                }
                else -> if (year == yearCurrent) {
                    // The same year drops the year: month index 2 and day 7 give 03月07日, while
                    // older posts also get a year prefix.
                    string = "${if (month + 1 < 10) "0" else ""}${month + 1}月${if (day < 10) "0" else ""}${day}日"
                } else {
                    string = "${year}年${if (month + 1 < 10) "0" else ""}${month + 1}月${if (day < 10) "0" else ""}${day}日"
                }
            }
        }

        return string
    }

    /**
     * The base adapter calls this for each row it binds; a null item returns at once and leaves
     * the row untouched.
     */
    override fun convert(helper: BaseViewHolder, bean: PostInfoBean?) {
        bean ?: return
        helper.setText(R.id.txt_salary, bean.salary)
        helper.setText(R.id.txt_unit, bean.unit)
        // A time containing $ shows the text after its first $ without parsing; any other value
        // goes through getTime.
        helper.setText(R.id.txt_time, if (bean.time.contains("$")) bean.time.substringAfter("$") else getTime(bean.time))

        helper.setText(R.id.txt_personnel, bean.personnel)

        //setTag
        helper.getView<LabelsView>(R.id.labels).setItems(bean.labels.filter { !UiUtils.isEmpty2(it) })

        // The gap in pixels placed before each icon or label appended after the title.
        val whitePadding = ScreenUtils.dp2px(8f)

        val builder = SpanUtils.with(helper.getView(R.id.txt_post))
        builder.append(bean.post)
        // In listing mode up to two marks follow the title, important before pinned, each preceded
        // by the gap.
        if (!isRequest) {
            //重要
            if (bean.important) {
                // If the drawable cannot be loaded, the important icon is skipped.
                ContextCompat.getDrawable(mContext, R.mipmap.icon_important)?.run {
                    builder.appendSpace(whitePadding).appendImage(this, 2)
                }
            }
            //置顶
            if (bean.top) {
                builder.appendSpace(whitePadding).appendImage(UiUtils.createLabelDrawable(
                        mContext,
                        "置顶",
                        "#ffffff",
                        "#ff0000",
                        3f,
                        1f,
                        -1f,
                        -1f
                        ,10f
                ), 2)
            }

        } else {
            //申请记录的状态标签
            var text = ""
            var textColor = ""
            var bgColor = ""
            // For type 1, handleType 1 maps applyStatus 1 to 4 onto pending, processing, ended and
            // cancelled, while any other handleType shows the rejected label whatever the status.
            // For type 2, applyStatus 1 to 4 map onto awaiting review, approved, rejected and
            // cancelled.
            when (bean.type) {
                1 -> {
                    when (bean.handleType) {
                       1 -> {
                           when (bean.applyStatus) {
                               1 -> {
                                   text = "待处理"
                                   textColor = "#FF8E3D"
                                   bgColor = "#FFEEE2"
                               }
                               2 -> {
                                   text = "处理中"
                                   textColor = "#00A4FF"
                                   bgColor = "#D9F2FF"
                               }
                               3 -> {
                                   text = "已结束"
                                   textColor = "#1AD3E1"
                                   bgColor = "#DDF9FB"
                               }
                               4 -> {
                                   text = "已取消"
                                   textColor = "#666666"
                                   bgColor = "#EBEBEB"
                               }
                           }
                       }
                        else -> {
                            text = "审核未通过"
                            textColor = "#F25C61"
                            bgColor = "#FDE7E8"
                        }
                    }

                }
                2 -> {
                    when (bean.applyStatus) {
                        //待审核
                        1 -> {
                            text = "待审核"
                            textColor = "#8A77ED"
                            bgColor = "#EEEBFD"
                        }
                        //通过
                        2 -> {
                            text = "审核已通过"
                            textColor = "#36D068"
                            bgColor = "#E1F8E9"
                        }
                        //未通过
                        3 -> {
                            text = "审核未通过"
                            textColor = "#F25C61"
                            bgColor = "#FDE7E8"
                        }
                        //已取消
                        4 -> {
                            text = "已取消"
                            textColor = "#666666"
                            bgColor = "#EBEBEB"
                        }
                    }

                }
            }

            // Any unmapped combination, including the bean's default -1 values, leaves the strings
            // empty, so no status label is appended.
            if (!UiUtils.isEmpty2(text) && !UiUtils.isEmpty2(textColor) && !UiUtils.isEmpty2(bgColor)) {
                builder.appendSpace(whitePadding).appendImage(UiUtils.createLabelDrawable(
                        mContext,
                        text,
                        textColor,
                        bgColor,
                        3f,
                        1f,
                        -1f,
                        -1f
                        ,10f
                ), 2)
            }
        }
        // Applies the accumulated spans to txt_post; nothing appended above is shown until this
        // runs.
        builder.create()
        // The labels view is visible only when the item has labels, and gone otherwise.
        helper.setGone(R.id.labels, bean.labels.isNotEmpty())
        // A null or empty pic becomes an empty path, with base_pic_head as the placeholder image.
        UiUtils.loadImageWithPlaceholder(mContext, if (!UiUtils.isEmpty2(bean.pic)) bean.pic!! else "",
                R.mipmap.base_pic_head, helper.getView(R.id.iv_head))
    }


}
