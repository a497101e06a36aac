// Stand-in for the mPaaS multimedia SDK: the outcome of a file upload.
package com.alipay.android.phone.mobilecommon.multimedia.file.data;

public class APFileUploadRsp extends APFileRsp {
}
