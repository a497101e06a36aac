package com.lanlador.myriadcampuses.mvp.model

import com.lanlador.myriadcampuses.api.RetrofitManager
import com.lanlador.myriadcampuses.mvp.bean.response.BaseCall
import com.lanlador.myriadcampuses.mvp.bean.response.CodeInfoBack
import com.lanlador.myriadcampuses.schedulers.TransformerFactory

class CodePayModel: TicketDesModel() {
    fun getQRCodeInfo(): io.reactivex.k<BaseCall<CodeInfoBack>> {

         // The stream is returned unsubscribed, so the request is only sent once the caller
         // subscribes.
         val observable = RetrofitManager
                .getService()
                .getBalancePayCode()
                .compose(TransformerFactory.create<BaseCall<CodeInfoBack>>())

        return observable
    }
}
