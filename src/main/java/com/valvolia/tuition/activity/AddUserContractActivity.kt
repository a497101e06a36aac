/*
 * Form screen that adds a contact entry for the current customer. The contact type comes from the
 * ContactType dictionary through a picker and is kept only as a code in the shared map, which
 * initView seeds with customerId. Save requires that code and non-empty contact text, then calls
 * the presenter's addContract with the map. Success returns through addInfoBack, which shows a
 * dialog.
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
import com.valvolia.tuition.mvp.contract.IAddUserContractContract.IAddUserContractView as AddUserContractView
import com.valvolia.tuition.mvp.presenter.AddUserContractPresenter

import kotlinx.android.synthetic.main.activity_add_user_contract.*

/**
 * @function: 添加联系信息
 */
class AddUserContractActivity : BaseMvpActivity<AddUserContractView, AddUserContractPresenter>(), AddUserContractView {
    // Request built up on the screen: customerId at start, the fields on save.
    private val map = HashMap<String, Any>()

    // back is not read, so every success shows the same dialog.
    override fun addInfoBack(back: Any?) {
        UiUtils.showSuccessDialog(this, "添加联系信息", "联系信息添加成功", true)
    }

    override fun getPresenter() = AddUserContractPresenter()

    override fun initLayout() = R.layout.activity_add_user_contract

    override fun initView() {
        initTitleToolBar("添加联系信息")
        // Set once here, so every save sends customerId alongside the form fields.
        map["customerId"] = customerId
    }

    fun onClick(view: View) {
        when (view) {
            txt_contact_type -> {
                getDicTypeInfo("ContactType", -1, object : DicListCallback {
                    override fun dicListBack(list: List<Value>) {
                        val titles = list.mapTo(ArrayList()) { it.name }
                        // With an empty dictionary no picker opens, and save keeps asking for a
                        // type.
                        if (titles.isEmpty()) {
                            return
                        }
                        PickerUtils.showOptionListWithTitle(this@AddUserContractActivity, "联系方式类型", R.color.colorPrimary, titles, object : PickerUtils.OptionCallback() {
                            override fun onOptionSelected(position: Int, result: String?) {
                                txt_contact_type.text = result
                                // list and titles share their order, so position picks the
                                // matching entry's code. A later pick replaces it.
                                map["contactType"] = list[position].code
                            }
                        })
                    }
                })
            }

            btn_cancel -> {
                ActivityUtils.finishActivity(this)
            }

            btn_save -> {
                // contactType exists only in the map, so the key being present is the only sign
                // that a pick was made.
                if (!map.containsKey("contactType")) {
                    showMsg("请选择联系方式类型")
                    return
                }
                if (UiUtils.isEmpty2(edit_contact_info.text.toString())) {
                    showMsg("请输入联系方式")
                    return
                }
                // The text is copied as typed, and repeated saves overwrite the same keys in the
                // one map.
                map["contactInfo"] = edit_contact_info.text.toString()
                mPresenter.addContract(map)
            }
        }
    }
}
