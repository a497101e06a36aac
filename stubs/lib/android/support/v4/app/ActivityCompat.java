package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the old support library's ActivityCompat: arouter-api 1.5.2 was compiled against the
 * support library and calls it for every activity navigation (Gradle's Jetifier would rewrite the call
 * to androidx). Hands on to androidx.
 */
public final class ActivityCompat {
  private ActivityCompat() {}

  public static void startActivity(Context context, Intent intent, Bundle options) {
    androidx.core.content.ContextCompat.startActivity(context, intent, options);
  }

  public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
    androidx.core.app.ActivityCompat.startActivityForResult(activity, intent, requestCode, options);
  }
}
