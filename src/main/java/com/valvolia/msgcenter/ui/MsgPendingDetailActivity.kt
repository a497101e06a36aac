/*
 * Shows one phone-change request: the requester, the old and new numbers, the approval state and
 * the list of approval steps. initView reads the "id,typeInfo" extra, derives isPending and asks
 * the view model for the detail. Each info emission then runs initData, which fills the inflated
 * header view and replaces the step rows. The header and footer are attached to the steps adapter.
 * The activity's ll_opt block appears only in approval mode and only while the request is still
 * waiting.
 */
package com.valvolia.msgcenter.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvolia.base_utils.adapter.BasePendingProgressListAdapter
import com.valvolia.base_utils.bean.BasePendingProgressBean
import com.valvolia.base_utils.mvvm.base.BaseVmDbActivity
import com.valvolia.base_utils.mvvm.bean.back.msgcenter.MsgPendingListItem
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.DateUtils
import com.valvolia.base_utils.utils.UiUtils.isEmpty2
import com.valvolia.base_utils.utils.visibleOrGone
import com.valvolia.base_utils.utils.UiUtils.showToast
import com.valvolia.base_utils.view.PendingStateView
import com.valvolia.msgcenter.R
import com.valvolia.msgcenter.databinding.ActivityMsgPendingDetailBinding
import com.valvolia.msgcenter.model.MsgPendingDetailViewModel

class MsgPendingDetailActivity : BaseVmDbActivity<MsgPendingDetailViewModel, ActivityMsgPendingDetailBinding>() {
    override fun layoutId(): Int {
        return R.layout.activity_msg_pending_detail
    }

    /**
     * Set in initView from the extra before the detail is requested. initData reads it to decide
     * whether ll_opt shows.
     */
    private var isPending = false
    private val adapter by lazy { BasePendingProgressListAdapter() }
    private val model : MsgPendingDetailViewModel by this.viewModels()
    /**
     * Inflated without a parent because the adapter adds it as the list header. initData looks up
     * the request fields inside it.
     */
    private val top by lazy { View.inflate(this, R.layout.msg_pending_detail_top_layout, null) }
    private val bottom by lazy { View.inflate(this, R.layout.msg_pending_detail_foot_layout, null) }
    /**
     * The "id,typeInfo" string built by the list screen. It is null when the extra is absent.
     */
    private val data by lazy { intent?.extras?.getString("msg_pending_id") }

    private fun initData(item: MsgPendingListItem) {
        model.id.postValue(item.id)
        top?.apply {
            findViewById<TextView>(R.id.txt_request_person).text = item.memberName
            findViewById<TextView>(R.id.txt_old).text = item.oldPhone
            findViewById<TextView>(R.id.txt_new).text = item.newPhone
            // ll_opt belongs to the activity layout, not the header. Outside approval mode it
            // stays hidden. In approval mode it shows only when the status is 0, so a null status
            // hides it.
            this@MsgPendingDetailActivity.findViewById<LinearLayout>(R.id.ll_opt).visibleOrGone(isPending)
            if (isPending) {
                this@MsgPendingDetailActivity.findViewById<LinearLayout>(R.id.ll_opt).visibleOrGone(
                    item.eamineStatus != null && item.eamineStatus == 0
                )
            }

            // Statuses 0, 1 and 2 map to PENDING, PASS and REJECT. Any other value, including
            // null, leaves the state view as it was.
            val eStatus = item.eamineStatus
            when {
                (eStatus == 0) -> {
                    findViewById<PendingStateView>(R.id.iv_state).setState(PendingStateView.PENDING)
                }
                (eStatus == 1) -> {
                    findViewById<PendingStateView>(R.id.iv_state).setState(PendingStateView.PASS)
                }
                (eStatus == 2) -> {
                    findViewById<PendingStateView>(R.id.iv_state).setState(PendingStateView.REJECT)
                }
            }

            // Each process entry becomes one row with its time formatted as date and time to the
            // second. A null process list gives an empty list.
            val processList = ArrayList<BasePendingProgressBean>()
            val resetPhoneProcessList = item.resetPhoneProcessList
            if (resetPhoneProcessList != null) {
                resetPhoneProcessList.forEach {
                    val t =
                        BasePendingProgressBean(
                            it.opreateName,
                            it.approvalStatus,
                            DateUtils.formatMillis(it.opreateTime, DateUtils.getDateTimeSecondFormat()),
                            it.remarks
                        )
                    processList.add(t)
                }
            }
            // Replacing rather than appending keeps repeated info emissions from stacking rows.
            adapter.setNewData(processList)
        }
    }

    override fun createObserver() {
        model.info.observe(this, { item ->
            initData(item)
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        val title = getString(R.string.str_change_tel)
        initToolBar(title)
        mDatabind.model = model

        findViewById<RecyclerView>(R.id.progress_list).apply {
            layoutManager = LinearLayoutManager(this@MsgPendingDetailActivity)
            adapter = this@MsgPendingDetailActivity.adapter
        }
        // Keeps the header shown even when there are no step rows.
        adapter.setHeaderAndEmpty(true)
        adapter.addHeaderView(top)
        adapter.addFooterView(bottom)

        // Without the extra there is no id to load, so the screen shows a toast and closes.
        if (isEmpty2(data)) {
            showToast(getString(R.string.str_service_data_lose))
            ActivityUtils.finishActivity()
        } else {
            // data is "id,typeInfo"; typeInfo 2 means the pending list
            data?.let {
                // For "57,2", isPending is true and the id is "57". For "57,1" it is false. For
                // "57" with no comma, both calls return the whole string, so the id is "57" and
                // isPending is false.
                isPending = it.substringAfter(",") == "2"
                model.getPendingDetail(data!!.substringBefore(","))
            }
        }
        // Posted after parsing, so the view model holds the same mode the screen uses. It posts
        // false when the extra was missing.
        model.isPending.postValue(isPending)
    }
}
