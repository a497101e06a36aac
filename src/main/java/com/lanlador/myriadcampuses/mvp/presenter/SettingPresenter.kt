/*
 * Serves the settings screen with two requests: the unit's service phone, looked up by officeId,
 * and an update check through CommonModel. The update check uses the shared call helper. The phone
 * lookup subscribes directly so it can tell an empty phone apart from an error.
 */
package com.lanlador.myriadcampuses.mvp.presenter

import com.lanlador.myriadcampuses.base.BasePresenter
import com.lanlador.myriadcampuses.contract.view.SettingView
import com.lanlador.myriadcampuses.mvp.bean.request.UpdateReq
import com.lanlador.myriadcampuses.mvp.model.CommonModel
import com.lanlador.myriadcampuses.mvp.model.SettingModel
import com.valvolia.base_utils.mvp.back.HelperTelBack

/**
 * 设置：客服电话、检查更新
 */
class SettingPresenter : BasePresenter<SettingView>() {
    private val model by lazy { SettingModel() }
    private val commonModel by lazy { CommonModel() }

    /**
     * The unit's service phone; a unit without one answers null.
     */
    fun getHelperTel(officeId: String?) {
        // call isn't used here, because a 000000 reply with no phone needs its own branch.
        view?.showLoad()
        addSubscription(model.getHelperTel(officeId).subscribe({
            view?.run {
                dismissLoad()
                val phone = it.data?.phone
                // A reply with code 000000 and phone "" or null, including null data, goes to the
                // next branch and yields helperTelBack(null). Any other code shows it.msg.
                if (it.code == "000000" && !phone.isNullOrEmpty()) {
                    // "1" is passed as the second HelperTelBack argument with every phone found.
                    helperTelBack(HelperTelBack(phone, "1"))
                } else if (it.code == "000000") {
                    helperTelBack(null)
                } else {
                    showMsg(it.msg)
                }
            }
        }, {
            view?.run {
                dismissLoad()
                showMsg(com.lanlador.myriadcampuses.api.ApiErrorHandler.handleError(it))
            }
        }))
    }

    fun checkUpdate(req: UpdateReq) {
        call(commonModel.checkUpdate(req)) { checkUpdateStatusBack(it) }
    }
}
