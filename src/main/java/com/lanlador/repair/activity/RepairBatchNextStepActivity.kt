/*
 * Shows a single-column list of repair records handed over as a JSON string extra, then passes the
 * same records on to the dispatching screen. initView parses the "deal_batch_assign" extra into
 * checkList and hands it to the adapter. onClick turns checkList back into JSON under that same
 * key, with "state" set to 5. When the extra is missing or empty, checkList stays empty, so
 * submitting sends an empty JSON array.
 */
package com.lanlador.repair.activity

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.lanlador.repair.R
import com.lanlador.repair.adapter.RepairBatchAssignNextListAdapter
import com.lanlador.repair.databinding.ActivityRepairBatchAssignNextStepBinding
import com.lanlador.repair.mvvm.model.RepairBatchAssignNextViewModel
import com.valvolia.base_utils.mvp.back.repair.DealRepairRecordInfoBack
import com.valvolia.base_utils.mvvm.base.BaseVmDbActivity
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.JsonUtils

class RepairBatchNextStepActivity : BaseVmDbActivity<RepairBatchAssignNextViewModel, ActivityRepairBatchAssignNextStepBinding>(), View.OnClickListener {

    override fun layoutId(): Int = R.layout.activity_repair_batch_assign_next_step

    private val repairListAdapter by lazy {
        RepairBatchAssignNextListAdapter()
    }

    var checkData: String? = null
    /**
     * Starts as an empty list so onClick can always serialize it, even when initView parsed
     * nothing.
     */
    var checkList: List<DealRepairRecordInfoBack.DealRepairRecordInfo> = arrayListOf()

    override fun initView(bundle: Bundle?) {
        with(mDatabind){
            initToolBar(getString(R.string.batch_assignment))
            // A span count of 1 lays the grid out as one vertical column.
            contentRecycler.layoutManager= GridLayoutManager(this@RepairBatchNextStepActivity, 1)
            contentRecycler.adapter= repairListAdapter

            // Pause image loading while scrolling, resume when idle
            contentRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Both dragging and settling count as not idle, so a fling keeps requests
                    // paused until the list fully stops.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE){
                        Glide.with(this@RepairBatchNextStepActivity).resumeRequests()
                    }else{
                        Glide.with(this@RepairBatchNextStepActivity).pauseRequests()
                    }
                }
            })

            submitRepairAssign.setOnClickListener(this@RepairBatchNextStepActivity)

            this@RepairBatchNextStepActivity.checkData =  intent?.extras?.getString("deal_batch_assign")
            // A null or empty extra skips parsing, which leaves both checkList and the adapter
            // empty.
            if(!this@RepairBatchNextStepActivity.checkData.isNullOrEmpty()){
                this@RepairBatchNextStepActivity.checkList = JsonUtils.jsonToList(this@RepairBatchNextStepActivity.checkData!!, DealRepairRecordInfoBack.DealRepairRecordInfo::class.java)
                this@RepairBatchNextStepActivity.repairListAdapter.setNewData(this@RepairBatchNextStepActivity.checkList)
            }
            ActivityUtils.addActivity(this@RepairBatchNextStepActivity)

        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.submit_repair_assign -> {
                //确定->去报事派单
                val bundle = Bundle()
                bundle.putInt("state", 5)
                // The key is the one initView reads, and it carries the list exactly as it was
                // parsed, since this screen never changes checkList.
                bundle.putString("deal_batch_assign",  Gson().toJson(checkList).toString())
                ActivityUtils.startActivity(bundle, RepairDispatchingActivity::class.java)
            }
        }
    }

}
