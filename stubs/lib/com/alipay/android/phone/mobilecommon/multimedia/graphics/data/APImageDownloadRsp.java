// Stand-in for the mPaaS multimedia SDK: the outcome of an image load.
package com.alipay.android.phone.mobilecommon.multimedia.graphics.data;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;

public class APImageDownloadRsp {
    public APMultimediaTaskModel taskModel;
    private APImageRetMsg retmsg;
    private String sourcePath;

    public APImageDownloadRsp(APMultimediaTaskModel taskModel, APImageRetMsg retmsg, String sourcePath) {
        this.taskModel = taskModel;
        this.retmsg = retmsg;
        this.sourcePath = sourcePath;
    }

    public APImageRetMsg getRetmsg() { return retmsg; }
    public String getSourcePath() { return sourcePath; }
}
