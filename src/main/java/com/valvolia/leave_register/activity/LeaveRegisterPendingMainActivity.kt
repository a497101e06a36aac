/*
 * Hosts two fragments in one container, switched by a tab layout, and refreshes whichever one is
 * shown. initView creates both fragments and adds them with the one at curIndex visible. Selecting
 * a tab swaps which fragment is visible and refreshes it. onResume refreshes the fragment at
 * curIndex again each time the screen comes back to the front.
 */
package com.valvolia.leave_register.activity

import android.view.View

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FragmentUtils
import com.google.android.material.tabs.TabLayout
import com.valvolia.base_utils.base.BaseActivity
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.utils.LanguageConfig
import com.valvolia.leave_register.R
import com.valvolia.leave_register.fragment.LeaveRegisterPendingCopyFragment
import com.valvolia.leave_register.fragment.LeaveRegisterPendingFragment
import kotlinx.android.synthetic.main.activity_leave_register_pending_main.*

@Route(path = "/leave_register/LeaveRegisterPendingMainActivity")
class LeaveRegisterPendingMainActivity : BaseActivity() {
    // The tab position is used directly as an index here: index 0 is LeaveRegisterPendingFragment
    // and index 1 is LeaveRegisterPendingCopyFragment.
    private val mFragments = ArrayList<Fragment>()
    // Starts at 0, so the first fragment is shown on launch. It is updated on every tab selection
    // so that onResume refreshes the same fragment.
    private var curIndex = 0
    val empty: View by lazy {
        setEmptyView("暂无审批信息")
    }

    private fun initClick() {
        // Cleared first so that a repeated call does not stack extra fragment instances in the
        // list.
        mFragments.clear()
        mFragments.add(LeaveRegisterPendingFragment.newInstance())
        mFragments.add(LeaveRegisterPendingCopyFragment.newInstance())

        tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    showCurrentFragment(tab.position)
                }
            }

        })
        // Adds every fragment in the list to the container and shows only the one at curIndex.
        FragmentUtils.add(supportFragmentManager, mFragments, R.id.container, curIndex)
    }

    private fun loadData(position: Int) {

        // Reads this activity's own list, so the position must be 0 or 1. A fragment of any other
        // type is not refreshed.
        if (mFragments[position] is LeaveRegisterPendingFragment) {
            (mFragments[position] as LeaveRegisterPendingFragment).refresh()
        } else if (mFragments[position] is LeaveRegisterPendingCopyFragment) {
            (mFragments[position] as LeaveRegisterPendingCopyFragment).refresh()
        }
    }

    private fun showCurrentFragment(position: Int) {
        curIndex = position
        FragmentUtils.showHide(position, mFragments)
        // Set on every tab change; the detail screen sets the same flag before it closes.
        LanguageConfig.getInstance().isEnabled = true
        loadData(position)
    }

    override fun initLayout(): Int {
        return R.layout.activity_leave_register_pending_main
    }

    override fun initView() {
        initTitleToolBar("离校登记")
        initClick()
    }

    override fun onResume() {
        super.onResume()
        // Only the fragment at the current tab index in the returned list is refreshed, and only if it is one of the
        // two known types; a list too short for that index does nothing.
        var mlist: List<Fragment> = FragmentUtils.getFragments(supportFragmentManager)
        // Guards against a fragment list shorter than the current index, such as before the
        // fragments have been added.
        if (mlist.size > curIndex) {
            if (mlist[curIndex] is LeaveRegisterPendingFragment) {
                (mlist[curIndex] as LeaveRegisterPendingFragment).refresh()
            } else if (mlist[curIndex] is LeaveRegisterPendingCopyFragment) {
                (mlist[curIndex] as LeaveRegisterPendingCopyFragment).refresh()
            }
        }
    }
}
