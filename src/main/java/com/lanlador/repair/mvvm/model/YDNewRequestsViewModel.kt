/*
 * Backs a new-request form. It loads service categories, sub categories and items on demand,
 * caches each list and posts which picker to show. It checks and submits the request bean,
 * uploading any chosen pictures first, and saves priority updates. getSubCategory needs categoryId
 * set first, and getItems needs subId. submit reports its outcome through toUi.
 */
package com.lanlador.repair.mvvm.model

import com.lanlador.repair.mvvm.ui.AssignTechnicianActivity
import com.valvolia.base_utils.mvvm.api.ApiBack
import com.valvolia.base_utils.mvvm.api.apiService
import com.valvolia.base_utils.mvvm.api.request
import com.valvolia.base_utils.mvvm.bean.back.itservice.LevelOne
import com.valvolia.base_utils.mvvm.bean.request.itservice.NewRequestBean
import com.valvolia.base_utils.mvvm.bean.request.itservice.UpdatePriorityBean
import com.valvolia.base_utils.mvvm.livedata.IntLiveData
import com.valvolia.base_utils.mvvm.livedata.StringLiveData
import com.valvolia.base_utils.mvvm.livedata.UnPeekLiveData
import com.valvolia.base_utils.mvvm.model.BaseUploadModel
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.JsonUtils
import com.valvolia.base_utils.utils.UiUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class YDNewRequestsViewModel : BaseUploadModel() {
    var category = UnPeekLiveData<List<LevelOne>>()
    var sub = UnPeekLiveData<List<LevelOne>>()
    var item = UnPeekLiveData<List<LevelOne>>()
    var categoryId = StringLiveData()
    var subId = StringLiveData()
    var desInfo = StringLiveData()
    // Picker to show: 1 category, 2 sub category, 3 item
    var pickerShow = IntLiveData()

    // Null when no picture was chosen.
    var files = UnPeekLiveData<List<File>?>()
    /**
     * Created once and reused across submits; subject, serviceCategoryId and technician are filled
     * in from outside this class.
     */
    val bean by lazy { NewRequestBean() }
    val updateBean by lazy { UpdatePriorityBean() }


    /**
     * The list is fetched only while it is null or empty. On the first load, picker 1 is posted
     * only when isShow is true. Once the list is cached, picker 1 is posted whatever isShow is.
     */
    fun getCategory(isShow: Boolean = false) {
        if (category.value.isNullOrEmpty()) {
            request({ apiService.getCategory() },
                {
                    if (it != null) {
                        category.postValue(it.LevelOneList)
                        if (isShow)
                            pickerShow.postValue(1)
                    }
                })
        } else {
            pickerShow.postValue(1)
        }
    }

    fun getSubCategory(isShow: Boolean = false) {
        if (UiUtils.isEmpty2(categoryId.value)) {
            UiUtils.showToast("Please select service category!")
            return
        }

        // Reuses any cached sub list. The request is keyed by the categoryId that is current when
        // the list is first fetched.
        if (sub.value.isNullOrEmpty()) {
            request({ apiService.getSubCategory(categoryId.value) }, {
                if (it != null) {
                    sub.postValue(it.childrenList)
                    if (isShow)
                        pickerShow.postValue(2)
                }
            })
        } else {
            pickerShow.postValue(2)
        }
    }

    fun getItems(isShow: Boolean = false) {
        if (subId.value.isEmpty()) {
            UiUtils.showToast("Please select sub category!")
            return
        }
        if (item.value.isNullOrEmpty()) {
            // Items come from the same endpoint as sub categories, keyed by subId, and are read
            // from childrenList.
            request({ apiService.getSubCategory(subId.value) }, {
                if (it != null) {
                    item.postValue(it.childrenList)
                    if (isShow)
                        pickerShow.postValue(3)
                }
            })
        } else {
            pickerShow.postValue(3)
        }
    }

    fun submitNewRequest() {
        request({
            apiService.submitNewRequest(bean)
        }, {
            UiUtils.showToast("submit success")
        }, showLoading = true)
    }

    fun submit() {
        // send is the same object as bean, so the notes are written into bean itself.
        val send = bean
        send.notes = desInfo.value
        // Each failed check posts false to toUi and returns before any network call.
        if (send.subject.isEmpty()) {
            toUi.postValue(false)
            UiUtils.showToast("Please enter subject information")
            return
        }
        if (send.serviceCategoryId.isEmpty()) {
            toUi.postValue(false)
            UiUtils.showToast("Please select service category!")
            return
        }
        if (send.technician.isEmpty()) {
            toUi.postValue(false)
            UiUtils.showToast("Please select technician!")
            return
        }
        request({ uploadAndSubmit(send) }, {
            UiUtils.showToast("Submit successfully")
            toUi.postValue(true)
        }, {
            UiUtils.showErrorToast(it.errCode, it.errorMsg)
            toUi.postValue(false)
        })
    }

    /**
     * Only firstId is checked before saving.
     */
    fun submitUpdate() {
        if (updateBean.firstId.isEmpty()) {
            UiUtils.showToast("Please select service category!")
            return
        }
        request({
            apiService.saveUpdatePriority(updateBean)
        }, {
            UiUtils.showToast("Submit successfully")
            toUi.postValue(true)
        })
    }

    /**
     * Runs on the IO dispatcher. When pictures are chosen, they are uploaded before the request is
     * sent. On upload failure, the upload result is returned in place of a submit result, and the
     * request is never sent.
     */
    private suspend fun uploadAndSubmit(bean: NewRequestBean): ApiBack<Any> = withContext(Dispatchers.IO) {
        if (!files.value.isNullOrEmpty()) {
            // Each async call is awaited at once, so the upload and the submit run strictly one
            // after the other.
            val back = async { uploadFiles(files.value, "11") }.await()

            if (back.isSuccess()) {
                val paths = back.data as List<*>
                // The uploaded paths are stored as a JSON array string in bean.url, which goes out
                // with the request.
                bean.url = JsonUtils.toJson(paths)

            } else {
                UiUtils.showToast("Image upload failed")
                toUi.postValue(false)
                return@withContext back as ApiBack<Any>
            }
        }
        async {
            apiService.submitNewRequest(bean)
        }.await()
    }


    /**
     * Only starts the technician screen. Nothing is read back from it here.
     */
    fun toTechnician() {
        ActivityUtils.startActivity(AssignTechnicianActivity::class.java)
    }

}
