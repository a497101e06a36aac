/*
 * Forwards a complaint or advice ticket to a person picked by drilling down a department tree. The
 * presenter loads one level of units and users at a time, and departInfoBack turns each result
 * into rows for infoAdapter and a tab for that level in map. typeAdapter shows one tab per level,
 * so the user can jump back up. The submit button appears only once a user row is picked, and it
 * sends that user id with the ticket id to the complaint or advice call, depending on type.
 */
package com.lanlador.complain.advice.complain

import android.view.View
import androidx.collection.ArrayMap
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lanlador.complain.advice.R
import com.lanlador.complain.advice.mvp.contract.ComplainTransView
import com.lanlador.complain.advice.adapter.TransInfoListAdapter
import com.lanlador.complain.advice.adapter.TransTypeListAdapter
import com.lanlador.complain.advice.bean.TransInfoBean
import com.lanlador.complain.advice.bean.TransTypeBean
import com.lanlador.complain.advice.mvp.presenter.ComplainTransPresenter
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.ext.getRightTitle
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.mvp.back.repair.DispatchingUnitBack
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.ext.toolbarTop
import com.valvolia.base_utils.utils.StringUtils
import kotlinx.android.synthetic.main.activity_complain_trans.*

class ComplainTransActivity : BaseMvpActivity<ComplainTransView, ComplainTransPresenter>(), ComplainTransView {

    private val infoAdapter: TransInfoListAdapter by lazy {
        TransInfoListAdapter()
    }
    private val typeAdapter: TransTypeListAdapter by lazy {
        TransTypeListAdapter()
    }

    // Maps a level number to the tab holding that level's rows. Entries below a revisited level
    // are kept, not removed.
    private val map = ArrayMap<Int, TransTypeBean>()

    private var selectedId: String? = ""

    // Stays empty until a user row is tapped, and the submit handler refuses to send while it is
    // blank.
    private var userId = ""

    private val desId: String? by lazy {
        intent?.extras?.getString("TransIdKey")
    }
    // Bundle.getInt returns 0 when the key is absent but extras exist, so the complaint path is
    // used then. It is null only when there are no extras at all.
    private val type: Int? by lazy {
        intent?.extras?.getInt("TransTypeKey")
    }

    private val adviceType: String? by lazy {
        intent?.extras?.getString("TransAdviceTypeKey")
    }

    // Tabs up to the given level, with only the last one selected
    private fun getTabList(map: ArrayMap<Int, TransTypeBean>, level: Int): List<TransTypeBean?> {
        // Every stored tab has its flag cleared first, so tabs deeper than the level also lose
        // their highlight. ArrayMap keeps keys in hash order, which for Int is the value, so the
        // list runs from level 0 upward. For example, with levels 0, 1 and 2 stored and level 1
        // asked for, tabs 0 and 1 are returned and tab 1 is chosen.
        val list = ArrayList<TransTypeBean?>()
        for (mutableEntry in map.keys) {
            val tempItem = map[mutableEntry]
            tempItem?.choice = false
            if (mutableEntry <= level)
                list.add(tempItem)
        }
        for (i in 0 until list.size) {
            val item = list[i]
            item?.choice = i == list.size - 1
        }

        return list
    }

    override fun adviceTransBack() {
        UiUtils.showSuccessDialog(this, "转发成功", "建议单已转发到相关人员!")
    }

    override fun complainTransBack() {
        UiUtils.showSuccessDialog(this, "转发成功", "投诉单已转发到相关人员!")
    }

    // Departments become rows that can expand when they have sub-units or users. User entries get
    // type -1 and expand only when isUser is not "1".
    override fun departInfoBack(back: DispatchingUnitBack?) {
        if (back != null) {
            val list = ArrayList<TransInfoBean>()
            back.childOfficeeList?.forEach {
                list.add(TransInfoBean(it.departmentName, it.departmentId, it.type, false
                        , it.isUser == "1"
                        , it.haveChildOffice == "1" || it.haveUser == "1"))
            }

            back.userList?.forEach {
                list.add(TransInfoBean(it.userName, it.userId, -1, false
                        , it.isUser == "1"
                        , it.isUser != "1"))
            }

            // infoAdapter.level has already been raised by the click that started this load, so
            // the new rows are filed under the level they belong to.
            if (list.size > 0) {
                val transTypeBean = TransTypeBean(true, null, infoAdapter.level, list)
                map[infoAdapter.level] = transTypeBean
                infoAdapter.setNewData(list)
                typeAdapter.setNewData(getTabList(map, transTypeBean.level))
            } else if (infoAdapter.level > 0) {
                // Nothing was shown at the raised level, so return to the level still displayed.
                infoAdapter.level = infoAdapter.level - 1
            }
        }
    }

    override fun initLayout(): Int {
        return R.layout.activity_complain_trans
    }

    override fun initView() {
        toolbarTop()
        initTitleToolBar("转发", false,
                "提交", R.color.colorPrimary)
        getRightTitle().visibility = View.GONE
        // Type 0 forwards a complaint and type 1 forwards advice. Any other value sends nothing.
        getRightTitle().setOnClickListener {
            if (UiUtils.isEmpty2(userId) || UiUtils.isEmpty2(desId)) {
                showMsg("请选择人员")
            } else {
                when (type) {
                    0 -> {
                        mPresenter.complainTrans(initMap(userId, desId!!))
                    }
                    1 -> {
                        mPresenter.adviceTrans(initMap(userId, desId!!))
                    }
                }
            }
        }
        val constraintLayout = findViewById<ConstraintLayout>(R.id.constraintLayout)
        constraintLayout.visibility = View.GONE
        toolbarTop()
        type_list.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        type_list.adapter = typeAdapter
        info_list.layoutManager = LinearLayoutManager(this)
        info_list.adapter = infoAdapter
        // For type 1 the first level is loaded through the advice call. If adviceType is missing,
        // nothing is loaded.
        if (type != null) {
            when (type) {
                1 -> {
                    adviceType?.let { mPresenter.loadAdviceDepartInfo(officeId, it, 1) }
                }
                else -> {
                    mPresenter.loadDepartInfo(officeId)
                }
            }
        } else {
            mPresenter.loadDepartInfo(officeId)
        }
        initClick()
    }

    private fun initClick() {
        infoAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, _, position ->
            val child = infoAdapter.getItem(position)
            if (child != null) {
                // The level is captured before it is raised, so the tapped row is recorded on the
                // tab it was picked from.
                val parentLevel = infoAdapter.level
                infoAdapter.checkItem(child)
                // Expanding moves one level deeper before the load. If the load comes back empty,
                // departInfoBack steps the level back down.
                if (child.expand) {
                    infoAdapter.level = parentLevel + 1
                    if (map[parentLevel] != null) {
                        map[parentLevel]?.bean = child
                    }
                }
                if (child.expand) {
                    selectedId = child.id
                    getRightTitle().visibility = View.GONE
                    // Type 0 loads by the row's own id. Types 1 and 3 use the advice call for the
                    // office when adviceType is set. Other types start no load.
                    if (child.type == 0) {
                        mPresenter.loadDepartInfo(child.id)
                    } else if (child.type == 1 || child.type == 3) {
                        if (StringUtils.isNotBlank(adviceType)) {
                            mPresenter.loadAdviceDepartInfo(officeId, adviceType!!, child.type)
                        } else
                            mPresenter.loadDepartInfo(child.id)
                    }
                } else if (child.isUser) {
                    getRightTitle().visibility = View.VISIBLE
                    userId = child.id
                } else {
                    getRightTitle().visibility = View.GONE
                    showMsg("当前部门下无相关人员")
                }
            }
        }
        typeAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val transTypeBean = typeAdapter.getItem(position)
            if (transTypeBean != null) {
                // A tab click shows the rows saved for that level. Deeper tabs stay in map but are
                // hidden by getTabList.
                infoAdapter.level = transTypeBean.level
                infoAdapter.setNewData(transTypeBean.infoList)
                typeAdapter.setNewData(getTabList(map, transTypeBean.level))
            }
        }
    }

    override fun getPresenter(): ComplainTransPresenter {
        return ComplainTransPresenter()
    }

    // Builds the request body for both forward calls: the chosen user and the ticket id from the
    // intent.
    private fun initMap(userId: String, id: String): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["userId"] = userId
        params["id"] = id
        return params
    }
}
