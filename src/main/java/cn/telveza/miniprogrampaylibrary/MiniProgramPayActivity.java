package cn.telveza.miniprogrampaylibrary;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.ContentLoadingProgressBar;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * onCreate reads Params from MiniProgramPayManager and uses them at once, so the manager must hold
 * them before start() is called; the callback is looked up each time it is needed.
 */
public class MiniProgramPayActivity extends AppCompatActivity {
    /**
     * Shown by each task's onPreExecute; hidden only in onPostExecute when the reply is non-null
     * and the activity is still alive.
     */
    private ContentLoadingProgressBar progressBar;
    /**
     * Kept only so onDestroy can cancel the branch query if it is still running.
     */
    private AsyncTask<Params, Integer, HttpResult> branchQueryTask;
    /**
     * Cancelled and replaced on each retry, so only the newest query's reply is handled; onDestroy
     * cancels it too.
     */
    private AsyncTask<Params, Integer, HttpResult> payResultQueryTask;

    /**
     * The branch query writes wx_user_name or alipay_appid into this object, and doPay, onResume
     * and onCancel all read it afterwards.
     */
    private Params params;
    /**
     * Set by doPay before the launch; the next onResume that sees it true runs the after-payment
     * step once and clears it, so later resumes do nothing.
     */
    private boolean alreadyDoPay = false;

    /**
     * 调用微信小程序进行支付
     *
     * @param appid    微信应用appid
     * @param userName 微信小程序userName
     * @param params   入参
     */
    private void wechatPay(String appid, String userName, Params params) {
        try {
            // Builds a page path such as
            // pages/pay_sdk?merchant_no=M&terminal_id=T&...&food_order_type=; the first six values
            // are appended as given, and each later key is always present, with an empty value
            // when the field is null or empty.
            StringBuilder payParam = new StringBuilder();
            payParam.append("pages/pay_sdk?");
            payParam.append("merchant_no=" + params.getMerchant_no());
            payParam.append("&terminal_id=" + params.getTerminal_id());
            payParam.append("&terminal_trace=" + params.getTerminal_trace());
            payParam.append("&terminal_time=" + params.getTerminal_time());
            payParam.append("&total_fee=" + params.getTotal_fee());
            payParam.append("&pay_type=" + params.getPay_type());
            payParam.append("&goods_detail=");
            if (!TextUtils.isEmpty(params.getGoods_detail())) {
                // URLEncoder uses form encoding, which turns a space into "+", so the replace
                // restores "%20": a goods_detail of "a b" becomes "a+b" and then "a%20b"; a
                // literal "+" is already "%2B", so only spaces are affected.
                payParam.append(URLEncoder.encode(params.getGoods_detail(), "UTF-8").replace("+", "%20"));
            }
            payParam.append("&goods_tag=");
            if (!TextUtils.isEmpty(params.getGoods_tag())) {
                payParam.append(URLEncoder.encode(params.getGoods_tag(), "UTF-8").replace("+", "%20"));
            }
            payParam.append("&order_body=");
            if (!TextUtils.isEmpty(params.getOrder_body())) {
                payParam.append(URLEncoder.encode(params.getOrder_body(), "UTF-8").replace("+", "%20"));
            }
            payParam.append("&notify_url=");
            if (!TextUtils.isEmpty(params.getNotify_url())) {
                payParam.append(URLEncoder.encode(params.getNotify_url(), "UTF-8").replace("+", "%20"));
            }
            payParam.append("&attach=");
            if (!TextUtils.isEmpty(params.getAttach())) {
                payParam.append(URLEncoder.encode(params.getAttach(), "UTF-8").replace("+", "%20"));
            }
            payParam.append("&food_order_type=");
            if (!TextUtils.isEmpty(params.getFood_order_type())) {
                // Appended without encoding, unlike the five text fields before it.
                payParam.append(params.getFood_order_type());
            }
            String finalPayParam = payParam.toString();
            // The SDK instance is bound to wx_application_appid from Params; userName is the mini
            // program to open, possibly replaced by the branch query.
            IWXAPI api = WXAPIFactory.createWXAPI(this.getApplicationContext(), appid);
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = userName;
            // 小程序支付页面地址
            req.path = finalPayParam;
            //可选打开 开发版，体验版和正式版
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            api.sendReq(req);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            onFail("微信小程序调用失败:" + e.getMessage());
        }
    }

    /**
     * 调用支付宝小程序进行支付
     * @param appid  支付宝小程序appid
     * @param params 入参
     */
    private void alipay(String appid, Params params) {
        StringBuilder requestUrl = new StringBuilder();
        //小程序appid
        requestUrl.append("alipays://platformapi/startapp?appId=" + appid);
        //跳转小程序支付页面
        requestUrl.append("&page=pages/pay_sdk/pay_sdk?");
        try {
            StringBuilder payParam = new StringBuilder();
            payParam.append("merchant_no=" + params.getMerchant_no());
            payParam.append("&terminal_id=" + params.getTerminal_id());
            payParam.append("&terminal_trace=" + params.getTerminal_trace());
            payParam.append("&terminal_time=" + params.getTerminal_time());
            payParam.append("&total_fee=" + params.getTotal_fee());
            payParam.append("&pay_type=" + params.getPay_type());
            payParam.append("&goods_detail=");
            if (!TextUtils.isEmpty(params.getGoods_detail())) {
                payParam.append(URLEncoder.encode(params.getGoods_detail(), "UTF-8").replace("+", "%20"));
            }
            payParam.append("&goods_tag=");
            if (!TextUtils.isEmpty(params.getGoods_tag())) {
                payParam.append(URLEncoder.encode(params.getGoods_tag(), "UTF-8").replace("+", "%20"));
            }
            payParam.append("&order_body=");
            if (!TextUtils.isEmpty(params.getOrder_body())) {
                payParam.append(URLEncoder.encode(params.getOrder_body(), "UTF-8").replace("+", "%20"));
            }
            payParam.append("&notify_url=");
            if (!TextUtils.isEmpty(params.getNotify_url())) {
                payParam.append(URLEncoder.encode(params.getNotify_url(), "UTF-8").replace("+", "%20"));
            }
            payParam.append("&attach=");
            if (!TextUtils.isEmpty(params.getAttach())) {
                payParam.append(URLEncoder.encode(params.getAttach(), "UTF-8").replace("+", "%20"));
            }
            payParam.append("&food_order_type=");
            if (!TextUtils.isEmpty(params.getFood_order_type())) {
                payParam.append(params.getFood_order_type());
            }
            // The whole query is encoded again so its & and = stay inside the page value:
            // merchant_no=M&total_fee=1 becomes merchant_no%3DM%26total_fee%3D1, and a field value
            // already encoded as a%20b ends up as a%2520b.
            String finalUrl = requestUrl + URLEncoder.encode(payParam.toString(), "UTF-8");
            // A URI not in intent: form is turned into a plain ACTION_VIEW intent with the alipays
            // URI as data, which startActivity sends to the app that handles that scheme.
            Intent intent = Intent.parseUri(finalUrl, Intent.URI_INTENT_SCHEME);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            onFail("支付宝小程序调用失败:" + e.getMessage());
        }
    }

    /**
     * 支付结果查询
     */
    static class QueryPayResultAsyncTask extends AsyncTask<Params, Integer, HttpResult> {

        /**
         * Held weakly so a pending query does not keep a destroyed activity alive; every UI step
         * fetches it and checks isFinishing first.
         */
        private WeakReference<MiniProgramPayActivity> miniProgramPayActivityWeakReference;

        public QueryPayResultAsyncTask(MiniProgramPayActivity miniProgramPayActivity) {
            miniProgramPayActivityWeakReference = new WeakReference<>(miniProgramPayActivity);
        }

        /**
         * Needs no activity, so it still reports and closes the registered activities when this
         * activity is gone.
         */
        private void onFail(String msg) {
            PayResultCallback callback = MiniProgramPayManager.getInstance().getCallback();
            if (callback != null) {
                callback.onFail(msg);
            }
            ActivityUtil.getInstance().finishAllActivity();
        }

        private void onSuccess(Result result) {
            PayResultCallback callback = MiniProgramPayManager.getInstance().getCallback();
            if (callback != null) {
                callback.onResult(result);
            }
            ActivityUtil.getInstance().finishAllActivity();
        }

        /**
         * Ties the query to the payment: pay_trace and pay_time are the caller's terminal_trace
         * and terminal_time, while terminal_trace and terminal_time get fresh values from
         * RequestParamUtil for this query itself.
         */
        private PayResultQueryRequest generateRequestParam(Params params) {
            PayResultQueryRequest request = new PayResultQueryRequest();
            request.setMerchant_no(params.getMerchant_no());
            request.setTerminal_id(params.getTerminal_id());
            request.setPay_ver("110");
            request.setService_id("020");
            request.setPay_type(params.getPay_type());
            request.setTerminal_trace(RequestParamUtil.getTerminalTrace());
            request.setTerminal_time(RequestParamUtil.getTerminalTime());
            request.setPay_trace(params.getTerminal_trace());
            request.setPay_time(params.getTerminal_time());
            // Signed after every other field is set, since the request object is passed to the
            // signer; key_sign is filled only afterwards.
            String key_sign = RequestParamUtil.FilterNullSign(request, "access_token", params.getAccess_token(), "key_sign");
            request.setKey_sign(key_sign);
            return request;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            MiniProgramPayActivity miniProgramPayActivity = miniProgramPayActivityWeakReference.get();
            if (miniProgramPayActivity != null && !miniProgramPayActivity.isFinishing()) {
                miniProgramPayActivity.progressBar.show();
            }
        }

        @Override
        protected HttpResult doInBackground(Params... params) {
            // Only the first argument is read; both execute calls in the activity pass exactly one
            // Params.
            Params p = params[0];
            HttpResult httpResult = null;
            try {
                PayResultQueryRequest request = generateRequestParam(p);
                JSONObject requestParam = new JSONObject();
                requestParam.put("merchant_no", request.getMerchant_no());
                requestParam.put("terminal_id", request.getTerminal_id());
                requestParam.put("pay_ver", request.getPay_ver());
                requestParam.put("service_id", request.getService_id());
                requestParam.put("pay_type", request.getPay_type());
                requestParam.put("terminal_trace", request.getTerminal_trace());
                requestParam.put("terminal_time", request.getTerminal_time());
                requestParam.put("pay_trace", request.getPay_trace());
                requestParam.put("pay_time", request.getPay_time());
                requestParam.put("key_sign", request.getKey_sign());
                // Blocking post on the background thread; the returned HttpResult is handed to
                // onPostExecute.
                httpResult = HttpUtils.postRequest(ApiUrl.BRANCH_QUERY, requestParam);
            } catch (JSONException e) {
                e.printStackTrace();
                onFail("支付结果查询异常:" + e.getMessage());
            }
            return httpResult;
        }

        @Override
        protected void onPostExecute(HttpResult httpResult) {
            super.onPostExecute(httpResult);
            if (httpResult == null) {
                return;
            }
            MiniProgramPayActivity miniProgramPayActivity = miniProgramPayActivityWeakReference.get();
            // When the activity is gone or finishing, the reply is dropped: the progress bar is
            // not touched and no callback fires.
            if (miniProgramPayActivity != null && !miniProgramPayActivity.isFinishing()) {
                miniProgramPayActivity.progressBar.hide();
                // A reply with both codes 01 is a paid order and goes to the callback as a Result;
                // any other reply is reported as a failure with the service's message. Only a
                // failed request offers a retry.
                if (httpResult.isSuccess()) {
                    String backStr = httpResult.getBackStr();
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(backStr);
                    } catch (JSONException e) {
                        // An unparsable body counts as a failure, not a retry case.
                        onFail("支付结果查询异常:" + e.getMessage());
                        return;
                    }
                    if ("01".equals(jsonObject.optString("return_code")) && "01".equals(jsonObject.optString("result_code"))) {
                        onSuccess(new Result(backStr));
                    } else {
                        onFail("支付失败:" + jsonObject.optString("return_msg"));
                    }
                } else {
                    miniProgramPayActivity.showRetryDialog();
                }
            }
        }
    }

    /**
     * 支付结果查询
     */
    private void queryPayResult() {
        // Reached from either dialog's positive button; an earlier query that is still running is
        // cancelled first, so its reply is never handled after the new one starts.
        if (payResultQueryTask != null && !payResultQueryTask.isCancelled()) {
            payResultQueryTask.cancel(true);
        }
        payResultQueryTask = new QueryPayResultAsyncTask(this).execute(params);
    }

    /**
     * 查询应用信息
     *
     * @param params 入参
     */
    private void branchQuery(Params params) {
        // The task is stored only for cancellation in onDestroy; its reply, not this method, leads
        // on to doPay.
        branchQueryTask = new QueryBranchNoAsyncTask(this).execute(params);
    }

    /**
     * 调用支付
     *
     * @param params 入参
     */
    private void doPay(Params params) {
        // The flag goes up before either launch, so the next onResume runs the after-payment step.
        alreadyDoPay = true;
        // "010" opens WeChat with wx_application_appid and wx_user_name, "020" opens Alipay with
        // alipay_appid, as the Params field comments define.
        if ("010".equals(params.getPay_type())) {
            wechatPay(params.getWx_application_appid(), params.getWx_user_name(), params);
        } else if ("020".equals(params.getPay_type())) {
            alipay(params.getAlipay_appid(), params);
        }
    }

    /**
     * Looks up mini program ids for the branch: posts a signed query to MINI_PROGRAM_QUERY, and on
     * a reply with both codes "01" stores the returned id in the activity's params and calls
     * doPay; every other outcome is a failure, with no retry.
     */
    static class QueryBranchNoAsyncTask extends AsyncTask<Params, Integer, HttpResult> {
        private WeakReference<MiniProgramPayActivity> miniProgramPayActivityWeakReference;

        public QueryBranchNoAsyncTask(MiniProgramPayActivity miniProgramPayActivity) {
            miniProgramPayActivityWeakReference = new WeakReference<>(miniProgramPayActivity);
        }

        private void onFail(String msg) {
            PayResultCallback callback = MiniProgramPayManager.getInstance().getCallback();
            if (callback != null) {
                callback.onFail(msg);
            }
            ActivityUtil.getInstance().finishAllActivity();
        }

        /**
         * trace_no is a fresh value from RequestParamUtil, not the caller's terminal_trace;
         * key_sign is computed last, over the filled-in request.
         */
        private BranchQueryRequest generateBranchQueryRequest(Params params) {
            BranchQueryRequest branchQueryRequest = new BranchQueryRequest();
            branchQueryRequest.setMerchant_no(params.getMerchant_no());
            branchQueryRequest.setTerminal_id(params.getTerminal_id());
            branchQueryRequest.setBranch_no(params.getBranch_no());
            branchQueryRequest.setPay_type(params.getPay_type());
            branchQueryRequest.setTrace_no(RequestParamUtil.getTerminalTrace());
            String key_sign = RequestParamUtil.FilterNullSign(branchQueryRequest, "access_token", params.getAccess_token(), "key_sign");
            branchQueryRequest.setKey_sign(key_sign);
            return branchQueryRequest;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            MiniProgramPayActivity miniProgramPayActivity = miniProgramPayActivityWeakReference.get();
            if (miniProgramPayActivity != null && !miniProgramPayActivity.isFinishing()) {
                miniProgramPayActivity.progressBar.show();
            }
        }

        @Override
        protected HttpResult doInBackground(Params... params) {
            Params p = params[0];
            HttpResult httpResult = null;
            try {
                BranchQueryRequest request = generateBranchQueryRequest(p);
                JSONObject requestParam = new JSONObject();
                requestParam.put("merchant_no", request.getMerchant_no());
                requestParam.put("terminal_id", request.getTerminal_id());
                requestParam.put("branch_no", request.getBranch_no());
                requestParam.put("pay_type", request.getPay_type());
                requestParam.put("trace_no", request.getTrace_no());
                requestParam.put("key_sign", request.getKey_sign());
                // Blocking post on the background thread; a JSONException while building the body
                // is reported below and leaves the result null.
                httpResult = HttpUtils.postRequest(ApiUrl.MINI_PROGRAM_QUERY, requestParam);
            } catch (JSONException e) {
                e.printStackTrace();
                onFail("查询应用信息异常:" + e.getMessage());
            }
            return httpResult;
        }

        @Override
        protected void onPostExecute(HttpResult httpResult) {
            super.onPostExecute(httpResult);
            // Null means the failure was already reported in doInBackground.
            if (httpResult == null) {
                return;
            }
            MiniProgramPayActivity miniProgramPayActivity = miniProgramPayActivityWeakReference.get();
            // A reply for a gone or finishing activity is dropped without any callback.
            if (miniProgramPayActivity != null && !miniProgramPayActivity.isFinishing()) {
                miniProgramPayActivity.progressBar.hide();
                if (httpResult.isSuccess()) {
                    String backStr = httpResult.getBackStr();
                    try {
                        JSONObject jsonObject = new JSONObject(backStr);
                        String return_code = jsonObject.optString("return_code");
                        String result_code = jsonObject.optString("result_code");
                        String return_msg = jsonObject.optString("return_msg");
                        if ("01".equals(return_code) && "01".equals(result_code)) {
                            // Pay type "010" takes wx_user_name from the reply; any other type
                            // takes alipay_appid. optString gives an empty string for a missing
                            // key, so a reply without the id still goes on to doPay with an empty
                            // value.
                            if ("010".equals(miniProgramPayActivity.params.getPay_type())) {
                                miniProgramPayActivity.params.setWx_user_name(jsonObject.optString("wx_user_name"));
                            } else {
                                miniProgramPayActivity.params.setAlipay_appid(jsonObject.optString("alipay_appid"));
                            }
                            // When a branch number is set, the launch happens only from here, and
                            // doPay reads the params just updated.
                            miniProgramPayActivity.doPay(miniProgramPayActivity.params);
                        } else {
                            onFail("查询应用信息失败:" + return_msg);
                        }
                    } catch (JSONException e) {
                        // An unparsable body is logged, reported through the callback, and all
                        // registered activities close.
                        e.printStackTrace();
                        onFail("查询应用信息异常:" + e.getMessage());
                    }
                } else {
                    // A failed HTTP request ends the flow at once; unlike the result query, there
                    // is no retry dialog.
                    onFail("查询应用信息异常:" + httpResult.getBackStr());
                }
            }
        }
    }

    /**
     * 有机构号时先查询应用信息，否则直接调用支付
     *
     * @param params 入参
     */
    private void checkBranchNo(Params params) {
        // TextUtils.isEmpty treats null and "" alike, so either skips the server lookup and
        // launches with the ids supplied in Params.
        if (TextUtils.isEmpty(params.getBranch_no())) {
            doPay(params);
        } else {
            branchQuery(params);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mini_program_pay);
        // Registered so that finishAllActivity, called on every failure and result, closes this
        // activity too.
        ActivityUtil.getInstance().addActivity(this);
        // Must be non-null: checkBranchNo reads it straight away.
        params = MiniProgramPayManager.getInstance().getParams();
        // Looked up before checkBranchNo, because the branch query's onPreExecute shows this bar.
        progressBar = findViewById(R.id.progress);
        checkBranchNo(params);
    }

    /**
     * A mini program that cannot be launched: reported through the callback, then every
     * registered activity closes.
     */
    private void onFail(String msg) {
        PayResultCallback callback = MiniProgramPayManager.getInstance().getCallback();
        if (callback != null) {
            callback.onFail(msg);
        }
        ActivityUtil.getInstance().finishAllActivity();
    }

    /**
     * The user declined; the callback gets the params and only this activity finishes, not all
     * registered ones.
     */
    private void onCancel() {
        PayResultCallback callback = MiniProgramPayManager.getInstance().getCallback();
        if (callback != null) {
            callback.onCancel(params);
        }
        finish();
    }

    /**
     * 是否查询支付结果对话框
     */
    private void showResultDialog() {
        CommonDialogFragment commonDialogFragment = new CommonDialogFragment.Builder()
                .setTitle("提示")
                .setContent("是否已支付完成")
                .setPositive("已支付", new CommonDialogFragment.OnSubmitListener() {
                    @Override
                    public void onSubmit() {
                        queryPayResult();
                    }
                })
                .setNegative("未支付", new CommonDialogFragment.OnCancelListener() {
                    @Override
                    public void onCancel() {
                        MiniProgramPayActivity.this.onCancel();
                    }
                })
                .build();
        commonDialogFragment.show(getSupportFragmentManager(), "showResultDialog");
    }

    /**
     * 是否重试查询结果对话框
     */
    private void showRetryDialog() {
        // Shown only when the result query's HTTP request failed; both buttons lead to the same
        // actions as the result dialog.
        CommonDialogFragment commonDialogFragment = new CommonDialogFragment.Builder()
                .setTitle("提示")
                .setContent("查询支付结果异常，是否重试")
                .setPositive("是", new CommonDialogFragment.OnSubmitListener() {
                    @Override
                    public void onSubmit() {
                        queryPayResult();
                    }
                })
                .setNegative("否", new CommonDialogFragment.OnCancelListener() {
                    @Override
                    public void onCancel() {
                        MiniProgramPayActivity.this.onCancel();
                    }
                })
                .build();
        commonDialogFragment.show(getSupportFragmentManager(), "showRetryDialog");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // True only after doPay; onShowDialog fires first, whatever show_dialog holds.
        if (alreadyDoPay) {
            PayResultCallback callback = MiniProgramPayManager.getInstance().getCallback();
            if (callback != null) {
                callback.onShowDialog(params);
            }
            // Only the exact string "0" finishes without asking; null or any other value shows the
            // result dialog.
            if ("0".equals(params.getShow_dialog())) {
                finish();
            } else {
                showResultDialog();
            }
            // Cleared so later resumes skip this step.
            alreadyDoPay = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // cancel(true) interrupts a running post, and a cancelled AsyncTask calls onCancelled
        // instead of onPostExecute, so neither task's reply handling runs after destroy.
        if (branchQueryTask != null && !branchQueryTask.isCancelled()) {
            branchQueryTask.cancel(true);
        }
        if (payResultQueryTask != null && !payResultQueryTask.isCancelled()) {
            payResultQueryTask.cancel(true);
        }
    }

    /**
     * 跳转到支付界面
     *
     * @param context 上下文
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MiniProgramPayActivity.class);
        // Needed because the caller may pass a non-activity Context, from which startActivity
        // requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
