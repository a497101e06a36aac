/*
 * Base fragment for screens that have both a view model and a data binding. It adds a Loading
 * dialog, settings read through SharedPreference, a helper that stops a SmartRefreshLayout, and a
 * message toast that logs the user out when needed. The Loading is created in onCreateView before
 * the parent builds the view, so showLoading and dismissLoading do nothing until then. A single
 * lazily inflated empty view is shared by both setEmptyView overloads.
 */
package com.valvolia.base_utils.mvvm.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.valvolia.base_utils.databinding.BaseEmptyViewLayoutBinding
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.RouterUtils
import com.valvolia.base_utils.utils.SharedPreference
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.view.Loading
import me.obnevel.mvvm.base.fragment.BaseVmDbFragment

abstract class BaseVDFragment<VM : BaseModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>() {
    /**
     * Stays null until onCreateView runs.
     */
    protected var loading: Loading? = null
    val officeId by SharedPreference("officeId", "")
    var officeName by SharedPreference("officeName", "")

    var adEnabled: Boolean by SharedPreference("ad_enable", false)


    fun closeRefresh(refresh: SmartRefreshLayout) {
        // Each state is checked separately, so a layout that is refreshing and loading more at
        // once has both stopped.
        if (refresh.isRefreshing)
            refresh.finishRefresh()
        if (refresh.isLoading)
            refresh.finishLoadMore()
    }

    fun showMsg(msg: String?) {
        if (msg != null) {
            UiUtils.showToast(msg)
            // Any message containing "token" also clears user data, opens the login screen and
            // finishes all activities, after the toast has been shown.
            if (msg.contains("token")) {
                SharedPreference.clearUserData()
                RouterUtils.navigate("/app/LoginActivity")
                ActivityUtils.finishAllActivities()
            }
        }
    }


    override fun dismissLoading() {
        if (loading != null) {
            loading?.dismiss()
        }
    }

    /**
     * Both hooks are empty so that subclasses override only the one they need.
     */
    override fun lazyLoadData() {
    }

    override fun showLoading(message: String) {
        if (loading != null) {
            loading?.show(message)
        }
    }

    override fun createObserver() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        loading = Loading(mActivity)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        ImmersionBar.destroy(this)
        KeyboardUtils.hideSoftInput(mActivity)
    }

    /**
     * One binding per fragment, so both overloads change the same views. After the button overload
     * has run, the button stays visible with its text and listener even if the plain overload is
     * called later.
     */
    private val emptyView: BaseEmptyViewLayoutBinding by lazy {
        BaseEmptyViewLayoutBinding.inflate(layoutInflater)
    }

    fun setEmptyView(info: String, vararg src: Int): View {
        emptyView.txtEmptyInfo.text = info
        // Only the first image id is used here; any further ids are ignored.
        if (src.isNotEmpty())
            emptyView.ivEmpty.setImageResource(src[0])

        return emptyView.root
    }

    fun setEmptyView(info: String, btnStr: String, listener: View.OnClickListener, vararg src: Int): View {
        emptyView.txtEmptyInfo.text = info
        emptyView.btnUpdate.visibility = View.VISIBLE
        emptyView.btnUpdate.text = btnStr
        emptyView.btnUpdate.setOnClickListener(listener)
        if (src.isNotEmpty()) {
            emptyView.ivEmpty.setImageResource(src[0])
            // src[0] is the image and src[1], if given, is the button background.
            if (src.size > 1)
                emptyView.btnUpdate.setBackgroundResource(src[1])
        }
        return emptyView.root
    }

}
