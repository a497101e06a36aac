/*
 * Response model wrapping a non-null list of CamApplicationClass items.
 */
package com.lanlador.myriadcampuses.mvp.bean.response

data class AppModuleBean(
    val camApplicationClassList: List<CamApplicationClass>
)
