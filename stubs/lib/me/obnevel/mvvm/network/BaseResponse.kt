// Stand-in for the MVVM base library's response envelope (me.obnevel.mvvm, not served):
// the server envelope that netRequest checks before handing the data to the caller.
package me.obnevel.mvvm.network

abstract class BaseResponse<T> {

    abstract fun isSuccess(): Boolean

    abstract fun getResponseData(): T

    abstract fun getResponseCode(): String

    abstract fun getResponseMsg(): String
}
