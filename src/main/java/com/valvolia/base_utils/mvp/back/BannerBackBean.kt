/*
 * Holds one advertising banner record as immutable properties with no logic of its own; being a
 * data class, it gets value equality, hashCode, copy and toString over all twenty-two fields.
 */
package com.valvolia.base_utils.mvp.back

/**
 * The create, start, end and update times each come as a String plus an Any-typed stamp, and
 * module and newDate are Any too, so callers must check these runtime types before use.
 */
data class BannerBackBean( val advertisingName: String,
                           val advertisingPlace: String,
                           val createBy: String,
                           val createDate: String,
                           val createDateStamp: Any,
                           val delFlag: String,
                           val endTime: String,
                           val endTimeStamp: Any,
                           val id: Int,
                           val link: String,
                           val module: Any,
                           val newDate: Any,
                           val officeId: String,
                           val picture: String,
                           val remrks: String,
                           val startTime: String,
                           val startTimeStamp: Any,
                           val status: String,
                           val updateBy: String,
                           val updateDate: String,
                           val updateDateStamp: Any,val userType: String
)
