/*
 * Holds a login result: nullable identity fields, a token, an optional user and a list of offices.
 */
package com.lanlador.myriadcampuses.mvp.bean.response

data class Login(
    val picUrl:String?,
    val name:String?,
    val id:String?,
    val type:String?,
    val token: String?,
    val user: User?,
    val officeList: List<Office>
) {
    data class User(
        val email: String,
        val id: String,
        val idCard: String,
        val mobile: String,
        val name: String,
        val no: String,
        val phone: String,
        val sex: String
    )

    /**
     * select is the only mutable field and defaults to false; the department fields are typed Any.
     */
    data class Office(
        val schoolId: String,
        val schoolName: String,
        val departmentId: Any,
        var select: Boolean = false,
        val departmentName: Any
    )
}
