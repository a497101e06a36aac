/*
 * Mutable data holder for one record: icon, type, time text, Double money amount and state text.
 */
package com.lanlador.life.services.bean

data class TopUpRecordBean(
    var icon: Int,
    var type: String,
    var time: String,
    var money: Double,
    var state: String
)
