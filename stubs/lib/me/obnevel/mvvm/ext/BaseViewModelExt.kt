// Stand-in for the MVVM base library's coroutine helpers (me.obnevel.mvvm, not served):
// run a request off the main thread in the view model's scope, show/hide loading, and hand
// the data (or an AppException) back on the main thread.
package me.obnevel.mvvm.ext

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.obnevel.mvvm.base.viewmodel.BaseViewModel
import me.obnevel.mvvm.network.AppException
import me.obnevel.mvvm.network.BaseResponse

/** Runs block off the main thread; success or error get the outcome on the main thread. */
fun <T> BaseViewModel.launch(
    block: () -> T,
    success: (T) -> Unit,
    error: (Throwable) -> Unit = {}
) {
    viewModelScope.launch {
        kotlin.runCatching {
            withContext(Dispatchers.IO) { block() }
        }.onSuccess(success).onFailure(error)
    }
}

/** A request whose envelope is checked: success gets the data, a failing code goes to error. */
fun <T> BaseViewModel.netRequest(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job {
    return viewModelScope.launch {
        kotlin.runCatching {
            if (isShowDialog) loadingChange.showDialog.value = loadingMessage
            withContext(Dispatchers.IO) { block() }
        }.onSuccess {
            loadingChange.dismissDialog.value = false
            if (it.isSuccess()) {
                success(it.getResponseData())
            } else {
                error(AppException(it.getResponseCode(), it.getResponseMsg()))
            }
        }.onFailure {
            loadingChange.dismissDialog.value = false
            if (it is CancellationException) return@onFailure
            error(AppException(it))
        }
    }
}

/** A request whose result is handed over as it is (no envelope check). */
fun <T> BaseViewModel.requestNoCheck(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job {
    return viewModelScope.launch {
        kotlin.runCatching {
            if (isShowDialog) loadingChange.showDialog.value = loadingMessage
            withContext(Dispatchers.IO) { block() }
        }.onSuccess {
            loadingChange.dismissDialog.value = false
            success(it)
        }.onFailure {
            loadingChange.dismissDialog.value = false
            if (it is CancellationException) return@onFailure
            error(AppException(it))
        }
    }
}
