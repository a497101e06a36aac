/*
 * Data holder pairing a url value of any type, which may be null, with a link string that defaults
 * to null.
 */
package com.valvolia.base_utils.bean

data class BannerItemBean(var url: Any?, var link:String? = null)
