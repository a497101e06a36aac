package com.lanlador.pos_device.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.mvp.back.posDevice.AreaInfoBack
import com.valvolia.base_utils.mvp.back.posDevice.AuthPermissionBack
import com.valvolia.base_utils.mvp.back.posDevice.DeviceMerchantBean
import com.valvolia.base_utils.mvp.back.posDevice.LoginPermissionBack
import com.valvolia.base_utils.mvp.back.posDevice.MerchantInfoBack

interface ChoiceMerchantView : IBaseView {
    fun showMerchants(merchantInfoBack: List<MerchantInfoBack>?)
}

interface PosDeviceLoginView : IBaseView {
    fun onLoginSuccess()

    fun onLoginPermission(value: LoginPermissionBack?)
}

interface PosDeviceRegisterView : IBaseView {
    fun setSuppliers(data: List<DeviceMerchantBean>?)

    fun setModels(data: List<DeviceMerchantBean>?)

    fun enableRegisterButton()

    fun showNoPermission()

    fun showRegisterSuccess()
}

interface PosDeviceAuthView : IBaseView {
    fun onAuthSuccess()

    fun onAuthPermissionResult(back: AuthPermissionBack?)

    fun onAreaInfoLoaded(list: MutableList<AreaInfoBack>?)
}
