/*
 * Holds the caller's payment input, which the pay activity reads from MiniProgramPayManager.
 * pay_type picks the path: "010" launches the WeChat mini program with wx_application_appid and
 * wx_user_name, "020" the Alipay one with alipay_appid; a non-empty branch_no makes a server query
 * overwrite wx_user_name or alipay_appid first. The order fields go into the mini program page
 * query, access_token is used only to sign the two server requests, and show_dialog decides
 * whether the pay activity asks about the result after payment is launched.
 */
package cn.telveza.miniprogrampaylibrary;

/**
 *  接口描述: <br>
 *     入参数
 */
public class Params {
    /**
     * 010:微信小程序
     * 020:支付宝小程序
     */
    private String pay_type;

    /**
     * 机构号，不为空时先查询小程序应用信息
     */
    private String branch_no;

    /**
     *  商户号
     */
    private String merchant_no;

    /**
     * 终端号
     */
    private String terminal_id;

    /**
     * 商户终端交易流水
     */
    private String terminal_trace;

    /**
     * 商户终端时间
     */
    private String terminal_time;

    /**
     * 支付金额
     */
    private String total_fee;

    /**
     * 商品描述
     */
    private String goods_detail;

    /**
     * 商品标记
     */
    private String goods_tag;

    /**
     * 订单描述
     */
    private String order_body;

    /**
     * 回调地址
     */
    private String notify_url;

    /**
     * 附加信息
     */
    private String attach;

    /**
     * 订单类型
     */
    private String food_order_type;

    /**
     * 微信应用appid
     */
    private String wx_application_appid;

    /**
     * 微信小程序userName
     */
    private String wx_user_name;

    /**
     * 支付宝小程序appid
     */
    private String alipay_appid;
    
    /**
     *  支付后返回时是否显示查询支付结果对话框 0：不显示
     */
    private String show_dialog;

    /**
     * 生成签名用的access_token
     */
    private String access_token;

    /**
     * Passed under the name access_token to the signing step of both the branch query and the
     * result query; it is not placed in either request body itself.
     */
    public String getAccess_token() {
        return access_token;
    }

    public String getAlipay_appid() {
        return alipay_appid;
    }

    public String getAttach() {
        return attach;
    }

    /**
     * Null or empty skips the branch query; any other value is sent as branch_no in that query.
     */
    public String getBranch_no() {
        return branch_no;
    }

    /**
     * Appended to the page query as is, without URL encoding, unlike goods_detail, goods_tag,
     * order_body, notify_url and attach.
     */
    public String getFood_order_type() {
        return food_order_type;
    }

    public String getGoods_detail() {
        return goods_detail;
    }

    public String getGoods_tag() {
        return goods_tag;
    }

    public String getMerchant_no() {
        return merchant_no;
    }

    public String getNotify_url() {
        return notify_url;
    }

    public String getOrder_body() {
        return order_body;
    }

    public String getPay_type() {
        return pay_type;
    }

    /**
     * Only the exact string "0" ends the pay activity after payment without the result dialog;
     * null or any other value shows it.
     */
    public String getShow_dialog() {
        return show_dialog;
    }

    public String getTerminal_id() {
        return terminal_id;
    }

    public String getTerminal_time() {
        return terminal_time;
    }

    /**
     * Used as terminal_trace in the page query and as pay_trace in the result query, which pairs
     * that query with this payment; both server queries carry fresh traces of their own.
     */
    public String getTerminal_trace() {
        return terminal_trace;
    }

    /**
     * Appended to the page query as given, with no encoding or format check, like merchant_no,
     * terminal_id, terminal_trace, terminal_time and pay_type.
     */
    public String getTotal_fee() {
        return total_fee;
    }

    public String getWx_application_appid() {
        return wx_application_appid;
    }

    public String getWx_user_name() {
        return wx_user_name;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    /**
     * Also called by the branch query for every pay type other than "010", replacing the caller's
     * value with the reply's alipay_appid, which is empty when the reply lacks it.
     */
    public void setAlipay_appid(String alipay_appid) {
        this.alipay_appid = alipay_appid;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    public void setBranch_no(String branch_no) {
        this.branch_no = branch_no;
    }

    public void setFood_order_type(String food_order_type) {
        this.food_order_type = food_order_type;
    }

    public void setGoods_detail(String goods_detail) {
        this.goods_detail = goods_detail;
    }

    public void setGoods_tag(String goods_tag) {
        this.goods_tag = goods_tag;
    }

    public void setMerchant_no(String merchant_no) {
        this.merchant_no = merchant_no;
    }

    public void setNotify_url(String notify_url) {
        this.notify_url = notify_url;
    }

    public void setOrder_body(String order_body) {
        this.order_body = order_body;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public void setShow_dialog(String show_dialog) {
        this.show_dialog = show_dialog;
    }

    public void setTerminal_id(String terminal_id) {
        this.terminal_id = terminal_id;
    }

    public void setTerminal_time(String terminal_time) {
        this.terminal_time = terminal_time;
    }

    public void setTerminal_trace(String terminal_trace) {
        this.terminal_trace = terminal_trace;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }

    public void setWx_application_appid(String wx_application_appid) {
        this.wx_application_appid = wx_application_appid;
    }

    /**
     * Also called by the branch query when pay_type is "010", replacing the caller's value with
     * the reply's wx_user_name, which is empty when the reply lacks it.
     */
    public void setWx_user_name(String wx_user_name) {
        this.wx_user_name = wx_user_name;
    }

    /**
     * Lists all eighteen fields in a fixed order, each value wrapped in single quotes.
     */
    @Override
    public String toString() {
        return "Params{" +
                "pay_type='" + pay_type + '\'' +
                ", merchant_no='" + merchant_no + '\'' +
                ", terminal_id='" + terminal_id + '\'' +
                ", terminal_trace='" + terminal_trace + '\'' +
                ", terminal_time='" + terminal_time + '\'' +
                ", total_fee='" + total_fee + '\'' +
                ", goods_detail='" + goods_detail + '\'' +
                ", goods_tag='" + goods_tag + '\'' +
                ", order_body='" + order_body + '\'' +
                ", notify_url='" + notify_url + '\'' +
                ", attach='" + attach + '\'' +
                ", food_order_type='" + food_order_type + '\'' +
                ", branch_no='" + branch_no + '\'' +
                ", wx_application_appid='" + wx_application_appid + '\'' +
                ", wx_user_name='" + wx_user_name + '\'' +
                ", alipay_appid='" + alipay_appid + '\'' +
                ", show_dialog='" + show_dialog + '\'' +
                ", access_token='" + access_token + '\'' +
                '}';
    }
}
