/*
 * Holds the state of a handled-request detail screen: the request id, the loaded detail and
 * trigger values. It fetches the detail through request and routes chosen operations to other
 * screens. The three save methods each send one update through apiService, toast the outcome, then
 * refetch the detail and post it into detailInfo, so observers see the refreshed record. requestId
 * should be set before getDetail or any save method, since each reads it. Both saveAndUpdate
 * overloads overwrite the shared bean.
 */
package com.lanlador.repair.mvvm.model

import android.os.Bundle
import com.lanlador.repair.mvvm.ui.UpdateCategoryActivity
import com.lanlador.repair.mvvm.ui.YDHandledOptActivity
import com.valvolia.base_utils.ext.put
import com.valvolia.base_utils.mvvm.api.apiService
import com.valvolia.base_utils.mvvm.api.request
import com.valvolia.base_utils.mvvm.base.BaseModel
import com.valvolia.base_utils.mvvm.bean.back.itservice.HandledDetailBack
import com.valvolia.base_utils.mvvm.bean.request.itservice.HandledStatusBean
import com.valvolia.base_utils.mvvm.bean.request.itservice.UpdatePriorityBean
import com.valvolia.base_utils.mvvm.livedata.IntLiveData
import com.valvolia.base_utils.mvvm.livedata.StringLiveData
import com.valvolia.base_utils.mvvm.livedata.UnPeekLiveData
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.UiUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class YDHandledDetailViewModel:BaseModel() {
    var status = IntLiveData()
    var update = IntLiveData()
    var detailInfo = UnPeekLiveData<HandledDetailBack?>()
    var bean = UpdatePriorityBean()
    var requestId = StringLiveData()
    fun getDetail(){
        // The loading indicator shows only if isShow is currently true. A non-null result posts
        // the detail and clears isShow; a null result leaves both unchanged.
        request({ apiService.getHandledDetailInfo(requestId.value)},{
            it?.let {
                detailInfo.postValue(it)
                isShow.postValue(false)
            }
        }, showLoading = isShow.value)
    }

    /**
     * Returns the label of the button whose value equals the detail's status, or null when no
     * detail is loaded or no button matches.
     */
    fun getStatusInfo():String?{
        detailInfo.value?.let {
            return it.btnList.find { btn ->
                btn.value==it.status
            }?.label
        }
        return null
    }

    /**
     * State 3 posts 9 to update instead of opening a screen. State 5 opens category editing with
     * the current category name and ids. Any other value is passed on to YDHandledOptActivity as
     * state_key.
     */
    fun jumOpt(state:Int){
        when(state){
            3 ->{
                update.postValue(9)
            }
            5 ->{
                ActivityUtils.startActivity(Bundle().apply {
                    put("category",detailInfo.value?.serviceCategoryName)
                    put("firstId",detailInfo.value?.serviceCategoryId)
                    put("secondId",detailInfo.value?.subCategoryId)
                    put("requestId",requestId.value)
                },UpdateCategoryActivity::class.java)
            }
            else  -> {
                ActivityUtils.startActivity(Bundle().apply {
                    put("state_key",state)
                    put("requestId",requestId.value)
                },YDHandledOptActivity::class.java)
            }
        }
    }


    /**
     * Sends type "2" with an empty value, unlike the overload below, which sends type "0" with the
     * given value.
     */
    fun saveAndUpdate(){
        bean.value = ""
        bean.type = "2"
        bean.requestId = requestId.value
        request({
            withContext(Dispatchers.IO) {
                var state = async { apiService.saveUpdatePriority(bean)}
                // The toast reflects only the save result. The detail is refetched whether or not
                // the save succeeded, and that refetch is what this block returns.
                if (state.await().isSuccess()){
                    UiUtils.showToast("Operation successful")
                }else{
                    UiUtils.showToast("Operation failed")
                }
                async{
                    apiService.getHandledDetailInfo(requestId.value)
                }.await()
            }
        },{
            // Only the refetched detail arrives here, so a failed save still refreshes the screen.
            it?.let { detailInfo.postValue(it) }
        })
    }

    /**
     * Follows the same save-then-refetch flow as saveAndUpdate, sending status and requestId in a
     * HandledStatusBean.
     */
    fun saveStatus(status:String){
        request({
            withContext(Dispatchers.IO) {
                var state = async { apiService.handleStatus(HandledStatusBean(status = status,requestId = requestId.value))}
                if (state.await().isSuccess()){
                    UiUtils.showToast("Operation successful")
                }else{
                    UiUtils.showToast("Operation failed")
                }
                async{
                    apiService.getHandledDetailInfo(requestId.value)
                }.await()
            }
        },{
            it?.let { detailInfo.postValue(it) }
        })
    }
    /**
     * Writes to the shared bean before the request, so overlapping calls send whichever fields
     * were written last.
     */
    fun saveAndUpdate(value:String){
        bean.type = "0"
        bean.requestId = requestId.value
        bean.value = value
        request({
            withContext(Dispatchers.IO) {
                var state = async { apiService.saveUpdatePriority(bean)}
                if (state.await().isSuccess()){
                    UiUtils.showToast("Operation successful")
                }else{
                    UiUtils.showToast("Operation failed")
                }
                async{
                    apiService.getHandledDetailInfo(requestId.value)
                }.await()
            }
        },{
            it?.let { detailInfo.postValue(it) }
        })
    }

}
