package app.ble;

import android.bluetooth.BluetoothDevice;

import com.example.hxjblinklibrary.blinkble.entity.BleResult;
import com.example.hxjblinklibrary.blinkble.profile.data.BlePacket;

/**
 * What LockBleManager reports from the lock: frames read and sent, and each command's result.
 */
public interface LockDataCallback {
    void onDataRead(BluetoothDevice device, BlePacket data);

    void onResult(BluetoothDevice device, BleResult result, int cmd);

    void onDataSent(BluetoothDevice device, BlePacket data);
}
