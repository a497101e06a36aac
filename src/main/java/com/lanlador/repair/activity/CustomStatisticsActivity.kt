/*
 * Shows repair statistics for a chosen date range as two pie charts: one built from the repairs
 * counts of the presenter's result, one from its maintain counts. initView reads an optional
 * start/end pair from the intent extra "range" and loads statistics for it. A tap on the range
 * text opens a dialog to pick a new range. Each load passes through initMap, which fills one
 * shared map with slash-formatted dates and officeId. The presenter answers through
 * repairStatisticsInfoBack, which copies the ten counts into the two fixed five-item lists and
 * redraws both charts with setData.
 */
package com.lanlador.repair.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.lanlador.repair.R
import com.lanlador.repair.bean.RepairCountBean
import com.lanlador.repair.contract.view.RepairStatisticsView
import com.lanlador.repair.mvp.presenter.CustomStatisticsPresenter
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.mvp.back.repair.RepairStatisticsBack
import com.valvolia.base_utils.utils.DateUtils
import com.valvolia.base_utils.utils.RangeListener
import com.valvolia.base_utils.utils.UiUtils

class CustomStatisticsActivity : BaseMvpActivity<RepairStatisticsView, CustomStatisticsPresenter>(), RepairStatisticsView  {

    /**
     * Reused for every request: initMap overwrites the same three keys and returns this instance,
     * so each load sends the same map object.
     */
    private val map: HashMap<String,Any> by lazy {
        HashMap<String, Any>()
    }
    /**
     * Fixed order of five states, each with a label and a colour resource;
     * repairStatisticsInfoBack writes counts by index, so reordering this list changes which count
     * lands on which label and colour.
     */
    private val submitCounts: List<RepairCountBean> = listOf(RepairCountBean(0,"待受理", R.color.colorf7),
        RepairCountBean(0,"已转发", R.color.colored),
        RepairCountBean(0,"维修中", R.color.colore1),
        RepairCountBean(0,"待评价", R.color.color0b),
        RepairCountBean(0,"已评价", R.color.color068))
    /**
     * A separate list from submitCounts so the two charts never share count objects.
     */
    private val dealCounts: List<RepairCountBean> = listOf(RepairCountBean(0,"待受理", R.color.colorf7),
        RepairCountBean(0,"已转发", R.color.colored),
        RepairCountBean(0,"维修中", R.color.colore1),
        RepairCountBean(0,"待评价", R.color.color0b),
        RepairCountBean(0,"已评价", R.color.color068))
    /**
     * Replaced by a fresh list on each setData call, so each chart's data set gets its own entry
     * list.
     */
    private var entries: MutableList<PieEntry> = ArrayList()

    override fun getPresenter(): CustomStatisticsPresenter = CustomStatisticsPresenter()

    override fun repairStatisticsInfoBack(back: RepairStatisticsBack?) {
        // A null result leaves both count lists and both charts as they were.
        if (back!=null){
            submitCounts[0].count = back.repairs.pending
            submitCounts[1].count = back.repairs.forwarded
            submitCounts[2].count = back.repairs.maintain
            submitCounts[3].count = back.repairs.waitEvaluate
            submitCounts[4].count = back.repairs.alreadyEvaluate

            dealCounts[0].count = back.maintain.pending
            dealCounts[1].count = back.maintain.forwarded
            dealCounts[2].count = back.maintain.maintain
            dealCounts[3].count = back.maintain.waitEvaluate
            dealCounts[4].count = back.maintain.alreadyEvaluate

            // The casts expect both ids to be PieChart views in the inflated layout.
            setData(findViewById<View>(R.id.submitPieChart) as PieChart,submitCounts)
            setData(findViewById<View>(R.id.dealPieChart) as PieChart,dealCounts)
        }

    }

    override fun initLayout(): Int = R.layout.activity_custom_statistics

    @SuppressLint("SetTextI18n")
    override fun initView() {
        initTitleToolBar("自定义查询")
        // The first and last array elements are the range start and end; a one-element array uses
        // the same moment for both.
        val timeBundle = intent?.extras?.getLongArray("range")
        if (timeBundle!=null){
            findViewById<TextView>(R.id.txt_statistics_range).text = "${DateUtils.formatMillis(timeBundle.first())}"+"到"+"${DateUtils.formatMillis(timeBundle.last())}"
            mPresenter.loadStatistics(initMap(timeBundle.first(),timeBundle.last()))
        }
        findViewById<TextView>(R.id.txt_statistics_range).setOnClickListener {
            // Each chosen range updates the label and starts a new load, overwriting the previous
            // values in the shared map.
            UiUtils.showDateRangeDialog(this@CustomStatisticsActivity,object : RangeListener {
                override fun onRange(startDate: Long, endDate: Long) {
                    val start = DateUtils.formatMillis(startDate)
                    val end = DateUtils.formatMillis(endDate)
                    findViewById<TextView>(R.id.txt_statistics_range).text =  "$start"+"到"+"$end"
                    mPresenter.loadStatistics(initMap(startDate,endDate))
                }
            })
        }
        //设置饼状图
        initCHart(findViewById(R.id.submitPieChart))
        initCHart(findViewById(R.id.dealPieChart))
        //设置饼状图数据
        setData(findViewById(R.id.submitPieChart),submitCounts)
        setData(findViewById(R.id.dealPieChart),dealCounts)
    }

    /**
     * Sets only appearance and touch behaviour; it is called once per chart, before any data is
     * set.
     */
    private fun initCHart(chart: PieChart) {
        chart.setUsePercentValues(true)
        val description = chart.description
        description.isEnabled = false
        chart.setExtraOffsets(5f, 10f, 5f, 5f)
        chart.dragDecelerationFrictionCoef = 0.95f
        chart.setCenterText("")
        chart.setExtraOffsets(20f, 0f, 20f, 0f)
        chart.setEntryLabelTextSize(8f)
        chart.isDrawHoleEnabled = true
        chart.setHoleColor(Color.WHITE)
        chart.holeRadius = 70f
        chart.setTransparentCircleColor(Color.WHITE)
        chart.setTransparentCircleAlpha(110)
        chart.transparentCircleRadius = 70f
        chart.setDrawCenterText(false)
        chart.rotationAngle = 0f
        chart.isRotationEnabled = true
        chart.isHighlightPerTapEnabled = true
    }
    /**
     * The request dates use the slash pattern from DateUtils, while the range label uses the
     * default formatMillis output.
     */
    private fun initMap(startDate:Long,endDate:Long):HashMap<String,Any>{
        map["startDate"] = DateUtils.formatMillis(startDate,DateUtils.getSlashDateFormat())
        map["endDate"] = DateUtils.formatMillis(endDate,DateUtils.getSlashDateFormat())
        map["schoolId"] = officeId
        return map
    }
    private fun setData(chart: PieChart,data:List<RepairCountBean>) {
        entries = ArrayList()
        // Zero counts are dropped from the total, the entries and the colours alike, so slice i
        // and colour i stay on the same state. Example: counts 3, 1, 0, 0, 4 give a total of 8 and
        // three entries: 37.5, 12.5 and 50.
        val total = data.filter { it.count!=0 }.sumByDouble { it.count.toDouble() }
        data.filter { it.count!=0 }.forEach {
            entries.add(PieEntry(((it.count/total) * 100).toFloat(),it.lable))
        }
        val dataSet = PieDataSet(entries, "")
        dataSet.sliceSpace = 3f
        dataSet.selectionShift = 5f
        val colors = ArrayList<Int>()
        data.filter { it.count!=0 }.forEach {
            colors.add(ContextCompat.getColor(this, it.color))
        }
        // One white colour is appended after the slice colours; when every count is zero, it is
        // the only colour in the list.
        colors.add(ContextCompat.getColor(this, R.color.colorWhite))
        dataSet.colors = colors
        dataSet.valueLinePart1OffsetPercentage = 100f
        dataSet.valueLinePart1Length = 0.2f
        dataSet.valueLinePart2Length = 0.4f
        // Values are drawn outside the slices, joined to them by lines that use the offset and
        // lengths set above.
        dataSet.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE

        dataSet.valueLineColor = Color.parseColor("#DDDDDD")
        val pieData = PieData(dataSet)
        pieData.setValueFormatter(PercentFormatter())
        pieData.setValueTextSize(13f)
        pieData.setValueTextColor(Color.parseColor("#333333"))
        chart.data = pieData
        // Clearing highlights before invalidate drops any slice selected on the previous data.
        chart.highlightValues(null)
        chart.invalidate()
        chart.animateY(1400, Easing.EasingOption.EaseInOutQuad)
        val legend = chart.legend
        legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        legend.orientation = Legend.LegendOrientation.VERTICAL
        legend.setDrawInside(false)
        // The legend is configured but then hidden, so only entry labels and values name the
        // slices.
        legend.isEnabled = false
    }
}
