/*
 * View for the monthly bill: showBill gets the reply data, possibly null.
 */
package com.valvolia.merchant.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.mvp.back.merchant.MonthlyBillInfoBack

interface MonthlyBillView : IBaseView {

    fun showBill(back: MonthlyBillInfoBack?)
}
