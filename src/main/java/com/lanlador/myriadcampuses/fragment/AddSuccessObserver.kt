/*
 * Handles a result from the add-to-home request by marking the bean as on the home page, redrawing
 * the list and posting a refresh event for the user's app list.
 */
package com.lanlador.myriadcampuses.fragment

import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lanlador.myriadcampuses.bean.CamAppRankBean
import org.greenrobot.eventbus.EventBus

/**
 * 添加应用到首页 观察者
 * */
class AddSuccessObserver(private val bean: CamAppRankBean, private val adapter: BaseQuickAdapter<*, *>) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        bean.userHas = true
        adapter.notifyDataSetChanged()
        EventBus.getDefault().post("user_app_list_refresh")
    }
}
