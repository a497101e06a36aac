/*
 * Pairs nullable contact text, which defaults to empty, with a required integer contactType.
 */
package com.valvolia.base_utils.mvp.back.tuition

data class Contact(
    var contactInfo: String? = "",
    val contactType: Int
)
