// Stand-in for the mPaaS multimedia SDK: how an image is scaled to the requested size.
package com.alipay.android.phone.mobilecommon.multimedia.graphics.data;

public enum CutScaleType { CENTER_CROP, EXACTLY_STRETCHED, KEEP_RATIO, NONE_SAFE, SCALE_AUTO_LIMIT }
