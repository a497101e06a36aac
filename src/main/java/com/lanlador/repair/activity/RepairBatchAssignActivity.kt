/*
 * Lets the user pick several repair records from a paged list and pass them on together to
 * RepairBatchNextStepActivity. RepairBatchAssignViewModel loads the pages and the urgency types
 * and keeps the chosen rows in checkedList. The activity observes its LiveData to fill the adapter
 * and set the load-more state. Selection is limited to one repairsType at a time: the first chosen
 * row sets repairType, and rows of any other type are disabled until nothing is chosen. Next step
 * serializes checkedList to JSON and hands it on in a Bundle.
 */
package com.lanlador.repair.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.lanlador.repair.R
import com.lanlador.repair.adapter.RepairBatchAssignListAdapter
import com.lanlador.repair.databinding.ActivityRepairBatchAssignBinding
import com.lanlador.repair.mvvm.model.RepairBatchAssignViewModel
import com.valvolia.base_utils.mvp.back.repair.DealRepairRecordInfoBack
import com.valvolia.base_utils.mvvm.base.BaseVmDbActivity
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.view.CustomLoadMoreView

@Route(path = "/repair/RepairBatchAssignActivity")
class RepairBatchAssignActivity :
    BaseVmDbActivity<RepairBatchAssignViewModel, ActivityRepairBatchAssignBinding>(),
    View.OnClickListener {

    private val repairListAdapter: RepairBatchAssignListAdapter by lazy { RepairBatchAssignListAdapter() }
    /**
     * The repairsType of the current selection, or null when nothing is chosen. While it is null
     * every row can be checked.
     */
    var repairType: String? = null

    override fun layoutId(): Int = R.layout.activity_repair_batch_assign

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.run {
            initToolBar(getString(R.string.batch_assignment))

            contentRecycler.layoutManager = GridLayoutManager(this@RepairBatchAssignActivity, 1)
            contentRecycler.adapter = repairListAdapter
            contentRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Glide image loads are paused while the list scrolls and resumed once it is idle.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        Glide.with(this@RepairBatchAssignActivity).resumeRequests()
                    } else {
                        Glide.with(this@RepairBatchAssignActivity).pauseRequests()
                    }
                }
            })
            repairListAdapter.setEnableLoadMore(true)
            repairListAdapter.setLoadMoreView(CustomLoadMoreView())
            repairListAdapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
                override fun onLoadMoreRequested() {
                    // The view model is asked again; it keeps track of the page itself, which is
                    // shown by its page field being read below.
                    mViewModel.getRepairMaintainRecords()
                }
            }, contentRecycler)

            nextStep.setOnClickListener(this@RepairBatchAssignActivity)

            mViewModel.getRepairMaintainRecords()
            mViewModel.getExigenceType()

            mViewModel.repairAssignList.observe(this@RepairBatchAssignActivity, Observer {
                // Newly loaded rows get the same type rule as the rows already shown. If
                // repairType is "A", an incoming row of type "B" arrives disabled.
                it?.forEach { row -> row.isCheckEnable = repairType == null || row.repairsType == repairType }
                // Page 1 replaces the adapter's data, and any later page is appended.
                if (mViewModel.page == 1) {
                    repairListAdapter.setNewData(it)
                } else {
                    repairListAdapter.addData(it)
                }
            })

            mViewModel.repairAssignData.observe(this@RepairBatchAssignActivity, Observer {
                // The adapter's load-more footer either waits for another page or shows the end of
                // the list.
                if (it.hasNextPage) {
                    repairListAdapter.loadMoreComplete()
                } else {
                    repairListAdapter.loadMoreEnd()
                }
                total.text = "/${it.total}"
                chooseCount.text = mViewModel.checkedList.size.toString()
            })

            repairListAdapter.onItemChildClickListener =
                BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
                    if (view?.id == R.id.choose_ll) {
                        var info =
                            repairListAdapter.data[position] as DealRepairRecordInfoBack.DealRepairRecordInfo
                        // A row whose type differs from the current selection ignores the click.
                        if (!info.isCheckEnable) {
                            return@OnItemChildClickListener
                        }
                        info.isChecked = !info.isChecked
                        if (info.isChecked) {
                            info.isCheckEnable = true
                            repairType = info.repairsType
                            // A newly chosen row with no urgency options gets the view model's
                            // list, and its exigenceType and exigenceTypeName default to the first
                            // entry. If that list has not loaded yet, the row is left as it is.
                            if (info.importTypeList == null && mViewModel.importTypeList.value != null) {
                                info.importTypeList = mViewModel.importTypeList.value
                                info.exigenceType = info.importTypeList?.firstOrNull()?.value
                                info.exigenceTypeName = info.importTypeList?.firstOrNull()?.label
                            }
                            mViewModel.checkedList.add(info)
                        } else {
                            mViewModel.checkedList.remove(info)
                        }

                        // When the last row is deselected, the type lock is released, so every row
                        // becomes selectable again in the loop below.
                        if (mViewModel.checkedList.size == 0) {
                            repairType = null
                        }

                        // Every loaded row's enabled flag is recomputed and the whole list
                        // redrawn, because one click can enable or disable rows anywhere in it.
                        repairListAdapter.data.forEach {
                            it.isCheckEnable = repairType == null || it.repairsType == repairType
                        }
                        chooseCount.text = mViewModel.checkedList.size.toString()
                        repairListAdapter.notifyDataSetChanged()
                    }
                }

            ActivityUtils.addActivity(this@RepairBatchAssignActivity)
        }
    }

    override fun onClick(p0: View) {
        when (p0.id) {
            R.id.next_step -> {
                if (mViewModel.checkedList.isEmpty()) {
                    UiUtils.showToast("请选择需要派工的报修")
                    return
                }
                Bundle().run {
                    // The chosen rows, including any urgency values set on them here, are passed
                    // as JSON under "deal_batch_assign".
                    putString("deal_batch_assign", Gson().toJson(mViewModel.checkedList))
                    ActivityUtils.startActivity(this, RepairBatchNextStepActivity::class.java)
                }
            }
        }
    }

}
