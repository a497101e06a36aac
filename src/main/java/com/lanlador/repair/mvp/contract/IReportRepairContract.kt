/*
 * Pairs three presenter requests with three view callbacks. Submitting a nullable RepairInfoBean
 * answers with a no-argument callback. The type and area lookups take a nullable schoolId and
 * answer with nullable mutable lists whose elements may also be null, so view code must check both
 * the list and each item.
 */
package com.lanlador.repair.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.mvp.back.repair.RepairAreaBeanBack
import com.valvolia.base_utils.mvp.back.repair.RepairTypeBeanBack
import com.valvolia.base_utils.mvp.request.repair.RepairInfoBean

interface IReportRepairContract {

    interface IReportRepairView : IBaseView {

        fun submitRepairBack()

        fun repairTypeInfoBack(list: MutableList<RepairTypeBeanBack?>?)

        fun repairAreaInfoBack(list: MutableList<RepairAreaBeanBack?>?)
    }

    interface IReportRepairPresenter : IPresenter<IReportRepairView> {

        fun submitRepairInfo(bean: RepairInfoBean?)

        fun getRepairType(schoolId: String?, type: String?)

        fun getRepairArea(schoolId: String?)

    }
}
