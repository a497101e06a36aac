// Stand-in for the mPaaS multimedia SDK: an image upload request.
package com.alipay.android.phone.mobilecommon.multimedia.graphics.data;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.APImageUploadCallback;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.APImageUploadOption;

public class APImageUpRequest {
    public String path;
    public byte[] fileData;
    public APImageUploadOption option;
    public APImageUploadCallback callback;
    private int timeout;

    public int getTimeout() { return timeout; }
    public void setTimeout(int seconds) { timeout = seconds; }
}
