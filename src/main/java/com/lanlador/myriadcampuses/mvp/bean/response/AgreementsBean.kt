/*
 * Response model pairing a nullable record with a nullable sign flag.
 */
package com.lanlador.myriadcampuses.mvp.bean.response

data class AgreementsBean(
    var record: Record?,
    var signFlag: String?
)
