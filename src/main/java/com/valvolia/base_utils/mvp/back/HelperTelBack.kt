/*
 * Both strings are nullable, reassignable and default to empty, so the class can be built without
 * arguments.
 */
package com.valvolia.base_utils.mvp.back

data class HelperTelBack(
    var data: String? = "",
    var enable: String? = ""
)
