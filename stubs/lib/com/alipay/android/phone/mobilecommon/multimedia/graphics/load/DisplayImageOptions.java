// Stand-in for the mPaaS multimedia SDK: how a loaded image is shown (size, placeholder, scaling, processing).
package com.alipay.android.phone.mobilecommon.multimedia.graphics.load;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.ImageWorkerPlugin;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.CutScaleType;

public class DisplayImageOptions {

    public final Context context;
    public final int width;
    public final int height;
    public final Drawable loadingDrawable;
    public final CutScaleType scaleType;
    public final ImageWorkerPlugin processor;
    public final boolean cacheInMem;

    DisplayImageOptions(Builder b) {
        context = b.context;
        width = b.width;
        height = b.height;
        loadingDrawable = b.loadingDrawable;
        scaleType = b.scaleType;
        processor = b.processor;
        cacheInMem = b.cacheInMem;
    }

    public static class Builder {
        private Context context;
        private int width = -1;
        private int height = -1;
        private Drawable loadingDrawable;
        private CutScaleType scaleType = CutScaleType.KEEP_RATIO;
        private ImageWorkerPlugin processor;
        private boolean cacheInMem = true;

        public Builder setContext(Context v) { context = v; return this; }
        public Builder width(int v) { width = v; return this; }
        public Builder height(int v) { height = v; return this; }
        public Builder showImageOnLoading(Drawable v) { loadingDrawable = v; return this; }
        public Builder imageScaleType(CutScaleType v) { scaleType = v; return this; }
        public Builder setProcessor(ImageWorkerPlugin v) { processor = v; return this; }
        public Builder cacheInMem(boolean v) { cacheInMem = v; return this; }

        public DisplayImageOptions build() {
            return new DisplayImageOptions(this);
        }
    }
}
