/*
 * Groups lock key fields and a Long start-to-end validity window, all mutable.
 */
package com.valvolia.base_utils.bean

data class BleLockAction(var aesKey: String, var authCode: String
                         , var keyGroupId: Int, var mac: String, var validEndTime: Long, var validStartTime: Long
                         , var keyId: Int)
