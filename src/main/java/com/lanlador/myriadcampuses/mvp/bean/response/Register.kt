/*
 * Holds one mutable id string and, unlike RefundInfo, is not Serializable.
 */
package com.lanlador.myriadcampuses.mvp.bean.response

data class Register(
    var id: String,
)
