package com.lanlador.myriadcampuses.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.valvolia.base_utils.base.BaseApplication
import com.valvolia.base_utils.payutils.PayListenerUtils

/**
 * 微信支付结果: WeChat answers a payment through this class of the application id's package; the
 * answer goes to the pay screens as PayUtils hands on Alipay's.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (BaseApplication.getWxapi()?.handleIntent(intent, this) != true) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        BaseApplication.getWxapi()?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> PayListenerUtils.getInstance().addSuccess()
                BaseResp.ErrCode.ERR_USER_CANCEL -> PayListenerUtils.getInstance().addCancel()
                else -> PayListenerUtils.getInstance().addError()
            }
        }
        finish()
    }
}
