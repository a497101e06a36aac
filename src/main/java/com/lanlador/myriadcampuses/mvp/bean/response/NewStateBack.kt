/*
 * Mutable holder of two Boolean flags and a mutable list of nested items.
 */
package com.lanlador.myriadcampuses.mvp.bean.response

data class NewStateBack (
    var hasNextPage: Boolean ,
    var isLastPage: Boolean ,
    var list: MutableList<NewStateBean> ){

    data class NewStateBean (var content: String? ,
                             var createdTime: Long?)

}
