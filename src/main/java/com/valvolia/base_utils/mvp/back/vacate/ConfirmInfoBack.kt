/*
 * Wraps a list of CamVacationAddressSetVO entries that callers must check for null.
 */
package com.valvolia.base_utils.mvp.back.vacate

data class ConfirmInfoBack(
    val camVacationAddressSetVOList: List<CamVacationAddressSetVO>?
)
