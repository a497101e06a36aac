/*
 * Carries a merchant id and name, plus an untyped pid.
 */
package com.valvolia.base_utils.mvp.back.posDevice

data class DeviceMerchantBean(val id: String,
                              val name: String,
                              val pid: Any)
