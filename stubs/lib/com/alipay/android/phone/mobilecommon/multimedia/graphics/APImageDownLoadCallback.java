// Stand-in for the mPaaS multimedia SDK: image load events.
package com.alipay.android.phone.mobilecommon.multimedia.graphics;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageDownloadRsp;

public interface APImageDownLoadCallback {
    void onSucc(APImageDownloadRsp rsp);

    void onProcess(String taskId, int progress);

    void onError(APImageDownloadRsp rsp, Exception e);
}
