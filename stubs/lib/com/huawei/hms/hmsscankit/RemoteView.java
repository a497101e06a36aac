// Stand-in for Huawei HMS ScanKit: the scanning view. There is no camera or decoder here: the view shows
// nothing and decodes nothing. A code reaches the app only when fed: RemoteView.feed(code) hands the code
// (as one HmsScan) to the result callback of the live RemoteView (created, not yet destroyed, most recent
// first), on the main thread, if it is resumed and the code's format is one it was built for.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;

public class RemoteView extends FrameLayout {

    private static RemoteView live;

    private final Rect boundingBox;
    private final int[] formats;
    private OnResultCallback callback;
    private boolean resumed;
    private boolean destroyed;

    RemoteView(Context context, Rect boundingBox, int[] formats) {
        super(context);
        this.boundingBox = boundingBox;
        this.formats = formats;
    }

    public static class Builder {
        private Activity context;
        private Rect boundingBox;
        private int[] formats = {HmsScan.ALL_SCAN_TYPE};

        public Builder setContext(Activity activity) {
            context = activity;
            return this;
        }

        public Builder setBoundingBox(Rect rect) {
            boundingBox = rect;
            return this;
        }

        public Builder setFormat(int format, int... more) {
            int[] all = new int[1 + (more == null ? 0 : more.length)];
            all[0] = format;
            for (int i = 1; i < all.length; i++) {
                all[i] = more[i - 1];
            }
            formats = all;
            return this;
        }

        public RemoteView build() {
            if (context == null) {
                throw new IllegalStateException("RemoteView.Builder: setContext(activity) first");
            }
            return new RemoteView(context, boundingBox, formats);
        }
    }

    /**
     * Feeds a decoded code (in format QRCODE_SCAN_TYPE) to the live RemoteView. Returns false when no
     * live, resumed view with a callback takes it.
     */
    public static boolean feed(String code) {
        return feed(code, HmsScan.QRCODE_SCAN_TYPE);
    }

    public static boolean feed(final String code, final int scanType) {
        final RemoteView view;
        synchronized (RemoteView.class) {
            view = live;
        }
        if (view == null || view.destroyed || !view.resumed || view.callback == null || !view.accepts(scanType)) {
            return false;
        }
        Runnable deliver = new Runnable() {
            @Override
            public void run() {
                if (!view.destroyed && view.callback != null) {
                    view.callback.onResult(new HmsScan[]{new HmsScan(code, scanType)});
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver.run();
        } else {
            new Handler(Looper.getMainLooper()).post(deliver);
        }
        return true;
    }

    private boolean accepts(int scanType) {
        for (int f : formats) {
            if (f == HmsScan.ALL_SCAN_TYPE || f == scanType) {
                return true;
            }
        }
        return false;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.callback = callback;
    }

    public void onCreate(Bundle savedInstanceState) {
        synchronized (RemoteView.class) {
            live = this;
        }
    }

    public void onStart() {
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void onStop() {
    }

    public void onDestroy() {
        destroyed = true;
        resumed = false;
        synchronized (RemoteView.class) {
            if (live == this) {
                live = null;
            }
        }
    }
}
