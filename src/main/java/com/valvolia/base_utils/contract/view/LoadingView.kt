package com.valvolia.base_utils.contract.view

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.bean.FileInfo
import com.valvolia.base_utils.callback.dic.DicListCallback
import com.valvolia.base_utils.callback.file.FileUrlCallback
import com.valvolia.base_utils.mvp.back.tuition.TuitionDicInfoBack

/**
 * CommonPresenter 的页面: upload results and dictionary results, each with the callback of its request.
 */
interface LoadingView : IBaseView {
    fun uploadFileBack(urls: List<FileInfo>, back: FileUrlCallback?)

    fun tuitionDicBack(info: TuitionDicInfoBack?, key: String, code: Int, back: DicListCallback?)
}
