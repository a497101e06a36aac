// Stand-in for the mPaaS multimedia SDK: the outcome of a file download.
package com.alipay.android.phone.mobilecommon.multimedia.file.data;

public class APFileDownloadRsp extends APFileRsp {
}
