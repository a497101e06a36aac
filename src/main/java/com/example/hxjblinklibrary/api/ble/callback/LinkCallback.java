package com.example.hxjblinklibrary.api.ble.callback;

import android.bluetooth.BluetoothDevice;

/**
 * The link to the lock: frames sent and the connection's states.
 */
public interface LinkCallback {
    void onData(String hex, int type, String mac);

    void onDeviceConnecting(BluetoothDevice device);

    void onDeviceConnected(BluetoothDevice device);

    void onDeviceReady(BluetoothDevice device);

    void onDeviceDisconnecting(BluetoothDevice device);

    void onDeviceDisconnected(BluetoothDevice device);

    void onDeviceFailedToConnect(BluetoothDevice device);
}
