// Stand-in for the mPaaS multimedia SDK: result code and message of an image task.
package com.alipay.android.phone.mobilecommon.multimedia.graphics.data;

public class APImageRetMsg {
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_ERROR = 1;

    private int code;
    private String msg;

    public APImageRetMsg(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() { return code; }
    public String getMsg() { return msg; }
}
