// Stand-in for the mPaaS multimedia adapter (com.mpaas.multimedia.adapter.api): written from the calls of
// MPFileService/MPImageService, over the mPaaS multimedia service stand-in (NoAlipayFrameworkUtils).
package com.mpaas.multimedia.adapter.api.file;

import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileReq;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileRsp;

/** The outcome of an upload or download: code (0 = success), message, cloud id and local path. */
public class MPFileRes {

    private int code;
    private String msg;
    private String cloudId;
    private String localPath;

    /** Null for a null response. */
    public static MPFileRes from(APFileRsp rsp) {
        if (rsp == null) {
            return null;
        }
        MPFileRes res = new MPFileRes();
        res.code = rsp.getRetCode();
        res.msg = rsp.getMsg();
        APFileReq req = rsp.getFileReq();
        if (req != null) {
            res.cloudId = req.getCloudId();
            res.localPath = req.getSavePath();
        }
        return res;
    }

    public boolean isSuccess() {
        return code == APFileRsp.CODE_SUCCESS;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getCloudId() {
        return cloudId;
    }

    public String getLocalPath() {
        return localPath;
    }
}
