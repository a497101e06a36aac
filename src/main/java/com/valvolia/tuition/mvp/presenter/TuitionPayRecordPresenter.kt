/*
 * Requests tuition payment records from the model and forwards the result to the view. Code 000000
 * passes the data on, while any other code or a stream error shows a message. Each subscription is
 * registered via addDisposable.
 */
package com.valvolia.tuition.mvp.presenter

import com.valvolia.base_utils.api.ErrorHandle
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.tuition.mvp.contract.ITuitionPayRecordContract.ITuitionPayRecordView as TuitionPayRecordView
import com.valvolia.tuition.mvp.model.TuitionPayRecordModel

class TuitionPayRecordPresenter : MvpPresenter<TuitionPayRecordView>() {
  private val model: TuitionPayRecordModel by
      lazy { TuitionPayRecordModel() }

  fun loadPayRecords(map: HashMap<String, Any>, vararg show: Boolean) {
    // Passing any show value, even false, shows the loader; only an empty vararg skips it.
    if (show.isNotEmpty()) {
      this.view?.showLoad()
    }
    model.getTuitionPayRecord(map)
        .subscribe({
          view?.apply {
            dismissLoad()
            if (it.code == "000000") {
              tuitionPayRecordBack(it.data)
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
