package com.lanlador.myriadcampuses.mvp.presenter

import com.lanlador.myriadcampuses.base.BasePresenter
import com.lanlador.myriadcampuses.contract.view.GuideView
import com.lanlador.myriadcampuses.mvp.model.GuideModel

/**
 * 启动页：获取新的服务地址
 */
class GuidePresenter : BasePresenter<GuideView>() {
    private val model by lazy { GuideModel() }

    /**
     * A failed lookup still answers the view (with null), so the start goes on with the stored
     * address.
     */
    fun getBaseUrl() {
        call(model.getBaseUrl(), false, { baseUrlBack(null) }) { baseUrlBack(it) }
    }
}
