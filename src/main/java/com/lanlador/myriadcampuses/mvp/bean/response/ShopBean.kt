/*
 * Holds one shop record from a response; it is Serializable, so instances can go through Java
 * object serialization.
 */
package com.lanlador.myriadcampuses.mvp.bean.response

import java.io.Serializable

data class ShopBean(
    var id: String,
    var parentId: String,
    var name: String?,
    var code: String,
    var canteenId: String,
    var area: String?,
    var address: String,
    var percent: String,
    var type: String,
    var pic: String?,
    var parentIds: String
) : Serializable
