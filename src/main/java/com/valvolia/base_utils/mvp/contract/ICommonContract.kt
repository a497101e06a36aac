/*
 * Defines the common MVP contract: the presenter uploads files or fetches tuition dictionary data,
 * and the view receives each result together with the caller's optional callback.
 */
package com.valvolia.base_utils.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.bean.FileInfo
import com.valvolia.base_utils.mvp.back.tuition.TuitionDicInfoBack
import com.valvolia.base_utils.mvp.back.tuition.Value

import java.io.File

interface ICommonContract {
    interface ICommonView : IBaseView {
        fun uploadFileBack(urls: List<FileInfo>, back: IPicFileUrlBack?)
        /**
         * key, code and back mirror the arguments of getTuitionDicInfo, and back is nullable, so a
         * caller may pass no callback.
         */
        fun tuitionDicBack(info: TuitionDicInfoBack?, key: String, code: Int, back: IDicDataBack?)
    }

    interface ICommonPresenter : IPresenter<ICommonView> {
        fun uploadFile(files: List<File>, folder: String, back: IPicFileUrlBack?)
        fun getTuitionDicInfo(key: String, code: Int, back:IDicDataBack?)
    }

    interface IPicFileUrlBack {
        fun fileUrlBack(urls: List<FileInfo>)
    }

    interface IDicDataBack {
        fun dicDataBack(list: List<Value>)
    }
}
