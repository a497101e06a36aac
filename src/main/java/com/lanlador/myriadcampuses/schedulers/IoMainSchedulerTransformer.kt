package com.lanlador.myriadcampuses.schedulers

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Subscribes upstream work on the RxJava IO pool and delivers results on the Android main thread.
 */
class IoMainSchedulerTransformer<T> : SchedulerTransformer<T>(
        Schedulers.io(),
        AndroidSchedulers.mainThread()
)
