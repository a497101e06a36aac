/*
 * Prefills a binding form with the stored student name and submits either a campus card or a
 * campus network binding. bindCard checks both text fields, then picks the API by the current type
 * value and shows a tip dialog on the top activity when the call succeeds. setIcon and setTxt map
 * the same type value to the matching icon and input hint for the view.
 */
package com.valvolia.entrepreneurship.model

import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.Utils
import com.valvolia.base_utils.mvvm.api.apiService
import com.valvolia.base_utils.mvvm.api.request
import com.valvolia.base_utils.mvvm.base.BaseModel
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.SharedPreference
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.utils.isNotBlank
import com.valvolia.entrepreneurship.R

import me.obnevel.mvvm.callback.livedata.IntLiveData
import me.obnevel.mvvm.callback.livedata.StringLiveData

class BindViewModel : BaseModel() {


    var studentName = StringLiveData()//姓名

    var campusCardNum = StringLiveData()//校园卡或者校园网编号

    // 0: campus card, otherwise campus network
    var type = IntLiveData()

    init {
        // Delegated read of the saved "name" preference, defaulting to "" so the name field starts
        // empty when nothing is stored.
        val name: String by SharedPreference("name","")
        studentName.value = name
        campusCardNum.value = ""
        type.value = 0
    }


    /**
     * 绑定卡号
     */
    fun bindCard() {
        // Checks run in order, so a blank name is reported before a blank number and only one
        // toast shows per tap.
        when {

            !studentName.value.isNotBlank() -> UiUtils.showToast("请输入学生姓名")
            !campusCardNum.value.isNotBlank() -> UiUtils.showToast("请输入校园卡号")
            else -> {

                request(
                    {
                        // Type 0 sends officeId with the number and does not send the typed name;
                        // any other type sends the name and number to the network call.
                        if (type.value == 0) apiService.bindCampusCard(officeId.value, campusCardNum.value)
                        else
                            apiService.bindCampusNet(studentName.value, campusCardNum.value)
                    },
                    {
                        // The dialog text reads type when the reply arrives, so it follows the
                        // type selected at that moment.
                        UiUtils.showTipDialog(
                            ActivityUtils.getTopActivity(),
                            "提示",
                            "${if (type.value == 0) "校园一卡通" else "校园网"}绑定成功!"
                        )
                    }
                )

            }


        }

    }

    /**
     * Any type other than 0 picks the network icon, the same split bindCard and setTxt use.
     */
    fun setIcon(type: Int): Drawable?{
        return if (type==0)
            ContextCompat.getDrawable(Utils.getApp(), R.mipmap.icon_student_card)
        else
            ContextCompat.getDrawable(Utils.getApp(), R.mipmap.icon_student_net_card)
    }

    fun setTxt(type: Int): String{
        return if (type==0)
            Utils.getApp().getString(R.string.str_input_campus_card_num)
        else
            Utils.getApp().getString(R.string.str_input_campus_net_card_num)
    }
}
