/*
 * Wraps the refund application calls: submitting a refund request, updating one, and uploading
 * attachment files. Each method gets its request from RetrofitManager.service and applies the
 * shared SchedulerUtil.ioToMain() transformer. Nothing here subscribes, so the caller subscribes
 * and handles the BaseCall result.
 */
package com.lanlador.myriadcampuses.mvp.model

import com.lanlador.myriadcampuses.api.RetrofitManager
import com.lanlador.myriadcampuses.mvp.bean.request.RefundBean
import com.lanlador.myriadcampuses.mvp.bean.response.BaseCall
import com.lanlador.myriadcampuses.mvp.bean.response.FileInfo
import com.lanlador.myriadcampuses.scheduler.SchedulerUtil
import com.lanlador.myriadcampuses.util.filesToMultipartBody

import io.reactivex.Observable

import java.io.File

class RefundApplyModel {
    fun submitRefundApply(bean: RefundBean):Observable<BaseCall<Any>> {
        return RetrofitManager.service.submitRefundApply(bean).compose(SchedulerUtil.ioToMain())
    }

    fun updateRefundApply(bean: RefundBean):Observable<BaseCall<Any>> {
        return RetrofitManager.service.updateRefundApply(bean).compose(SchedulerUtil.ioToMain())
    }

    /**
     * files may be null and is passed unchanged to filesToMultipartBody; the upload returns the
     * stored files as a list of FileInfo.
     */
    fun uploadFileWithBody(files:List<File>?):Observable<BaseCall<List<FileInfo>>>{
        val listMultipartBody = filesToMultipartBody(files)
        return RetrofitManager.service.uploadFileWhitBody(listMultipartBody).compose(SchedulerUtil.ioToMain())
    }
}
