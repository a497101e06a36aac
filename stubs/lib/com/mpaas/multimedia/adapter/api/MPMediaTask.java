// Stand-in for the mPaaS multimedia adapter (com.mpaas.multimedia.adapter.api): written from the calls of
// MPFileService/MPImageService, over the mPaaS multimedia service stand-in (NoAlipayFrameworkUtils).
package com.mpaas.multimedia.adapter.api;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;

/** One upload or download: its id, status and progress as the media service reports them. */
public class MPMediaTask {

    private final APMultimediaTaskModel model;

    private MPMediaTask(APMultimediaTaskModel model) {
        this.model = model;
    }

    /** Null for a null task. */
    public static MPMediaTask from(APMultimediaTaskModel model) {
        return model == null ? null : new MPMediaTask(model);
    }

    public String getTaskId() {
        return model.getTaskId();
    }

    public int getStatus() {
        return model.getStatus();
    }

    public int getProgress() {
        return model.getCurrentProgress();
    }
}
