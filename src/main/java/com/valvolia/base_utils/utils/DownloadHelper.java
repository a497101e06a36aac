/*
 * Starts file downloads through the FileDownloader library and passes their results to a
 * caller-supplied DownloadListener. Each call to download builds its own task for the URL and
 * target path, sets whether an existing file is fetched again, attaches an adapter listener and
 * starts the task. The adapter forwards only the completed, error and progress events, and skips
 * them when the listener is null.
 */
package com.valvolia.base_utils.utils;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

/**
 * 下载管理
 */

public class DownloadHelper {

    private static DownloadHelper instance;

    private DownloadHelper() {
    }

    /**
     * Created on first call and then reused; no download state is kept in it, since each download
     * lives in its own task.
     */
    public static DownloadHelper getInstance() {
        if (instance == null)
            instance = new DownloadHelper();
        return instance;
    }

    //下载文件
    public void download(String url, String path, boolean isForce, final DownloadListener listener) {

        BaseDownloadTask mDownloadTask = FileDownloader.getImpl().create(url);
        mDownloadTask.setPath(path);
        // When isForce is true, the file is downloaded again even if one already exists at path.
        mDownloadTask.setForceReDownload(isForce);
        mDownloadTask.setListener(createDownloadListener(listener));
        // start returns without waiting for the download; the listener receives the outcome later
        // through the adapter.
        mDownloadTask.start();

    }


    private FileDownloadListener createDownloadListener(final DownloadListener listener) {
        return new FileDownloadListener() {
            @Override
            protected void completed(BaseDownloadTask task) {
                if (listener != null) {
                    listener.downLoadCompleted(task);
                }
            }

            // Warn, pending and paused events are not passed on to the DownloadListener.
            @Override
            protected void warn(BaseDownloadTask task) {

            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                if (listener != null) {
                    listener.downLoadError(task, e);
                }
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                if (listener != null) {
                    listener.downLoadProgress(task, soFarBytes, totalBytes);
                }
            }

            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }
        };
    }


    //下载进度回调
    public interface DownloadListener {

        //下载完成
        public void downLoadCompleted(BaseDownloadTask task);

        //下载错误
        public void downLoadError(BaseDownloadTask task, Throwable e);

        //更新进度
        public void downLoadProgress(BaseDownloadTask task, int soFarBytes, int totalBytes);
    }
}
