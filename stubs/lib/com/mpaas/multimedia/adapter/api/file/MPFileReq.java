// Stand-in for the mPaaS multimedia adapter API: a file transfer request (local path, cloud id, business).
package com.mpaas.multimedia.adapter.api.file;

import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileReq;

public class MPFileReq {

    private String localPath;
    private String cloudId;
    private String businessId;

    public String getLocalPath() { return localPath; }
    public void setLocalPath(String v) { localPath = v; }
    public String getCloudId() { return cloudId; }
    public void setCloudId(String v) { cloudId = v; }
    public String getBusinessId() { return businessId; }
    public void setBusinessId(String v) { businessId = v; }

    APFileReq toAPFileUploadReq() {
        APFileReq req = new APFileReq();
        req.setSavePath(localPath);
        req.setBusinessId(businessId);
        return req;
    }

    APFileReq toAPFileDownloadReq() {
        APFileReq req = new APFileReq();
        req.setCloudId(cloudId);
        req.setSavePath(localPath);
        req.setBusinessId(businessId);
        return req;
    }
}
