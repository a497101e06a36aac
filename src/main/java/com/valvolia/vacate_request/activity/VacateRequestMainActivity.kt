/*
 * Hosts the leave-request list, reached through an ARouter route. The string extra
 * vacate_request_type picks the fragments: "3" gives two tabbed teacher fragments, "4" gives one
 * student fragment without tabs, and any other value shows a dialog that closes the screen. Tab
 * selection goes through showCurrentFragment, which records curIndex, shows that fragment and
 * refreshes it. onResume refreshes only the fragment at curIndex.
 */
package com.valvolia.vacate_request.activity

import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FragmentUtils
import com.google.android.material.tabs.TabLayout
import com.valvolia.base_utils.base.BaseActivity
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.LanguageConfig
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.view.ToastConfirmDialog
import com.valvolia.vacate_request.R
import com.valvolia.vacate_request.fragment.StudentVacateRequestFragment
import com.valvolia.vacate_request.fragment.TeacherVacateCopyRequestFragment
import com.valvolia.vacate_request.fragment.TeacherVacateRequestFragment
import kotlinx.android.synthetic.main.activity_vacate_request_main.*

@Route(path = "/VacateRequest/VacateRequestMainActivity")
class VacateRequestMainActivity : BaseActivity() {

    // Null when extras or the key are missing, and initView then finishes at once.
    private val type: String? by lazy {
        intent.extras?.getString("vacate_request_type") ?: null
    }

    // Position in mFragments of the shown fragment; it starts at 0 and changes on tab selection.
    private var curIndex = 0

    // Its order matches the tab positions, so a tab's position indexes its fragment.
    private val mFragments = ArrayList<Fragment>()

    val empty: View by lazy {
        setEmptyView("暂无假勤申请")
    }

    override fun initLayout(): Int {
        return R.layout.activity_vacate_request_main
    }

    // Only the two teacher fragments are refreshed here; the student fragment is refreshed in
    // onResume.
    private fun loadData(curIndex: Int) {
        when (val fragment = mFragments[curIndex]) {
            is TeacherVacateRequestFragment -> fragment.refresh()
            is TeacherVacateCopyRequestFragment -> fragment.refresh()
        }
    }

    private fun showCurrentFragment(curIndex: Int) {
        this.curIndex = curIndex
        FragmentUtils.showHide(curIndex, mFragments)
        LanguageConfig.getInstance().isEnabled = true
        loadData(curIndex)
    }

    override fun initView() {
        initTitleToolBar("假勤申请")
        if (type == null) {
            finish()
            return
        }

        // Starts each setup from an empty list so the indices match the tabs.
        mFragments.clear()
        // Registered before the fragments are added; selecting a tab switches and refreshes
        // through showCurrentFragment.
        tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.apply {
                    showCurrentFragment(position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })

        when (type) {
            "3" -> {
                tab_layout.visibility = View.VISIBLE
                mFragments.add(TeacherVacateRequestFragment.newInstance())
                mFragments.add(TeacherVacateCopyRequestFragment.newInstance())
            }
            "4" -> {
                tab_layout.visibility = View.GONE
                mFragments.add(StudentVacateRequestFragment.newInstance())
            }
            else -> {
                tab_layout.visibility = View.GONE
                UiUtils.createConfirmDialog(this, "提示", "当前身份没有权限操作!", "知道了", object : ToastConfirmDialog.OnClickListener {
                    override fun onYesClick(v: View) {
                        ActivityUtils.finishActivity(this@VacateRequestMainActivity)
                    }
                }).show()
            }
        }
        // Adds every collected fragment and shows the one at curIndex, which is 0 here.
        FragmentUtils.add(supportFragmentManager, mFragments, R.id.container, curIndex)
    }


    override fun onResume() {
        // getOrNull keeps this from failing when no fragments were added, as in the
        // permission-denied branch.
        super.onResume()
        // Only the fragment of the showing tab is refreshed on return.
        when (val f = mFragments.getOrNull(curIndex)) {
            is TeacherVacateRequestFragment -> f.refresh()
            is TeacherVacateCopyRequestFragment -> f.refresh()
            is StudentVacateRequestFragment -> f.refresh()
        }
    }
}
