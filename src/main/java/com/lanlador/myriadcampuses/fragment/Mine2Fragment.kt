/*
 * Renders the user's profile page: display name, identity label, office label and avatar, plus
 * buttons that open the bind, wallet, bill and settings screens. `initData` fills the views from
 * preference-backed fields and the hosting `Main2Activity`, and is re-run whenever the page
 * becomes visible; the `init` flag keeps it from touching the binding before `initView` has run.
 * The switch button asks the parent for identity info, and the public `showSwitchUserType` builds
 * an identity picker from a cached JSON list and hands the chosen type code back to the parent.
 * `onResume` may also load a banner ad into `binding.container`.
 */
package com.lanlador.myriadcampuses.fragment

import android.view.View

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.CacheDiskUtils
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.activity.BillActivity
import com.lanlador.myriadcampuses.activity.BindActivity
import com.lanlador.myriadcampuses.activity.MyWalletActivity
import com.lanlador.myriadcampuses.activity.SettingActivity
import com.lanlador.myriadcampuses.base.BaseFragment
import com.lanlador.myriadcampuses.base.Main2Activity
import com.lanlador.myriadcampuses.databinding.FragmentMine2Binding
import com.lanlador.myriadcampuses.mvp.bean.response.UserTypeInfo
import com.lanlador.myriadcampuses.util.ActivityNavigator
import com.lanlador.myriadcampuses.util.AppUtils
import com.lanlador.myriadcampuses.util.isEmptyOrNull
import com.lanlador.myriadcampuses.util.loadImage
import com.lanlador.service_ad.ADServiceProvider
import com.valvolia.base_utils.bean.BaseLocalMedia
import com.valvolia.base_utils.utils.FragmentBindingDelegate
import com.valvolia.base_utils.utils.JsonUtils
import com.valvolia.base_utils.utils.MediaPickCallback
import com.valvolia.base_utils.utils.PickerUtils
import com.valvolia.base_utils.utils.SharedPreference
import com.valvolia.base_utils.utils.setVisibleOrGone
import com.valvolia.base_utils.utils.setVisibleOrGoneByEnable

class Mine2Fragment : BaseFragment(), View.OnClickListener {

    private val binding: FragmentMine2Binding by FragmentBindingDelegate(FragmentMine2Binding::class.java)

    /**
     * Identity code read from and written to shared preferences under key "type", defaulting to an
     * empty string; `getType` turns it into the label shown.
     */
    private var type: String by SharedPreference("type", "")
    private var name: String by SharedPreference("name", "")
    private var ruleName: String by SharedPreference("ruleName", "")
    /**
     * The fragment must be hosted by `Main2Activity`; on first access the cast fails with
     * `ClassCastException` under any other activity.
     */
    private val parent: Main2Activity by lazy { activity as Main2Activity }

    /**
     * `initData` returns early until `initView` sets this, so `setUserVisibleHint(true)` calls
     * that arrive before the view exists never reach the binding.
     */
    private var init = false
    override fun getLayoutId(): Int {
        return R.layout.fragment_mine2
    }

    /**
     * Maps "2", "3" and "4" to merchant, employee and student labels; any other code, including
     * the empty default, yields the visitor label.
     */
    private fun getType(type: String): String {
        return when (type) {
            "2" -> {
                AppUtils.getApp().getString(R.string.str_merchant)
            }
            "3" -> {
                AppUtils.getApp().getString(R.string.str_employees)
            }
            "4" -> {
                AppUtils.getApp().getString(R.string.str_student)
            }
            else -> {
                AppUtils.getApp().getString(R.string.str_visitor)
            }
        }
    }

    fun initData() {
        if (!init) {
            return
        }
        binding.btnSwitch.setVisibleOrGoneByEnable()
        binding.btnWallet.setVisibleOrGoneByEnable()
        binding.btnOrder.setVisibleOrGoneByEnable()
        binding.txtBillView.setVisibleOrGoneByEnable()
        binding.textView91.setVisibleOrGoneByEnable()
        // The label is shown when either `ruleName` or `officeName` is non-empty, but its text
        // below is always `officeName`.
        binding.txtUserType.setVisibleOrGone(
            !ruleName.isEmptyOrNull() || !officeName.isEmptyOrNull()
        )
        binding.run {
            // Name fallback order is saved name, then the parent's phone number, then the no-name
            // string.
            if (name.isEmptyOrNull()) {
                txtUserName.text = if (parent.tel.isEmptyOrNull()) {
                    AppUtils.getApp().getString(R.string.str_no_name)
                } else {
                    parent.tel
                }
            } else {
                txtUserName.text = name
            }
            txtUserLoginType.text = getType(type)
            txtUserType.text = officeName

            parent.loadImage(parent.picUrl, R.mipmap.base_pic_head, ivUserHead)
        }
    }

    override fun initView() {
        // Set before calling `initData` so that the first render actually happens.
        init = true
        initData()
        binding.run {
            btnBind.setOnClickListener(this@Mine2Fragment)
            btnWallet.setOnClickListener(this@Mine2Fragment)
            btnOrder.setOnClickListener(this@Mine2Fragment)
            btnSet.setOnClickListener(this@Mine2Fragment)
            btnSwitch.setOnClickListener(this@Mine2Fragment)
            ivUserHead.setOnClickListener(this@Mine2Fragment)
        }
    }

    override fun onClick(v: View?) {
        // Branches compare the clicked view by equality against each bound view; views not listed
        // here are ignored.
        when (v) {
            binding.btnBind -> {
                ActivityNavigator.startActivity(BindActivity::class.java)
            }
            binding.btnWallet -> {
                ActivityNavigator.startActivity(MyWalletActivity::class.java)
            }
            binding.btnOrder -> {
                ActivityNavigator.startActivity(BillActivity::class.java)
            }
            binding.btnSet -> {
                ActivityNavigator.startActivity(SettingActivity::class.java)
            }
            binding.btnSwitch -> {
                parent.getUserTypeInfo()
            }
            binding.ivUserHead -> {
                com.valvolia.base_utils.utils.UiUtils.showPhotoChooseDialog(
                    parent,
                    5, object :
                        MediaPickCallback() {
                        override fun onResult(mediaItems: List<BaseLocalMedia>?) {
                            // The picked media list, possibly null, is passed unchanged to the
                            // parent to handle.
                            parent.setPicSelectResult(mediaItems)
                        }
                    }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (adEnabled) {

            // Banner width is screen width minus 28dp in pixels, for example a 1080px-wide screen
            // at density 3 gives 1080 - 84 = 996.
            ADServiceProvider.loadBannerAd(
                ActivityNavigator.getTopActivity(),
                binding.container, (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(28f)).toFloat()
            )
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            initData()
        }
    }

    /**
     * 显示可以选择的身份
     */
    fun showSwitchUserType() {
        val json = CacheDiskUtils.getInstance().getString("user_type")
        val list =
            JsonUtils.jsonToList(
                json,
                UserTypeInfo.IdentityType::class.java
            )
        // `data` and `types` are parallel lists, so picker index i maps to `types[i]`; for cached
        // types "2", "3", "4" they hold employee and student, and choosing index 1 switches to
        // "4".
        val data = mutableListOf<String>()
        val types = ArrayList<UserTypeInfo.IdentityType>()

        // Merchant identities ("2") are not offered for switching
        list.forEach {
            if (it.type != "2") {
                data.add(getType(it.type))
                types.add(it)
            }
        }
        // With zero or one non-merchant identity there is nothing to switch to, so only a message
        // is shown; for example, cached types "2" and "4" leave a single entry.
        if (data.size <= 1) {
            parent.showMsg(AppUtils.getApp().getString(R.string.str_hava_one_sf))
            return
        }
        PickerUtils.showOptionListWithTitle(
            parent,
            AppUtils.getApp().getString(R.string.str_choice_type),
            R.color.colorPrimary, data,
            object : PickerUtils.OptionCallback() {
                override fun onOptionSelected(index: Int, option: String?) {
                    if (data.size > 1) {
                        parent.switchUserType(types[index].type)
                    }
                }
            }
        )
    }
}
