/*
 * Turns the base library's launch, netRequest and requestNoCheck into BaseViewModel extensions
 * that pass every argument through unchanged. Request failures go to handleErrorCode by default,
 * and the loading text comes from the str_loading resource.
 */
package com.valvolia.base_utils.mvvm.api

import com.valvolia.base_utils.R
import com.valvolia.base_utils.utils.getStringRes
import com.valvolia.base_utils.utils.UiUtils.handleErrorCode
import kotlinx.coroutines.Job
import me.obnevel.mvvm.base.viewmodel.BaseViewModel
import me.obnevel.mvvm.ext.launch as baseLaunch
import me.obnevel.mvvm.ext.netRequest
import me.obnevel.mvvm.ext.requestNoCheck as baseRequestNoCheck
import me.obnevel.mvvm.network.AppException
import me.obnevel.mvvm.network.BaseResponse

/**
 * The block is not a suspend function, and errors are ignored by default.
 */
fun <T> BaseViewModel.launch(
        block: () -> T,
        success: (T) -> Unit,
        error: (Throwable) -> Unit = {}
) {
    baseLaunch(block, success, error)
}

/**
 * The block returns a BaseResponse<T>, but success receives T. Turning one into the other is left
 * to netRequest.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = { handleErrorCode(it.errCode, it.errorMsg) },
    showLoading: Boolean = true,
    loadingMessage: String = getStringRes(R.string.str_loading)
): Job {
    return netRequest(block, success, error, showLoading, loadingMessage)
}

/**
 * Success receives the block's own result, with no BaseResponse wrapper.
 */
fun <T> BaseViewModel.requestNoCheck(
        block: suspend () -> T,
        success: (T) -> Unit,
        error: (AppException) -> Unit = {handleErrorCode(it.errCode, it.errorMsg)},
        showLoading: Boolean = true,
        loadingMessage: String = getStringRes(R.string.str_loading)
): Job {
    return baseRequestNoCheck(block, success, error, showLoading, loadingMessage)
}
