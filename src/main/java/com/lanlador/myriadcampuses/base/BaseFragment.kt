/*
 * Base class for fragments. It inflates getLayoutId() and calls initView() once the view exists.
 * Two preference-backed settings are shared by all subclasses.
 */
package com.lanlador.myriadcampuses.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.valvolia.base_utils.utils.SharedPreference

abstract class BaseFragment : Fragment() {
    var officeName: String by SharedPreference("officeName", "")
    var adEnabled: Boolean  by SharedPreference("ad_enable", false)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflating with a null root means the XML root's layout_ attributes are not resolved
        // against the container.
        return inflater.inflate(getLayoutId(), null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after the view is created, so subclasses can find views in initView.
        initView()
    }

    @LayoutRes
    abstract fun getLayoutId(): Int
    abstract fun initView()
}
