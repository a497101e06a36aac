/*
 * Shows repair stats for a date range as two lists: a horizontal strip fed by back.repair and a
 * two-column grid fed by back.repairTypes. An optional "range" long array in the intent starts the
 * first load. Tapping the range text opens a date range dialog that starts further loads. Every
 * load passes the one map filled by initMap, and results arrive in repairStatsInfoBack, which
 * replaces both adapters' data.
 */
package com.lanlador.repair.activity

import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanlador.repair.R
import com.lanlador.repair.adapter.RepairStatsDataAdapter
import com.lanlador.repair.adapter.RepairTypeHorListAdapter
import com.lanlador.repair.contract.view.CustomStatsView
import com.lanlador.repair.mvp.presenter.CustomRepairStatsPresenter
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.mvp.back.repair.RepairStatsBack
import com.valvolia.base_utils.utils.DateUtils
import com.valvolia.base_utils.utils.RangeListener
import com.valvolia.base_utils.utils.UiUtils

class CustomStatsActivity : BaseMvpActivity<CustomStatsView, CustomRepairStatsPresenter>(),
    CustomStatsView {

    /**
     * One map reused by every load; initMap overwrites its three keys each time and returns this
     * same instance.
     */
    private val map: HashMap<String, Any> by lazy {
        HashMap<String, Any>()
    }

    /**
     * Created lazily and attached to the horizontal list in initView, so it exists before any
     * result is delivered.
     */
    private val horAdapter: RepairTypeHorListAdapter by lazy {
        RepairTypeHorListAdapter()
    }

    private val dataAdapter: RepairStatsDataAdapter by lazy {
        RepairStatsDataAdapter()
    }

    override fun getPresenter(): CustomRepairStatsPresenter = CustomRepairStatsPresenter()

    override fun repairStatsInfoBack(back: RepairStatsBack?) {
        // A null result keeps both lists showing their previous data; otherwise setNewData
        // replaces each adapter's whole content.
        if (back != null) {
            horAdapter.setNewData(back.repair)
            dataAdapter.setNewData(back.repairTypes)
        }
    }

    override fun initLayout(): Int = R.layout.activity_custom_stats

    override fun initView() {
        initTitleToolBar(getString(R.string.str_repair_custom_query))
        val timeBundle = intent?.extras?.getLongArray("range")
        if (timeBundle != null) {
            // The label is built from a string resource that takes the formatted start and end as
            // its two arguments.
            findViewById<TextView>(R.id.txt_statistics_range).text = getString(
                R.string.str_repair_what_to_what,
                DateUtils.formatMillis(timeBundle.first()),
                DateUtils.formatMillis(timeBundle.last())
            )
            val start = timeBundle.first()
            val end = timeBundle.last()
            // The first and last array elements give the start and end; a one-element array sends
            // the same day for both.
            mPresenter.loadStatistics(initMap(start, end))
        }
        findViewById<TextView>(R.id.txt_statistics_range).setOnClickListener {
            UiUtils.showDateRangeDialog(this@CustomStatsActivity, object : RangeListener {
                override fun onRange(startDate: Long, endDate: Long) {
                    val start = DateUtils.formatMillis(startDate)
                    val end = DateUtils.formatMillis(endDate)
                    findViewById<TextView>(R.id.txt_statistics_range).text = getString(R.string.str_repair_what_to_what, start, end)
                    mPresenter.loadStatistics(initMap(startDate, endDate))
                }

            })
        }
        // Type items scroll sideways in a single row, while the stats below sit in a two-column
        // grid.
        findViewById<RecyclerView>(R.id.type_list).layoutManager = LinearLayoutManager(parent, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.type_list).adapter = horAdapter

        findViewById<RecyclerView>(R.id.stats_list).layoutManager = GridLayoutManager(parent, 2)
        findViewById<RecyclerView>(R.id.stats_list).adapter = dataAdapter
    }

    /**
     * Dates are sent in the slash format from DateUtils, unlike the label, which uses
     * formatMillis' default format.
     */
    private fun initMap(startDate: Long, endDate: Long): HashMap<String, Any> {
        map["startDate"] = DateUtils.formatMillis(startDate, DateUtils.getSlashDateFormat())
        map["endDate"] = DateUtils.formatMillis(endDate, DateUtils.getSlashDateFormat())
        map["schoolId"] = officeId
        return map
    }
}
