/*
 * Loads technician groups and group members through apiService and exposes them as LiveData for
 * the view. getGroupList fills groupList, while getGroupPersonList and searchTechnicianGroupsUsers
 * both fill userList, so whichever response arrives last is what observers see. Each result is
 * posted only when the response object is non-null.
 */
package com.lanlador.repair.mvvm.model

import com.valvolia.base_utils.mvvm.api.apiService
import com.valvolia.base_utils.mvvm.api.request
import com.valvolia.base_utils.mvvm.base.BaseModel
import com.valvolia.base_utils.mvvm.bean.back.itservice.AssignGroupBack
import com.valvolia.base_utils.mvvm.bean.back.itservice.AssignGroupUserBack
import com.valvolia.base_utils.mvvm.bean.back.itservice.GroupUsers
import com.valvolia.base_utils.mvvm.bean.back.itservice.Groups
import com.valvolia.base_utils.mvvm.livedata.StringLiveData
import com.valvolia.base_utils.mvvm.livedata.UnPeekLiveData

class AssignTechnicianViewModel : BaseModel() {

    var groupList = UnPeekLiveData<List<Groups>?>()

    var userList = UnPeekLiveData<List<GroupUsers>?>()

    var searchKey = StringLiveData()

    /**
     * 选择工程组groups
     */
    fun getGroupPersonList(groupId: String) {
        request({ apiService.getTechnicianGroupsUsers(groupId) }, { back: AssignGroupUserBack? ->
            back?.let {
                userList.postValue(it.groupUsersList)
            }
        })
    }


    fun searchTechnicianGroupsUsers(officeId: String, name: String) {
        request({ apiService.searchTechnicianGroupsUsers(officeId, name) }, { back: AssignGroupUserBack? ->
            back?.let {
                userList.postValue(it.groupUsersList)
            }
        }, showLoading = false)
    }
    fun toGroup(){
        // Re-posts the current group list so observers receive it again; if no list has been
        // loaded yet, the value posted is null.
        groupList.postValue(groupList.value)
    }

    fun getGroupList(officeId: String) {
        request({ apiService.getTechnicianGroups(officeId) }, { back: AssignGroupBack? ->
            back?.let {
                groupList.postValue(it.groupsList)
            }
        })
    }
}
