/*
 * Bridges three JavaScript actions from the H5 container to native code. onPrepare registers the
 * action names with the event filter, and handleEvent matches each incoming action ignoring case.
 * One action returns the login info to the page, one finishes an activity, and one turns the event
 * parameters into a PayOrderInfo and opens the pay route. Returning true marks the event as
 * handled, while unknown actions and a failed pay request return false.
 */
package com.valvolia.base_utils.ext;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5EventFilter;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.valvolia.base_utils.mvvm.bean.back.pay.PayOrderInfo;
import com.valvolia.base_utils.utils.ARouterUtils;
import com.valvolia.base_utils.utils.ActivityUtils;
import com.valvolia.base_utils.utils.UiUtils;

import java.util.HashMap;
import java.util.Map;

public class TinyJSApiPlugin extends H5SimplePlugin {

    public static final String TINY_TO_NATIVE = "tinyToNative";
    public static final String TINY_CLOSE_PAGE = "closePage";
    public static final String TINY_TO_PAY = "tinyToNativePay";

    @Override
    public void onPrepare(H5EventFilter filter) {
        super.onPrepare(filter);
        // Only actions added to the filter here reach handleEvent.
        filter.addAction(TINY_TO_NATIVE);
        filter.addAction(TINY_CLOSE_PAGE);
        filter.addAction(TINY_TO_PAY);
    }

    @Override
    public boolean handleEvent(H5Event event, H5BridgeContext context) {
        String action = event.getAction();
        JSONObject params = event.getParam();
        if (TINY_TO_NATIVE.equalsIgnoreCase(action)) {
            JSONObject jsonObject = BaseExtKt.getLoginInfo();
                context.sendBridgeResult(jsonObject);
                return true;
        }else if(TINY_CLOSE_PAGE.equalsIgnoreCase(action)){
            ActivityUtils.finishActivity();
            return true;
        } else if(TINY_TO_PAY.equalsIgnoreCase(action)){
            // A null params object or a field of the wrong type throws inside this block; the
            // error is logged, shown as a toast, and the event is reported unhandled.
            try {
                String orderNo =  params.getString("orderNo") ;
                Integer businessType = params.getInteger("businessType") ;
                String collectChannelAccount = params.getString("collectChannelAccount") ;
                String collectAccountName = params.getString("collectAccountName") ;
                Float receivableMoney = params.getFloat("receivableMoney") ;

                Map<String,PayOrderInfo> mapC = new HashMap<>();
                // The order travels under the key pay_center_order_info, so the receiving page
                // must read that key.
                mapC.put("pay_center_order_info",
                        new PayOrderInfo(businessType,
                                orderNo,
                                collectChannelAccount,collectAccountName, receivableMoney));
                ARouterUtils.toActivity("/base/BaseToPayActivity",mapC);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                UiUtils.showToast(e.getLocalizedMessage());
                return false;
            }
        } else {
            return false;
        }
    }

}
