/*
 * Carries the branch query that looks up a branch's mini program id: QueryBranchNoAsyncTask fills
 * it from Params plus a fresh trace number, signs it with the access token, then copies each of
 * its six fields into the JSON body posted to MINI_PROGRAM_QUERY.
 */
package cn.telveza.miniprogrampaylibrary;

/**
 * 接口描述: <br>
 *     小程序支付—查询小程序需要的参数请求实体类
 */
public class BranchQueryRequest {
    /**
     * 机构号
     */
    private String branch_no;

    /**
     * 签名
     */
    private String key_sign;

    /**
     * 商户号
     */
    private String merchant_no;

    /**
     * 终端号
     */
    private String terminal_id;

    /**
     * 010:微信小程序支付
     * 020:支付宝小程序支付
     */
    private String pay_type;

    /**
     * 商户终端交易流水
     */
    private String trace_no;

    public String getBranch_no() {
        return branch_no;
    }

    public String getKey_sign() {
        return key_sign;
    }

    public String getMerchant_no() {
        return merchant_no;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getTerminal_id() {
        return terminal_id;
    }

    public String getTrace_no() {
        return trace_no;
    }

    public void setBranch_no(String branch_no) {
        this.branch_no = branch_no;
    }

    /**
     * Set only after the other five fields, because the signing call is handed this object with
     * them already filled.
     */
    public void setKey_sign(String key_sign) {
        this.key_sign = key_sign;
    }

    public void setMerchant_no(String merchant_no) {
        this.merchant_no = merchant_no;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public void setTerminal_id(String terminal_id) {
        this.terminal_id = terminal_id;
    }

    /**
     * Receives a fresh value from RequestParamUtil, not the caller's terminal_trace.
     */
    public void setTrace_no(String trace_no) {
        this.trace_no = trace_no;
    }
}
