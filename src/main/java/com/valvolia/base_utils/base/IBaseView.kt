/*
 * The contract a view gives its presenter: show a message, and show or hide loading.
 */
package com.valvolia.base_utils.base

interface IBaseView {

    fun showMsg(msg: String?)

    fun showLoad()

    fun dismissLoad()
}
