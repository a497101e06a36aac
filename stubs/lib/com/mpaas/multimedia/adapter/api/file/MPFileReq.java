// Stand-in for the mPaaS multimedia adapter (com.mpaas.multimedia.adapter.api): written from the calls of
// MPFileService/MPImageService, over the mPaaS multimedia service stand-in (NoAlipayFrameworkUtils).
package com.mpaas.multimedia.adapter.api.file;

import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileReq;

/** A file to upload (local path) or download (cloud id to local path). */
public class MPFileReq {

    private String localPath;
    private String cloudId;
    private String businessId;

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getCloudId() {
        return cloudId;
    }

    public void setCloudId(String cloudId) {
        this.cloudId = cloudId;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public APFileReq toAPFileUploadReq() {
        return toAPFileReq();
    }

    public APFileReq toAPFileDownloadReq() {
        return toAPFileReq();
    }

    private APFileReq toAPFileReq() {
        APFileReq req = new APFileReq();
        req.setSavePath(localPath);
        req.setCloudId(cloudId);
        req.setBusinessId(businessId);
        return req;
    }
}
