/*
 * Requests top-up records through TopUpRecordModel and hands the RecordListBean to
 * TopUpRecordView.recordInfoBack on code "000000" or "0". Otherwise it shows the message from the
 * server, or the ApiErrorHandler text for a thrown error.
 */
package com.lanlador.life.services.mvp.presenter

import com.lanlador.life.services.mvp.view.TopUpRecordView
import com.lanlador.life.services.mvp.model.TopUpRecordModel
import com.valvolia.base_utils.api.ApiErrorHandler
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.repair.RecordListBean
import io.reactivex.functions.Consumer

class TopUpRecordPresenter : MvpPresenter<TopUpRecordView>() {
    private val model by lazy { TopUpRecordModel() }

    fun loadRecordInfo(map: HashMap<String, Any>, vararg show: Any) {
        // The query map goes to the model as is, and the show varargs are not read. The loader is
        // only dismissed here, never opened.
        val disposable = model.getRecordInfo(map).subscribe(object : Consumer<BaseCall<RecordListBean>> {
            override fun accept(t: BaseCall<RecordListBean>) {
                view?.run {
                    dismissLoad()
                    if (t.code == "000000" || t.code == "0") {
                        recordInfoBack(t.data)
                    } else {
                        showMsg(t.msg)
                    }
                }
            }
        }, object : Consumer<Throwable> {
            override fun accept(e: Throwable) {
                view?.run {
                    dismissLoad()
                    showMsg(ApiErrorHandler.getErrorMessage(e))
                }
            }
        })
        addSubscription(disposable)
    }
}
