/*
 * Base fragment for MVP screens. In onCreate it creates a Loading dialog and the presenter before
 * calling super, and onDestroy detaches the presenter. showLoad and dismissLoad show and hide that
 * dialog, and showMsg shows a toast.
 */
package com.lanlador.myriadcampuses.base

import android.os.Bundle

import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.util.ActivityNavigator
import com.valvolia.base_utils.utils.RouterUtils
import com.valvolia.base_utils.utils.SharedPreference
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.utils.getStringRes
import com.valvolia.base_utils.view.Loading

/**
 * define： [针对使用Mvp模式的Fragment基类]
 */

abstract class BaseMvpFragment<T : IBaseView, V : BasePresenter<T>> : BaseFragment(),
    IBaseView {

    protected lateinit var mPresenter: V

    abstract fun getPresenter(): V

    private var loading: Loading? = null

    override fun dismissLoad() {
        loading?.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // activity!! throws if the fragment has no host activity.
        loading = Loading(activity!!)
        mPresenter = getPresenter()
        mPresenter.attachView(this as T)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }

    override fun showLoad() {
        loading?.show(getStringRes(R.string.loading))
    }

    override fun showMsg(s: String?) {
        s ?: return
        UiUtils.showToast(s)

        // Any message containing "token" (case-sensitive) clears all preferences, opens the login
        // route and finishes every tracked activity.
        if (s.contains("token")) {
            SharedPreference.clearAll()
            RouterUtils.navigate("/app/LoginActivity")
            ActivityNavigator.finishAll()
        }
    }
}
