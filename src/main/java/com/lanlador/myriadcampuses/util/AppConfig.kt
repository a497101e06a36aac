/*
 * Holds one AppConfig with the login state, the pending merchant payment flag and some in-memory
 * screen state. Preferences are read fresh on every call, not cached.
 */
package com.lanlador.myriadcampuses.util

import android.content.Context
import android.content.SharedPreferences
import androidx.fragment.app.Fragment
import com.valvolia.base_utils.utils.ActivityStack
import java.lang.ref.WeakReference

/**
 * App-wide state. The token and the pending merchant payment live in the app preferences file
 * ("<package>_preferences", the one SharedPreference delegates and the token header read).
 */
class AppConfig private constructor() {

    /**
     * Kept only in memory, so it starts as false in each process.
     */
    private var active = false

    /**
     * Held weakly so the fragment can still be collected; getMainFragment then returns null.
     */
    private var mainFragment: WeakReference<Fragment>? = null

    internal fun prefs(): SharedPreferences {
        val app = ActivityStack.getApplication()
        return app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)
    }

    /**
     * Goes through isEmpty, so a missing token, a blank one or the text "null" all count as logged
     * out.
     */
    fun isLogin(): Boolean = !isEmpty(prefs().getString("token", ""))

    fun setLoggedIn(loggedIn: Boolean) {
        // setLoggedIn(true) changes nothing; login comes from setToken storing a non-empty token.
        if (!loggedIn) prefs().edit().remove("token").apply()
    }

    fun setToken(token: String?) {
        // A null token is stored as "", which isLogin reads as logged out.
        prefs().edit().putString("token", token ?: "").apply()
    }

    fun isToPay(): Boolean = prefs().getBoolean("is_to_pay", false)

    fun setToPay(toPay: Boolean) {
        prefs().edit().putBoolean("is_to_pay", toPay).apply()
    }

    fun getShopId(): String? = prefs().getString("to_pay_shop_id", null)

    fun setActive(active: Boolean) {
        this.active = active
    }

    fun isActive(): Boolean = active

    fun setMainFragment(fragment: Fragment?) {
        mainFragment = fragment?.let { WeakReference(it) }
    }

    fun getMainFragment(): Fragment? = mainFragment?.get()

    fun shouldRefresh(): Boolean = UserSession.getInstance().needRefresh()

    /** The session store, reached as AppConfig.UserSession.configStore / get() / getInstance(). */
    object UserSession {
        @JvmStatic
        val configStore: com.lanlador.myriadcampuses.util.UserSession
            get() = com.lanlador.myriadcampuses.util.UserSession.getInstance()

        @JvmStatic
        fun get() = configStore

        @JvmStatic
        fun getInstance() = configStore
    }

    companion object {
        /**
         * Created when the class loads, and every getInstance call returns this same object.
         */
        private val config = AppConfig()

        @JvmStatic
        fun getInstance(): AppConfig = config
    }
}
