// Stand-in for the Baidu Face SDK (face platform). The licence check stays in force and nothing here can
// pass it: there is no licence file or key, so initialize() always reports failure ("no licence")
// through the callback, on the main thread. There is no detection engine either. The face config is
// kept as set.
package com.baidu.idl.face.platform;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.idl.face.platform.listener.IInitCallback;

public class FaceSDKManager {

    /** Error code reported when the licence cannot be verified. */
    public static final int ERROR_NO_LICENSE = -1;

    private static final FaceSDKManager INSTANCE = new FaceSDKManager();

    private FaceConfig faceConfig = new FaceConfig();
    private boolean licensed;

    private FaceSDKManager() {
    }

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceConfig config) {
        faceConfig = config != null ? config : new FaceConfig();
    }

    public boolean isLicensed() {
        return licensed;
    }

    public void initialize(Context context, String licenseId, String licenseFileName, final IInitCallback callback) {
        licensed = false;
        if (callback == null) {
            return;
        }
        final String msg = "no licence: licence " + licenseId + " (" + licenseFileName
                + ") cannot be verified, the face SDK is not available";
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.initFailure(ERROR_NO_LICENSE, msg);
            }
        });
    }
}
