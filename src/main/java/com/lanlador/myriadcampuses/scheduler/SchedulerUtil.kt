package com.lanlador.myriadcampuses.scheduler

import com.lanlador.myriadcampuses.schedulers.IoMainSchedulerTransformer

/**
 * Work on the io pool, results on the main thread (the same transformer as TransformerFactory).
 */
object SchedulerUtil {
    @JvmStatic
    fun <T> ioToMain(): IoMainSchedulerTransformer<T> = IoMainSchedulerTransformer()
}
