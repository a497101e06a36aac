/*
 * Form screen that adds an address for the current customer. initView seeds the shared request map
 * with customerId. Tapping the type field loads the AddressType dictionary and stores the picked
 * entry's code in the map. Save checks that a type was picked and that four text fields are
 * filled, copies them into the map and passes it to the presenter's addAddress. The result comes
 * back through addAddressBack, which shows a success dialog.
 */
package com.valvolia.tuition.activity

import android.view.View

import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.callback.dic.DicListCallback
import com.valvolia.base_utils.mvp.back.tuition.Value
import com.valvolia.base_utils.utils.PickerUtils
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.tuition.R
import com.valvolia.tuition.mvp.contract.IAddUserAddressInfoContract.IAddUserAddressInfoView as AddUserAddressView
import com.valvolia.tuition.mvp.presenter.AddUserAddressPresenter

import kotlinx.android.synthetic.main.activity_add_user_address_info.*

/**
 * @function: 添加地址
 */
class AddUserAddressInfoActivity : BaseMvpActivity<AddUserAddressView, AddUserAddressPresenter>(), AddUserAddressView {
    // Request built up on the screen: customerId at start, the fields on save.
    private val map = HashMap<String, Any>()

    // back is not read, so every success shows the same dialog.
    override fun addAddressBack(back: Any?) {
        UiUtils.showSuccessDialog(this, "添加地址", "地址添加成功", true)
    }

    override fun getPresenter() = AddUserAddressPresenter()

    override fun initLayout() = R.layout.activity_add_user_address_info

    override fun initView() {
        initTitleToolBar("添加地址")
        // customerId is set once here, so every save request carries it alongside the form fields.
        map["customerId"] = customerId
    }

    fun onClick(view: View) {
        when (view) {
            txt_address_type -> {
                // -1 is passed to getDicTypeInfo as it stands, and the entries arrive later
                // through dicListBack.
                getDicTypeInfo("AddressType", -1, object : DicListCallback {
                    override fun dicListBack(list: List<Value>) {
                        val titles = list.mapTo(ArrayList()) { it.name }
                        // With an empty dictionary no picker opens, so addressType stays unset and
                        // save keeps refusing.
                        if (titles.isEmpty()) {
                            return
                        }
                        PickerUtils.showOptionListWithTitle(this@AddUserAddressInfoActivity, "地址类型", R.color.colorPrimary, titles, object : PickerUtils.OptionCallback() {
                            override fun onOptionSelected(position: Int, result: String?) {
                                txt_address_type.text = result
                                // mapTo built titles from list in the same order, so
                                // list[position] is the picked entry. Picking again overwrites the
                                // code.
                                map["addressType"] = list[position].code
                            }
                        })
                    }
                })
            }

            btn_cancel -> {
                ActivityUtils.finishActivity(this)
            }

            btn_save -> {
                // The type is checked by key because it lives only in the map, not in a text
                // field.
                if (!map.containsKey("addressType")) {
                    showMsg("请选择地址类型")
                    return
                }
                if (UiUtils.isEmpty2(edit_link_man.text.toString())) {
                    showMsg("请输入联系人")
                    return
                }
                if (UiUtils.isEmpty2(edit_mobile.text.toString())) {
                    showMsg("请输入联系电话")
                    return
                }
                if (UiUtils.isEmpty2(edit_post_code.text.toString())) {
                    showMsg("请输入邮编")
                    return
                }
                if (UiUtils.isEmpty2(edit_address.text.toString())) {
                    showMsg("请输入详细地址")
                    return
                }
                // These lines run only after every check passes, and the text is sent as typed.
                // The one map is reused, so a second save overwrites the same keys.
                map["linkMan"] = edit_link_man.text.toString()
                map["mobile"] = edit_mobile.text.toString()
                map["postCode"] = edit_post_code.text.toString()
                map["address"] = edit_address.text.toString()
                mPresenter.addAddress(map)
            }
        }
    }
}
