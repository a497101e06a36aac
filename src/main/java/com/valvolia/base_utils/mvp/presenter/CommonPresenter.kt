/*
 * Presenter that asks CommonModel for tuition dictionary data or file uploads and hands the
 * results to the attached LoadingView. Each request subscribes to a model stream. A response is
 * treated as successful only when its code equals "000000"; then its data goes to a view method
 * along with the caller's callback. Any other code shows t.msg, and a stream error is turned into
 * a message by ExceptionHandle. If getView() returns null, the result is dropped, and every
 * subscription is handed to addDisposable.
 */
package com.valvolia.base_utils.mvp.presenter

import com.valvolia.base_utils.api.ExceptionHandle
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.bean.FileInfo
import com.valvolia.base_utils.contract.model.CommonModel
import com.valvolia.base_utils.callback.dic.DicListCallback
import com.valvolia.base_utils.callback.file.FileUrlCallback
import com.valvolia.base_utils.contract.view.LoadingView
import com.valvolia.base_utils.mvp.back.tuition.TuitionDicInfoBack
import java.io.File

class CommonPresenter : MvpPresenter<LoadingView>() {

    /**
     * Created on first use, then reused by every later request from this presenter.
     */
    private val model by lazy {
        CommonModel()
    }

    /**
     * key and type are not read here; they pass unchanged to tuitionDicBack.
     */
    fun loadTuitionDic(key: String, type: Int, callback: DicListCallback?) {
        val disposable = model.getTuitionDicInfo()
                .subscribe({ t: BaseCall<TuitionDicInfoBack> ->
                    getView()?.run {
                        if (t.code == "000000") {
                            tuitionDicBack(t.data, key, type, callback)
                        } else {
                            // On a failure code the callback is never reached from this method.
                            showMsg(t.msg)
                        }
                    }
                }, { e: Throwable ->
                    getView()?.run {
                        showMsg(ExceptionHandle.handleException(e))
                    }
                })
        // Registering the subscription keeps it tied to the presenter's lifecycle handling.
        addDisposable(disposable)
    }

    /**
     * The upload uses the same success rule, forwarding t.data to uploadFileBack.
     */
    fun uploadFiles(files: List<File>, folder: String, callback: FileUrlCallback?) {
        val disposable = model.uploadFile(files, folder)
                .subscribe({ t: BaseCall<List<FileInfo>> ->
                    getView()?.run {
                        if (t.code == "000000")
                            uploadFileBack(t.data, callback)
                        else
                            showMsg(t.msg)
                    }
                }, { e: Throwable ->
                    getView()?.run {
                        showMsg(ExceptionHandle.handleException(e))
                    }
                })

        addDisposable(disposable)
    }

}
