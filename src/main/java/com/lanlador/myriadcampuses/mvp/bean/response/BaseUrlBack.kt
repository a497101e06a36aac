/*
 * Wraps a response carrying a single string value in field.
 */
package com.lanlador.myriadcampuses.mvp.bean.response

data class BaseUrlBack(
    val field: String
)
