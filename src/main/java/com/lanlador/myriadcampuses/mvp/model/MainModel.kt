/*
 * Exposes server calls as RxJava Observables. Each method passes its arguments unchanged to one
 * Retrofit service method, composes an ioToMain transformer onto the returned Observable and hands
 * it back. Compose only wraps the stream, so nothing here subscribes, stores state or reads a
 * result. Three service objects are used: the app's RetrofitManager for most calls,
 * RetrofitManagerD for getUpdateInfo alone, and the base_utils RetrofitManager for click5g,
 * getBannerInfo and getCustomerInfo.
 */
package com.lanlador.myriadcampuses.mvp.model

import com.lanlador.myriadcampuses.api.RetrofitManager
import com.lanlador.myriadcampuses.api.RetrofitManagerD
import com.lanlador.myriadcampuses.mvp.bean.request.UpdateReq
import com.lanlador.myriadcampuses.mvp.bean.response.AppInfo
import com.lanlador.myriadcampuses.mvp.bean.response.AppModuleBean
import com.lanlador.myriadcampuses.mvp.bean.response.Application
import com.lanlador.myriadcampuses.mvp.bean.response.AuthTokenBean
import com.lanlador.myriadcampuses.mvp.bean.response.BaseCall
import com.lanlador.myriadcampuses.mvp.bean.response.FileInfo
import com.lanlador.myriadcampuses.mvp.bean.response.HistoryStateBack
import com.lanlador.myriadcampuses.mvp.bean.response.Login
import com.lanlador.myriadcampuses.mvp.bean.response.NewStateBack
import com.lanlador.myriadcampuses.mvp.bean.response.UpdateBack
import com.lanlador.myriadcampuses.mvp.bean.response.UseTime
import com.lanlador.myriadcampuses.mvp.bean.response.UserTypeInfo
import com.lanlador.myriadcampuses.scheduler.SchedulerUtil
import com.lanlador.myriadcampuses.util.filesToMultipartBody
import com.valvolia.base_utils.mvp.back.BannerBackBean
import com.valvolia.base_utils.mvp.back.tuition.UserCustomerInfoBack
import io.reactivex.Observable
import java.io.File
import java.util.HashMap

/**
 * Most calls use the app's RetrofitManager and BaseCall. Those written with full
 * com.valvolia.base_utils names use that module's service, BaseCall and SchedulerUtil instead. Their
 * results are not the same type as the app's BaseCall.
 */
class MainModel {

    fun getEatTime(): Observable<BaseCall<List<UseTime>>> {
        return RetrofitManager.service.getEatTime().compose(SchedulerUtil.ioToMain())
    }

    /**
     * officeId may be null; it is forwarded as is, with no check in this class.
     */
    fun getAppModuleList(officeId: String?): Observable<BaseCall<AppModuleBean>> =
            RetrofitManager.service.getAppModuleList(officeId).compose(SchedulerUtil.ioToMain())

    fun getAuthTokenInfo(): Observable<BaseCall<AuthTokenBean>> =
            RetrofitManager.service.getAuthTokenInfo().compose(SchedulerUtil.ioToMain())

    fun getMyAppList(officeId: String?): Observable<BaseCall<List<Application>>> =
            RetrofitManager.service.getMyAppList(officeId).compose(SchedulerUtil.ioToMain())

    fun getEmailInfo(): Observable<BaseCall<String>> = RetrofitManager.service.getEmailInfo().compose(SchedulerUtil.ioToMain())

    /**
     * email and pass go to the service's bindEmail exactly as given; no trimming, validation or
     * encoding happens here.
     */
    fun bindEamil(email: String, pass: String): Observable<BaseCall<String>> =
            RetrofitManager.service.bindEmail(email, pass).compose(SchedulerUtil.ioToMain())

    /**
     * This uses the base_utils service. Callers must handle com.valvolia.base_utils.bean.BaseCall, not
     * the app's BaseCall.
     */
    fun click5g(): Observable<com.valvolia.base_utils.bean.BaseCall<Any>> =
        com.valvolia.base_utils.api.RetrofitManager.service.click5g().compose(com.valvolia.base_utils.scheduler.SchedulerUtil.ioToMain())

    /**
     * Both arguments are nullable and forwarded unchanged; the list inside comes back as a
     * MutableList wrapped in the base_utils BaseCall.
     */
    fun getBannerInfo(type: String?, officeId: String?): Observable<com.valvolia.base_utils.bean.BaseCall<MutableList<BannerBackBean>>> =
            com.valvolia.base_utils.api.RetrofitManager.service.getBannerInfo(type, officeId).compose(com.valvolia.base_utils.scheduler.SchedulerUtil.ioToMain())

    /**
     * The request parameters are only the keys the caller put into map; this method adds none, and
     * getHistoryState below works the same way.
     */
    fun getNewState(map: HashMap<String, Any>): Observable<BaseCall<NewStateBack>> =
            RetrofitManager.service.getNewState(map).compose(SchedulerUtil.ioToMain())

    fun getHistoryState(map: HashMap<String, Any>): Observable<BaseCall<HistoryStateBack>> =
            RetrofitManager.service.getHistoryState(map).compose(SchedulerUtil.ioToMain())

    fun getRuleName(): Observable<BaseCall<String>> = RetrofitManager.service.getRuleName().compose(SchedulerUtil.ioToMain())

    /**
     * Unlike the rest, this goes through RetrofitManagerD and yields AppInfo directly rather than
     * a BaseCall, so there is no BaseCall wrapper for callers to unpack.
     */
    fun getUpdateInfo(map: HashMap<String, Any>): Observable<AppInfo> =
            RetrofitManagerD.service.getUpdateInfo(map).compose(SchedulerUtil.ioToMain())

    fun checkUpdateStatus(req: UpdateReq?): Observable<BaseCall<UpdateBack>> =
            RetrofitManager.service.checkUpdateStatus(req).compose(SchedulerUtil.ioToMain())

    fun getUserTypeInfo(): Observable<BaseCall<UserTypeInfo>> =
            RetrofitManager.service.getUserTypeInfo().compose(SchedulerUtil.ioToMain())

    /**
     * No return type is declared, so it is inferred from the service's checkMinPayIsOpen and the
     * transformer; changing that service signature changes this method's type too.
     */
    fun checkMinPayIsOpen() = RetrofitManager.service.checkMinPayIsOpen().compose(SchedulerUtil.ioToMain())

    fun getThirdJobStatus(): Observable<BaseCall<HashMap<String, String>>> =
            RetrofitManager.service.getThirdJobStatus().compose(SchedulerUtil.ioToMain())

    /**
     * The name differs from the service method it calls, getADConfig; the payload is typed Any, so
     * callers must cast it themselves.
     */
    fun getThirdADConfig(type: Int): Observable<BaseCall<Any>> =
        RetrofitManager.service.getADConfig(type).compose(SchedulerUtil.ioToMain())

    fun getCustomerInfo(card: String, name: String): Observable<com.valvolia.base_utils.bean.BaseCall<UserCustomerInfoBack>> =
            com.valvolia.base_utils.api.RetrofitManager.service.getCustomerInfo(card, name).compose(com.valvolia.base_utils.scheduler.SchedulerUtil.ioToMain())

    /**
     * Calls checkPayPwdSet; the Boolean arrives inside BaseCall and is not unwrapped here.
     */
    fun checkIsSetPayPwd(): Observable<BaseCall<Boolean>> =
            RetrofitManager.service.checkPayPwdSet().compose(SchedulerUtil.ioToMain())

    fun switchUserType(type: String): Observable<BaseCall<Login>> =
            RetrofitManager.service.switchUserType(type).compose(SchedulerUtil.ioToMain())

    /**
     * files.filesToMultipartBody() runs when uploadHead is called, before any subscription, since
     * Kotlin evaluates arguments eagerly; folder is sent unchanged.
     */
    fun uploadHead(files: List<File>?, folder: String): Observable<BaseCall<FileInfo>> =
            RetrofitManager.service.uploadHead(files.filesToMultipartBody(), folder).compose(SchedulerUtil.ioToMain())

    fun changeHeadPic(url: String): Observable<BaseCall<Any>> =
            RetrofitManager.service.changeHeadPic(url).compose(SchedulerUtil.ioToMain())
}
