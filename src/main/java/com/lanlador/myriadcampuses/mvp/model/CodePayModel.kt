/*
 * Supplies the request for the balance payment QR code as an Observable, so callers decide when to
 * subscribe to it.
 */
package com.lanlador.myriadcampuses.mvp.model

import com.lanlador.myriadcampuses.api.RetrofitManager
import com.lanlador.myriadcampuses.mvp.bean.response.BaseCall
import com.lanlador.myriadcampuses.mvp.bean.response.CodeInfoBack
import com.lanlador.myriadcampuses.schedulers.TransformerFactory
import io.reactivex.Observable

class CodePayModel: TicketDesModel() {
    /**
     * Takes the service2 call and composes it with TransformerFactory.create for this response
     * type.
     */
    fun getQRCodeInfo(): Observable<BaseCall<CodeInfoBack>> {

         val observable = RetrofitManager
                .service2
                .getBalancePayCode()
                .compose(TransformerFactory.create<BaseCall<CodeInfoBack>>())

        return observable
    }
}
