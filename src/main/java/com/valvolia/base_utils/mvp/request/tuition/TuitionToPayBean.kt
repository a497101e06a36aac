/*
 * Mutable payment holder with no default values, so every argument must be passed; only totalMoney
 * accepts null.
 */
package com.valvolia.base_utils.mvp.request.tuition

data class TuitionToPayBean(var payType : Int,
                            var orderNum : String,
                            var orderMoney : String,
                            var businessType : Int,
                            var totalMoney:String?)
