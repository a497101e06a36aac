/*
 * Turns each MainModel call into a subscription through request, which unwraps the BaseCall
 * envelope and routes the data to one MainView callback. Both the success and the error path close
 * the loading view before showing data or a message. Results that arrive after the view is gone
 * are dropped.
 */
package com.lanlador.myriadcampuses.core.presenter

import com.lanlador.myriadcampuses.api.ApiErrorHandler
import com.lanlador.myriadcampuses.base.BasePresenter
import com.lanlador.myriadcampuses.core.view.MainView
import com.lanlador.myriadcampuses.mvp.bean.request.UpdateReq
import com.lanlador.myriadcampuses.mvp.bean.response.BaseCall
import com.lanlador.myriadcampuses.mvp.model.MainModel
import io.reactivex.Observable
import java.io.File
import java.util.HashMap

/**
 * Presenter for the older home screen: "000000" hands the data to the view, any other code shows
 * the server message.
 */
class MainPresenter : BasePresenter<MainView>() {

    /**
     * Created on the first request.
     */
    private val model by lazy {
        MainModel()
    }

    /**
     * back runs only for code "000000"; for example, code "100001" with msg "x" shows "x" and
     * never calls back.
     */
    private fun <T> request(call: Observable<BaseCall<T>>, back: (MainView, T) -> Unit) {
        addSubscription(call.subscribe({
            // A null view means the screen has detached, so the result is discarded.
            getView()?.let { view ->
                view.dismissLoad()
                if (it.code == "000000") {
                    back(view, it.data)
                } else {
                    view.showMsg(it.msg)
                }
            }
        }, {
            getView()?.let { view ->
                view.dismissLoad()
                // Network and parse errors become a message through ApiErrorHandler.
                view.showMsg(ApiErrorHandler.handleError(it))
            }
        }))
    }

    fun getNewState(map: HashMap<String, Any>) = request(model.getNewState(map)) { view, data -> view.newStateBack(data) }

    fun getHistoryState(map: HashMap<String, Any>) = request(model.getHistoryState(map)) { view, data -> view.historyStateBack(data) }

    fun getEatTime() = request(model.getEatTime()) { view, data -> view.eatTimeBack(data) }

    fun getRuleName() = request(model.getRuleName()) { view, data -> view.ruleNameBack(data) }

    fun checkUpdateStatus(req: UpdateReq) = request(model.checkUpdateStatus(req)) { view, data -> view.checkUpdateStatusBack(data) }

    /** The head picture goes to folder "7", as on the current home screen. */
    fun uploadHead(files: List<File>) = request(model.uploadHead(files, "7")) { view, data -> view.uploadHeadBack(listOf(data)) }

    /**
     * The reply data is ignored; only success is reported.
     */
    fun changeHeadPic(url: String) = request(model.changeHeadPic(url)) { view, _ -> view.changeHeadPicBack() }

    /** The update service answers the bare AppInfo. */
    fun getUpdateInfo(map: HashMap<String, Any>) {
        // Unlike request, this neither checks a code nor calls dismissLoad.
        addSubscription(model.getUpdateInfo(map).subscribe({
            getView()?.updateBack(it)
        }, {
            getView()?.showMsg(ApiErrorHandler.handleError(it))
        }))
    }
}
