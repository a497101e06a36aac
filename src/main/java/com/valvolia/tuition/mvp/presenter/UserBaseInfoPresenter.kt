/*
 * Sends edited base info through the model, showing the loader first and dismissing it on either
 * outcome. Code 000000 passes the data to editBaseInfoBack, while other codes and stream errors
 * become a message.
 */
package com.valvolia.tuition.mvp.presenter

import com.valvolia.base_utils.api.ErrorHandle
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.base_utils.mvp.back.tuition.MyData
import com.valvolia.tuition.mvp.contract.IUserBaseInfoContract.IUserBaseInfoView as UserBaseInfoView
import com.valvolia.tuition.mvp.model.UserBaseInfoModel

class UserBaseInfoPresenter : MvpPresenter<UserBaseInfoView>() {
  private val model: UserBaseInfoModel by
      lazy { UserBaseInfoModel() }

  /**
   * data may be null and goes to the model as it is.
   */
  fun editBaseInfo(data: MyData?) {
    this.view?.showLoad()
    model.editBaseInfo(data)
        .subscribe({
          view?.apply {
            dismissLoad()
            if (it.code == "000000") {
              editBaseInfoBack(it.data)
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
