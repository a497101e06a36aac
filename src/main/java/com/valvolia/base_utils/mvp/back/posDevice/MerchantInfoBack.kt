/*
 * Describes one merchant record with address, area, code, name, picture, type and integer percent,
 * leaving several fields typed as Any.
 */
package com.valvolia.base_utils.mvp.back.posDevice

import java.io.Serializable

/**
 * Implementing Serializable lets instances pass through Java serialization; choice is the only
 * mutable field, defaulting to false, so it can be changed in place.
 */
data class MerchantInfoBack(var choice: Boolean = false,
                            val address: String,
                            val area: String,
                            val canteenId: Any,
                            val code: String,
                            val createBy: Any,
                            val createTime: Any,
                            val delFlag: Any,
                            val id: String,
                            val isValid: Any,
                            val name: String,
                            val parentId: Any,
                            val parentIds: Any,
                            val percent: Int,
                            val pic: String,
                            val type: String,
                            val updateBy: Any,
                            val updateTime: Any):Serializable
