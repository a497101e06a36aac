/*
 * When ARouter.inject is called on PayResultInfoActivity, this class looks up ARouter's
 * SerializationService and then copies the intent's "payResult" extra into the activity's bean
 * field.
 */
package com.lanlador.life.services.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.base_utils.bean.PayResultBean

// Fills the @Autowired fields of PayResultInfoActivity from its intent extras
class `PayResultInfoActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type throws ClassCastException.
        val substitute = target as PayResultInfoActivity
        // A missing extra yields null; an extra of another type throws ClassCastException from the
        // cast.
        substitute.bean = substitute.intent.getSerializableExtra("payResult") as PayResultBean?
    }
}
