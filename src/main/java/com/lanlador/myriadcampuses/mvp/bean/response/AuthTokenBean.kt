/*
 * Holds a token response immutably; properties typed Any take any non-null value, so their shape
 * is unchecked.
 */
package com.lanlador.myriadcampuses.mvp.bean.response

/**
 * No defaults: all fourteen properties must be supplied.
 */
data class AuthTokenBean(
        val access_token: String,
        val empty: Boolean,
        val error: Any,
        val error_description: Any,
        val expires_in: String,
        val id_token: Any,
        val refresh_token: Any,
        val responseObject: Any,
        val scope: String,
        val secret: Any,
        val signature: Any,
        val sub_jwk: Any,
        val token: String,
        val token_type: String
)
