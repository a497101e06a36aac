/*
 * Handles three payment calls the same way: creating an order, paying and checking the result.
 * Each subscribes to the model's stream and sends code 000000 data to a matching view callback.
 * Other codes and stream errors become a message, and the subscription is kept via addDisposable.
 * Only checkPayResult shows the loader, but all three dismiss it on either outcome.
 */
package com.valvolia.tuition.mvp.presenter

import com.valvolia.base_utils.api.ErrorHandle
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.tuition.mvp.contract.ITuitionToPayContract.ITuitionToPayView as TuitionToPayView
import com.valvolia.tuition.mvp.model.TuitionToPayModel

class TuitionToPayPresenter : MvpPresenter<TuitionToPayView>() {
  private val model: TuitionToPayModel by
      lazy { TuitionToPayModel() }

  fun createPayOrder(map: HashMap<String, Any>) {
    // There is no showLoad call here, though both outcomes still call dismissLoad.
    model.createPayOrder(map)
        .subscribe({
          view?.apply {
            dismissLoad()
            if (it.code == "000000") {
              createPayOrderBack(it.data)
            } else {
              showMsg(it.msg)
            }
          }
        }, {
          view?.apply {
            dismissLoad()
            showMsg(ErrorHandle.handle(it))
          }
        }).apply {
          addDisposable(this)
        }
  }

  fun toPay(map: HashMap<String, Any>) {
    // This works like createPayOrder, with no showLoad, and the data goes to toPayBack.
    model.toPay(map)
        .subscribe({
          view?.apply {
            dismissLoad()
            if (it.code == "000000") {
              toPayBack(it.data)
            } else {
              showMsg(it.msg)
            }
          }
        }, {
          view?.apply {
            dismissLoad()
            showMsg(ErrorHandle.handle(it))
          }
        }).apply {
          addDisposable(this)
        }
  }

  fun checkPayResult(map: HashMap<String, Any>) {
    // The loader is shown before subscribing, so it covers the whole check.
    this.view?.showLoad()
    model.checkPayResult(map)
        .subscribe({
          view?.apply {
            dismissLoad()
            if (it.code == "000000") {
              checkPayResultBack(it.data)
            } else {
              showMsg(it.msg)
            }
          }
        }, {
          view?.apply {
            dismissLoad()
            showMsg(ErrorHandle.handle(it))
          }
        }).apply {
          addDisposable(this)
        }
  }
}
