/*
 * Wraps the framework's image service protocol as a single shared object for image upload, display
 * loading and cache deletion. getInstance creates it and passes the context to the inherited init,
 * and each operation fetches the framework service lazily through getService. Both upload
 * overloads funnel into doUpload, which builds one APImageUpRequest from bytes or a path, attaches
 * an adapted callback and the options, and submits it. The path and byte loadImage overloads wrap
 * their source in an MPImageReq and call the request-based loadImage. That method picks the
 * framework call by load type and returns null for empty or refused input.
 */
package com.mpaas.multimedia.adapter.api.image;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;
import com.alipay.android.phone.mobilecommon.multimedia.api.interf.APMultimediaImageServiceProtocol;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.APImageDownLoadCallback;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.APImageUploadCallback;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageDownloadRsp;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageUpRequest;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageUploadRsp;
import com.alipay.android.phone.mobilecommon.multimediabiz.biz.service.NoAlipayFrameworkUtils;
import com.mpaas.multimedia.adapter.api.MPMediaService;
import com.mpaas.multimedia.adapter.api.MPMediaTask;
import com.mpaas.multimedia.adapter.api.log.MPMediaLogger;

/**
 * 图片服务，支持上传、下载、展示以及本地缓存管理
 */
public class MPImageService extends MPMediaService {

    /**
     * Tag used for every error logged through MPMediaLogger in this class.
     */
    private static final String TAG = "MPImageService";

    /**
     * The shared instance is set on the first getInstance call and never reset to null here.
     */
    @SuppressLint("StaticFieldLeak")
    private static MPImageService INSTANCE;

    /**
     * The framework image service is looked up on first use by getService and reused afterward.
     */
    private APMultimediaImageServiceProtocol imageService;

    private MPImageService() {

    }

    /**
     * Double-checked locking: the inner null test under the class lock stops two threads from both
     * constructing. init runs only for the creating call, so contexts passed on later calls are
     * not used.
     */
    public static MPImageService getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (MPImageService.class) {
                if (INSTANCE == null) {
                    INSTANCE = new MPImageService();
                    init(context);
                }
            }
        }
        return INSTANCE;
    }


    /**
     * Fetches the image service protocol through NoAlipayFrameworkUtils once and caches it, under
     * the same class monitor as getInstance.
     */
    private APMultimediaImageServiceProtocol getService() {
        if (imageService == null) {
            synchronized (MPImageService.class) {//确保只有一个线程初始化图片服务
                if (imageService == null) {
                    imageService = NoAlipayFrameworkUtils.getMediaService(APMultimediaImageServiceProtocol.class);
                }
            }
        }
        return imageService;
    }

    /**
     * 上传一个文件.
     * @param path path of file to upload.
     * @param callback callback for upload task.
     * @param options options for upload task.
     * @return task for this upload task.
     */
    @Nullable
    public MPMediaTask upload(@NonNull String path,
                              @Nullable final MPImageUploadCallback callback,
                              @Nullable MPImageUploadOptions options) {
        // Passes null bytes, so doUpload falls to the path branch.
        return doUpload(path, null, callback, options);
    }


    /**
     * 上传字节数据.
     * @param bytes      bytes
     * @param callback callback for upload task.
     * @param options options for upload task.
     * @return task for this upload task.
     */
    @Nullable
    public MPMediaTask upload(@NonNull byte[] bytes,
                              @Nullable final MPImageUploadCallback callback,
                              @Nullable MPImageUploadOptions options) {
        return doUpload(null, bytes, callback, options);
    }

    /**
     * Bytes take priority: a non-empty array is used and any path is ignored. The path is tried
     * only when bytes are null or empty. With neither present, it logs an error and returns null
     * before the service is touched.
     */
    @Nullable
    private MPMediaTask doUpload(@Nullable String path,
                                 @Nullable byte[] bytes,
                                 @Nullable final MPImageUploadCallback callback,
                                 @Nullable MPImageUploadOptions options) {
        APImageUpRequest request = new APImageUpRequest();
        if (bytes != null && bytes.length > 0) {
            request.fileData = bytes;
        } else if (!TextUtils.isEmpty(path)) {
            request.path = path;
        } else {
            MPMediaLogger.error(TAG, "try to upload image, but both image path and image data are empty.");
            return null;
        }
        // Without a callback, request.callback is never assigned here.
        if (callback != null) {
            request.callback = new APImageUploadCallback() {
                @Override
                public void onCompressSucc(Drawable drawable) {
                    callback.onCompress(drawable);
                }

                @Override
                public void onStartUpload(APMultimediaTaskModel APMultimediaTaskModel) {
                    callback.onStart(MPMediaTask.from(APMultimediaTaskModel));
                }

                @Override
                public void onProcess(APMultimediaTaskModel APMultimediaTaskModel, int progress) {
                    callback.onProgress(MPMediaTask.from(APMultimediaTaskModel), progress);
                }

                // Success and error take the task from rsp.getTaskStatus(), since these callbacks
                // get no task model argument. The exception passed to onError is not forwarded.
                @Override
                public void onSuccess(final APImageUploadRsp rsp) {
                    callback.onFinish(MPMediaTask.from(rsp.getTaskStatus()), MPImageRes.from(rsp));
                }

                @Override
                public void onError(final APImageUploadRsp rsp, Exception e) {
                    callback.onError(MPMediaTask.from(rsp.getTaskStatus()), MPImageRes.from(rsp));
                }
            };
        }
        // A timeout of zero or less leaves the request's timeout untouched. For example,
        // setTimeout(0) changes nothing, while 30000 is passed through as is.
        if (options != null) {
            request.option = options.toAPImageUploadOption();
            int timeout = options.getTimeout();
            if (timeout > 0) {
                request.setTimeout(timeout);
            }
        }
        // Submission happens only after the source, the callback and the options are all set on
        // the request.
        return MPMediaTask.from(getService().uploadImage(request, null));
    }

    /**
     * 加载一张图片.
     * @param path remote path or local path of image.
     * @param imageView   imageView to show image.
     * @param callback callback for download task.
     * @param options display options for this task, such as width and height.
     * @return task for this download task.
     */
    @Nullable
    public MPMediaTask loadImage(@NonNull String path,
                                 @NonNull ImageView imageView,
                                 @Nullable MPImageDownloadCallback callback,
                                 @Nullable MPImageDisplayOptions options) {
        // Wraps the path in an MPImageReq so this overload shares the request-based validation.
        MPImageReq req = new MPImageReq();
        req.setPath(path);
        return loadImage(req, imageView, callback, options);
    }

    /**
     * 加载一段图片字节数据.
     * @param bytes image bytes.
     * @param imageView   imageView to show image.
     * @param callback callback for download task.
     * @param options display options for this task, such as width and height.
     * @return task for this download task.
     */
    @Nullable
    public MPMediaTask loadImage(@NonNull byte[] bytes,
                                 @NonNull ImageView imageView,
                                 @Nullable MPImageDownloadCallback callback,
                                 @Nullable MPImageDisplayOptions options) {
        MPImageReq req = new MPImageReq();
        req.setBytes(bytes);
        return loadImage(req, imageView, callback, options);
    }


    /**
     * 按请求的加载类型加载图片. 参见{@link MPImageReq#getLoadType()}.
     * @param req 请求对象
     * @param imageView   ImageView
     * @param callback 下载回调
     * @param userOptions 显示参数.
     * @return 任务.
     */
    @Nullable
    public MPMediaTask loadImage(@NonNull MPImageReq req,
                                 @NonNull ImageView imageView,
                                 @Nullable MPImageDownloadCallback callback,
                                 @Nullable MPImageDisplayOptions userOptions) {
        // The adapter is built only when a callback is supplied. Its onProcess forwards just the
        // progress and drops the task id.
        APImageDownLoadCallback downloadCallback = null;
        APMultimediaTaskModel task = null;
        if (callback != null) {
            downloadCallback = new APImageDownLoadCallback() {
                @Override
                public void onSucc(APImageDownloadRsp rsp) {
                    callback.onFinish(MPMediaTask.from(rsp.taskModel), MPImageRes.from(rsp));
                }

                @Override
                public void onProcess(String taskId, int progress) {
                    callback.onProcess(progress);
                }

                @Override
                public void onError(APImageDownloadRsp rsp, Exception e) {
                    callback.onError(MPMediaTask.from(rsp.taskModel), MPImageRes.from(rsp));
                }
            };
        }
        // Missing options are replaced by an empty Builder's result: width and height of -1, no
        // placeholder, no plugin and cacheInMem false.
        if (userOptions == null) {
            userOptions = new MPImageDisplayOptions.Builder().build();
        }
        MPImageReq.LoadType type = req.getLoadType();
        // For BYTES, empty or null data logs an error and returns null. Otherwise the byte
        // overload receives only the placeholder, width and height from the options, with the
        // remaining arguments null.
        if (type == MPImageReq.LoadType.BYTES) {
            byte[] bytes = req.getBytes();
            if (bytes == null || bytes.length == 0) {
                MPMediaLogger.error(TAG, "load type is bytes but byte data is empty.");
                return null;
            }
            task = this.getService().loadImage(bytes, imageView,
                    userOptions.getPlaceholder(), userOptions.getWidth(), userOptions.getHeight(),
                    null, null, null);
        } else {
            String path = req.getPath();
            // Every non-BYTES type needs a non-empty path. This check runs before the RES_ID
            // check, so a RES_ID request with an empty path logs the path message.
            if (TextUtils.isEmpty(path)) {
                MPMediaLogger.error(TAG, "load type is " + type + ", but image path is empty.");
                return null;
            }
            // RES_ID requests are refused with a logged error and a null result.
            if (type == MPImageReq.LoadType.RES_ID) {
                MPMediaLogger.error(TAG, "load type is RES_ID, should not call loadImage(), try loadDrawable() please.");
                return null;
            }
            // The remaining types use the path overload, with the display options converted
            // without a context and the download callback attached.
            task = this.getService().loadImage(path, imageView,
                    userOptions.toDisplayImageOptions(null),
                    downloadCallback, null);
        }
        // A null framework task yields null instead of a wrapped task.
        if (task == null) {
            return null;
        }
        return MPMediaTask.from(task);
    }


    /**
     * 清理缓存.
     * @param req 请求对象.
     * @return 清理结果
     */
    public int deleteCache(@NonNull MPImageReq req) {
        // Only the request's path is used. The count starts at 0 and adds a single framework
        // result, so the return value equals that call's value.
        APMultimediaImageServiceProtocol service = this.getService();
        int count = 0;
        count += service.deleteCache(req.getPath());
        return count;
    }
}
