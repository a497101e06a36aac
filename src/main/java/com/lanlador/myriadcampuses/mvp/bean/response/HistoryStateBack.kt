/*
 * One page of history records with paging flags.
 */
package com.lanlador.myriadcampuses.mvp.bean.response

data class HistoryStateBack(
    var hasNextPage:Boolean,
    //是否是最后一页
    var isLastPage:Boolean,
    var list:List<HistoryStateBean>
) {
    /**
     * Content and createdTime may be null; acount cannot.
     */
    data class HistoryStateBean(
        //内容
        var content:String?,
        //金额
        var acount:Float,
        //创建时间
        var createdTime:Long?
    )
}
