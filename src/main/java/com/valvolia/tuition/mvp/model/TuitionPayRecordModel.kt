/*
 * Supplies tuition payment records through one method, composing the service Observable with
 * SchedulerUtil.ioToMain().
 */
package com.valvolia.tuition.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.tuition.TuitionPayRecordBack
import com.valvolia.base_utils.scheduler.SchedulerUtil
import com.valvolia.tuition.mvp.contract.ITuitionPayRecordContract
import io.reactivex.Observable
import java.util.HashMap

class TuitionPayRecordModel: ITuitionPayRecordContract.ITuitionPayRecordModel {

    /**
     * Backed by the service's getFeeList call. The map passes through unchanged, and the records
     * arrive as the BaseCall list payload.
     */
    override fun getTuitionPayRecord(map: HashMap<String, Any>): Observable<BaseCall<MutableList<TuitionPayRecordBack>>> {
        return RetrofitManager.service
            .getFeeList(map)
            .compose(SchedulerUtil.ioToMain());
    }

}
