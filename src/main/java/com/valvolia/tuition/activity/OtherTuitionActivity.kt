/*
 * Hosts three fee tabs, for arrears, automatic payment and payment records, as fragments that are
 * added together and switched by tab position. Selecting a tab records curIndex, hides the empty
 * view, shows the chosen fragment and asks it to refresh. The same refresh runs on resume when the
 * language flag is set and when the reload hint is tapped. The right toolbar action closes this
 * screen when it was opened from the tuition page and otherwise routes to the tuition main screen.
 * showMsg is overridden so every message also shows the reload hint.
 */
package com.valvolia.tuition.activity

import android.view.View

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FragmentUtils
import com.google.android.material.tabs.TabLayout
import com.valvolia.base_utils.base.BaseActivity
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.ext.getRightTitle
import com.valvolia.base_utils.utils.LanguageConfig
import com.valvolia.base_utils.utils.LogUtils
import com.valvolia.base_utils.utils.RouterUtils
import com.valvolia.tuition.R
import com.valvolia.tuition.fragment.ArrearageFragment
import com.valvolia.tuition.fragment.AutoPayTuitionFragment
import com.valvolia.tuition.fragment.TuitionPayRecordFragment

import kotlinx.android.synthetic.main.activity_other_tuition.*

/**
 * @function: 其他费用
 */
@Route(path = "/other_tuition/OtherTuitionActivity")
class OtherTuitionActivity : BaseActivity() {
    // Index into mFragments of the visible tab; it starts at 0, the fragment shown when all three
    // are first added.
    private var curIndex = 0

    private val mFragments = ArrayList<Fragment>()

    // True only when the launching intent carries tuition_page_in as true; a missing intent or
    // extras gives false.
    private val tuitionPage: Boolean by lazy {
        intent?.extras?.getBoolean("tuition_page_in", false) ?: false
    }

    // Calls refresh on the fragment at index according to its concrete type; index must lie within
    // the three entries of mFragments.
    private fun loadData(index: Int) {
        if (mFragments[index] is ArrearageFragment) {
            (mFragments[index] as ArrearageFragment).refresh()
        } else if (mFragments[index] is AutoPayTuitionFragment) {
            (mFragments[index] as AutoPayTuitionFragment).refresh()
        } else if (mFragments[index] is TuitionPayRecordFragment) {
            (mFragments[index] as TuitionPayRecordFragment).refresh()
        }
    }

    private fun showCurrentFragment(index: Int) {
        curIndex = index
        showEmpty(false)
        // Shows the fragment at index and hides the others in the list.
        FragmentUtils.showHide(index ,mFragments)
        loadData(index)
    }

    override fun initLayout() = R.layout.activity_other_tuition

    override fun initView() {
        initTitleToolBar(title = "其他费用", right = "学杂费", rightColorId = R.color.colorPrimary)
        getRightTitle().setOnClickListener {
            // When opened from the tuition page, finishing goes back to it; otherwise the tuition
            // main screen is opened with tuition_route set to 2.
            if (tuitionPage) finish() else {
                val map = HashMap<String, String>()
                map["tuition_route"] = "2"
                RouterUtils.navigate("/tuition_main/StudentServiceMainActivity", map)
            }
        }
        mFragments.add(ArrearageFragment.newInstance())
        mFragments.add(AutoPayTuitionFragment.newInstance())
        mFragments.add(TuitionPayRecordFragment.newInstance())
        // Tab positions must follow this order (0 arrears, 1 auto-pay, 2 records), since the
        // selected position is used directly as the list index.
        FragmentUtils.add(supportFragmentManager, mFragments, R.id.fragmentContainer, curIndex)
        tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab?) {
                LogUtils.info(tab?.text.toString())
                tab?.position?.let { index ->
                    showCurrentFragment(index)
                }
            }
        })
    }

    override fun onBackPressed() {
        // The visible fragment gets the back press first; the activity handles it only if the
        // fragment does not consume it.
        if (FragmentUtils.dispatchBackPress(mFragments[curIndex])) return
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared here, so the reload runs once each time the flag is set.
        if (LanguageConfig.instance.enabled) {
            LanguageConfig.instance.enabled = false
            loadData(curIndex)
        }
    }

    //显示隐藏空提示
    fun showEmpty(flag: Boolean, vararg info: String) {
        ll_empty.visibility = if (flag) View.VISIBLE else View.GONE
        if (info.isNotEmpty()) {
            txt_empty_info.text = info[0]
            // The reload listener is attached only for the reload text; any other text keeps
            // whatever listener was set before.
            if (txt_empty_info.text == "点击重新加载")
                txt_empty_info.setOnClickListener {
                    loadData(curIndex)
                }
        }
    }

    override fun showMsg(msg: String?) {
        // Every message puts up the reload hint over the content until the next tab selection
        // hides it.
        showEmpty(true, "点击重新加载")
        super.showMsg(msg)
    }
}
