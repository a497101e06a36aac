/*
 * Backs the requests home screen. add, deal and more open the new-request and handled-list
 * screens. getLatestDemandList fills latestBack for the screen to observe. statistics shows a
 * one-button notice whose confirm action does nothing.
 */
package com.lanlador.repair.mvvm.model

import com.lanlador.repair.R
import com.lanlador.repair.mvvm.ui.YDHandledActivity
import com.lanlador.repair.mvvm.ui.YDNewRequestsActivity
import com.valvolia.base_utils.mvvm.api.apiService
import com.valvolia.base_utils.mvvm.api.request
import com.valvolia.base_utils.mvvm.base.BaseModel
import com.valvolia.base_utils.mvvm.bean.back.itservice.HandledLatestBack
import com.valvolia.base_utils.mvvm.livedata.UnPeekLiveData
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.StringUtils
import com.valvolia.base_utils.utils.UiUtils

class YDRequestsViewModel : BaseModel() {

    var latestBack = UnPeekLiveData<HandledLatestBack>()

    /**
     * describe: 新增需求
     */
    fun add() {
        ActivityUtils.startActivity(YDNewRequestsActivity::class.java)
    }

    /**
     * describe: 处理列表
     */
    fun deal() {
        ActivityUtils.startActivity(YDHandledActivity::class.java)
    }

    /**
     * describe: 获取最新需求服务
     */
    fun getLatestDemandList() {
        // Runs without a loading indicator and gives no error callback, so a failure leaves
        // latestBack unchanged.
        request({
            apiService.getLatestDemandList()
        }, {
            it?.let {
                latestBack.postValue(it)
            }
        }, showLoading = false)
    }

    /**
     * describe: 更多（列表）
     */
    fun more() {
        ActivityUtils.startActivity(YDHandledActivity::class.java)
    }

    /**
     * describe: 统计
     */
    fun statistics() {
        // The dialog attaches to the current top activity and uses an empty title.
        // EmptyYesClickListener means confirming only dismisses it.
        UiUtils.createConfirmDialog(ActivityUtils.getTopActivity(), "",
                StringUtils.getString(R.string.str_stats_toast),
                StringUtils.getString(R.string.str_i_known), EmptyYesClickListener()).show()
    }
}
