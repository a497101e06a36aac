/*
 * identityTypes is a non-null list of nested IdentityType values, each holding one type string.
 */
package com.lanlador.myriadcampuses.mvp.bean.response

data class UserTypeInfo(
    val camMember: Any,
    val identityTypes: List<IdentityType>,
    val sysStus: Any,
    val sysUsers: Any,
    val type: Any
) {
    data class IdentityType(
        val type: String
    )
}
