// Stand-in for the mPaaS multimedia SDK: the file transfer service.
package com.alipay.android.phone.mobilecommon.multimedia.api.transfer;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;
import com.alipay.android.phone.mobilecommon.multimedia.file.APFileDownCallback;
import com.alipay.android.phone.mobilecommon.multimedia.file.APFileUploadCallback;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileDownloadRsp;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileReq;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileUploadRsp;

public interface APMFileService {
    APMultimediaTaskModel upLoad(APFileReq req, APFileUploadCallback callback, String business);

    APFileUploadRsp upLoadSync(APFileReq req, APFileUploadCallback callback, String business);

    APMultimediaTaskModel downLoad(APFileReq req, APFileDownCallback callback, String business);

    APFileDownloadRsp downLoadSync(APFileReq req, APFileDownCallback callback, String business);

    void cancelUp(String taskId);

    void cancelLoad(String taskId);

    boolean deleteFileCache(String path);
}
