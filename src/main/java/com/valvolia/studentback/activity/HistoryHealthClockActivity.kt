/*
 * Shows past records in a five-column grid, leaving out today's, and opens the tapped one in a
 * detail screen. initView asks the presenter for the history and wires the grid to the lazy
 * adapter. The presenter's reply arrives in getHistoryClockInfoBack, which filters the list and
 * loads it into the adapter. A tap wraps the record, together with the stored type, in a
 * HealthClockInitBack, and the record's isBack flag picks which screen to open.
 */
package com.valvolia.studentback.activity

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.mvp.back.epidemic.HealthClockInitBack
import com.valvolia.base_utils.mvp.back.epidemic.HistoryHealthClockBack
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.DateUtils
import com.valvolia.base_utils.utils.SharedPreference
import com.valvolia.studentback.R
import com.valvolia.studentback.mvp.contract.IHistoryHealthClockContract.IHistoryHealthClockView as HistoryHealthClockView
import com.valvolia.studentback.adapter.HistoryHealthClockGridAdapter
import com.valvolia.studentback.mvp.presenter.HistoryHealthClockPresenter

class HistoryHealthClockActivity : BaseMvpActivity<HistoryHealthClockView, HistoryHealthClockPresenter>()
        , HistoryHealthClockView {

    private val adapter by lazy { HistoryHealthClockGridAdapter() }
    /**
     * Read from SharedPreference under "type", with "1" as the default. The click handler calls
     * toInt() on it, so it has to hold an integer string.
     */
    private var type by SharedPreference("type", "1")

    /**
     * A null reply leaves the adapter as it was. Each createDate is parsed, asserted non-null and
     * reformatted, then compared with the current date string, so a createDate that cannot be
     * parsed throws here.
     */
    override fun getHistoryClockInfoBack(back: HistoryHealthClockBack?) {
        if (back != null) {
            // today's record is left out of the history
            adapter.setNewData(back.yqHealthDataList.filter {
                DateUtils.getCurrentDateString() !=
                        DateUtils.formatDate(DateUtils.parseDate(it.createDate)!!)
            })
        }
    }

    override fun initLayout(): Int = R.layout.activity_history_health_clock

    override fun initView() {
        initTitleToolBar("历史记录")
        mPresenter.getHistoryClockInfo()
        findViewById<RecyclerView>(R.id.clock_list).run {
            layoutManager = GridLayoutManager(this@HistoryHealthClockActivity, 5)
            adapter = this@HistoryHealthClockActivity.adapter
        }
        adapter.run {
            bindToRecyclerView(findViewById<RecyclerView>(R.id.clock_list))
            setEmptyView(setEmptyView("暂无打卡记录"))
            setOnItemClickListener { _, _, position ->
                (this@HistoryHealthClockActivity.adapter.getItem(position) as HealthClockInitBack.YqHealthData?)?.run {
                    Bundle().let {
                        // Serialized under "initDataInfo" for the opened screen. The fourth
                        // argument is always true from this screen.
                        it.putSerializable("initDataInfo", HealthClockInitBack(isBack, this@HistoryHealthClockActivity.type.toInt(), this, true))
                        // An isBack of 0 opens HealthClockActivity. Any other value opens
                        // HealthClockSchoolActivity.
                        if (isBack == 0)
                            ActivityUtils.startActivity(it, HealthClockActivity::class.java)
                        else
                            ActivityUtils.startActivity(it, HealthClockSchoolActivity::class.java)
                    }
                }
            }
        }
    }

    override fun getPresenter(): HistoryHealthClockPresenter = HistoryHealthClockPresenter()

}
