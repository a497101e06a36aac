// Stand-in for the mPaaS multimedia SDK: the outcome of a file transfer (code, message, the request).
package com.alipay.android.phone.mobilecommon.multimedia.file.data;

public class APFileRsp {
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_ERR_EXCEPTION = 1;

    private int retCode;
    private String msg;
    private APFileReq fileReq;

    public int getRetCode() { return retCode; }
    public void setRetCode(int v) { retCode = v; }
    public String getMsg() { return msg; }
    public void setMsg(String v) { msg = v; }
    public APFileReq getFileReq() { return fileReq; }
    public void setFileReq(APFileReq v) { fileReq = v; }
}
