/*
 * Wraps the network calls shared by several screens. Each method forwards its arguments to one
 * Retrofit service call and returns that call's RxJava Observable after composing it with
 * TransformerFactory.create(). Most methods use RetrofitManager.service2 and return BaseCall.
 * fetchEmptyResult, fetchBanners and fetchUserCustomerInfo instead use the base_utils
 * RetrofitManager and its own BaseCall type, yet compose with the same TransformerFactory,
 * imported again under an alias. The class holds no state, so the methods can be called in any
 * order and each call builds a new Observable.
 */
package com.lanlador.myriadcampuses.mvp.model

import com.lanlador.myriadcampuses.api.RetrofitManager
import com.lanlador.myriadcampuses.bean.AdConfigBean
import com.lanlador.myriadcampuses.mvp.bean.request.UpdateReq
import com.lanlador.myriadcampuses.mvp.bean.response.AppModuleBean
import com.lanlador.myriadcampuses.mvp.bean.response.AuthTokenBean
import com.lanlador.myriadcampuses.mvp.bean.response.BaseCall
import com.lanlador.myriadcampuses.mvp.bean.response.FileInfo
import com.lanlador.myriadcampuses.mvp.bean.response.Login
import com.lanlador.myriadcampuses.mvp.bean.response.MinPayOpenBean
import com.lanlador.myriadcampuses.mvp.bean.response.NewStateBack
import com.lanlador.myriadcampuses.mvp.bean.response.UpdateBack
import com.lanlador.myriadcampuses.mvp.bean.response.UserTypeInfo
import com.lanlador.myriadcampuses.schedulers.TransformerFactory
import com.lanlador.myriadcampuses.util.toMultipartBody
import com.valvolia.base_utils.api.RetrofitManager as WKJRetrofitManager
import com.valvolia.base_utils.bean.BaseCall as WKJBaseCall
import com.valvolia.base_utils.mvp.back.BannerBackBean
import com.valvolia.base_utils.mvp.back.tuition.UserCustomerInfoBack
import com.lanlador.myriadcampuses.schedulers.TransformerFactory as WKJTransformerFactory
import io.reactivex.Observable
import java.io.File
import java.util.HashMap

class CommonModel {
    fun loginWithEmail(email: String, pass: String): Observable<BaseCall<String>> {
        // The email and password are sent through service2.bindEmail, and the String it returns is
        // passed to the caller as is.
        return RetrofitManager.service2.bindEmail(email, pass)
                .compose(TransformerFactory.create())
    }

    fun checkStatus(): Observable<BaseCall<Boolean>> {
        // The Boolean comes from the checkPaySetting call.
        return RetrofitManager.service2.checkPaySetting()
                .compose(TransformerFactory.create())
    }

    fun fetchMinPayOpen(): Observable<BaseCall<MinPayOpenBean>> {
        // Backed by service2.checkBindingStatus, whose reply is typed as MinPayOpenBean.
        return RetrofitManager.service2.checkBindingStatus()
                .compose(TransformerFactory.create())
    }

    fun checkUpdate(req: UpdateReq?): Observable<BaseCall<UpdateBack>> {
        // req may be null and is handed to checkUpdateStatus unchanged.
        return RetrofitManager.service2.checkUpdateStatus(req).compose(TransformerFactory.create())
    }

    /**
     * Only the status of the click count (/click/addClickNum) matters; the payload is ignored.
     */
    fun fetchEmptyResult(): Observable<WKJBaseCall<Any>> {
        // This goes to the base_utils service, so the result uses that library's BaseCall, while
        // the transformer is the same one the other methods use.
        return WKJRetrofitManager.service.click5g().compose(WKJTransformerFactory.create())
    }

    fun fetchAppModules(platFormType: String?): Observable<BaseCall<AppModuleBean>> {
        // platFormType is nullable and is forwarded as is to getAllCamApplication.
        return RetrofitManager.service2.getAllCamApplication(platFormType).compose(TransformerFactory.create())
    }

    fun fetchAuthToken(): Observable<BaseCall<AuthTokenBean>> {
        return RetrofitManager.service2.getAuthToken().compose(TransformerFactory.create())
    }

    fun fetchBanners(orgId: String?, location: String?): Observable<WKJBaseCall<MutableList<BannerBackBean>>> {
        // Both orgId and location are nullable and go straight to the base_utils getBannerInfo
        // call, which returns a mutable list of banners.
        return WKJRetrofitManager.service.getBannerInfo(orgId, location).compose(WKJTransformerFactory.create())
    }

    fun fetchUserCustomerInfo(card: String, name: String): Observable<WKJBaseCall<UserCustomerInfoBack>> {
        // The card and name are looked up through the base_utils service rather than service2.
        return WKJRetrofitManager.service.getCustomerInfo(card, name).compose(WKJTransformerFactory.create())
    }

    fun fetchServiceText(): Observable<BaseCall<String>> {
        return RetrofitManager.service2.getEmailVisit().compose(TransformerFactory.create())
    }

    fun submitNewState(map: HashMap<String, Any>): Observable<BaseCall<NewStateBack>> {
        // The whole map is the request for getCurrentDynamics, so its keys are whatever the caller
        // put in.
        return RetrofitManager.service2.getCurrentDynamics(map).compose(TransformerFactory.create())
    }

    fun fetchSettingText(): Observable<BaseCall<String>> {
        return RetrofitManager.service2.getRuleNameByMemberId().compose(TransformerFactory.create())
    }

    fun fetchAdConfigs(memberId: Int): Observable<BaseCall<List<AdConfigBean>>> {
        // memberId is passed as an Int to getADConfig, and the reply is a list of ad configs.
        return RetrofitManager.service2.getADConfig(memberId).compose(TransformerFactory.create())
    }

    fun fetchUserType(): Observable<BaseCall<UserTypeInfo>> {
        return RetrofitManager.service2.getCurrentIdentity().compose(TransformerFactory.create())
    }

    fun fetchLoginByType(type: String): Observable<BaseCall<Login>> {
        return RetrofitManager.service2.switchIdentity(type).compose(TransformerFactory.create())
    }

    fun uploadFiles(list: List<File>?, folder: String): Observable<BaseCall<FileInfo>> {
        // toMultipartBody is an extension on the nullable list, so a null list reaches it instead
        // of failing here. folder is sent alongside as the second argument.
        return RetrofitManager.service2.uploadImage(list.toMultipartBody(),folder)
                .compose(TransformerFactory.create())
    }


}
