// Stand-in for the azhon AppUpdate library (not served by the registry): checks the offered version
// against the installed one, asks the user in a dialog (no cancel when the upgrade is forced), downloads
// the APK from the given URL into the app's cache folder with a progress notification, then opens the
// installer through the app's FileProvider (authority <package>.fileProvider).
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.azhon.appupdate.config.UpdateConfiguration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadManager {

    private static final String TAG = "AppUpdate";
    private static final String CHANNEL_ID = "app_update";
    private static final int NOTIFY_ID = 1011;
    private static DownloadManager instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private Context context;
    private String apkName;
    private String apkUrl;
    private int smallIcon = -1;
    private boolean showNewerToast;
    private UpdateConfiguration configuration = new UpdateConfiguration();
    private int apkVersionCode = Integer.MIN_VALUE;
    private String apkVersionName = "";
    private String apkDescription = "";
    private volatile boolean downloading;

    private DownloadManager() {
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager();
        }
        if (context != null) {
            instance.context = context;
        }
        return instance;
    }

    public DownloadManager setApkName(String v) { apkName = v; return this; }
    public DownloadManager setApkUrl(String v) { apkUrl = v; return this; }
    public DownloadManager setSmallIcon(int v) { smallIcon = v; return this; }
    public DownloadManager setShowNewerToast(boolean v) { showNewerToast = v; return this; }
    public DownloadManager setConfiguration(UpdateConfiguration v) { configuration = v != null ? v : new UpdateConfiguration(); return this; }
    public DownloadManager setApkVersionCode(int v) { apkVersionCode = v; return this; }
    public DownloadManager setApkVersionName(String v) { apkVersionName = v; return this; }
    public DownloadManager setApkDescription(String v) { apkDescription = v; return this; }

    public String getApkName() { return apkName; }
    public String getApkUrl() { return apkUrl; }
    public UpdateConfiguration getConfiguration() { return configuration; }
    public boolean isDownloading() { return downloading; }

    public void download() {
        // smallIcon is not checked here, so a download without it runs and notifyProgress just
        // shows nothing. The library refuses to start when no small icon is set.
        if (context == null || TextUtils.isEmpty(apkUrl) || TextUtils.isEmpty(apkName) || !apkName.endsWith(".apk")) {
            Log.e(TAG, "download: context, apkUrl and an apkName ending in .apk are needed");
            return;
        }
        // When no version code is set, the check is skipped and an Activity context still gets the
        // dialog. The library starts the download at once, without a dialog, in that case.
        if (apkVersionCode != Integer.MIN_VALUE && apkVersionCode <= installedVersionCode()) {
            if (showNewerToast) {
                Toast.makeText(context, "当前已是最新版本", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            showDialog((Activity) context);
        } else {
            startDownload();
        }
    }

    private int installedVersionCode() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    private void showDialog(Activity activity) {
        boolean forced = configuration.isForcedUpgrade();
        // Pressing upgrade closes this AlertDialog even when the upgrade is forced, and no
        // progress is shown in it. The library's dialog stays open with a progress bar during a
        // forced upgrade.
        AlertDialog.Builder b = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + (apkVersionName == null ? "" : apkVersionName))
                .setMessage(apkDescription)
                .setCancelable(!forced)
                .setPositiveButton("升级", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startDownload();
                    }
                });
        if (!forced) {
            b.setNegativeButton("取消", null);
        }
        AlertDialog dialog = b.show();
        Button positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (positive != null) {
            if (configuration.getDialogButtonColor() != -1) {
                positive.setBackgroundColor(configuration.getDialogButtonColor());
            }
            positive.setTextColor(configuration.getDialogButtonTextColor());
        }
    }

    private void startDownload() {
        if (downloading) {
            return;
        }
        downloading = true;
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (configuration.isShowBgdToast()) {
            Toast.makeText(app, "正在后台下载新版本…", Toast.LENGTH_SHORT).show();
        }
        File dir = app.getExternalCacheDir() != null ? app.getExternalCacheDir() : app.getCacheDir();
        final File target = new File(dir, apkName);
        final String url = apkUrl;
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ok = fetch(app, url, target);
                downloading = false;
                final boolean done = ok;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        finish(app, target, done);
                    }
                });
            }
        }, "app-update-download").start();
    }

    private boolean fetch(Context app, String url, File target) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setInstanceFollowRedirects(true);
            conn.setConnectTimeout(30000);
            conn.setReadTimeout(30000);
            if (conn.getResponseCode() / 100 != 2) {
                log("download failed: HTTP " + conn.getResponseCode());
                return false;
            }
            long total = conn.getContentLength();
            long done = 0;
            int lastPercent = -1;
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buf = new byte[16384];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                    done += n;
                    if (total > 0) {
                        int percent = (int) (done * 100 / total);
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            notifyProgress(app, percent, false);
                        }
                    }
                }
            }
            return true;
        } catch (Exception e) {
            log("download failed: " + e);
            return false;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private void finish(Context app, File apk, boolean ok) {
        if (!ok) {
            notifyProgress(app, -1, true);
            Toast.makeText(app, "新版本下载失败", Toast.LENGTH_SHORT).show();
            return;
        }
        notifyProgress(app, 100, true);
        if (configuration.isJumpInstallPage()) {
            try {
                Uri uri = Build.VERSION.SDK_INT >= 24
                        ? FileProvider.getUriForFile(app, app.getPackageName() + ".fileProvider", apk)
                        : Uri.fromFile(apk);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                app.startActivity(intent);
            } catch (Exception e) {
                log("cannot open the installer: " + e);
            }
        }
    }

    private void notifyProgress(Context app, int percent, boolean finished) {
        if (!configuration.isShowNotification() || smallIcon == -1) {
            return;
        }
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 26 && nm.getNotificationChannel(CHANNEL_ID) == null) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "App update", NotificationManager.IMPORTANCE_LOW));
        }
        NotificationCompat.Builder nb = new NotificationCompat.Builder(app, CHANNEL_ID)
                .setSmallIcon(smallIcon)
                .setContentTitle(apkName)
                .setOnlyAlertOnce(true);
        if (finished) {
            nb.setContentText(percent == 100 ? "下载完成" : "下载失败").setAutoCancel(true);
        } else {
            nb.setContentText(percent + "%").setProgress(100, percent, false).setOngoing(true);
        }
        try {
            nm.notify(NOTIFY_ID, nb.build());
        } catch (SecurityException e) {
            log("no notification permission");
        }
    }

    private void log(String msg) {
        if (configuration.isEnableLog()) {
            Log.e(TAG, msg);
        }
    }
}
