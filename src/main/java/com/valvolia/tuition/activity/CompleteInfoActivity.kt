/*
 * Shows a list of five profile sections and, when one is tapped, slides that section's fragment
 * into the container over the list and changes the toolbar titles. The current field and the cilck
 * flag track the open section. The return icon, the back key and finish all go through the same
 * click handler, which closes the open fragment if there is one and otherwise removes all
 * fragments and ends the activity. On each resume the presenter requests the completion state; its
 * general data is cached and pushed into the open list-style fragment, and refresh lets a fragment
 * get the same cached data.
 */
package com.valvolia.tuition.activity

import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.FragmentUtils
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.ext.getCenterTitle
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.ext.getLeftTitle
import com.valvolia.base_utils.mvp.back.tuition.General
import com.valvolia.base_utils.mvp.back.tuition.UserBaseInfoBack
import com.valvolia.base_utils.mvp.back.tuition.UserInfoCompleteStateBack
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.findView
import com.valvolia.tuition.R
import com.valvolia.tuition.mvp.contract.ICompleteInfoContract.ICompleteInfoView as CompleteInfoView
import com.valvolia.tuition.adapter.UserBaseInfoAdapter
import com.valvolia.tuition.bean.UserBaseInfoBean
import com.valvolia.tuition.fragment.UserAddressInfoFragment
import com.valvolia.tuition.fragment.UserBankInfoFragment
import com.valvolia.tuition.fragment.UserBaseInfoFragment
import com.valvolia.tuition.fragment.UserContractInfoFragment
import com.valvolia.tuition.fragment.UserFamilyInfoFragment
import com.valvolia.tuition.mvp.presenter.CompleteInfoPresenter

import kotlinx.android.synthetic.main.activity_complete_info.*

/**
 * @function: 完善个人信息界面
 */
@Suppress("NAME_SHADOWING")
class CompleteInfoActivity : BaseMvpActivity<CompleteInfoView, CompleteInfoPresenter>(), CompleteInfoView {
    // Stores the base profile in the public map under my_base_data; a null back leaves the map
    // unchanged.
    override fun userBaseDataBack(back: UserBaseInfoBack?) {
        back?.let {
            map["my_base_data"] = it.myData
        }
    }

    override fun getPresenter() = CompleteInfoPresenter()

    override fun onBackPressed() {
        // The back key reuses the return icon's listener, so closing a section and leaving the
        // screen follow one path.
        findView(this, R.id.iv_return).callOnClick()
    }

    private val adapter: UserBaseInfoAdapter by lazy {
        UserBaseInfoAdapter()
    }

    // Public so other code can read shared data, such as my_base_data set by userBaseDataBack.
    var map = HashMap<String, Any?>()

    // While a section is open, skip is true and the left title is cleared; going back to the list
    // restores the registration label.
    private fun setTitleInfo(title: String, skip: Boolean) {
        getCenterTitle().text = title
        if (skip) getLeftTitle().text = "" else getLeftTitle().text = "报到注册"
    }

    // Set when a section opens and cleared when it closes; while true, taps on the list are
    // ignored, so only one section fragment is added at a time.
    private var cilck = false

    private var current: Fragment? = null

    private val list = listOf(
            UserBaseInfoBean(R.mipmap.iv_base_info, "个人基本资料"),
            UserBaseInfoBean(R.mipmap.iv_bank_info, "银行卡信息"),
            UserBaseInfoBean(R.mipmap.iv_contract_info, "联系信息"),
            UserBaseInfoBean(R.mipmap.iv_family_info, "家庭信息"),
            UserBaseInfoBean(R.mipmap.iv_address_info, "地址信息")
    )

    override fun initLayout() = R.layout.activity_complete_info

    override fun initView() {
        getLeftTitle().text = "报到注册"
        initTitleToolBar("完善资料")
        findView(this, R.id.iv_return).setOnClickListener {
            // With a section open, only that fragment is removed and the flag and titles are
            // reset, so the activity stays on the list.
            if (null != current) {
                current?.let { _ ->
                    current?.let { current -> FragmentUtils.remove(current) }
                    current = null
                    cilck = false
                    setTitleInfo("完善资料", false)
                }
            } else {
                // With no section open, every fragment is removed before the activity is finished.
                FragmentUtils.removeAll(supportFragmentManager)
                ActivityUtils.finishActivity(this@CompleteInfoActivity)
            }
        }

        info_list.layoutManager = LinearLayoutManager(this@CompleteInfoActivity)
        info_list.adapter = adapter

        adapter.setNewData(list)
        // Base info is requested once at setup, while the completion state is requested again on
        // every resume.
        mPresenter.loadUserBaseInfo(customerId)
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position) as UserBaseInfoBean?
            item?.let {
                if (cilck) return@setOnItemClickListener
                // The section is chosen by the item's display text, so these strings must match
                // the labels in list exactly.
                when (item.info) {
                    "个人基本资料" -> {
                        current = UserBaseInfoFragment.newInstance()
                        setTitleInfo("基本信息", true)
                    }

                    "银行卡信息" -> {
                        current = UserBankInfoFragment.create()
                        setTitleInfo("银行卡信息", true)
                    }

                    "联系信息" -> {
                        current = UserContractInfoFragment.newInstance()
                        setTitleInfo("联系信息", true)
                    }

                    "地址信息" -> {
                        current = UserAddressInfoFragment.create()
                        setTitleInfo("地址信息", true)
                    }

                    "家庭信息" -> {
                        current = UserFamilyInfoFragment.newInstance()
                        setTitleInfo("家庭信息", true)
                    }

                    else -> current = null
                }
                cilck = true
                // The new fragment is added over the list with slide animations; with no match
                // current is null and nothing is added.
                current?.let { current ->
                    add(supportFragmentManager, current, R.id.container)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mPresenter.checkCompleteState(customerId)
    }

    private var general: General? = null

    // Caches general for refresh, then hands the matching part to the open fragment; an open
    // UserBaseInfoFragment has no branch and receives nothing here.
    override fun completeStateBack(back: UserInfoCompleteStateBack?) {
        back?.let {
            general = it.general
            current?.let { current ->
                if (current is UserContractInfoFragment) {
                    current.setData(it.general?.contacts)
                } else if (current is UserBankInfoFragment) {
                    current.setData(it.general?.bankCards)
                } else if (current is UserFamilyInfoFragment) {
                    current.setData(it.general?.families)
                } else if (current is UserAddressInfoFragment) {
                    current.setData(it.general?.addresses)
                }
            }
        }
    }

    // Same type dispatch as completeStateBack but reads the cached general, so the data is null
    // until the first state response; a null fragment does nothing.
    fun refresh(fragment: Fragment?) {
        fragment?.let { _ ->
            fragment.let { fragment ->
                if (fragment is UserContractInfoFragment) {
                    fragment.setData(general?.contacts)
                } else if (fragment is UserBankInfoFragment) {
                    fragment.setData(general?.bankCards)
                } else if (fragment is UserFamilyInfoFragment) {
                    fragment.setData(general?.families)
                } else if (fragment is UserAddressInfoFragment) {
                    fragment.setData(general?.addresses)
                }
            }
        }
    }

    private fun add(manager: FragmentManager, fragment: Fragment, contentId: Int) {
        // The same in and out animations are used both when the fragment is added and when it is
        // popped.
        FragmentUtils.add(manager, fragment, contentId, R.anim.page_in_anim, R.anim.page_out_anim, R.anim.page_in_anim, R.anim.page_out_anim)
    }

    override fun finish() {
        // A finish call while a section is open only closes that section through the return
        // handler; super.finish runs only when no section is open.
        if (null != current) {
            findView(this, R.id.iv_return).callOnClick()
        } else {
            super.finish()
        }
    }
}
