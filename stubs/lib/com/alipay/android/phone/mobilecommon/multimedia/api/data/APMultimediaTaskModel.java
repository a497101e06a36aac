// Stand-in for the mPaaS multimedia SDK: one transfer task (id, state, progress).
package com.alipay.android.phone.mobilecommon.multimedia.api.data;

import java.util.UUID;

public class APMultimediaTaskModel {

    public static final int STATUS_WAIT = 0;
    public static final int STATUS_RUNNING = 1;
    public static final int STATUS_SUCCESS = 2;
    public static final int STATUS_FAIL = 3;
    public static final int STATUS_CANCEL = 4;

    private final String taskId;
    private volatile int status = STATUS_WAIT;
    private volatile int progress;

    public APMultimediaTaskModel() {
        this(UUID.randomUUID().toString());
    }

    public APMultimediaTaskModel(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskId() { return taskId; }
    public int getStatus() { return status; }
    public void setStatus(int v) { status = v; }
    public int getCurrentProgress() { return progress; }
    public void setCurrentProgress(int v) { progress = v; }
}
