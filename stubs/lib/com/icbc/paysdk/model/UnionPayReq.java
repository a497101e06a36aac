// Stand-in for the ICBC pay SDK: a pay request, kept as set.
package com.icbc.paysdk.model;

/**
 * Stores each of its eight request strings exactly as set and returns them; nothing here signs,
 * checks or sends them.
 */
public class UnionPayReq {

    private String appId;
    private String msgId;
    private String format;
    private String charset;
    private String signType;
    private String sign;
    private String timestamp;
    private String bizContent;

    public String getAppId() { return appId; }
    public void setAppId(String v) { appId = v; }
    public String getMsgId() { return msgId; }
    public void setMsgId(String v) { msgId = v; }
    public String getFormat() { return format; }
    public void setFormat(String v) { format = v; }
    public String getCharset() { return charset; }
    public void setCharset(String v) { charset = v; }
    public String getSignType() { return signType; }
    public void setSignType(String v) { signType = v; }
    public String getSign() { return sign; }
    public void setSign(String v) { sign = v; }
    public String getTimestamp() { return timestamp; }
    public void setTimestamp(String v) { timestamp = v; }
    public String getBizContent() { return bizContent; }
    public void setBizContent(String v) { bizContent = v; }
}
