/*
 * Wraps one nullable General value that callers must null-check before use.
 */
package com.valvolia.base_utils.mvp.back.tuition

data class UserInfoCompleteStateBack(
        val general: General?
)
