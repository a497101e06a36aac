/*
 * The presenter contract for a view type: attach it, and later detach it.
 */
package com.valvolia.base_utils.base

interface IPresenter<V : IBaseView> {
    fun attachView(view: V)

    fun detachView()
}
