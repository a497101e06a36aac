// Stand-in for the mPaaS multimedia adapter (com.mpaas.multimedia.adapter.api): written from the calls of
// MPFileService/MPImageService, over the mPaaS multimedia service stand-in (NoAlipayFrameworkUtils).
package com.mpaas.multimedia.adapter.api.image;

import android.graphics.Bitmap;

/** Turns a loaded bitmap into the one shown. */
public interface MPImagePlugin {
    Bitmap process(Bitmap bitmap);
}
