// Stand-in for the mPaaS multimedia adapter API: the outcome of an image upload or load.
package com.mpaas.multimedia.adapter.api.image;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageDownloadRsp;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageRetMsg;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageUploadRsp;

public class MPImageRes {

    private final int code;
    private final String msg;
    private final String path;

    private MPImageRes(APImageRetMsg ret, String path) {
        this.code = ret != null ? ret.getCode() : APImageRetMsg.CODE_ERROR;
        this.msg = ret != null ? ret.getMsg() : null;
        this.path = path;
    }

    static MPImageRes from(APImageUploadRsp rsp) {
        return rsp == null ? null : new MPImageRes(rsp.getRetmsg(), null);
    }

    static MPImageRes from(APImageDownloadRsp rsp) {
        return rsp == null ? null : new MPImageRes(rsp.getRetmsg(), rsp.getSourcePath());
    }

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public String getPath() { return path; }
    public boolean isSuccess() { return code == APImageRetMsg.CODE_SUCCESS; }
}
