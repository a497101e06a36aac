// Stand-in for the mPaaS multimedia adapter (com.mpaas.multimedia.adapter.api): written from the calls of
// MPFileService/MPImageService, over the mPaaS multimedia service stand-in (NoAlipayFrameworkUtils).
package com.mpaas.multimedia.adapter.api.file;

import com.mpaas.multimedia.adapter.api.MPMediaTask;

public interface MPFileUploadCallback {
    void onStart(MPMediaTask task);

    void onProgress(MPMediaTask task, int progress);

    void onFinish(MPMediaTask task, MPFileRes res);

    void onError(MPMediaTask task, MPFileRes res);
}
