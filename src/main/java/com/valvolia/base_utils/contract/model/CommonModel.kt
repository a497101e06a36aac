/*
 * Builds the tuition dictionary and file upload requests, and passes each through
 * SchedulerUtil.ioToMain before returning it.
 */
package com.valvolia.base_utils.contract.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.bean.FileInfo
import com.valvolia.base_utils.mvp.back.tuition.TuitionDicInfoBack
import com.valvolia.base_utils.scheduler.SchedulerUtil
import com.valvolia.base_utils.utils.UiUtils
import io.reactivex.Observable
import java.io.File

/**
 * CommonPresenter 的数据: the tuition dictionary and the file upload (/oss/uploadImages).
 */
class CommonModel {

    fun getTuitionDicInfo(): Observable<BaseCall<TuitionDicInfoBack>> {
        return RetrofitManager.service.getTuitionDicInfo().compose(SchedulerUtil.ioToMain())
    }

    fun uploadFile(files: List<File>, folder: String): Observable<BaseCall<List<FileInfo>>> {
        // Files go up as one multipart body from UiUtils.buildJpgMultipart; the reply is copied
        // field by field into a BaseCall typed as a list of FileInfo.
        return RetrofitManager.service.uploadFileWhitBody(UiUtils.buildJpgMultipart(files), folder)
            .map { BaseCall<List<FileInfo>>(it.code, it.data, it.ext, it.msg) }
            .compose(SchedulerUtil.ioToMain())
    }
}
