package com.valvolia.base_utils.mvvm.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicInteger

/**
 * 不回放的 LiveData: an observer gets only the values set after it started observing, so a
 * re-created page does not receive an old event again.
 */
class UnPeekLiveData<T> : MutableLiveData<T>() {

    private val version = AtomicInteger(-1)

    private val forever = HashMap<Observer<in T>, Observer<T>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, wrap(observer))
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(forever.getOrPut(observer) { wrap(observer) })
    }

    override fun removeObserver(observer: Observer<in T>) {
        val registered: Observer<in T> = forever.remove(observer) ?: observer
        super.removeObserver(registered)
    }

    private fun wrap(observer: Observer<in T>): Observer<T> {
        val start = version.get()
        return Observer { value -> if (version.get() > start) observer.onChanged(value) }
    }

    override fun setValue(value: T?) {
        version.incrementAndGet()
        super.setValue(value)
    }
}
