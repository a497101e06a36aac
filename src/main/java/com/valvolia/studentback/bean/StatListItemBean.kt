/*
 * Holds current and total counts for one date string, compared by value across all three fields.
 */
package com.valvolia.studentback.bean

data class StatListItemBean(var current: Int, var total: Int, var date: String)
