// Stand-in for the mPaaS multimedia adapter API: a transfer task as the app sees it.
package com.mpaas.multimedia.adapter.api;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;

public class MPMediaTask {

    private final APMultimediaTaskModel model;

    private MPMediaTask(APMultimediaTaskModel model) {
        this.model = model;
    }

    /** Null for a null task. */
    public static MPMediaTask from(APMultimediaTaskModel model) {
        return model == null ? null : new MPMediaTask(model);
    }

    public String getTaskId() { return model.getTaskId(); }
    public int getStatus() { return model.getStatus(); }
    public int getProgress() { return model.getCurrentProgress(); }
}
