// Stand-in for the Baidu Face SDK UI module: picks the image quality thresholds for a level
// (0 loose, 1 normal, 2 strict; the values are this stand-in's own). Another level leaves no config.
package com.baidu.idl.face.platform.ui;

import android.content.Context;

public class QualityConfigManager {

    private static final QualityConfigManager INSTANCE = new QualityConfigManager();

    private QualityConfig config;

    private QualityConfigManager() {
    }

    public static QualityConfigManager getInstance() {
        return INSTANCE;
    }

    public boolean readQualityFile(Context context, int level) {
        switch (level) {
            case 0:
                config = new QualityConfig(0.8f, 30f, 240f, 0.95f, 0.95f, 0.95f, 0.95f, 0.95f, 30, 30, 30);
                break;
            case 1:
                config = new QualityConfig(0.6f, 40f, 220f, 0.6f, 0.6f, 0.6f, 0.6f, 0.6f, 20, 18, 20);
                break;
            case 2:
                config = new QualityConfig(0.5f, 60f, 200f, 0.5f, 0.5f, 0.5f, 0.5f, 0.5f, 15, 15, 15);
                break;
            default:
                config = null;
                return false;
        }
        return true;
    }

    public QualityConfig getConfig() {
        return config;
    }
}
