/*
 * Presenter contract that attaches to and detaches from one IBaseView.
 */
package com.lanlador.myriadcampuses.base

interface IPresenter<V : IBaseView> {

    fun attachView(view: V)

    fun detachView()

}
