/*
 * Shows repair statistics in two lists: a horizontal list filled from back.repair and a two-column
 * grid filled from back.repairTypes. When the fragment first becomes visible, it sends one
 * presenter request built from the type and the parent activity's officeId. If the user lacks
 * viewing permission, a confirm dialog appears and closes the host activity.
 */
package com.lanlador.repair.fragment

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanlador.repair.R
import com.lanlador.repair.activity.RepairStatsActivity
import com.lanlador.repair.adapter.RepairStatsDataAdapter
import com.lanlador.repair.adapter.RepairTypeHorListAdapter
import com.lanlador.repair.contract.view.RepairStatsView
import com.lanlador.repair.mvp.presenter.RepairStatsPresenter
import com.valvolia.base_utils.base.BaseMvpFragment
import com.valvolia.base_utils.mvp.back.repair.RepairStatsBack
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.view.ToastConfirmDialog
import kotlinx.android.synthetic.main.fragment_repair_stats.*

class RepairStatsFragment : BaseMvpFragment<RepairStatsView, RepairStatsPresenter>(), RepairStatsView{
    // Set before the request and never reset, so only one request is sent.
    private var isLoad = false
    var type: Int = 0
    // Indexed by type, so type must be in 0..4. Nothing in this class increments it, so the isLoad
    // flag alone stops a second request.
    private var pageList = mutableListOf(1, 1, 1, 1, 1)
    private val map by lazy {
        hashMapOf<String, Any>()
    }
    // Requires the host to be RepairStatsActivity; it also serves as the context for the layout
    // managers and the dialog.
    private val parent by lazy {
        activity as RepairStatsActivity
    }
    private val horAdapter by lazy {
        RepairTypeHorListAdapter()
    }
    private val dataAdapter by lazy {
        RepairStatsDataAdapter()
    }
    private fun initMap(i: Int): HashMap<String, Any> {
        map["type"] = i
        map["schoolId"] = parent.officeId
        return map
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_repair_stats
    }
    override fun initView() {
        type_list.setLayoutManager(LinearLayoutManager(parent, LinearLayoutManager.HORIZONTAL, false))
        type_list.setAdapter(horAdapter)

        stats_list.setLayoutManager(GridLayoutManager(parent, 2))
        stats_list.setAdapter(dataAdapter)
    }

    // The only way out of the dialog shown here is its confirm button, which finishes the host
    // activity.
    override fun noLookPermissionBack() {
        UiUtils.createConfirmDialog(parent,
            "报修统计", "您没有查看报修统计权限，请联系管理员!", "知道了",
            object : ToastConfirmDialog.OnClickListener {
                override fun onYesClick(view: View) {
                    ActivityUtils.finishActivity(parent)

                }
            }
        ).show()
    }

    override fun onFragmentVisibleChange(isVisible: Boolean) {
        if (isVisible && this.pageList[type] == 1 && !this.isLoad) {
            isLoad = true
            mPresenter.getRepairStatsInfo(initMap(type))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // The two adapters take their data from the response; a null response leaves both lists
    // unchanged.
    override fun repairStatsInfoBack(back: RepairStatsBack?) {
        if(back != null){
            horAdapter.setNewData(back.repair)
            dataAdapter.setNewData(back.repairTypes)
        }
    }

    override fun getPresenter(): RepairStatsPresenter {
        return RepairStatsPresenter()
    }
}
