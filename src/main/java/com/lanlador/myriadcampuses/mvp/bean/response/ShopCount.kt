/*
 * Wraps a single money amount that may be null.
 */
package com.lanlador.myriadcampuses.mvp.bean.response

data class ShopCount (var money: Float?)
