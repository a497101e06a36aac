package com.lanlador.myriadcampuses.mvp.bean.response

/**
 * One page of withdraw records; a record repeats the fields of the withdraw request with its
 * state and time.
 */
data class WithDrawRecordBean(
    var list: List<RecordBean>,
    var isLastPage: Boolean,
    var hasNextPage: Boolean
) {
    data class RecordBean(
        var id: String?,
        var accountType: Int,
        var extractAmount: Float,
        var extractBank: String?,
        var extractCardnum: String?,
        var remark: String?,
        var status: Int,
        var createdTime: Long?
    )
}
