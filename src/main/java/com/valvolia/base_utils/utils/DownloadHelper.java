package com.valvolia.base_utils.utils;

import com.liulishuo.filedownloader.a;

/**
 * 下载管理
 */

public class DownloadHelper {

    private static DownloadHelper instance;

    private DownloadHelper() {
    }

    /**
     * Lazily created single instance, shared by every caller.
     */
    public static DownloadHelper getInstance() {
        if (instance == null)
            instance = new DownloadHelper();
        return instance;
    }

    //下载文件
    public void download(String url, String path, boolean isForce, final DownloadListener listener) {

        a mDownloadTask = com.liulishuo.filedownloader.q.d().c(url);
        mDownloadTask.v(path);
        mDownloadTask.e(isForce);
        mDownloadTask.u(createDownloadListener(listener));
        mDownloadTask.start();

    }


    /**
     * listener may be null; each forwarding method checks it. Only the three overrides that call
     * DownloadListener reach the caller; the others are left empty.
     */
    private com.liulishuo.filedownloader.i_2 createDownloadListener(final DownloadListener listener) {
        return new com.liulishuo.filedownloader.i_2() {
            @Override
            protected void b(a task) {
                if (listener != null) {
                    listener.downLoadCompleted(task);
                }
            }

            @Override
            protected void k(a task) {

            }

            @Override
            protected void d(a task, Throwable e) {
                if (listener != null) {
                    listener.downLoadError(task, e);
                }
            }

            @Override
            protected void h(a task, int soFarBytes, int totalBytes) {

                if (listener != null) {
                    listener.downLoadProgress(task, soFarBytes, totalBytes);
                }
            }

            @Override
            protected void f(a task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void g(a task, int soFarBytes, int totalBytes) {

            }
        };
    }


    //下载进度回调
    public interface DownloadListener {

        //下载完成
        public void downLoadCompleted(a task);

        //下载错误
        public void downLoadError(a task, Throwable e);

        //更新进度
        public void downLoadProgress(a task, int soFarBytes, int totalBytes);
    }
}
