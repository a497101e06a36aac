/*
 * Holds one clock record as an immutable value that implements java.io.Serializable; equals,
 * hashCode and copy use all fourteen constructor fields.
 */
package com.valvolia.base_utils.mvp.back.security

import java.io.Serializable

/**
 * Only the last four fields may be null; every other field needs a non-null string at
 * construction.
 */
data class ClockDetail(val choseClockDate: String,
                       val clockDate: String,
                       val clockName: String,
                       val clockPic: String,
                       val clockUser: String,
                       val companyName: String,
                       val detailId: String,
                       val id: String,
                       val memberId: String,
                       val mobile: String,
                       val problemDescription: String?,
                       val modeOfProcessing: String?,
                       val sitePhotos: String?,
                       val reportedType: String?) : Serializable
