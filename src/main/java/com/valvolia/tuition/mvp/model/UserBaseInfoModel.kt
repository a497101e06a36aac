/*
 * Sends a possibly null MyData unchanged to the service's editBaseInfo call. It returns that
 * Observable composed with SchedulerUtil.ioToMain(), and the caller subscribes to start it.
 */
package com.valvolia.tuition.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.tuition.MyData
import com.valvolia.base_utils.scheduler.SchedulerUtil
import com.valvolia.tuition.mvp.contract.IUserBaseInfoContract
import io.reactivex.Observable

class UserBaseInfoModel: IUserBaseInfoContract.IUserBaseInfoModel {

    override fun editBaseInfo(data: MyData?): Observable<BaseCall<Any>> {
        return RetrofitManager.service
            .editBaseInfo(data)
            .compose(SchedulerUtil.ioToMain());
    }

}
