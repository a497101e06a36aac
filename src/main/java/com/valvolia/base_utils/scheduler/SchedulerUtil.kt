package com.valvolia.base_utils.scheduler

import com.lanlador.myriadcampuses.schedulers.TransformerFactory
import io.reactivex.ObservableTransformer

/**
 * 线程切换: requests on the io pool, results on the main thread (the app's TransformerFactory).
 */
object SchedulerUtil {

    @JvmStatic
    fun <T> ioToMain(): ObservableTransformer<T, T> = TransformerFactory.create()
}
