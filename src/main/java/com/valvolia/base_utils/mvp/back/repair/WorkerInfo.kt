/*
 * Describes a worker; phone is typed Any, so callers must check its runtime type before use.
 */
package com.valvolia.base_utils.mvp.back.repair

data class WorkerInfo(
        val isUser: String,
        val userId: String,
        val userName: String,
        val phone: Any
)
