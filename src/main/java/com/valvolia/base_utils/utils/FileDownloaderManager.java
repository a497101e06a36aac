/*
 * Starts single file downloads through FileDownloader and reports their progress, completion and
 * failure to an optional callback. A lazily created singleton builds each task with a target path
 * and a force-redownload flag. It then attaches a listener from fileDownloadListener that forwards
 * three of the library's events to FileDownLoaderCallBack.
 */
package com.valvolia.base_utils.utils;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

public class FileDownloaderManager {

    private FileDownloaderManager() {

    }

    private static FileDownloaderManager instance = null;

    public static FileDownloaderManager getInstance() {
        if (instance == null) {
            instance = new FileDownloaderManager();
        }
        return instance;
    }

    /**
     * 创建单个任务
     *
     * @param downLoadUri    下载路径
     * @param destinationUri 保存路径
     * @param isReDown       是否强制重新下载（如果文件存在）
     * @param callBack       监听
     */
    public void startDownLoadFileSingle(String downLoadUri, String destinationUri, boolean isReDown, FileDownLoaderCallBack callBack) {
        // start() ends the same chain, so the path, flag and listener are all set before the task
        // runs.
        FileDownloader.getImpl().create(downLoadUri)
                .setPath(destinationUri)
                .setForceReDownload(isReDown)
                .setListener(fileDownloadListener(callBack)).start();
    }

    private FileDownloadListener fileDownloadListener(FileDownLoaderCallBack callBack) {
        // A null callback is allowed because each forwarding method checks it. Pending, paused and
        // warn events are dropped, so callers get no notice when a download pauses.
        return new FileDownloadListener() {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                if (callBack != null) callBack.downLoadProgress(task, soFarBytes, totalBytes);
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                if (callBack != null) callBack.downLoadCompleted(task);
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                if (callBack != null) callBack.downLoadError(task, e);
            }

            @Override
            protected void warn(BaseDownloadTask task) {

            }
        };
    }

    /**
     * Byte counts arrive as int, as the listener passes them.
     */
    public interface FileDownLoaderCallBack {
        void downLoadProgress(BaseDownloadTask task, int soFarBytes, int totalBytes);

        void downLoadCompleted(BaseDownloadTask task);

        void downLoadError(BaseDownloadTask task, Throwable e);
    }


}
