/*
 * Runs the three network calls of the patrol clock screen: fetching the clock state of a
 * checkpoint, uploading photos, and posting a punch with a picture URL. Each call opens the view's
 * loader, closes it in both callbacks and routes a "000000" reply to its own view callback. Other
 * codes show the server message, and request errors show the ExceptionHandle text. All
 * subscriptions go to addDisposable.
 */
package com.valvolia.security.mvp.presenter

import com.valvolia.base_utils.api.ExceptionHandle
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.security.mvp.contract.IPatrollingClockMainContract
import com.valvolia.security.mvp.model.PatrollingClockMainModel
import java.io.File
import java.util.HashMap

class PatrollingClockMainPresenter : MvpPresenter<IPatrollingClockMainContract.IPatrollingClockMainView>(),
        IPatrollingClockMainContract.IPatrollingClockMainPresenter {

    private val model by lazy { PatrollingClockMainModel() }

    /**
     * The reply's type tells how the user stands at this checkpoint: "1" the user may not patrol
     * it, "2" the checkpoint is not in use; otherwise the day's clock list.
     */
    override fun getClockInfo(map: HashMap<String, Any>) {
        getView()?.showLoad()
        val sub = model.getClockInfo(map)
                .subscribe({
                    getView()?.apply {
                        dismissLoad()
                        if (it.code == "000000") {
                            // A null data gives a null type and falls to the else branch, so
                            // getClockInfoBack may receive null.
                            when (it.data?.type) {
                                "1" -> userNoPermissionBack()
                                "2" -> clockNoUse()
                                else -> getClockInfoBack(it.data)
                            }
                        } else {
                            showMsg(it.msg)
                        }
                    }
                }, {
                    getView()?.apply {
                        dismissLoad()
                        showMsg(ExceptionHandle.handleException(it))
                    }
                })
        addDisposable(sub)
    }

    /**
     * The upload result reaches the view only through uploadImgBack. clock does not chain onto it,
     * so the caller passes the picture URL itself.
     */
    override fun uploadImg(files: List<File>) {
        getView()?.showLoad()
        val sub = model.uploadImg(files)
                .subscribe({
                    getView()?.apply {
                        dismissLoad()
                        if (it.code == "000000") {
                            uploadImgBack(it.data)
                        } else {
                            showMsg(it.msg)
                        }
                    }
                }, {
                    getView()?.apply {
                        dismissLoad()
                        showMsg(ExceptionHandle.handleException(it))
                    }
                })
        addDisposable(sub)
    }

    /**
     * getView() is read again inside each callback. If it returns null by the time the reply
     * arrives, the reply is dropped and the loader is not closed.
     */
    override fun clock(securityId: String, picUrl: String) {
        getView()?.showLoad()
        val sub = model.clock(securityId, picUrl)
                .subscribe({
                    getView()?.apply {
                        dismissLoad()
                        if (it.code == "000000") {
                            clockBack(it.data)
                        } else {
                            showMsg(it.msg)
                        }
                    }
                }, {
                    getView()?.apply {
                        dismissLoad()
                        showMsg(ExceptionHandle.handleException(it))
                    }
                })
        addDisposable(sub)
    }
}
