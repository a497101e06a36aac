/*
 * Wraps a single integer authorization flag in an immutable data class.
 */
package com.valvolia.base_utils.mvp.back.posDevice

data class LoginPermissionBack(val isAuthorized: Int)
