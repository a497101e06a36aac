package com.lanlador.myriadcampuses.base

import android.annotation.SuppressLint
import android.content.Context
import com.valvolia.base_utils.base.BaseApplication

/**
 * The application (manifest android:name): keeps the application context for the classes that
 * read MainApplication.context and starts the SDKs and helpers through TaskStartUp.
 */
class MainApplication : BaseApplication() {

    override fun onCreate() {
        context = this
        super.onCreate()
        TaskStartUp.start(this)
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        @JvmStatic
        lateinit var context: Context
            private set
    }
}
