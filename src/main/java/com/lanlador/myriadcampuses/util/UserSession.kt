package com.lanlador.myriadcampuses.util

import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

/**
 * The signed-in session in memory: the JPush registration id, the "data changed" flag that a
 * screen finishing with a result raises for the screen below it, and the attached home fragment.
 */
class UserSession private constructor() {

    /** JPush registration id; kept in the preferences so a restart still sends it at login. */
    var registrationId: String?
        get() = AppConfig.getInstance().prefs().getString(KEY_REG_ID, null)
        set(value) {
            AppConfig.getInstance().prefs().edit().putString(KEY_REG_ID, value).apply()
        }

    private var refresh = false

    private var fragment: WeakReference<Fragment>? = null

    val isLogin: Boolean
        get() = AppConfig.getInstance().isLogin()

    fun attach(fragment: Fragment) {
        this.fragment = WeakReference(fragment)
    }

    fun setBindState(bound: Boolean) {
        if (bound) markRefresh()
    }

    fun markRefresh() {
        refresh = true
    }

    /** True once after markRefresh. */
    fun needRefresh(): Boolean {
        val r = refresh
        refresh = false
        return r
    }

    fun shouldRefresh(): Boolean = needRefresh()

    /** Whether a newer version found at start is offered at once; nothing turns it off yet. */
    fun isAutoUpdate(): Boolean = AppConfig.getInstance().prefs().getBoolean(KEY_AUTO_UPDATE, true)

    companion object {
        private const val KEY_REG_ID = "registration_id"
        private const val KEY_AUTO_UPDATE = "auto_update"

        private val session = UserSession()

        @JvmStatic
        val instance: UserSession
            @JvmName("instanceValue") get() = session

        @JvmStatic
        fun instance(): UserSession = session

        @JvmStatic
        fun getInstance(): UserSession = session

        @JvmStatic
        fun get(): UserSession = session
    }
}
