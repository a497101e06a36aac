// Stand-in for the MVVM base library's request error (me.obnevel.mvvm, not served):
// the server's error code and message, or a local failure's message.
package me.obnevel.mvvm.network

class AppException(
    var errCode: String,
    var errorMsg: String,
    var errorLog: String? = errorMsg,
    val throwable: Throwable? = null
) : Exception(errorMsg) {

    /** A local failure (network, parsing ...): code "-1" unless the throwable is an AppException. */
    constructor(e: Throwable?) : this(
        (e as? AppException)?.errCode ?: "-1",
        (e as? AppException)?.errorMsg ?: (e?.message ?: "请求失败"),
        e?.toString(),
        e
    )
}
