/*
 * Wraps a server reply and exposes it through the BaseResponse accessors.
 */
package com.valvolia.base_utils.mvvm.api

import me.obnevel.mvvm.network.BaseResponse

data class ApiBack<T>(var code: String, var data: T, var ext: String, var msg: String) : BaseResponse<T>() {
    /**
     * Only two exact code strings count as success.
     */
    override fun isSuccess() = code == "000000" || code == "0"
    override fun getResponseCode() =
        code

    override fun getResponseData() =
        data

    override fun getResponseMsg() =
        msg
}
