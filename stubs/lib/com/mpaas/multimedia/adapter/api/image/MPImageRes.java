// Stand-in for the mPaaS multimedia adapter (com.mpaas.multimedia.adapter.api): written from the calls of
// MPFileService/MPImageService, over the mPaaS multimedia service stand-in (NoAlipayFrameworkUtils).
package com.mpaas.multimedia.adapter.api.image;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageDownloadRsp;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageRetMsg;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageUploadRsp;

/** The outcome of an image upload or load: code (0 = success), message and, for a load, its source path. */
public class MPImageRes {

    private int code;
    private String msg;
    private String path;

    public static MPImageRes from(APImageUploadRsp rsp) {
        return rsp == null ? null : of(rsp.getRetmsg(), null);
    }

    public static MPImageRes from(APImageDownloadRsp rsp) {
        return rsp == null ? null : of(rsp.getRetmsg(), rsp.getSourcePath());
    }

    private static MPImageRes of(APImageRetMsg ret, String path) {
        MPImageRes res = new MPImageRes();
        if (ret != null) {
            res.code = ret.getCode();
            res.msg = ret.getMsg();
        }
        res.path = path;
        return res;
    }

    public boolean isSuccess() {
        return code == APImageRetMsg.CODE_SUCCESS;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getPath() {
        return path;
    }
}
