/*
 * Holds a banner's image source, which may be any type, and its link.
 */
package com.lanlador.repair.bean

data class BannerBean(
        var url: Any?,
        var link: String?
)
