package com.valvolia.base_utils.mvvm.model

import com.valvolia.base_utils.mvvm.bean.request.itservice.AssignChoiceInfoBean
import com.valvolia.base_utils.mvvm.livedata.UnPeekLiveData
import me.obnevel.mvvm.base.viewmodel.BaseViewModel

/**
 * 全局共享的 ViewModel (held by the app's BaseApp; shared by all MVVM pages)
 */
class ShareViewModel : BaseViewModel() {

    /** 选定的处理组与技术员 (the assign page posts it; the request pages take it) */
    val ydAssignChoiceInfo = UnPeekLiveData<AssignChoiceInfoBean>()

    /** 报修单已变更, the detail page reloads on true */
    val refresh = UnPeekLiveData<Boolean>()
}
