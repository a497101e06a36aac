package com.valvolia.base_utils.base

import android.content.Context
import android.os.Bundle
import android.view.View
import com.lanlador.myriadcampuses.base.BaseFragment
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.RouterUtils
import com.valvolia.base_utils.utils.SharedPreference
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.view.Loading

abstract class BaseMvpFragment<V : IBaseView, T : MvpPresenter<V>> : BaseFragment(), IBaseView {

    lateinit var mPresenter: T
        protected set
    protected var loading: Loading? = null

    abstract fun getPresenter(): T

    private var viewReady = false

    override fun dismissLoad() {
        if (loading != null) {
            loading!!.dismiss()
        }
    }

    /**
     * The presenter is created and bound here, so it exists before any view callback uses it. The
     * cast to V is unchecked and assumes the subclass implements V.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        loading = Loading(activity!!)
        mPresenter = getPresenter()
        mPresenter.attachView(this as V)
    }

    /**
     * Called when this page becomes shown or hidden in its pager (the pager's visible hint), and on
     * view creation when it is already the shown page; only while the view exists.
     */
    open fun onFragmentVisibleChange(isVisible: Boolean) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewReady = true
        if (userVisibleHint) onFragmentVisibleChange(true)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (viewReady) onFragmentVisibleChange(isVisibleToUser)
    }

    override fun onDestroyView() {
        viewReady = false
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        mPresenter.detachView()
    }

    override fun showLoad() {
        if (loading != null) {
            loading!!.show("处理中...")
        }
    }

    override fun showMsg(msg: String?) {

        if (msg != null) {
            UiUtils.showToast(msg)
            // A message mentioning the token means the session is no longer valid
            if (msg.contains("token")) {
                // Stored preferences are cleared before going to login, so the next screen starts
                // without the old session data.
                SharedPreference.clearUserData()
                RouterUtils.navigate("/app/LoginActivity")
                ActivityUtils.finishAll()
            }
        }

    }

}
