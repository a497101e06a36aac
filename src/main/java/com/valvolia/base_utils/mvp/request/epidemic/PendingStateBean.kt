/*
 * A serializable data class for one pending item: status, processId, id, label and contant, each
 * defaulting to an empty String.
 */
package com.valvolia.base_utils.mvp.request.epidemic

import java.io.Serializable

data class PendingStateBean(
        var pendingStatus: String = "",
        var processId: String = "",
        var id: String = "",
        var label: String = "",
        var contant: String = ""
) : Serializable
