/*
 * Non-instantiable helper whose only method casts com.bumptech.glide.c.t(context) to
 * GlideRequestManager, throwing ClassCastException for any other type.
 */
package com.lanlador.myriadcampuses;

import android.content.Context;

import androidx.annotation.NonNull;

public final class GlideUtils {

  private GlideUtils() {
  }

  @NonNull
  public static GlideRequestManager getRequestManager(@NonNull Context context) {
    return (GlideRequestManager) com.bumptech.glide.c.t(context);
  }
}
