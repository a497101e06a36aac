/*
 * Carries one page of records plus flags telling whether more pages follow.
 */
package com.lanlador.myriadcampuses.mvp.bean.response

data class ShopStateBack(
    var hasNextPage: Boolean,
    var isLastPage: Boolean,
    var list: List<ShopStateBean>
) {
    /**
     * Every field is nullable, so readers must handle absent values.
     */
    data class ShopStateBean(
        var memberName: String?,
        var amount: Float?,
        var paymentMethodValue: String?,
        var createdTime: Long?
    )
}
