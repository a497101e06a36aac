/*
 * Shows a request's details by adding one fragment to R.id.container, chosen by the integer extra
 * vacate_request_type. Type 1 gets the detail fragment and a right title button, and any other
 * value gets the pending fragment. Fragments can toggle that button through setCancelVisible.
 */
package com.valvolia.vacate_request.activity

import android.view.View
import com.blankj.utilcode.util.FragmentUtils
import com.valvolia.base_utils.base.BaseActivity
import com.valvolia.base_utils.ext.getRightTitle
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.vacate_request.R
import com.valvolia.vacate_request.fragment.VacatePendingDetailFragment
import com.valvolia.vacate_request.fragment.VacateRequestDetailFragment

class VacateRequestDetailActivity : BaseActivity() {

    /**
     * Bundle.getInt returns 0 for a missing key, so this is null only when there are no extras at
     * all; a missing key gives 0 and the pending fragment.
     */
    val type: Int? by lazy {
        intent.extras?.getInt("vacate_request_type") ?: null
    }

    val id: String by lazy {
        intent.extras?.getString("vacate_request_id", "")!!
    }

    override fun initLayout(): Int {
        return R.layout.activity_vacate_request_detail
    }

    override fun initView() {
        initTitleToolBar("申请详情")
        if (type == null) {
            finish()
            return
        }
        when (type) {
            1 -> {
                // Only type 1 sets the right title text.
                getRightTitle().text = "取消申请"
                FragmentUtils.add(supportFragmentManager, VacateRequestDetailFragment.newInstance(), R.id.container)
            }
            else -> {
                FragmentUtils.add(supportFragmentManager, VacatePendingDetailFragment.newInstance(), R.id.container)
            }
        }
    }

    /**
     * Returns the right title view so the caller can also attach a click listener.
     */
    fun setCancelVisible(visible: Boolean): View {
        getRightTitle().visibility = if (visible) View.VISIBLE else View.GONE
        return getRightTitle()
    }
}
