/*
 * Backs the splash screen: it returns an Observable request for the base URL chosen by app
 * language, and runs a banner fetch whose result goes to bannersData.
 */
package com.lanlador.myriadcampuses.mvp.model

import com.lanlador.myriadcampuses.api.ApiService2
import com.lanlador.myriadcampuses.api.RetrofitManagerD
import com.lanlador.myriadcampuses.mvp.bean.response.BaseCall
import com.lanlador.myriadcampuses.mvp.bean.response.BaseUrlBack
import com.lanlador.myriadcampuses.schedulers.TransformerFactory
import io.reactivex.Observable
import com.valvolia.base_utils.mvp.back.BannerBackBean
import com.valvolia.base_utils.mvvm.api.getApi
import com.valvolia.base_utils.mvvm.api.request
import com.valvolia.base_utils.mvvm.livedata.UnPeekLiveData
import com.valvolia.base_utils.utils.LanguageConfig
import me.obnevel.mvvm.base.viewmodel.BaseViewModel

class GuideModel : BaseViewModel() {

    val bannersData = UnPeekLiveData<List<BannerBackBean>>()

    /**
     * Sends "9" when the app language is non-Chinese and "0" otherwise; the composed Observable is
     * returned without being subscribed, so the caller runs it.
     */
    fun getBaseUrl(): Observable<BaseCall<BaseUrlBack>> = RetrofitManagerD.getService()
            .getBaseUrl(if(LanguageConfig.getInstance().isNonChineseLanguage()) "9" else "0")
            .compose(TransformerFactory.create<BaseCall<BaseUrlBack>>())


    fun getSplashData(type :String,officeId : String) {
        // Banners are posted exactly as returned, with no loading shown and no error callback of
        // its own.
        request({
            getApi(ApiService2::class.java).getBannerInfoNew(type,officeId)
        }, success = {
            bannersData.postValue(it)
        }, showLoading = false)

    }
}
