/*
 * Shows two donut pie charts of repair counts across five statuses, one for submitted repairs and
 * one for handled repairs. initView sets up both charts and draws them from the starting all-zero
 * counts, so they begin empty. The first time the fragment becomes visible, it asks the presenter
 * once for statistics, using the current type and the parent activity's officeId.
 * repairStatisticsInfoBack then writes the ten returned counts into the two status lists and
 * redraws both charts. The isLoad, pageList and map fields are shared by the load path and the
 * callback.
 */
package com.lanlador.repair.fragment

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.lanlador.repair.R
import com.lanlador.repair.activity.RepairStatisticsActivity
import com.lanlador.repair.bean.RepairCountBean
import com.lanlador.repair.contract.view.RepairStatisticsView
import com.lanlador.repair.mvp.presenter.RepairStatisticsPresenter
import com.valvolia.base_utils.base.BaseMvpFragment
import com.valvolia.base_utils.mvp.back.repair.RepairStatisticsBack
import kotlinx.android.synthetic.main.fragment_repair_statistics.*

class RepairStatisticsFragment : BaseMvpFragment<RepairStatisticsView, RepairStatisticsPresenter>(),
    RepairStatisticsView {
    // Set to true just before the request and never reset, so at most one request is sent per
    // fragment instance.
    private var isLoad = false
    // Used both as the "type" request value and as an index into pageList, so it must be in 0..4.
    var type: Int = 0
    // One counter per type, where 1 means "not loaded yet". A successful response raises the
    // counter for the current type, which blocks later loads for that type.
    private var pageList = mutableListOf(1, 1, 1, 1, 1)
    // A single map reused for every request; initMap overwrites its two keys each time instead of
    // building a new map.
    private val map by lazy {
        hashMapOf<String, Any>()
    }
    // Only valid while the fragment is hosted by RepairStatisticsActivity; any other host makes
    // the cast throw on first use.
    private val parent by lazy {
        activity as RepairStatisticsActivity
    }


    // The order of the entries is fixed: repairStatisticsInfoBack writes pending, forwarded,
    // maintain, waitEvaluate and alreadyEvaluate to indexes 0 to 4. The color values are resource
    // ids that are resolved in setData.
    private val submitCounts = mutableListOf<RepairCountBean>(
        RepairCountBean(0, "待受理", R.color.colorf7),
        RepairCountBean(0, "已转发", R.color.colored),
        RepairCountBean(0, "维修中", R.color.colore1),
        RepairCountBean(0, "待评价", R.color.color0b),
        RepairCountBean(0, "已评价", R.color.color068)
    )

    // Same five statuses in the same order as submitCounts, but filled from back.maintain instead
    // of back.repairs.
    private val dealCounts = mutableListOf<RepairCountBean>(
        RepairCountBean(0, "待受理", R.color.colorf7),
        RepairCountBean(0, "已转发", R.color.colored),
        RepairCountBean(0, "维修中", R.color.colore1),
        RepairCountBean(0, "待评价", R.color.color0b),
        RepairCountBean(0, "已评价", R.color.color068)
    )

    // Replaced on every setData call, so after both charts are drawn it refers to the entries of
    // the last chart drawn.
    private var entries = mutableListOf<PieEntry>()

    // Sets only appearance and interaction, not data. The 70 hole radius turns the pie into a
    // donut, and percent mode makes the chart show each slice as a share of the slice sum.
    private fun initCHart(chart: PieChart) {
        chart.setUsePercentValues(true)
        chart.getDescription().setEnabled(false)
        chart.setExtraOffsets(5f, 10f, 5f, 5f)

        chart.setDragDecelerationFrictionCoef(0.95f)

        chart.setCenterText("")


        chart.setExtraOffsets(20f, 0f, 20f, 0f)

        chart.setEntryLabelTextSize(8f)

        chart.setDrawHoleEnabled(true)
        chart.setHoleColor(Color.WHITE)

        chart.setTransparentCircleColor(Color.WHITE)
        chart.setTransparentCircleAlpha(110)

        chart.setHoleRadius(70f)
        chart.setTransparentCircleRadius(70f)

        chart.setDrawCenterText(false)

        chart.setRotationAngle(0f)

        chart.setRotationEnabled(true)
        chart.setHighlightPerTapEnabled(true)

    }

    // Fills the shared map with the requested type and the parent activity's officeId, then
    // returns that same map.
    private fun initMap(i: Int): HashMap<String, Any> {
        map["type"] = i
        map["schoolId"] = parent.officeId
        return map
    }

    // Zero counts are dropped before the sum and before the entries, so total is never 0 when a
    // division runs. If every count is zero, the chart gets no entries.
    private fun setData(chart: PieChart, list: List<RepairCountBean>) {
        this.entries = ArrayList()
        var total = list.filter {
            it.count != 0
        }.sumByDouble {
            it.count.toDouble()
        }
        list.filter {
            it.count != 0
        }.forEach {
            // Example: with counts 3, 0 and 1, the zero is dropped, total is 4, and the entries
            // become 75 and 25.
            this.entries.add(
                PieEntry(
                    ((it.count.toDouble() / total) * 100).toFloat(),
                    it.lable
                )
            )
        }

        val dataSet = PieDataSet(this.entries, "")
        dataSet.setSliceSpace(3f)
        dataSet.setSelectionShift(5f)
        // Built from the same filtered, ordered list as the entries, so each slice gets the color
        // of its own status.
        val colors = mutableListOf<Int>()
        val shownCounts = list.filter {
            it.count != 0
        }

        shownCounts.forEach {
            colors.add(
                ContextCompat.getColor(activity!!, it.color)
            )
        }
        colors.add(ContextCompat.getColor(activity!!, R.color.colorWhite))
        dataSet.setColors(colors)
        dataSet.setValueLinePart1OffsetPercentage(100f)
        dataSet.setValueLinePart1Length(0.2f)
        dataSet.setValueLinePart2Length(0.4f)
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE)
        dataSet.setValueLineColor(Color.parseColor("#DDDDDD"))
        val data = PieData(dataSet)
        // The entries already sum to about 100, so the percent the chart computes equals the
        // stored value; the formatter only adds the percent sign.
        data.setValueFormatter(PercentFormatter())
        data.setValueTextSize(13f)
        data.setValueTextColor(Color.parseColor("#333333"))
        chart.setData(data)
        // Clears any slice selected on the previous data before the new data is drawn.
        chart.highlightValues(null)
        chart.invalidate()
        chart.animateY(1000, Easing.EasingOption.EaseInOutQuad)
        val legend = chart.getLegend()
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP)
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT)
        legend.setOrientation(Legend.LegendOrientation.VERTICAL)
        legend.setDrawInside(false)
        legend.setEnabled(false)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_repair_statistics
    }

    // The views must exist before the charts are set up. Both lists still hold zeros here, so
    // neither chart gets any slices yet.
    override fun initView() {
        initCHart(submitPieChart)
        initCHart(dealPieChart)
        setData(submitPieChart, this.submitCounts)
        setData(dealPieChart, this.dealCounts)
    }


    // All three conditions must hold: the fragment is visible, the current type has not been
    // loaded yet, and no request has been sent.
    override fun onFragmentVisibleChange(isVisible: Boolean) {
        if (isVisible && this.pageList[type] == 1 && !this.isLoad) {
            isLoad = true
            mPresenter.getRepairStatisticsInfo(initMap(type))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // A null response is ignored. The charts keep their old data, and because isLoad stays true,
    // no new request is made.
    override fun repairStatisticsInfoBack(back: RepairStatisticsBack?) {
        if (back != null) {
            this.submitCounts[0].count = back.repairs.pending
            this.submitCounts[1].count = back.repairs.forwarded
            this.submitCounts[2].count = back.repairs.maintain
            this.submitCounts[3].count = back.repairs.waitEvaluate
            this.submitCounts[4].count = back.repairs.alreadyEvaluate
            this.dealCounts[0].count = back.maintain.pending
            this.dealCounts[1].count = back.maintain.forwarded
            this.dealCounts[2].count = back.maintain.maintain
            this.dealCounts[3].count = back.maintain.waitEvaluate
            this.dealCounts[4].count = back.maintain.alreadyEvaluate
            setData(submitPieChart, this.submitCounts)
            setData(dealPieChart, this.dealCounts)
            // Marks the current type as loaded; together with isLoad, this stops any further
            // request.
            this.pageList[type]++
        }
    }

    override fun getPresenter(): RepairStatisticsPresenter {
        return RepairStatisticsPresenter()
    }
}
