/*
 * Mutable serializable profile of one person, mixing text fields, Int-coded categories, yes/no
 * flags, and height and weight as Double.
 */
package com.valvolia.base_utils.mvp.back.tuition

import java.io.Serializable

/**
 * Implementing Serializable lets instances pass through Java serialization; every property is a
 * non-null var, so each must be supplied but may be changed later.
 */
data class MyData(
    var customerId: String,
    var allergicHistory: String,
    var award: String,
    var birthday: String,
    var bloodType: Int,
    var duties: String,
    var healthStatus: Int,
    var idcard: String,
    var isOnlyChild: Boolean,
    var isOperation: Boolean,
    var medicalHisotry: String,
    var name: String,
    var nation: Int,
    var nativePlace: String,
    var politics: Int,
    var school: String,
    var sex: Int,
    var singleFamily: Boolean,
    var specialty: String,
    var stature: Double,
    var usedName: String,
    var weight: Double
) : Serializable
