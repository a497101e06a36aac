/*
 * Form screen that adds a bank card for the current customer. initView puts customerId into the
 * shared map. Save requires bank name, card number, holder and branch to be non-empty, in that
 * order, and shows the first missing field's message. It then copies the fields into the map and
 * calls the presenter's addBank. Success comes back through addBankBack, which shows a dialog, and
 * cancel closes the screen without sending anything.
 */
package com.valvolia.tuition.activity

import android.view.View

import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.tuition.R
import com.valvolia.tuition.mvp.contract.IAddUserBankInfoContract.IAddUserBankInfoView as AddUserBankView
import com.valvolia.tuition.mvp.presenter.AddUserBankPresenter

import kotlinx.android.synthetic.main.activity_add_user_bank_info.*

/**
 * @function: 添加银行卡
 */
class AddUserBankInfoActivity : BaseMvpActivity<AddUserBankView, AddUserBankPresenter>(), AddUserBankView {
    // Request built up on the screen: customerId at start, the fields on save.
    private val map = HashMap<String, Any>()

    // back is not read, so every success shows the same dialog.
    override fun addBankBack(back: Any?) {
        UiUtils.showSuccessDialog(this, "添加银行卡", "银行卡添加成功", true)
    }

    override fun getPresenter() = AddUserBankPresenter()

    override fun initLayout() = R.layout.activity_add_user_bank_info

    override fun initView() {
        initTitleToolBar("添加银行卡")
        map["customerId"] = customerId
    }

    fun onClick(view: View) {
        when (view) {
            btn_cancel -> {
                ActivityUtils.finishActivity(this)
            }

            // Checks stop at the first empty field. With card number and holder both empty, only
            // the card number message shows.
            btn_save -> {
                if (UiUtils.isEmpty2(edit_bank_name.text.toString())) {
                    showMsg("请输入开户银行")
                    return
                }
                if (UiUtils.isEmpty2(edit_bank_card.text.toString())) {
                    showMsg("请输入银行卡号")
                    return
                }
                if (UiUtils.isEmpty2(edit_card_owner.text.toString())) {
                    showMsg("请输入持卡人姓名")
                    return
                }
                if (UiUtils.isEmpty2(edit_bank_dot.text.toString())) {
                    showMsg("请输入开户网点")
                    return
                }
                // Text is sent as typed. The map keeps customerId from initView and gets these
                // keys overwritten on each save.
                map["bankName"] = edit_bank_name.text.toString()
                map["bankCard"] = edit_bank_card.text.toString()
                map["cardOwner"] = edit_card_owner.text.toString()
                map["bankDot"] = edit_bank_dot.text.toString()
                mPresenter.addBank(map)
            }
        }
    }
}
