/*
 * Orders HistoryShopBean items by time, descending, by comparing o2 against o1; a null time sorts
 * last.
 */
package com.lanlador.myriadcampuses.activity

import com.lanlador.myriadcampuses.bean.HistoryShopBean

class ShopTimeComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return kotlin.comparisons.compareValues((o2 as HistoryShopBean).time, (o1 as HistoryShopBean).time)
    }

}
