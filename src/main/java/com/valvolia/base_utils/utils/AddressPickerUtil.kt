package com.valvolia.base_utils.utils

import android.app.Activity
import androidx.core.content.ContextCompat
import cn.qqtheme.framework.entity.Province
import cn.qqtheme.framework.picker.AddressPicker
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valvolia.base_utils.R

/**
 * 地址选择 over a given area tree (JSON list of provinces with their cities and counties), such as
 * the one a page loaded from the server; AddressPickTask is the form with a failure callback.
 */
object AddressPickerUtil {

    @JvmStatic
    fun showAddressPicker(
        activity: Activity,
        title: String,
        color: Int,
        addressJson: String?,
        listener: AddressPicker.OnAddressPickListener
    ) {
        val provinces: ArrayList<Province> = try {
            Gson().fromJson<ArrayList<Province>>(addressJson, object : TypeToken<ArrayList<Province>>() {}.type)
        } catch (e: com.google.gson.JsonSyntaxException) {
            null
        } ?: ArrayList()
        if (provinces.isEmpty()) {
            UiUtils.showToast("地址数据初始化失败!")
            return
        }
        val picker = AddressPicker(activity, provinces)
        picker.setTitleText(title)
        picker.setTextColor(ContextCompat.getColor(activity, color))
        picker.setSubmitTextColor(ContextCompat.getColor(activity, color))
        picker.setCancelTextColor(ContextCompat.getColor(activity, R.color.color99))
        picker.setOnAddressPickListener(listener)
        picker.show()
    }
}
