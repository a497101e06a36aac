/*
 * Presenter base holding an optional view reference and a CompositeDisposable; detachView clears
 * the view and disposes every added subscription.
 */
package com.lanlador.myriadcampuses.base

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class BasePresenter<T : IBaseView> : IPresenter<T> {

    private var composite = CompositeDisposable()

    var view: T? = null
        @JvmName("view") get
        private set

    fun getView(): T? = view

    fun addSubscription(dispose: Disposable) {
        composite.add(dispose)
    }

    override fun attachView(view: T) {
        this.view = view
    }

    fun isAttach(): Boolean {
        return view != null
    }

    override fun detachView() {
        view = null
        // The composite is never recreated, so after detach RxJava disposes new additions at once.
        if (!composite.isDisposed) {
            composite.dispose()
        }
    }
}
