/*
 * Lets the user walk down a tree of units, departments and people to pick one person, then sends
 * one order or a batch of orders to that person. Each list handed to departInfoBack is stored in
 * levels by depth and shown in info_list. type_list shows one tab per stored depth, so the user
 * can jump back without reloading. Choosing a person in the list or through the search screen sets
 * userId and shows the submit button.
 */
package com.lanlador.repair.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lanlador.repair.R
import com.lanlador.repair.adapter.DispatchTypeListAdapter
import com.lanlador.repair.adapter.RepairDispatchInfoAdapter
import com.lanlador.repair.bean.DispatchInfoBean
import com.lanlador.repair.bean.DispatchTypeBean
import com.lanlador.repair.contract.view.RepairDispatchingView
import com.lanlador.repair.mvp.presenter.RepairDispatchingPresenter
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.ext.getRightTitle
import com.valvolia.base_utils.mvp.back.repair.DealRepairRecordInfoBack
import com.valvolia.base_utils.mvp.back.repair.DispatchingUnitBack
import com.valvolia.base_utils.mvp.back.repair.MyDealRecordDesBack
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.JsonUtils
import com.valvolia.base_utils.utils.SerializableMap
import com.valvolia.base_utils.utils.UiUtils
import kotlinx.android.synthetic.main.activity_repair_dispatching.*

/**
 * 派单 / 改派 / 转派: choose a unit, then a department or a person, and send the order to them.
 * For the order of "dealDes": state 1 forwards it to another unit (转派), 2 dispatches it to a
 * worker (派单), 3 re-assigns its worker, 4 is the worker handing it on; state 5 dispatches the
 * orders of "deal_batch_assign" (JSON) together.
 */
class RepairDispatchingActivity : BaseMvpActivity<RepairDispatchingView, RepairDispatchingPresenter>(), RepairDispatchingView {

    private val infoAdapter: RepairDispatchInfoAdapter by lazy {
        RepairDispatchInfoAdapter()
    }
    private val typeAdapter: DispatchTypeListAdapter by lazy {
        DispatchTypeListAdapter()
    }

    // Breadcrumb state, keyed by depth: that level's list and the child tapped to go deeper.
    private val levels = ArrayMap<Int, DispatchTypeBean>()

    // Empty until a person is chosen; submit checks it before sending anything.
    private var userId = ""

    // Missing extras give 0, which takes the dispatch title and the dispatchOrder branch, and that
    // branch needs a dealDes.
    private val state: Int by lazy {
        intent?.extras?.getInt("state") ?: 0
    }

    // Null for a batch dispatch; in that case submit returns silently for every state except 5.
    private val dealDes: MyDealRecordDesBack? by lazy {
        intent?.extras?.getSerializable("dealDes") as MyDealRecordDesBack?
    }

    // An absent or empty extra gives an empty list, so a state-5 submit passes an empty list to
    // batchDispatch.
    private val batchList: List<DealRepairRecordInfoBack.DealRepairRecordInfo> by lazy {
        val json = intent?.extras?.getString("deal_batch_assign")
        if (json.isNullOrEmpty()) listOf() else
            JsonUtils.jsonToList(json, DealRepairRecordInfoBack.DealRepairRecordInfo::class.java)
    }

    // the repair type whose handling units are offered: the order's, or the batch's (one type)
    private val repairsType: String by lazy {
        dealDes?.repairsType ?: batchList.firstOrNull()?.repairsType ?: ""
    }

    // Builds the tab row up to a given depth. It clears every stored tab's choice flag, keeps the
    // levels at or below level, and marks the last one kept as chosen. For example, with levels 0,
    // 1 and 2 stored and level 1, the tabs for 0 and 1 are returned while level 2 stays in levels.
    private fun getTabList(level: Int): List<DispatchTypeBean> {
        val list = ArrayList<DispatchTypeBean>()
        for (key in levels.keys) {
            val item = levels[key]
            item?.choice = false
            if (key <= level && item != null) list.add(item)
        }
        list.lastOrNull()?.choice = true
        return list
    }

    override fun initLayout(): Int = R.layout.activity_repair_dispatching

    override fun initView() {
        // States 1 and 4 share the transfer title and 3 has its own literal; 2, 5 and any other
        // value use the dispatch title.
        val title = when (state) {
            3 -> "改派"
            1, 4 -> getString(R.string.str_trans)
            else -> getString(R.string.str_dispatching)
        }
        initTitleToolBar(title, false, getString(R.string.str_submit), R.color.colorPrimary)
        // Submitting stays hidden until a person is tapped.
        getRightTitle().visibility = View.GONE
        getRightTitle().setOnClickListener { submit() }
        ActivityUtils.addActivity(this)
        type_list.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        type_list.adapter = typeAdapter
        info_list.layoutManager = LinearLayoutManager(this)
        info_list.adapter = infoAdapter
        // type 1 = the units that handle this repair type, 2 = the units an order may be
        // forwarded to
        mPresenter.getUnitInfo(officeId, repairsType, if (state == 1) 2 else 1)
        // The search screen receives the office and repair type; a chosen person comes back
        // through onActivityResult with request code SEARCH_PERSON.
        txt_search.setOnClickListener {
            val params = SerializableMap()
            params.map = hashMapOf<String, Any>("officeId" to (officeId ?: ""), "repairsType" to repairsType)
            val bundle = Bundle()
            bundle.putSerializable("search_repair_person_key", params)
            ARouter.getInstance().build("/repair/SearchRepairPersonActivity").with(bundle)
                    .navigation(this, SEARCH_PERSON)
        }
        initClick()
    }

    private fun initClick() {
        // A tapped person becomes the selection. An expandable entry becomes the parent of the
        // next depth and its children are requested. Any other entry has nobody beneath it.
        infoAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->
            val child = infoAdapter.getItem(position) ?: return@OnItemClickListener
            // Captured before the level is raised, so the tapped child is recorded on the level
            // where it was shown.
            val parentLevel = infoAdapter.getLevel()
            infoAdapter.checkItem(child)
            when {
                child.isUser -> {
                    userId = child.id
                    getRightTitle().visibility = View.VISIBLE
                }
                child.expand -> {
                    getRightTitle().visibility = View.GONE
                    // Storing the tapped child on its own level keeps that path. The level is
                    // raised before the request, so departInfoBack stores the reply one depth
                    // deeper.
                    levels[parentLevel]?.bean = child
                    infoAdapter.setLevel(parentLevel + 1)
                    // Type 0 goes to getDepartInfo by id; any other type calls getUnitInfo again
                    // with the child's own type.
                    if (child.type == 0) {
                        mPresenter.getDepartInfo(child.id)
                    } else {
                        mPresenter.getUnitInfo(child.id, repairsType, child.type)
                    }
                }
                else -> {
                    getRightTitle().visibility = View.GONE
                    showMsg("当前部门下无相关人员")
                }
            }
        }
        // Restores a stored level without a network call.
        typeAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->
            val bean = typeAdapter.getItem(position) ?: return@OnItemClickListener
            // Only the adapters change here; levels and userId keep their values, so a person
            // chosen earlier can still be submitted.
            infoAdapter.setLevel(bean.level)
            infoAdapter.setNewData(bean.infoList)
            typeAdapter.setNewData(getTabList(bean.level))
        }
    }

    private fun submit() {
        // Shows a prompt and sends nothing while no person id is set.
        if (UiUtils.isEmpty2(userId)) {
            showMsg("请选择人员")
            return
        }
        val map = HashMap<String, Any>()
        map["userId"] = userId
        when (state) {
            5 -> {
                // Each batch order is sent as its own map with the same userId; a null
                // exigenceType becomes an empty string.
                mPresenter.batchDispatch(batchList.map {
                    hashMapOf<String, Any>("userId" to userId, "id" to it.id,
                            "repairsOdd" to it.repairsOdd, "exigenceType" to (it.exigenceType ?: ""))
                })
            }
            else -> {
                // Without dealDes there is no order id, so the request is dropped without a
                // message.
                val des = dealDes ?: return
                map["id"] = des.id
                map["repairsOdd"] = des.repairsOdd
                map["exigenceType"] = des.exigenceType ?: ""
                // State 1 goes to transOrder2, 4 to transOrder and 3 to reDispatchOrder; 2 or any
                // other state calls dispatchOrder.
                when (state) {
                    1 -> mPresenter.transOrder2(map)
                    3 -> mPresenter.reDispatchOrder(map)
                    4 -> mPresenter.transOrder(map)
                    else -> mPresenter.dispatchOrder(map)
                }
            }
        }
    }

    override fun departInfoBack(back: DispatchingUnitBack?) {
        if (back == null) return
        val list = ArrayList<DispatchInfoBean>()
        // A unit or department row can expand when it has a child office or users, and a row whose
        // isUser is "1" is marked as a person.
        back.childOfficeeList?.forEach {
            list.add(DispatchInfoBean(it.departmentName, it.departmentId, it.type, false,
                    it.isUser == "1", it.haveChildOffice == "1" || it.haveUser == "1"))
        }
        // People get type -1. A row whose isUser is "1" is a non-expandable person, and any other
        // row is treated as expandable.
        back.userList?.forEach {
            list.add(DispatchInfoBean(it.userName, it.userId, -1, false,
                    it.isUser == "1", it.isUser != "1"))
        }
        // An empty result leaves the current list and tabs untouched.
        if (list.isNotEmpty()) {
            // The new list is stored at the current depth, which the tap already raised, and it
            // replaces any list kept there from an earlier path.
            val bean = DispatchTypeBean(true, null, infoAdapter.getLevel(), list)
            levels[infoAdapter.getLevel()] = bean
            infoAdapter.setNewData(list)
            typeAdapter.setNewData(getTabList(bean.level))
        } else {
            // The tapped entry's list is still shown, so step back to its depth.
            if (levels.isNotEmpty()) infoAdapter.setLevel(infoAdapter.getLevel() - 1)
            showMsg("当前部门下无相关人员")
        }
    }

    override fun dispatchOrTransBack() {
        // The dialog's button flags the lists for reload and closes the order's screens.
        UiUtils.showSuccessDialog(this, "操作成功", "工单已发送给相关人员!")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 601 is the only result code accepted from the search; with any other code userId stays
        // unchanged.
        if (requestCode == SEARCH_PERSON && resultCode == 601) {
            val id = data?.getStringExtra("search_repair_person_id")
            // An empty id keeps the earlier choice and the submit button's state.
            if (!id.isNullOrEmpty()) {
                userId = id
                getRightTitle().visibility = View.VISIBLE
            }
        }
    }

    override fun getPresenter(): RepairDispatchingPresenter = RepairDispatchingPresenter()

    companion object {
        const val SEARCH_PERSON = 600
    }
}
