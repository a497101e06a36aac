/*
 * Lets the user choose a technician either by opening a group and then picking one of its users,
 * or by searching. The observers in createObserver fill the one adapter with group rows or user
 * rows. Each tap then either loads that group's members or copies the tapped user into choiceInfo.
 * The OK action in the toolbar sends the finished choice, plus a refresh flag, through shareModel
 * and closes the screen.
 */
package com.lanlador.repair.mvvm.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.lanlador.repair.R
import com.lanlador.repair.mvvm.bean.AssignGroupListBean
import com.lanlador.repair.databinding.ActivityAssignTechnicianBinding
import com.lanlador.repair.mvvm.adapter.AssignGroupListAdapter
import com.lanlador.repair.mvvm.model.AssignTechnicianViewModel
import com.valvolia.base_utils.ext.getRightTitle
import com.valvolia.base_utils.mvvm.base.BaseVmDbActivity
import com.valvolia.base_utils.mvvm.bean.request.itservice.AssignChoiceInfoBean
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.UiUtils

class AssignTechnicianActivity : BaseVmDbActivity<AssignTechnicianViewModel, ActivityAssignTechnicianBinding>() {

    private val model by viewModels<AssignTechnicianViewModel>()
    private val adapter by lazy {
        AssignGroupListAdapter()
    }

    /**
     * Builds up the selection over several taps: a group tap sets groupName, a user tap sets the
     * user and group ids and the user name, and none of these are cleared when the list changes.
     */
    private var choiceInfo = AssignChoiceInfoBean()

    override fun createObserver() {
        // A blank key starts no search, so clearing the search text leaves the last search or
        // group results on screen.
        model.searchKey.observe(this) {
            if (it.isNotBlank()) {
                model.searchTechnicianGroupsUsers(officeId, it)
            }
        }
        // groupList and userList both replace the whole adapter list, so the list shows whichever
        // was posted last. Group rows carry next = true and user rows false, which the click
        // handler branches on.
        model.groupList.observe(this, Observer {
            adapter.setNewData(it?.map { group->
                AssignGroupListBean(group.name, group.id, choice = false, next = true)
            })
        })
        model.userList.observe(this, Observer {
            adapter.setNewData(it?.map { user->
                AssignGroupListBean(user.technicianName, user.technician, user.groupId, false, false)
            })
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(getString(R.string.str_assign_technician))
        getRightTitle().apply{
            text = getString(R.string.str_ok)
            setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            setOnClickListener {
                // The check happens before schoolId is set, so it looks only at what the taps have
                // filled in.
                if (choiceInfo.isNull()){
                    UiUtils.showToast("please select technician user")
                    return@setOnClickListener
                }
                choiceInfo.schoolId = officeId
                // Both values are posted, not set, so shareModel observers get them after this
                // activity has begun to finish.
                shareModel.ydAssignChoiceInfo.postValue(choiceInfo)
                shareModel.refresh.postValue(true)
                ActivityUtils.finishCurrent()
            }
        }
        mDatabind.data = model
        // The result comes back through the groupList observer, which fills the adapter attached
        // below.
        model.getGroupList(officeId)
        mDatabind.list.apply {
            layoutManager = LinearLayoutManager(this@AssignTechnicianActivity)
            adapter = this@AssignTechnicianActivity.adapter
        }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            item?.apply {
                // Group rows lead one level deeper, and user rows end the selection.
                if (next) {
                    mDatabind.txtGroup.text = item.name
                    UiUtils.setVisible(mDatabind.txtGroup)
                    choiceInfo.groupName = item.name
                    model.getGroupPersonList(item.id)
                }else {
                    choiceInfo.userId = item.id
                    choiceInfo.groupId = item.groupId
                    choiceInfo.userName = item.name
                    adapter.setChoice(position)
                }
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_assign_technician
    }

}
