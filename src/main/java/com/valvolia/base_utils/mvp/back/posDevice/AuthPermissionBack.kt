/*
 * Holds one integer authorization flag as an immutable data value.
 */
package com.valvolia.base_utils.mvp.back.posDevice

data class AuthPermissionBack(val isAuthorized: Int)
