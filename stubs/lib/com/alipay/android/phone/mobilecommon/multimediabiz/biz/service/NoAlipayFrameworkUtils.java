// Stand-in for the mPaaS multimedia SDK: gives the multimedia services. There is no mPaaS multimedia
// server here: every upload, and every download of a cloud file, ends with an error report ("no
// multimedia service"); images given as a local file path or as bytes are decoded and shown for real.
// No cache is kept, so deleting cache removes nothing.
package com.alipay.android.phone.mobilecommon.multimediabiz.biz.service;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;
import com.alipay.android.phone.mobilecommon.multimedia.api.interf.APMultimediaImageServiceProtocol;
import com.alipay.android.phone.mobilecommon.multimedia.api.transfer.APMFileService;
import com.alipay.android.phone.mobilecommon.multimedia.file.APFileDownCallback;
import com.alipay.android.phone.mobilecommon.multimedia.file.APFileUploadCallback;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileDownloadRsp;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileReq;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileRsp;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileUploadRsp;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.APImageDownLoadCallback;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.ImageWorkerPlugin;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageDownloadRsp;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageRetMsg;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageUpRequest;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageUploadRsp;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.load.DisplayImageOptions;

import java.io.File;

public class NoAlipayFrameworkUtils {

    static final String NO_SERVICE = "no multimedia service";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    @SuppressWarnings("unchecked")
    public static <T> T getMediaService(Class<T> type) {
        if (type == APMFileService.class) {
            return (T) FILES;
        }
        if (type == APMultimediaImageServiceProtocol.class) {
            return (T) IMAGES;
        }
        return null;
    }

    private static <R extends APFileRsp> R failed(R rsp, APFileReq req) {
        rsp.setRetCode(APFileRsp.CODE_ERR_EXCEPTION);
        rsp.setMsg(NO_SERVICE);
        rsp.setFileReq(req);
        return rsp;
    }

    private static final APMFileService FILES = new APMFileService() {
        @Override
        public APMultimediaTaskModel upLoad(final APFileReq req, final APFileUploadCallback callback, String business) {
            final APMultimediaTaskModel task = new APMultimediaTaskModel();
            task.setStatus(APMultimediaTaskModel.STATUS_FAIL);
            if (callback != null) {
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onUploadError(task, failed(new APFileUploadRsp(), req));
                    }
                });
            }
            return task;
        }

        @Override
        public APFileUploadRsp upLoadSync(APFileReq req, APFileUploadCallback callback, String business) {
            return failed(new APFileUploadRsp(), req);
        }

        @Override
        public APMultimediaTaskModel downLoad(final APFileReq req, final APFileDownCallback callback, String business) {
            final APMultimediaTaskModel task = new APMultimediaTaskModel();
            task.setStatus(APMultimediaTaskModel.STATUS_FAIL);
            if (callback != null) {
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onDownloadError(task, failed(new APFileDownloadRsp(), req));
                    }
                });
            }
            return task;
        }

        @Override
        public APFileDownloadRsp downLoadSync(APFileReq req, APFileDownCallback callback, String business) {
            return failed(new APFileDownloadRsp(), req);
        }

        @Override
        public void cancelUp(String taskId) {
        }

        @Override
        public void cancelLoad(String taskId) {
        }

        @Override
        public boolean deleteFileCache(String path) {
            return false;
        }
    };

    private static String localPath(String path) {
        if (path == null) {
            return null;
        }
        if (path.startsWith("file://")) {
            return Uri.parse(path).getPath();
        }
        return path.startsWith("/") && new File(path).isFile() ? path : null;
    }

    private static Bitmap decode(String file, byte[] data, int width, int height) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        if (width > 0 && height > 0) {
            o.inJustDecodeBounds = true;
            if (file != null) BitmapFactory.decodeFile(file, o); else BitmapFactory.decodeByteArray(data, 0, data.length, o);
            int sample = 1;
            // The bitmap is only subsampled by a power of two while both halved sides still reach
            // the request. For example, 4000×3000 asked at 500×500 gives sample 4 and a 1000×750
            // bitmap, and no scale type is applied to it afterwards.
            while (o.outWidth / (sample * 2) >= width && o.outHeight / (sample * 2) >= height) {
                sample *= 2;
            }
            o = new BitmapFactory.Options();
            o.inSampleSize = sample;
        }
        return file != null ? BitmapFactory.decodeFile(file, o) : BitmapFactory.decodeByteArray(data, 0, data.length, o);
    }

    private static APMultimediaTaskModel show(final String path, final byte[] data, final ImageView view, Drawable placeholder,
                                             int width, int height, final ImageWorkerPlugin plugin,
                                             final APImageDownLoadCallback callback) {
        final APMultimediaTaskModel task = new APMultimediaTaskModel();
        if (view != null && placeholder != null) {
            view.setImageDrawable(placeholder);
        }
        String file = data == null ? localPath(path) : null;
        Bitmap bitmap = null;
        String error = NO_SERVICE;
        if (file != null || (data != null && data.length > 0)) {
            // Decoding and the plugin run on the caller's thread before loadImage returns; only
            // the view update and the callback are posted to the main thread. The SDK loads images
            // on its own background threads instead.
            bitmap = decode(file, data, width, height);
            error = "cannot decode image";
        }
        if (bitmap != null && plugin != null) {
            bitmap = plugin.process(task, bitmap);
        }
        final Bitmap shown = bitmap;
        final String msg = error;
        task.setStatus(shown != null ? APMultimediaTaskModel.STATUS_SUCCESS : APMultimediaTaskModel.STATUS_FAIL);
        task.setCurrentProgress(shown != null ? 100 : 0);
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (shown != null) {
                    if (view != null) {
                        view.setImageBitmap(shown);
                    }
                    if (callback != null) {
                        callback.onSucc(new APImageDownloadRsp(task, new APImageRetMsg(APImageRetMsg.CODE_SUCCESS, null), path));
                    }
                } else if (callback != null) {
                    callback.onError(new APImageDownloadRsp(task, new APImageRetMsg(APImageRetMsg.CODE_ERROR, msg), path),
                            new IllegalStateException(msg));
                }
            }
        });
        return task;
    }

    private static final APMultimediaImageServiceProtocol IMAGES = new APMultimediaImageServiceProtocol() {
        @Override
        public APMultimediaTaskModel uploadImage(final APImageUpRequest request, String business) {
            final APMultimediaTaskModel task = new APMultimediaTaskModel();
            task.setStatus(APMultimediaTaskModel.STATUS_FAIL);
            if (request != null && request.callback != null) {
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        request.callback.onError(new APImageUploadRsp(task, new APImageRetMsg(APImageRetMsg.CODE_ERROR, NO_SERVICE)),
                                new IllegalStateException(NO_SERVICE));
                    }
                });
            }
            return task;
        }

        @Override
        public APMultimediaTaskModel loadImage(String path, ImageView view, DisplayImageOptions options,
                                               APImageDownLoadCallback callback, String business) {
            DisplayImageOptions o = options != null ? options : new DisplayImageOptions.Builder().build();
            // Only loadingDrawable, width, height and processor are taken from the options.
            // scaleType and cacheInMem are never read here, whereas the SDK crops or stretches by
            // the CutScaleType it is given.
            return show(path, null, view, o.loadingDrawable, o.width, o.height, o.processor, callback);
        }

        @Override
        public APMultimediaTaskModel loadImage(byte[] data, ImageView view, Drawable placeholder, int width, int height,
                                               APImageDownLoadCallback callback, ImageWorkerPlugin plugin, String business) {
            return show(null, data != null ? data : new byte[0], view, placeholder, width, height, plugin, callback);
        }

        @Override
        public int deleteCache(String path) {
            return 0;
        }
    };
}
