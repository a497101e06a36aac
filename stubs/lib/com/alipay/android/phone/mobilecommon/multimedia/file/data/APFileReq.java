// Stand-in for the mPaaS multimedia SDK: a file transfer request (local path, cloud id or url, business name).
package com.alipay.android.phone.mobilecommon.multimedia.file.data;

public class APFileReq {
    private String savePath;
    private String cloudId;
    private String businessId;

    public String getSavePath() { return savePath; }
    public void setSavePath(String v) { savePath = v; }
    public String getCloudId() { return cloudId; }
    public void setCloudId(String v) { cloudId = v; }
    public String getBusinessId() { return businessId; }
    public void setBusinessId(String v) { businessId = v; }
}
