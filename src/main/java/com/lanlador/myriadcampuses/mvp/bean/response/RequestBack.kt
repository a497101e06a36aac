/*
 * Models one page of request records: two paging flags plus the entries on that page.
 */
package com.lanlador.myriadcampuses.mvp.bean.response

import java.io.Serializable

data class RequestBack(var hasNextPage: Boolean, var isLastPage: Boolean, var list: List<RequestBean>) : Serializable {
    /**
     * Every field here is nullable, so readers must handle missing values.
     */
    data class RequestBean(
            var id: String?,// 申请单号
            var ticketName: String?,
            var ticketItemId: String?, // 入园项目子项id
            var status: String?,
            var applyName: String?,
            var createDate: Long?,
            var tiemName: String?
    ) : Serializable
}
