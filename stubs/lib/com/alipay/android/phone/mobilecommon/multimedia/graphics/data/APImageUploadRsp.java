// Stand-in for the mPaaS multimedia SDK: the outcome of an image upload.
package com.alipay.android.phone.mobilecommon.multimedia.graphics.data;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;

public class APImageUploadRsp {
    private APMultimediaTaskModel taskStatus;
    private APImageRetMsg retmsg;

    public APImageUploadRsp(APMultimediaTaskModel taskStatus, APImageRetMsg retmsg) {
        this.taskStatus = taskStatus;
        this.retmsg = retmsg;
    }

    public APMultimediaTaskModel getTaskStatus() { return taskStatus; }
    public APImageRetMsg getRetmsg() { return retmsg; }
}
