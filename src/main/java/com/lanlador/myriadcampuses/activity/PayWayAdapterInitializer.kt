/*
 * Function object returning a new PayWayListAdapter on every call.
 */
package com.lanlador.myriadcampuses.activity

import com.lanlador.myriadcampuses.adapter.PayWayListAdapter

object PayWayAdapterInitializer : () -> PayWayListAdapter {
    override fun invoke(): PayWayListAdapter = PayWayListAdapter()
}
