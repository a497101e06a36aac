/*
 * Wraps one page of pending items along with flags saying whether more pages follow.
 */
package com.lanlador.myriadcampuses.mvp.bean.response

import java.io.Serializable

/**
 * This is a plain class rather than a data class, so equality is by identity, and all its
 * properties stay mutable.
 */
class PendingBack(var hasNextPage:Boolean,
                  var isLastPage:Boolean,
                  var list:List<PendingBean>) : Serializable {
    /**
     * Every field is nullable, and being Serializable lets the items serialize along with their
     * enclosing page.
     */
    data class PendingBean(var id:String?,
                           var ticketName:String?,
                           var ticketItemId:String?,
                           var status:String?,
                           var applyName:String?,
                           var createDate:Long?,
                           var tiemName:String?) : Serializable
}
