/*
 * Holds one item's id, name, money and explanation as non-null strings; money stays text, not a
 * number.
 */
package com.valvolia.base_utils.mvp.back.tuition

data class AutoPayTuition(val itemSelfId: String,
                          val name: String,
                          val money: String,
                          val explain: String)
