package com.valvolia.entrepreneurship.model

import com.valvolia.base_utils.mvvm.api.apiService
import com.valvolia.base_utils.mvvm.api.request
import com.valvolia.base_utils.mvvm.base.BaseModel
import com.valvolia.base_utils.mvvm.bean.back.entrpreneurship.CardBalanceInfoBack
import com.valvolia.base_utils.mvvm.livedata.UnPeekLiveData

/**
 * Loads the campus card balance for an office into balanceInfo. balanceInfo starts as an empty
 * CardBalanceInfoBack, so observers have a value before the reply arrives.
 */
class CampusCardViewModel : BaseModel() {

    var balanceInfo = UnPeekLiveData<CardBalanceInfoBack>()

    init {
        balanceInfo.value = CardBalanceInfoBack()
    }

    fun getCardBalanceInfo(officeId : String) {
        request({ apiService.getCardInfo(officeId) }, {
            // isShow is cleared on success, so later calls pass showLoading as false.
            isShow.postValue(false)
            // Tags the reply with from = 0; the network model sets 1.
            it.from = 0
            balanceInfo.postValue(it)
        }, showLoading = isShow.value)
    }
}
