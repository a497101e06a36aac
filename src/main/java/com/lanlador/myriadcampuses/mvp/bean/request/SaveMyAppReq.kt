/*
 * Wraps the app IDs to save in one non-null string.
 */
package com.lanlador.myriadcampuses.mvp.bean.request

data class SaveMyAppReq(

        var appIds: String

)
