// Stand-in for the mPaaS multimedia adapter API: the outcome of a file transfer.
package com.mpaas.multimedia.adapter.api.file;

import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileRsp;

public class MPFileRes {

    public static final int CODE_SUCCESS = APFileRsp.CODE_SUCCESS;

    private final int code;
    private final String msg;
    private final String path;
    private final String cloudId;

    private MPFileRes(int code, String msg, String path, String cloudId) {
        this.code = code;
        this.msg = msg;
        this.path = path;
        this.cloudId = cloudId;
    }

    /** Null for a null response. */
    static MPFileRes from(APFileRsp rsp) {
        if (rsp == null) {
            return null;
        }
        String path = rsp.getFileReq() != null ? rsp.getFileReq().getSavePath() : null;
        String cloudId = rsp.getFileReq() != null ? rsp.getFileReq().getCloudId() : null;
        return new MPFileRes(rsp.getRetCode(), rsp.getMsg(), path, cloudId);
    }

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public String getPath() { return path; }
    public String getCloudId() { return cloudId; }
    public boolean isSuccess() { return code == CODE_SUCCESS; }
}
