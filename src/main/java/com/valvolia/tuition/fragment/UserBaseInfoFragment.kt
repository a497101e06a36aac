/*
 * Shows and edits one student's basic profile, held as a MyData object in the hosting
 * CompleteInfoActivity's map under "my_base_data". initView scrolls to the top, fills the widgets
 * from that record, then wires the listeners. Coded fields are turned into display names through
 * parent.getDicTypeInfo callbacks, and the blood-type and health-status pickers write the chosen
 * code straight back into the same record. Saving checks height and weight, copies the edited
 * values into the record and passes it to the presenter's editBaseInfo; editBaseInfoBack confirms
 * with a dialog. The record is the object held in the activity's map, so changes made here are
 * visible through that map too.
 */
package com.valvolia.tuition.fragment

import android.os.Bundle

import com.valvolia.base_utils.base.BaseMvpFragment
import com.valvolia.base_utils.callback.dic.DicListCallback
import com.valvolia.base_utils.mvp.back.tuition.MyData
import com.valvolia.base_utils.mvp.back.tuition.Value
import com.valvolia.base_utils.utils.PickerUtils
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.tuition.R
import com.valvolia.tuition.activity.CompleteInfoActivity
import com.valvolia.tuition.mvp.contract.IUserBaseInfoContract.IUserBaseInfoView as UserBaseInfoView
import com.valvolia.tuition.mvp.presenter.UserBaseInfoPresenter
import kotlinx.android.synthetic.main.fragment_user_base_info.*

class UserBaseInfoFragment : BaseMvpFragment<UserBaseInfoView, UserBaseInfoPresenter>(), UserBaseInfoView {

    companion object {
        fun newInstance(): UserBaseInfoFragment = UserBaseInfoFragment().apply {
            arguments = Bundle().apply {

            }
        }
    }

    // The cast requires the hosting activity to be a CompleteInfoActivity. Being lazy, it is
    // resolved on first use, which happens after the fragment is attached.
    private val parent by lazy { activity as CompleteInfoActivity }
    // This is null when the key is missing or holds null. In that case initData fills nothing, and
    // saving still calls editBaseInfo with null.
    private val mData by lazy { parent.map["my_base_data"] as MyData? }

    // Each coded field is set inside its callback, so it updates whenever getDicTypeInfo invokes
    // that callback. Only the first returned entry's name is shown, and an empty result shows the
    // fixed fallback label.
    private fun initData() {
        mData?.run {
            txt_user_name.text = name
            txt_id_card_num.text = idcard
            txt_birth.text = birthday
            parent.getDicTypeInfo("Sex", sex, callBack = object : DicListCallback {
                override fun dicListBack(b: List<Value>) {
                    txt_sex.text = if (b.size == 0) "未知" else b.first().name
                }

            })

            parent.getDicTypeInfo("Nation", nation, callBack = object : DicListCallback {
                override fun dicListBack(b: List<Value>) {
                    txt_mz.text = if (b.size == 0) "未知" else b.first().name
                }

            })

            parent.getDicTypeInfo("Politics", politics, callBack = object : DicListCallback {
                override fun dicListBack(b: List<Value>) {
                    txt_mm.text = if (b.size == 0) "未知" else b.first().name
                }

            })

            parent.getDicTypeInfo("BloodType", bloodType, callBack = object : DicListCallback {
                override fun dicListBack(b: List<Value>) {
                    edit_blood.text = if (b.size == 0) "未知" else b.first().name
                }

            })

            parent.getDicTypeInfo("HealthStatus", healthStatus, callBack = object : DicListCallback {
                override fun dicListBack(b: List<Value>) {
                    edit_health.text = if (b.size == 0) "未知" else b.first().name
                }

            })

            // Each boolean checks exactly one button of its yes/no pair; false checks the "no"
            // button.
            if (isOperation)
                btn_yes_1.isChecked = true
            else
                btn_no_1.isChecked = true

            if (isOnlyChild)
                btn_yes_2.isChecked = true
            else
                btn_no_2.isChecked = true

            if (singleFamily)
                btn_yes_3.isChecked = true
            else
                btn_no_3.isChecked = true

            edit_old_name.setText(usedName)
            edit_jg.setText(nativePlace)
            // String templates use the value's toString, so a stored 170.0 shows as "170.0".
            edit_height.setText("$stature")
            edit_weight.setText("$weight")
            edit_fb.setText(medicalHisotry)
            edit_gm.setText(allergicHistory)
            edit_tc.setText(specialty)
            edit_old_type.setText(duties)
            edit_hj.setText(award)
        }
    }

    // All listeners are installed here, and they read and write the same mData record that
    // initData displayed.
    private fun setSelectInfo() {
        btn_save.setOnClickListener {
            val usedName = edit_old_name.text.toString()
            val nativePlace = edit_jg.text.toString()
            val stature = edit_height.text.toString().toDoubleOrNull()
            val weight = edit_weight.text.toString().toDoubleOrNull()
            val operation = btn_yes_1.isChecked
            val medicalHisotry = edit_fb.text.toString()
            val allergicHistory = edit_gm.text.toString()
            val onlyChild = btn_yes_2.isChecked
            val singlefamily = btn_yes_3.isChecked
            val specialty = edit_tc.text.toString()
            val duties = edit_old_type.text.toString()
            val award = edit_hj.text.toString()

            // when(true) runs only the first branch whose condition holds, so height is checked
            // before weight and at most one toast appears per tap. For example, height "0" with an
            // empty weight shows only the height toast, because 0.0 is rejected just as null is.
            when (true) {
                (stature == null || stature == 0.0) -> UiUtils.showToast("请输入身高信息")
                (weight == null || weight == 0.0) -> UiUtils.showToast("请输入体重信息")
                else -> {
                    // Blood type and health status are not copied here because their pickers
                    // already stored the codes. Name, ID number, birthday, sex, nation and
                    // politics are shown on this screen but never changed by it.
                    mData?.let {
                        it.usedName = usedName
                        it.nativePlace = nativePlace
                        it.stature = stature
                        it.weight = weight
                        it.isOperation = operation
                        it.medicalHisotry = medicalHisotry
                        it.allergicHistory = allergicHistory
                        it.isOnlyChild = onlyChild
                        it.singleFamily = singlefamily
                        it.specialty = specialty
                        it.duties = duties
                        it.award = award

                        it.customerId = parent.customerId
                    }
                    // This runs even when mData is null, because the let above simply skips the
                    // copy.
                    mPresenter.editBaseInfo(mData)
                }
            }
        }

        edit_blood.setOnClickListener {
            // Passes -1 in place of a stored code, and whatever list the callback returns becomes
            // the picker's options.
            parent.getDicTypeInfo("BloodType", -1, callBack = object : DicListCallback {
                override fun dicListBack(b: List<Value>) {
                    val list = ArrayList<String>()
                    b.forEach {
                        list.add(it.name)
                    }
                    // The picker opens only when at least one option came back.
                    if (list.isNotEmpty()&&list.size!=0)
                        PickerUtils.showOptionListWithTitle(
                            parent, "选择血型", R.color.colorPrimary, list, object :
                                PickerUtils.OptionCallback() {
                                // The list was built from b in the same order, so pos selects the
                                // matching entry's code.
                                override fun onOptionSelected(pos: Int, option: String?) {
                                    edit_blood.text = option
                                    mData?.bloodType = b[pos].code

                                }
                            }
                        )
                }
            })
        }

        // This mirrors the blood-type picker, writing the chosen healthStatus code into mData.
        edit_health.setOnClickListener {
            parent.getDicTypeInfo("HealthStatus", -1, callBack = object : DicListCallback {
                override fun dicListBack(b: List<Value>) {
                    val list = ArrayList<String>()
                    b.forEach {
                        list.add(it.name)
                    }
                    if (list.isNotEmpty()&&list.size!=0)
                        PickerUtils.showOptionListWithTitle(
                            parent, "健康状况", R.color.colorPrimary, list, object :
                                PickerUtils.OptionCallback() {
                                override fun onOptionSelected(pos: Int, option: String?) {
                                    edit_health.text = option
                                    mData?.healthStatus = b[pos].code
                                }
                            }
                        )
                }
            })
        }

    }


    override fun getLayoutId(): Int =
        R.layout.fragment_user_base_info

    // initData must run before setSelectInfo so the widgets hold the record's values before any
    // listener can read them on save.
    override fun initView() {
        scrollView.smoothScrollTo(0, 0)
        initData()
        setSelectInfo()
    }

    override fun getPresenter(): UserBaseInfoPresenter =
        UserBaseInfoPresenter()

    // The success dialog appears only for a non-null result; a null result shows nothing.
    override fun editBaseInfoBack(data: Any?) {
        data?.let {

            UiUtils.showSuccessDialog(parent, "编辑资料", "基本信息保存成功!")
        }
    }
}
