/*
 * Starts an in-app payment through WeChat, Alipay or the ICBCAPI SDK, chosen by an int type code
 * on a shared singleton. The WeChat and ICBC paths parse the JSON info string with GsonUtil into a
 * bean and send a request at once. The Alipay path runs the blocking payV2 call on a new thread
 * and posts the result map to the static mHandler. mHandler then maps the result status to a
 * success, cancel or error notice on PayListenerUtils.
 */
package com.valvolia.base_utils.payutils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.icbc.paysdk.ICBCAPI;
import com.icbc.paysdk.model.UnionPayReq;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.valvolia.base_utils.base.BaseApplication;
import com.valvolia.base_utils.mvp.back.ICBCReqBack;
import com.valvolia.base_utils.mvp.back.ToUpPayInfoBack;
import com.valvolia.base_utils.utils.ActivityUtils;
import com.valvolia.base_utils.utils.GsonUtil;
import com.valvolia.base_utils.utils.LogUtil;

import java.util.Map;

public class PayUtils {

    private static PayUtils instance;
    private static final String TAG = PayUtils.class.getSimpleName();

    public final static int PAY_TYPE_WX = 1;
    public final static int PAY_TYPE_ALI = 2;
    public final static int PAY_TYPE_ICBC = 3;
    public final static int PAY_TYPE_CMB = 4;


    private PayUtils() {

    }

    public static PayUtils getInstance() {
        if (instance == null) {
            instance = new PayUtils();
        }
        return instance;
    }

    /**
     * 支付
     *
     * @param context
     * @param payType
     * @param info
     */
    public void pay(Context context, int payType, String info) {
        // A type code outside the three handled cases reaches default and starts nothing.
        switch (payType) {
            case PAY_TYPE_WX:
                towxpay(info);
                break;
            case PAY_TYPE_ALI:
                toAliPay(context, info);
                break;
            case PAY_TYPE_ICBC:
                toicbcpay(info);
                break;
            default:
                break;
        }

    }

    /**
     * 支付宝支付结果回调
     */
    private static final Handler mHandler = new Handler(msg -> {
        // mHandler is built with no Looper argument, so it binds to the Looper of the thread that
        // initializes PayUtils, and Alipay results are delivered on that thread. Status "9000"
        // goes to addSuccess, "6001" to addCancel, and anything else, including a null status, to
        // addError.
        if (msg.what == PayUtils.SDK_PAY_FLAG) {
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultStatus = payResult.getResultStatus();
            LogUtil.e("alipay-----------------------" + resultStatus);
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                PayListenerUtils.getInstance().addSuccess();
            } else if (TextUtils.equals(resultStatus, "6001")) {
                PayListenerUtils.getInstance().addCancel();
            } else {
                PayListenerUtils.getInstance().addError();
            }
        }
        // Returning false lets the Handler go on to its own handleMessage.
        return false;
    });

    static final int SDK_PAY_FLAG = 1001;

    private void toicbcpay(String pay) {
        // The info string must be the JSON form of ICBCReqBack; merSignMsg is sent as the sign and
        // tranData as the biz content.
        ICBCReqBack req = GsonUtil.INSTANCE.strToJson(pay, ICBCReqBack.class);
        UnionPayReq unionPayReq = new UnionPayReq();
        unionPayReq.setAppId(req.getAppId());
        unionPayReq.setMsgId(req.getMsgId());
        unionPayReq.setFormat(req.getFormat());
        unionPayReq.setCharset(req.getCharset());
        unionPayReq.setSignType(req.getSignType());
        unionPayReq.setSign(req.getMerSignMsg());
        unionPayReq.setTimestamp(req.getTimestamp());
        unionPayReq.setBizContent(req.getTranData());
        // The request is sent from the current top activity, not from a caller-supplied context.
        ICBCAPI.getInstance().sendReq(ActivityUtils.getTopActivity(), unionPayReq);
    }

    private void towxpay(String info) {
        ToUpPayInfoBack.WXOrderBean wxOrderBean = GsonUtil.INSTANCE.strToJson(info, ToUpPayInfoBack.WXOrderBean.class);
        //注册到微信
        BaseApplication.getApplication().regToWx(wxOrderBean.getAppid());
        // The registration above uses the same app ID as this request; packageValue is the fixed
        // string Sign=WXPay, and every other field comes from the parsed bean.
        PayReq request = new PayReq();
        request.appId = wxOrderBean.getAppid();
        request.partnerId = wxOrderBean.getPartnerid();
        request.prepayId = wxOrderBean.getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = wxOrderBean.getNoncestr();
        request.timeStamp = wxOrderBean.getTimestamp();
        request.sign = wxOrderBean.getSign();
        //执行支付
        BaseApplication.getWxapi().sendReq(request);
    }

    /**
     * 支付宝支付时调用
     *
     * @param title
     */
    private void toAliPay(Context context, String title) {
        /**
         * 完整的符合支付宝参数规范的订单信息
         */
        final String payInfo = title;
        Runnable payRunnable = () -> {
            // The context must be an Activity, or this cast throws on the worker thread.
            PayTask alipay = new PayTask((Activity) context);
            // payV2 blocks until the payment flow ends, so its result map is handed back through
            // mHandler instead of being returned.
            Map<String, String> result = alipay.payV2(payInfo, true);
            Message msg = new Message();
            msg.what = PayUtils.SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
            Log.i(TAG, "aliresult--->" + result);
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

}
