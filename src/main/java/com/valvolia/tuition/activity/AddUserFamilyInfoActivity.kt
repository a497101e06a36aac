/*
 * Collects one family member's relation, name, ID number and phone number from the form and sends
 * them to the presenter to be added. The relation is picked from a dictionary list fetched by the
 * type code RelationType, and its code is kept in a shared map that also holds the customer id set
 * in initView. The save handler checks the fields in a fixed order and stops at the first failure
 * with a message. Only when every check passes does it copy the text fields into the same map and
 * pass the map to addFamily. A success dialog is shown through the addFamilyBack view callback.
 */
package com.valvolia.tuition.activity

import android.view.View

import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.callback.dic.DicListCallback
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.mvp.back.tuition.Value
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.IdCardUtils
import com.valvolia.base_utils.utils.PickerUtils
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.tuition.R
import com.valvolia.tuition.mvp.contract.IAddUserFamilyInfoContract.IAddUserFamilyInfoView as AddUserFamilyView
import com.valvolia.tuition.mvp.presenter.AddUserFamilyPresenter

import kotlinx.android.synthetic.main.activity_add_user_family_info.*

/**
 * @function: 添加用户家庭信息
 */

class AddUserFamilyInfoActivity : BaseMvpActivity<AddUserFamilyView, AddUserFamilyPresenter>(), AddUserFamilyView {
    // Request body reused across taps: customerId is written once in initView, relation on each
    // pick, and name, phoneNum and idcard on each save that passes validation, so every save sends
    // the latest values.
    private val map = HashMap<String, Any>()

    override fun addFamilyBack(back: Any?) {
        // The returned value is not read; reaching this callback is enough to report success.
        UiUtils.showSuccessDialog(this, "添加家庭信息","家庭信息添加成功")
    }

    override fun getPresenter() = AddUserFamilyPresenter()

    override fun initLayout() = R.layout.activity_add_user_family_info

    override fun initView() {
        initTitleToolBar("添加家庭信息")
        map["customerId"] = customerId
    }

    fun onClick(view: View) {
        when (view) {
            txt_family_type -> {
                getDicTypeInfo("RelationType", -1, object : DicListCallback {
                    override fun dicListBack(values: List<Value>) {
                        // Titles are built from values in the same order, so a picker position
                        // indexes both lists alike.
                        val titles = values.mapTo(ArrayList()) { it.name }
                        // An empty dictionary result opens no picker, so relation stays unset.
                        if (titles.isNullOrEmpty() || titles.isEmpty()) {
                            return
                        }
                        PickerUtils.showOptionListWithTitle(this@AddUserFamilyInfoActivity, "家庭关系", R.color.colorPrimary, titles, object : PickerUtils.OptionCallback() {
                            override fun onOptionSelected(position: Int, result: String?) {
                                txt_family_type.text = result
                                // The map stores the dictionary code, not the displayed name, for
                                // the request.
                                map["relation"] = values[position].code
                            }
                        })
                    }
                })
            }

            btn_cancel -> {
                ActivityUtils.finishActivity(this)
            }

            btn_save -> {
                val name = edit_name.text.toString()
                val cardNum = edit_card_num.text.toString()
                val telNum = edit_tel_num.text.toString()

                if (UiUtils.isEmptyOrNull(map["relation"].toString())) {
                    showMsg("请选择家庭关系")
                    return
                }

                if (UiUtils.isEmpty2(name)) {
                    showMsg("请输入家庭成员姓名")
                    return
                }

                if (UiUtils.isEmpty2(cardNum)) {
                    showMsg("请输入家庭成员身份证号")
                    return
                }

                // The number passes if either the 15-digit or the 18-digit check accepts it; the
                // message shows only when both reject it.
                if (!IdCardUtils.isValidIdCard15(cardNum) && !IdCardUtils.isValidIdCard18(cardNum)) {
                    showMsg("请输入有效的身份证件号码")
                    return
                }

                if (UiUtils.isEmpty2(telNum)) {
                    showMsg("请输入家庭成员电话号码")
                    return
                }

                map["name"] = name
                map["phoneNum"] = telNum
                map["idcard"] = cardNum
                // The whole map goes to the presenter, including customerId from initView and the
                // relation code from the picker.
                mPresenter.addFamily(map)
            }
        }
    }
}
