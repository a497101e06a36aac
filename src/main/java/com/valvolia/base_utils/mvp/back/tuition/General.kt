/*
 * Groups identity strings, a basic flag and a dataScore string with non-nullable address, bank
 * card, contact and Family lists.
 */
package com.valvolia.base_utils.mvp.back.tuition

data class General(
    val addresses: List<Addresse>,
    val bankCards: List<BankCard>,
    val basic: Boolean,
    val contacts: List<Contact>,
    val dataScore: String,
    val families: List<Family>,
    val idcard: String,
    val name: String,
    val nation: String,
    val politics: String
)
