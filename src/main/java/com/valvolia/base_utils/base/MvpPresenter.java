package com.valvolia.base_utils.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * MVP presenter base: holds its view while attached and disposes its requests when detached.
 */
public class MvpPresenter<V extends IBaseView> implements IPresenter<V> {

    private V view;

    private final CompositeDisposable composite = new CompositeDisposable();

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
        composite.clear();
    }

    /** The view, or null once detached. */
    public V getView() {
        return view;
    }

    public void bindView(V view) {
        attachView(view);
    }

    public void destroy() {
        detachView();
    }

    public void addDisposable(Disposable disposable) {
        composite.add(disposable);
    }

    public void addSubscription(Disposable disposable) {
        composite.add(disposable);
    }
}
