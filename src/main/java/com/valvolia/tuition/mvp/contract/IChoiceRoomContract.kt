/*
 * Declares the dormitory-selection flow. Seven model calls each return an Observable of BaseCall,
 * wrapping a building, room, dorm, image or roommate payload, or Any for chooseDorm. The presenter
 * mirrors those seven calls without return values and adds checkStatus. The view has one nullable
 * callback per result, plus noPayTuition.
 */
package com.valvolia.tuition.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.tuition.BuildingListBack
import com.valvolia.base_utils.mvp.back.tuition.DormImgBack
import com.valvolia.base_utils.mvp.back.tuition.DormListBack
import com.valvolia.base_utils.mvp.back.tuition.MyDormInfoBack
import com.valvolia.base_utils.mvp.back.tuition.RoomListBack
import com.valvolia.base_utils.mvp.back.tuition.RoomStudentBack
import io.reactivex.Observable
import java.util.HashMap

interface IChoiceRoomContract {
    interface IChoiceRoomModel {
        fun getBuildingList(studentId:String):Observable<BaseCall<BuildingListBack>>

        fun getRoomList(map:HashMap<String,Any>):Observable<BaseCall<RoomListBack>>

        fun getMyDormInfo(studentId:String):Observable<BaseCall<MyDormInfoBack>>

        fun getDormList(map:HashMap<String,Any>):Observable<BaseCall<DormListBack>>

        /**
         * chooseDorm is the only model call typed Any, so its result carries no typed fields.
         */
        fun chooseDorm(map:HashMap<String,Any>):Observable<BaseCall<Any>>

        fun getDormImgs(studentId:String):Observable<BaseCall<DormImgBack>>

        fun getDormStudents(studentId:String):Observable<BaseCall<RoomStudentBack>>
    }

    interface IChoiceRoomPresenter : IPresenter<IChoiceRoomView> {

        fun getBuildingList(studentId:String)

        fun getRoomList(map:HashMap<String,Any>)

        fun getMyDormInfo(studentId:String)

        fun getDormList(map:HashMap<String,Any>)

        fun chooseDorm(map:HashMap<String,Any>)

        fun getDormImgs(studentId:String)

        fun getDormStudents(studentId:String)

        /**
         * checkStatus has no model method of the same name. Its callback, checkStatusBack, takes
         * the same MyDormInfoBack type that getMyDormInfo returns.
         */
        fun checkStatus(studentId:String)

    }

    interface IChoiceRoomView : IBaseView {


        fun roomListBack(back:RoomListBack?)

        fun buildingListBack(back:BuildingListBack?)

        fun myDormInfoBack(back:MyDormInfoBack?)

        fun dormListBack(back:DormListBack?)

        fun chooseRoomBack(back:Any?)

        fun dormImgsBack(back:DormImgBack?)

        fun dormStudentsBack(back:RoomStudentBack?)

        fun checkStatusBack(back:MyDormInfoBack?)

        /**
         * Unlike every other callback here, noPayTuition receives a non-nullable String rather
         * than a response payload.
         */
        fun noPayTuition(msg:String)
    }
}
