/*
 * Pairs a banner image source of any type, or null, with an optional link.
 */
package com.valvolia.studentback.bean

data class BannerBean(
    var url: Any?,
    var link: String?
)
