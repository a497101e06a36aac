/*
 * Drives the dorm-selection screen: each public method sends one ChoiceRoomModel request,
 * subscribes to it, and routes the reply to a single view callback. A reply whose code is "000000"
 * hands its data to the matching *Back method. Any other code shows the reply's msg, and a thrown
 * error shows the text ApiErrorHandler derives from it. Every path calls dismissLoad first, and
 * each subscription is passed to addDisposable so the base presenter holds it. The view is read
 * with a safe call, so a reply that arrives while no view is attached is dropped without effect.
 */
package com.valvolia.tuition.mvp.presenter

import com.valvolia.base_utils.api.ApiErrorHandler
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.tuition.mvp.model.ChoiceRoomModel
import com.valvolia.tuition.mvp.contract.IChoiceRoomContract.IChoiceRoomView as ChoiceRoomView
import java.util.HashMap

/**
 * @describe 选择宿舍相关逻辑
 *
 */
class ChoiceRoomPresenter : MvpPresenter<ChoiceRoomView>() {

    /**
     * Built on first use and then reused by every request this presenter makes.
     */
    private val model by lazy {
        ChoiceRoomModel()
    }

    /**
     * 检测宿舍选择的状态
     */
    fun checkStatus(studentId: String) {
        // Uses the same request as loadMyDormInfo but reports through checkStatusBack; it calls no
        // showLoad of its own, yet still calls dismissLoad when the reply or error comes.
        val disposable = model.getMyDormInfo(studentId)
                .subscribe({
                    // If the view is null when the reply arrives, this whole block is skipped,
                    // dismissLoad included.
                    view?.apply {
                        dismissLoad()
                        // Only the exact code "000000" counts as success; any other code, even on
                        // a reply that carries data, goes to showMsg.
                        if (it.code.equals("000000")) {
                            checkStatusBack(it.data)
                        } else {
                            showMsg(it.msg)
                        }
                    }
                }, {
                    // Request or parsing failures arrive here instead of in the success branch, so
                    // showMsg is the only callback the view gets.
                    view?.apply {
                        dismissLoad()
                        showMsg(ApiErrorHandler.getErrorMessage(it))
                    }
                })
        // Registers the subscription with the base presenter; the local val is the only other
        // reference this class keeps to it.
        addDisposable(disposable)
    }

    /**
     * Sends the caller-built parameter map to chooseDorm unchanged, so the caller decides which
     * keys are present.
     */
    fun chooseRoom(map: HashMap<String, Any>) {
        // Paired with the dismissLoad calls in both branches below.
        view?.showLoad()
        val disposable = model.chooseDorm(map)
                .subscribe({
                    view?.apply {
                        dismissLoad()
                        if (it.code.equals("000000")) {
                            chooseRoomBack(it.data)
                        } else {
                            showMsg(it.msg)
                        }
                    }
                }, {
                    view?.apply {
                        dismissLoad()
                        showMsg(ApiErrorHandler.getErrorMessage(it))
                    }
                })
        addDisposable(disposable)
    }

    /**
     * 获取楼栋列表
     */
    fun loadBuildingList(studentId: String) {
        view?.showLoad()
        val disposable = model.getBuildingList(studentId)
                .subscribe({
                    view?.apply {
                        dismissLoad()
                        // Three outcomes: "000000" passes the building list on, "000019" goes to
                        // noPayTuition with the server's msg, and any other code shows msg. For
                        // example, a reply with code "000019" never reaches buildingListBack.
                        when (it.code) {
                            "000000" -> {
                                buildingListBack(it.data)
                            }
                            "000019" -> {
                                noPayTuition(it.msg)
                            }
                            else -> {
                                showMsg(it.msg)
                            }
                        }
                    }
                }, {
                    view?.apply {
                        dismissLoad()
                        showMsg(ApiErrorHandler.getErrorMessage(it))
                    }
                })
        addDisposable(disposable)
    }

    /**
     * 加载宿舍图片
     */
    fun loadDormImgs(studentId: String) {
        view?.showLoad()
        // The result reaches the view only through dormImgsBack on a "000000" reply.
        val disposable = model.getDormImgs(studentId)
                .subscribe({
                    view?.apply {
                        dismissLoad()
                        if (it.code.equals("000000")) {
                            dormImgsBack(it.data)
                        } else {
                            showMsg(it.msg)
                        }
                    }
                }, {
                    view?.apply {
                        dismissLoad()
                        showMsg(ApiErrorHandler.getErrorMessage(it))
                    }
                })
        addDisposable(disposable)
    }

    /**
     * 加载宿舍列表
     */
    fun loadDormList(map: HashMap<String, Any>) {
        view?.showLoad()
        // The map is passed as is, so any filter keys come from the caller.
        val disposable = model.getDormList(map)
                .subscribe({
                    view?.apply {
                        dismissLoad()
                        if (it.code.equals("000000")) {
                            dormListBack(it.data)
                        } else {
                            showMsg(it.msg)
                        }
                    }
                }, {
                    view?.apply {
                        dismissLoad()
                        showMsg(ApiErrorHandler.getErrorMessage(it))
                    }
                })
        addDisposable(disposable)
    }

    /**
     * 我的宿舍信息
     */
    fun loadMyDormInfo(studentId: String) {
        view?.showLoad()
        // Same request as checkStatus; this variant shows loading first and reports through
        // myDormInfoBack.
        val disposable = model.getMyDormInfo(studentId)
                .subscribe({
                    view?.apply {
                        dismissLoad()
                        if (it.code.equals("000000")) {
                            myDormInfoBack(it.data)
                        } else {
                            showMsg(it.msg)
                        }
                    }
                }, {
                    view?.apply {
                        dismissLoad()
                        showMsg(ApiErrorHandler.getErrorMessage(it))
                    }
                })
        addDisposable(disposable)
    }

    /**
     * 加载房间列表
     */
    fun loadRoomList(map: HashMap<String, Any>) {
        view?.showLoad()
        // Room filters come from the caller's map, as in loadDormList.
        val disposable = model.getRoomList(map)
                .subscribe({
                    view?.apply {
                        dismissLoad()
                        if (it.code.equals("000000")) {
                            roomListBack(it.data)
                        } else {
                            showMsg(it.msg)
                        }
                    }
                }, {
                    view?.apply {
                        dismissLoad()
                        showMsg(ApiErrorHandler.getErrorMessage(it))
                    }
                })
        addDisposable(disposable)
    }

}
