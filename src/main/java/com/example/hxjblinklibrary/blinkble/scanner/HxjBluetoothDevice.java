package com.example.hxjblinklibrary.blinkble.scanner;

import android.bluetooth.BluetoothDevice;

import no.nordicsemi.android.support.v18.scanner.ScanResult;

/**
 * A lock found by a scan or made from its MAC.
 */
public class HxjBluetoothDevice {
    private final BluetoothDevice bluetoothDevice;

    public HxjBluetoothDevice(ScanResult result) {
        this(result.getDevice());
    }

    public HxjBluetoothDevice(BluetoothDevice bluetoothDevice) {
        this.bluetoothDevice = bluetoothDevice;
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }
}
