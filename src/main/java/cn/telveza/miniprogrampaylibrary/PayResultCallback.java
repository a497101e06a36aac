package cn.telveza.miniprogrampaylibrary;

/**
 * 接口描述: <br>
 * 支付结果回调
 */
public interface PayResultCallback {
    /**
     * 返回支付结果
     *
     * @param result 支付结果
     */
    void onResult(Result result);

    /**
     * 失败回调，返回失败提示信息
     *
     * @param message 提示
     */
    void onFail(String message);

    /**
     * 支付后返回页面时回调
     *
     * @param params 入参
     */
    void onShowDialog(Params params);

    /**
     * 取消操作回调
     *
     * @param params 入参
     */
    void onCancel(Params params);
}
