/*
 * A view gets a nullable list of FileInfo and a data-free refundApplyBack. The presenter's upload
 * takes java.io.File objects, and submitRefundApply and updateRefundApply both take the same
 * RefundBean type.
 */
package com.lanlador.myriadcampuses.mvp.contract

import com.lanlador.myriadcampuses.base.IBaseView
import com.lanlador.myriadcampuses.base.IPresenter
import com.lanlador.myriadcampuses.mvp.bean.request.RefundBean
import com.lanlador.myriadcampuses.mvp.bean.response.FileInfo
import java.io.File

interface IRefundApplyContract{
    interface IRefundApplyView: IBaseView{
        fun uploadBack(list: List<FileInfo>?)
        fun refundApplyBack()
    }

    interface IRefundApplyPresenter: IPresenter<IRefundApplyView>{
        fun upload(files: List<File>)
        fun submitRefundApply(bean: RefundBean)
        fun updateRefundApply(bean: RefundBean)
    }
}
