/*
 * Wraps a nullable list of FlowInfo, where null differs from an empty list.
 */
package com.valvolia.base_utils.mvp.back.tuition

data class UserFlowInfoBack(
        val flowInfo: List<FlowInfo>?
)
