/*
 * Model for choosing a dorm room. It loads buildings, dorm images, dorms, rooms, the current dorm
 * assignment and roommates, and it submits a room choice. Every method forwards its argument
 * unchanged to the same-named RetrofitManager.service call and composes SchedulerUtil.ioToMain.
 * The model keeps no state, so calls can be made in any order, and the screen's flow is left to
 * the presenter.
 */
package com.valvolia.tuition.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.tuition.BuildingListBack
import com.valvolia.base_utils.mvp.back.tuition.DormImgBack
import com.valvolia.base_utils.mvp.back.tuition.DormListBack
import com.valvolia.base_utils.mvp.back.tuition.MyDormInfoBack
import com.valvolia.base_utils.mvp.back.tuition.RoomListBack
import com.valvolia.base_utils.mvp.back.tuition.RoomStudentBack
import com.valvolia.base_utils.scheduler.SchedulerUtil
import com.valvolia.tuition.mvp.contract.IChoiceRoomContract

import io.reactivex.Observable

import java.util.HashMap

class ChoiceRoomModel : IChoiceRoomContract.IChoiceRoomModel {

    /**
     * The buildings, images, current dorm and roommate lookups are keyed by a single studentId
     * string.
     */
    override fun getBuildingList(studentId: String): Observable<BaseCall<BuildingListBack>> {
        return RetrofitManager.service
                .getBuildingList(studentId)
                .compose(SchedulerUtil.ioToMain())
    }

    override fun getDormImgs(studentId: String): Observable<BaseCall<DormImgBack>> {
        return RetrofitManager.service
                .getDormImgs(studentId)
                .compose(SchedulerUtil.ioToMain())
    }

    /**
     * The dorm and room lists take a parameter map, so filter keys are defined by the caller.
     */
    override fun getDormList(map: HashMap<String, Any>): Observable<BaseCall<DormListBack>> {
        return RetrofitManager.service
                .getDormList(map)
                .compose(SchedulerUtil.ioToMain())
    }

    override fun getRoomList(map: HashMap<String, Any>): Observable<BaseCall<RoomListBack>> {
        return RetrofitManager.service
                .getRoomList(map)
                .compose(SchedulerUtil.ioToMain())
    }

    /**
     * Submitting a choice returns an untyped body (Any), so callers learn only whether the
     * BaseCall succeeded.
     */
    override fun chooseDorm(map: HashMap<String, Any>): Observable<BaseCall<Any>> {
        return RetrofitManager.service
                .chooseDorm(map)
                .compose(SchedulerUtil.ioToMain())
    }

    override fun getMyDormInfo(studentId: String): Observable<BaseCall<MyDormInfoBack>> {
        return RetrofitManager.service
                .getMyDormInfo(studentId)
                .compose(SchedulerUtil.ioToMain())
    }

    override fun getDormStudents(studentId: String): Observable<BaseCall<RoomStudentBack>> {
        return RetrofitManager.service
                .getDormStudents(studentId)
                .compose(SchedulerUtil.ioToMain())
    }
}
