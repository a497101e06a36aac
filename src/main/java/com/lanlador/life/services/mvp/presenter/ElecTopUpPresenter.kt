/*
 * Drives an electricity top-up screen. Each public method starts one request on ElecTopUpModel and
 * subscribes with a success Consumer and an error Consumer. Results go back through ElecTopUpView
 * callbacks such as roomInfoBack, balanceBack or checkPayBack. Every response is first checked
 * against a result code: success hands the data to the view, and any other code shows the server
 * message through showMsg. Besides the lazy model, the only state kept is applicationPay, which
 * loadThirdJobStatus sets and callers read later. Every callback goes through view?.run, so
 * nothing happens once the view is null.
 */
package com.lanlador.life.services.mvp.presenter

import com.google.gson.Gson
import com.lanlador.life.services.mvp.view.ElecTopUpView
import com.lanlador.life.services.mvp.model.ElecTopUpModel
import com.valvolia.base_utils.api.ApiErrorHandler
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.BalanceBack
import com.valvolia.base_utils.mvp.back.CheckIsCanPayBack
import com.valvolia.base_utils.mvp.back.ElecTopToastBack
import com.valvolia.base_utils.mvp.back.RoomBean
import com.valvolia.base_utils.mvp.back.SchoolBean
import com.valvolia.base_utils.mvp.request.ToUpPayBean
import com.valvolia.base_utils.mvvm.bean.back.pay.PayCenterDataInfo
import com.valvolia.base_utils.mvvm.bean.back.pay.ThirdJobStatus
import io.reactivex.functions.Consumer

class ElecTopUpPresenter : MvpPresenter<ElecTopUpView>() {
    /**
     * Built on first use by whichever load method runs first, then shared by all requests of this
     * presenter.
     */
    private val model by lazy { ElecTopUpModel() }

    /**
     * Stays false until loadThirdJobStatus gets a success response. Errors and non-success codes
     * leave the previous value, and no view callback announces a change, so read it only after
     * that request has returned.
     */
    var applicationPay = false

    fun loadRoomInfo(id: String?) {
        view?.showLoad()
        // The id goes to the model unchanged, including null. The first Consumer handles a parsed
        // response and the second handles any thrown error.
        val disposable = model.getRoomInfo(id).subscribe(object : Consumer<BaseCall<MutableList<RoomBean>>> {
            override fun accept(t: BaseCall<MutableList<RoomBean>>) {
                view?.run {
                    dismissLoad()
                    // Both "000000" and "0" count as success here. The balance, description,
                    // job-status, order and pay-check calls accept only "000000".
                    if (t.code == "000000" || t.code == "0") {
                        roomInfoBack(t.data)
                    } else {
                        showMsg(t.msg)
                    }
                }
            }
        }, object : Consumer<Throwable> {
            // Network or parsing failures land here. ApiErrorHandler turns the Throwable into
            // display text, and the loader is dismissed on this path too, so it does not stay open
            // after a failure.
            override fun accept(e: Throwable) {
                view?.run {
                    dismissLoad()
                    showMsg(ApiErrorHandler.getErrorMessage(e))
                }
            }
        })
        // Registers the request with the MvpPresenter base class instead of keeping the Disposable
        // in this presenter.
        addSubscription(disposable)
    }

    fun loadSchoolInfo() {
        view?.showLoad()
        val disposable = model.getSchoolInfo().subscribe(object : Consumer<BaseCall<MutableList<SchoolBean>>> {
            override fun accept(t: BaseCall<MutableList<SchoolBean>>) {
                view?.run {
                    dismissLoad()
                    if (t.code == "000000" || t.code == "0") {
                        schoolInfoBack(t.data)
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

    fun loadEleBalance(cardRoom: String?, accountType: Int) {
        // No showLoad is called before this request, yet both callbacks call dismissLoad. cardRoom
        // and accountType are passed through unchanged.
        val disposable = model.getEleBalance(cardRoom, accountType).subscribe(
            object : Consumer<BaseCall<BalanceBack>> {
                override fun accept(t: BaseCall<BalanceBack>) {
                    view?.run {
                        dismissLoad()
                        // Only "000000" is success, so a response coded "0" goes to showMsg rather
                        // than balanceBack.
                        if (t.code == "000000") {
                            balanceBack(t.data)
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

    fun loadElecTopDes(id: String?, isAsNewUserCost: Int) {
        view?.showLoad()
        val disposable = model.getElecTopDes(id, isAsNewUserCost).subscribe(object : Consumer<BaseCall<ElecTopToastBack>> {
            override fun accept(t: BaseCall<ElecTopToastBack>) {
                view?.run {
                    dismissLoad()
                    if (t.code == "000000") {
                        elecTopDesBack(t.data)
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

    fun loadThirdJobStatus(officeId: String) {
        view?.showLoad()
        val map = hashMapOf<String, Any>()
        map["officeId"] = officeId
        val disposable =
            model.doGetData<Any>("/camSettingField/getThirdJobStatus", map).subscribe(object : Consumer<BaseCall<Any>> {
                override fun accept(t: BaseCall<Any>) {
                    view?.run {
                        dismissLoad()
                        if (t.code == "000000") {
                            val gson = Gson()
                            // t.data arrives as an untyped object, so it is serialized back to
                            // JSON and parsed again into ThirdJobStatus to get typed fields.
                            val thirdJobStatus = gson.fromJson(gson.toJson(t.data), ThirdJobStatus::class.java)
                            // Only an exact 1 sets the flag: 1 gives true, while 0, 2 or any other
                            // value gives false.
                            applicationPay = thirdJobStatus.applicationPay==1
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

    fun saveOrderRecord(bean: ToUpPayBean) {
        view?.showLoad()
        // Writes "2" into the caller's bean before posting, so the same object keeps that payWay
        // after this call.
        bean.payWay = "2"
        val disposable = model.doPostData<Any>("/orderRecord/saveNewestRecordsByPayCenter", bean)
            .subscribe(object : Consumer<BaseCall<Any>> {
                override fun accept(t: BaseCall<Any>) {
                    view?.run {
                        dismissLoad()
                        if (t.code == "000000") {
                            val gson = Gson()
                            // Uses the same JSON round trip as loadThirdJobStatus, here producing
                            // PayCenterDataInfo from the untyped data.
                            val data = gson.fromJson(gson.toJson(t.data), PayCenterDataInfo::class.java)
                            data.run {
                                // Whatever countTime the server sent is replaced with 900 before
                                // the view sees the order. The safe call skips this assignment
                                // when orderInfo is null.
                                orderInfo?.countTime = 900
                            }
                            // Passes only the orderInfo part to the view, not the whole
                            // PayCenterDataInfo.
                            onPayCenterOrderBack(data.orderInfo!!)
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

    /**
     * 校验是否可支付
     */
    fun checkIsCanPay(roomId: String?, orderNo: String?, fromPay: Int) {
        view?.run { showLoad() }
        // roomId, orderNo and fromPay go to the model unchanged. The result reaches the view
        // through checkPayBack only on "000000".
        val disposable = model.checkIsCanPay(roomId, orderNo, fromPay).subscribe(object :
            Consumer<BaseCall<CheckIsCanPayBack>> {
            override fun accept(t: BaseCall<CheckIsCanPayBack>) {
                view?.run {
                    dismissLoad()
                    if (t.code == "000000") {
                        checkPayBack(t.data)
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
