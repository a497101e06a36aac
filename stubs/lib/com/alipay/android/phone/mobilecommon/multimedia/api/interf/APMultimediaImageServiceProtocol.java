// Stand-in for the mPaaS multimedia SDK: the image service (upload, load into a view, cache).
package com.alipay.android.phone.mobilecommon.multimedia.api.interf;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.APImageDownLoadCallback;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.ImageWorkerPlugin;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageUpRequest;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.load.DisplayImageOptions;

public interface APMultimediaImageServiceProtocol {
    APMultimediaTaskModel uploadImage(APImageUpRequest request, String business);

    APMultimediaTaskModel loadImage(String path, ImageView view, DisplayImageOptions options,
                                    APImageDownLoadCallback callback, String business);

    APMultimediaTaskModel loadImage(byte[] data, ImageView view, Drawable placeholder, int width, int height,
                                    APImageDownLoadCallback callback, ImageWorkerPlugin plugin, String business);

    int deleteCache(String path);
}
