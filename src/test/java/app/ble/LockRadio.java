/*
 * Connects the app's Robolectric-shadowed GATT connection to a StandInLock. serve installs an
 * interceptor; on the device's next connection, accept builds the lock's service with a write and
 * a notify characteristic, wraps the app's own GATT callback and posts the connected state change.
 * Each frame written to the write characteristic goes to lock.receive, and every answer it returns
 * is delivered to the app as a notification. Write and descriptor acknowledgements and answers are
 * posted to a handler rather than called in place, so they reach the app after its write call has
 * returned. A disconnect reaches the lock before it reaches the app.
 */
package app.ble;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.shadows.ShadowBluetoothGatt;

import java.util.UUID;

import lockdevice.StandInLock;

/** Test glue: carries the frames between the app's GATT connection and the stand-in lock. */
final class LockRadio {
    /**
     * The standard Client Characteristic Configuration descriptor UUID, added to the notify
     * characteristic so the app's descriptor write to enable notifications has a target.
     */
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * Only static helpers; no instances.
     */
    private LockRadio() {
    }

    /** Serves the lock on the device's next GATT connection. */
    static void serve(BluetoothDevice device, StandInLock lock) {
        shadowOf(device).setGattConnectionInterceptor(gatt -> accept(device, gatt, lock));
    }

    /** The BLE library's own thread: callbacks come after its current call returned, as from a radio. */
    private static Handler later() {
        // Uses the calling thread's looper if it has one and falls back to the main looper, so
        // posts from a thread without a looper still run.
        return new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    }

    private static void accept(BluetoothDevice device, BluetoothGatt gatt, StandInLock lock) {
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        BluetoothGattService service = new BluetoothGattService(LockBleManager.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(LockBleManager.WRITE_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(LockBleManager.NOTIFY_UUID,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(write);
        service.addCharacteristic(notify);
        // Registered so the app's service discovery finds the lock's service.
        shadow.addDiscoverableService(service);
        // Lets the app turn on notifications for the notify characteristic.
        shadow.allowCharacteristicNotification(notify);
        // The app's callback is captured before it is replaced, and every wrapped method forwards
        // to it.
        BluetoothGattCallback app = shadow.getGattCallback();
        Handler main = new Handler(Looper.getMainLooper());
        shadow.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    // The lock is told of the disconnect first, then the app.
                    lock.disconnected();
                }
                app.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                app.onServicesDiscovered(g, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                // The frame is read from the shadow's latest written bytes.
                byte[] frame = shadowOf(g).getLatestWrittenBytes();
                // the radio answers after the write call returned, as a real one does
                later().post(() -> app.onCharacteristicWrite(g, c, status));
                // Only frames on the write characteristic go to the lock; writes to any other
                // characteristic are just acknowledged.
                if (c.getUuid().equals(LockBleManager.WRITE_UUID)) {
                    for (byte[] answer : lock.receive(frame)) {
                        // Each answer is posted separately, after the write acknowledgement and in
                        // the order lock.receive returned them, since a Handler runs posts on one
                        // looper in order.
                        later().post(() -> app.onCharacteristicChanged(g, notify, answer));
                    }
                }
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
                later().post(() -> app.onDescriptorWrite(g, d, status));
            }

            @Override
            public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
                // MTU changes, like service discovery, are forwarded at once without posting.
                app.onMtuChanged(g, mtu, status);
            }
        });
        // Posted to the main looper rather than called here, so connectGatt returns first and the
        // app sees the connected state when the main looper next runs.
        main.post(() -> shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED));
    }
}
