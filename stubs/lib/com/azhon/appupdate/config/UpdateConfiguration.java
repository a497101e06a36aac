// Stand-in for the azhon AppUpdate library (not served by the registry): the settings of the update
// dialog and download, kept as set and used by manager.DownloadManager.
package com.azhon.appupdate.config;

public class UpdateConfiguration {

    private boolean enableLog = true;
    private boolean jumpInstallPage = true;
    /**
     * dialogImage and dialogProgressBarColor are only stored. DownloadManager's plain AlertDialog
     * never reads them, while the library's own update dialog shows the image and a progress bar.
     */
    private int dialogImage = -1;
    private int dialogButtonColor = -1;
    private int dialogButtonTextColor = -1;
    private int dialogProgressBarColor = -1;
    private boolean forcedUpgrade;
    private boolean showNotification = true;
    private boolean showBgdToast = true;

    public UpdateConfiguration setEnableLog(boolean v) { enableLog = v; return this; }
    public boolean isEnableLog() { return enableLog; }

    public UpdateConfiguration setJumpInstallPage(boolean v) { jumpInstallPage = v; return this; }
    public boolean isJumpInstallPage() { return jumpInstallPage; }

    public UpdateConfiguration setDialogImage(int v) { dialogImage = v; return this; }
    public int getDialogImage() { return dialogImage; }

    public UpdateConfiguration setDialogButtonColor(int v) { dialogButtonColor = v; return this; }
    public int getDialogButtonColor() { return dialogButtonColor; }

    public UpdateConfiguration setDialogButtonTextColor(int v) { dialogButtonTextColor = v; return this; }
    public int getDialogButtonTextColor() { return dialogButtonTextColor; }

    public UpdateConfiguration setDialogProgressBarColor(int v) { dialogProgressBarColor = v; return this; }
    public int getDialogProgressBarColor() { return dialogProgressBarColor; }

    public UpdateConfiguration setForcedUpgrade(boolean v) { forcedUpgrade = v; return this; }
    public boolean isForcedUpgrade() { return forcedUpgrade; }

    public UpdateConfiguration setShowNotification(boolean v) { showNotification = v; return this; }
    public boolean isShowNotification() { return showNotification; }

    public UpdateConfiguration setShowBgdToast(boolean v) { showBgdToast = v; return this; }
    public boolean isShowBgdToast() { return showBgdToast; }
}
