/*
 * Copies BaseToPayActivity's two routed extras into its fields when ARouter's inject is called on
 * it.
 */
package com.valvolia.base_utils.base

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.base_utils.mvvm.bean.back.pay.PayOrderInfo

class `BaseToPayActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as BaseToPayActivity
        target.orderInfo = target.intent.getSerializableExtra("pay_center_order_info") as PayOrderInfo?
        target.payType = target.intent.getIntExtra("pay_center_order_type", target.payType!!)
    }
}
