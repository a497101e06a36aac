/*
 * Mutable holder of one nullable string, whose equality and hash follow that field.
 */
package com.lanlador.myriadcampuses.mvp.bean.response

data class OrderBack (
    var id: String?
)
