// Stand-in for the mPaaS (Alipay mobile platform) tiny-app helper: keeps the virtual host and records the debug QR codes
// it is asked to launch (there is no container to launch them in).
package com.mpaas.nebula.adapter.api;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class MPTinyHelper {

    private static final MPTinyHelper INSTANCE = new MPTinyHelper();

    private volatile String tinyAppVHost;
    private final List<Uri> launchedQrCodes = new ArrayList<>();

    private MPTinyHelper() {
    }

    public static MPTinyHelper getInstance() {
        return INSTANCE;
    }

    public void setTinyAppVHost(String host) {
        tinyAppVHost = host;
    }

    public String getTinyAppVHost() {
        return tinyAppVHost;
    }

    public void launchIdeQRCode(Uri uri, Bundle params) {
        synchronized (launchedQrCodes) {
            launchedQrCodes.add(uri);
        }
        Log.i("MPTinyHelper", "no mini-program container: " + uri + " not opened");
    }

    public List<Uri> getLaunchedQrCodes() {
        synchronized (launchedQrCodes) {
            return new ArrayList<>(launchedQrCodes);
        }
    }
}
