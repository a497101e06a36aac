// Stand-in for the mPaaS multimedia adapter API: image load events.
package com.mpaas.multimedia.adapter.api.image;

import com.mpaas.multimedia.adapter.api.MPMediaTask;

public interface MPImageDownloadCallback {
    void onProcess(int progress);

    void onFinish(MPMediaTask task, MPImageRes res);

    void onError(MPMediaTask task, MPImageRes res);
}
