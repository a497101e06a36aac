/*
 * Holds the pay-result query fields as plain strings. RequestParamUtil.FilterNullSign reads
 * declared fields by reflection, so these field names are the keys it signs: renaming a field
 * changes the signature, null fields are left out, and declaration order has no effect because the
 * keys are sorted.
 */
package cn.telveza.miniprogrampaylibrary;

/**
 * 接口描述: <br>
 *     支付结果查询请求实体类
 */
public class PayResultQueryRequest {
    private String merchant_no;
    private String terminal_id;
    private String pay_ver;
    private String service_id;
    private String pay_type;
    private String terminal_trace;
    private String terminal_time;
    private String pay_trace;
    private String pay_time;
    /**
     * When FilterNullSign is given "key_sign" as signName, this field is skipped, so the signature
     * never covers itself.
     */
    private String key_sign;

    public String getMerchant_no() {
        return merchant_no;
    }

    public void setMerchant_no(String merchant_no) {
        this.merchant_no = merchant_no;
    }

    public String getTerminal_id() {
        return terminal_id;
    }

    public void setTerminal_id(String terminal_id) {
        this.terminal_id = terminal_id;
    }

    public String getPay_ver() {
        return pay_ver;
    }

    public void setPay_ver(String pay_ver) {
        this.pay_ver = pay_ver;
    }

    public String getService_id() {
        return service_id;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getTerminal_trace() {
        return terminal_trace;
    }

    public void setTerminal_trace(String terminal_trace) {
        this.terminal_trace = terminal_trace;
    }

    public String getTerminal_time() {
        return terminal_time;
    }

    public void setTerminal_time(String terminal_time) {
        this.terminal_time = terminal_time;
    }

    public String getPay_trace() {
        return pay_trace;
    }

    public void setPay_trace(String pay_trace) {
        this.pay_trace = pay_trace;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getKey_sign() {
        return key_sign;
    }

    public void setKey_sign(String key_sign) {
        this.key_sign = key_sign;
    }
}
