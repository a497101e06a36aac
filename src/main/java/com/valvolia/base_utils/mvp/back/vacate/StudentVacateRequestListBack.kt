/*
 * Wraps a StudentVacationList page in its single studentVacationList field.
 */
package com.valvolia.base_utils.mvp.back.vacate

data class StudentVacateRequestListBack(val studentVacationList:StudentVacationList)
