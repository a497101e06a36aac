/*
 * Groups Application entries under one class id and name; iconUrl is nullable.
 */
package com.lanlador.myriadcampuses.mvp.bean.response

data class CamApplicationClass(
    val applicationList: List<Application>,
    val className: String,
    val id: String,
    var iconUrl: String?//类别图标
)
