/*
 * Checks whether Bluetooth is ready: whether the default adapter exists and is on, and whether the
 * scan permission for the running Android level is granted.
 */
package com.example.hxjblinklibrary.blinkble.util;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class BleUtil {
    /**
     * Returns false on a device with no adapter, where getDefaultAdapter returns null.
     */
    public static boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /**
     * From Android 6 scanning for BLE devices needs a runtime permission.
     */
    public static boolean isScanCheckRequired(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isScanAvailable(Context context) {
        // From Android 12 (S) the check is for BLUETOOTH_SCAN; below that it is for fine location.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? Manifest.permission.BLUETOOTH_SCAN : Manifest.permission.ACCESS_FINE_LOCATION;
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
