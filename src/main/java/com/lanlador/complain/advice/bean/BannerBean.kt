/*
 * Pairs an untyped, nullable url value with a nullable link string.
 */
package com.lanlador.complain.advice.bean

data class BannerBean(
    var url: Any?,
    var link: String?
) {
}
