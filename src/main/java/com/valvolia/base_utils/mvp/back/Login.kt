/*
 * Login result that bundles the token and identity strings with one nested User and a list of
 * Office entries, all read-only.
 */
package com.valvolia.base_utils.mvp.back

data class Login(
    val picUrl: String,
    val name: String,
    val id: String,
    val type: String,
    val token: String,
    val user: User,
    val officeId: String,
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
     * The department fields are typed Any, so readers must check or cast them before use.
     */
    data class Office(
        val schoolId: String,
        val schoolName: String,
        val departmentId: Any,
        val departmentName: Any
    )
}
