// Stand-in for the mPaaS multimedia adapter API: a step that processes a loaded bitmap before display.
package com.mpaas.multimedia.adapter.api.image;

import android.graphics.Bitmap;

public interface MPImagePlugin {
    Bitmap process(Bitmap bitmap);
}
