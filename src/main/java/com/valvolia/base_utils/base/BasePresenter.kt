/*
 * Base presenter that holds its view between attachView and detachView. It also collects Rx
 * subscriptions, which detachView clears so they stop once the view is gone.
 */
package com.valvolia.base_utils.base

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class BasePresenter<T : IBaseView> : IPresenter<T> {

    var view: T? = null
        private set
    private var composite = CompositeDisposable()

    override fun attachView(view: T) {
        this.view = view
    }

    override fun detachView() {
        this.view = null
        if (!composite.isDisposed) {
            // Unlike dispose, clear leaves the container usable if a view attaches again.
            composite.clear()
        }
    }

    fun isAttach(): Boolean {
        return this.view != null
    }

    fun addSubscription(disposable: Disposable) {
        composite.add(disposable)
    }
}
