/*
 * Wraps the framework's APMFileService as a single shared object for file upload, download,
 * cancellation and cache deletion. getInstance creates that object and passes the context to the
 * inherited init. Every operation then fetches the framework service lazily through getService.
 * Requests are converted with MPFileReq's toAPFileUploadReq or toAPFileDownloadReq. Framework task
 * models, responses and callbacks are translated back into MPMediaTask, MPFileRes and the MP
 * callback interfaces. Async methods return a task and report through the callback; sync methods
 * return the converted response directly.
 */
package com.mpaas.multimedia.adapter.api.file;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;
import com.alipay.android.phone.mobilecommon.multimedia.api.transfer.APMFileService;
import com.alipay.android.phone.mobilecommon.multimedia.file.APFileDownCallback;
import com.alipay.android.phone.mobilecommon.multimedia.file.APFileUploadCallback;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileDownloadRsp;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileUploadRsp;
import com.alipay.android.phone.mobilecommon.multimediabiz.biz.service.NoAlipayFrameworkUtils;
import com.mpaas.multimedia.adapter.api.MPMediaService;
import com.mpaas.multimedia.adapter.api.MPMediaTask;

public class MPFileService extends MPMediaService {

    /**
     * The shared instance is set on the first getInstance call and never reset to null here.
     */
    @SuppressLint("StaticFieldLeak")
    private static MPFileService INSTANCE;

    /**
     * The framework service is looked up on first use by getService and reused for every later
     * call.
     */
    private APMFileService fileService;

    /**
     * The constructor is private, so instances come only from getInstance.
     */
    private MPFileService() {

    }

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test under the class lock stops two threads from both constructing it. init runs only
     * for the call that creates the instance, so contexts passed on later calls are not used.
     */
    public static MPFileService getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (MPFileService.class) {
                if (INSTANCE == null) {
                    INSTANCE = new MPFileService();
                    init(context);
                }
            }
        }
        return INSTANCE;
    }


    /**
     * Fetches APMFileService through NoAlipayFrameworkUtils on the first call and caches it. It
     * locks the same class monitor as getInstance.
     */
    private APMFileService getService() {
        if (fileService == null) {
            synchronized (MPFileService.class) {//确保只有一个线程初始化文件服务
                if (fileService == null) {
                    fileService = NoAlipayFrameworkUtils.getMediaService(APMFileService.class);
                }
            }
        }
        return fileService;
    }

    /**
     * 异步上传
     */
    public MPMediaTask upload(@NonNull final MPFileReq req,
                              @Nullable final MPFileUploadCallback callback) {
        APMFileService service = getService();
        APMultimediaTaskModel task;
        // The callback adapter is created only when a callback is supplied; otherwise null is
        // passed, and the caller gets no start, progress or result events.
        task = service.upLoad(req.toAPFileUploadReq(),
                callback != null ? new APFileUploadCallback() {
                    @Override
                    public void onUploadStart(APMultimediaTaskModel taskModel) {
                        callback.onStart(MPMediaTask.from(taskModel));
                    }

                    @Override
                    public void onUploadProgress(APMultimediaTaskModel taskModel, int progress, long b, long c) {
                        // The two long arguments are dropped; only the int progress reaches the
                        // caller.
                        callback.onProgress(MPMediaTask.from(taskModel), progress);
                    }

                    @Override
                    public void onUploadFinished(APMultimediaTaskModel taskModel, APFileUploadRsp uploadRsp) {
                        callback.onFinish(MPMediaTask.from(taskModel), MPFileRes.from(uploadRsp));
                    }

                    @Override
                    public void onUploadError(APMultimediaTaskModel taskModel, APFileUploadRsp uploadRsp) {
                        callback.onError(MPMediaTask.from(taskModel), MPFileRes.from(uploadRsp));
                    }
                } : null, null);
        // Returns right away with the wrapped task model; the outcome arrives later through the
        // callback.
        return MPMediaTask.from(task);
    }

    /**
     * 同步上传
     */
    public MPFileRes uploadSync(@NonNull final MPFileReq req) {
        // Converts the request the same way as upload, but with no callback, and wraps the
        // framework's returned response.
        return MPFileRes.from(getService().upLoadSync(req.toAPFileUploadReq(), null, null));
    }

    /**
     * 异步下载
     */
    public MPMediaTask download(@NonNull final MPFileReq req,
                                @Nullable final MPFileDownloadCallback callback) {
        APMFileService service = getService();
        APMultimediaTaskModel task;
        task = service.downLoad(req.toAPFileDownloadReq(),
                callback != null ? new APFileDownCallback() {
                    @Override
                    public void onDownloadStart(APMultimediaTaskModel taskModel) {
                        callback.onStart(MPMediaTask.from(taskModel));
                    }

                    @Override
                    public void onDownloadProgress(APMultimediaTaskModel taskModel, int progress, long b, long c) {
                        callback.onProgress(MPMediaTask.from(taskModel), progress);
                    }

                    // Batch progress is not forwarded; MPFileDownloadCallback sees only per-task
                    // progress.
                    @Override
                    public void onDownloadBatchProgress(APMultimediaTaskModel taskModel, int batchIndex, int totalIndex, long finish, long total) {

                    }

                    @Override
                    public void onDownloadFinished(APMultimediaTaskModel taskModel, APFileDownloadRsp downLoadRsp) {
                        callback.onFinish(MPMediaTask.from(taskModel), MPFileRes.from(downLoadRsp));
                    }

                    @Override
                    public void onDownloadError(APMultimediaTaskModel taskModel, APFileDownloadRsp downloadRsp) {
                        callback.onError(MPMediaTask.from(taskModel), MPFileRes.from(downloadRsp));
                    }
                } : null, null);
        return MPMediaTask.from(task);
    }

    /**
     * 同步下载
     */
    public MPFileRes downloadSync(@NonNull final MPFileReq req) {
        return MPFileRes.from(getService().downLoadSync(req.toAPFileDownloadReq(), null, null));
    }

    /**
     * Cancellation takes a task identifier string. Uploads and downloads use separate framework
     * cancel methods, so an id must be cancelled through the method for its direction.
     */
    public void cancelUpload(String task) {
        getService().cancelUp(task);
    }

    public void cancelDownload(String task) {
        getService().cancelLoad(task);
    }

    /**
     * Returns the framework's boolean result for removing the cached entry at filePath.
     */
    public boolean deleteFileCache(String filePath) {
        return getService().deleteFileCache(filePath);
    }

}
