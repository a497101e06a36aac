/*
 * View callbacks for showing or hiding loading and displaying messages.
 */
package com.lanlador.myriadcampuses.base

interface IBaseView {

    fun showLoad()

    fun dismissLoad()

    fun showMsg(msg: String?)

}
