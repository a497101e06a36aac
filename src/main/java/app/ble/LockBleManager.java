/*
 * Drives one BLE link to a lock on top of BleManager. isRequiredServiceSupported looks up both
 * characteristics, initialize subscribes to notifications and clears the auth flag, and
 * onServicesInvalidated drops both. Callers go through authAndSend or addDevice, which park one
 * frame-building function in pendingData and either send it at once or first start the
 * random-challenge handshake. onFrame finishes that handshake from notifications and then runs the
 * parked function through sendPending. Every later notification is decoded by ResultDispatcher and
 * handed to LockDataCallback.onResult.
 */
package app.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;

import androidx.annotation.NonNull;

import com.example.hxjblinklibrary.blinkble.entity.BleResult;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.BlinkyAuthAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.BleProtocolAction;
import com.example.hxjblinklibrary.blinkble.profile.data.BlePacket;
import com.example.hxjblinklibrary.blinkble.profile.data.HXData;
import com.example.hxjblinklibrary.blinkble.profile.data.HXMutableData;
import com.example.hxjblinklibrary.blinkble.profile.data.LockCommandBuilder;
import com.example.hxjblinklibrary.blinkble.util.LogUtil;
import com.example.hxjblinklibrary.common.convert.ByteConverter;

import java.util.Arrays;
import java.util.UUID;
import java.util.function.Function;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import ble.protocol.core.util.MessageSequence;
import lock.ble.response.parser.ResultDispatcher;
import no.nordicsemi.android.ble.BleManager;

/**
 * The GATT link to a lock. Frames (LockCommandBuilder) are written to the write characteristic of
 * the lock service; the lock answers on the notify characteristic with the same 13-byte header:
 * message id at 4, cmdType at 6, status at 7 (0 = done, 16 = more to come), state at 8, and the
 * payload from 13, which ResultDispatcher parses.
 * Before the first command of a connection the app authenticates: it asks for a random (0xCF,
 * byte 8 = 0x80), the lock answers 16 random bytes, the app sends them back encrypted with the
 * lock's AES key (0xCF, byte 8 = 0x81, AES/ECB), and the lock answers status 0 when they match.
 */
public class LockBleManager extends BleManager {
    public static final UUID SERVICE_UUID = UUID.fromString("0000fee7-0000-1000-8000-00805f9b34fb");
    public static final UUID WRITE_UUID = UUID.fromString("0000fec7-0000-1000-8000-00805f9b34fb");
    public static final UUID NOTIFY_UUID = UUID.fromString("0000fec8-0000-1000-8000-00805f9b34fb");
    public static final int CMD_AUTH = 0xCF;
    public static final int CMD_ADD_DEVICE = 0xC6;

    private BluetoothGattCharacteristic writeCharacteristic;
    private BluetoothGattCharacteristic notifyCharacteristic;
    private LockDataCallback dataCallback;
    /**
     * Set true only by a status-0 0xCF answer whose payload is under 16 bytes; cleared on every
     * initialize and onServicesInvalidated, so each new connection authenticates again.
     */
    private boolean authenticated;
    /**
     * The last action given to authAndSend; encrypt reads its AES key and protocolVersion its
     * version, which is 0 while it is null.
     */
    private BlinkyAuthAction authAction;
    /**
     * Holds at most one waiting command as a function of the lock MAC; a second authAndSend before
     * authentication overwrites the first.
     */
    private Function<String, HXMutableData> pendingData;

    public LockBleManager(@NonNull Context context) {
        super(context);
    }

    public void setDataCallback(LockDataCallback dataCallback) {
        this.dataCallback = dataCallback;
    }

    public boolean isAuthenticated() {
        return authenticated;
    }

    /**
     * Authenticates if this connection has not yet, then sends the frame takeData gives for the
     * lock's MAC (none when it gives null).
     */
    public void authAndSend(Function<String, HXMutableData> takeData, BlinkyAuthAction action) {
        // Both are stored before either branch so that onFrame, answering the security query, can
        // reach the key and the parked command.
        this.pendingData = takeData;
        this.authAction = action;
        if (authenticated) {
            sendPending();
        } else {
            BleProtocolAction protocol = new BleProtocolAction();
            protocol.setBleProtocolVer(action.getBleProtocolVer());
            send(LockCommandBuilder.buildSecurityQuery(protocol));
        }
    }

    /**
     * Adds the lock as a device of the given door-lock type (0xC6) once authenticated.
     */
    public void addDevice(BlinkyAuthAction action, int doorLockType) {
        // The 14-byte frame is the 13-byte header plus one payload byte, the door-lock type at
        // offset 13; 17 and 18 equal BluetoothGattCharacteristic.FORMAT_UINT8 and FORMAT_UINT16;
        // the MAC argument is ignored.
        authAndSend(mac -> {
            HXMutableData frame = new HXMutableData(new byte[14]);
            frame.setValue(MessageSequence.nextId(), 17, 4);
            frame.setValue(CMD_ADD_DEVICE, 17, 6);
            // Version 12 or above stamps 0x0C, lower versions 0; version 15 gives 0x0C here but
            // 0x0F in the auth answer.
            frame.setValue(action.getBleProtocolVer() >= 12 ? 0x0C : 0, 18, 11);
            frame.setValue(doorLockType, 17, 13);
            return frame;
        }, action);
    }

    private void sendPending() {
        // Cleared before apply so the frame is built once, and an authAndSend called from inside
        // takeData is not wiped.
        Function<String, HXMutableData> takeData = pendingData;
        pendingData = null;
        if (takeData != null) {
            HXMutableData frame = takeData.apply(lockMac());
            if (frame != null) {
                send(frame);
            }
        }
    }

    private void send(HXData frame) {
        BluetoothDevice device = getBluetoothDevice();
        // The write goes onto BleManager's request queue; onDataSent fires from done, only after
        // the write succeeds, while the log line below runs at once.
        writeCharacteristic(writeCharacteristic, frame.getValue(), BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT)
                .done(d -> {
                    if (dataCallback != null) {
                        dataCallback.onDataSent(d, new BlePacket(protocolVersion(), frame.toHexString()));
                    }
                })
                .enqueue();
        LogUtil.info("send " + frame.toHexString() + " to " + (device != null ? device.getAddress() : null));
    }

    private void onFrame(BluetoothDevice device, byte[] bytes) {
        // Frames shorter than the header are dropped with no callback, not even onDataRead.
        if (bytes == null || bytes.length < 13) {
            return;
        }
        HXData frame = new HXData(bytes);
        if (dataCallback != null) {
            dataCallback.onDataRead(device, new BlePacket(protocolVersion(), frame.toHexString()));
        }
        int cmd = frame.getIntValue(17, 6);
        int status = frame.getIntValue(17, 7);
        int state = frame.getIntValue(17, 8);
        HXData payload = new HXData(Arrays.copyOfRange(bytes, 13, bytes.length));
        // A 0xCF frame counts as a handshake step only before authentication; afterwards it falls
        // through to ResultDispatcher like any other command.
        if (cmd == CMD_AUTH && !authenticated) {
            if (status != 0) {
                // the lock refused: the command is not sent and its caller gets the lock's status
                pendingData = null;
                // -1 marks that no command code applies, since the parked command was never sent.
                result(device, BleResult.create(status, null, lockMac()), -1);
            } else if (payload.size() >= 16) {
                HXMutableData answer = new HXMutableData(new byte[13 + 16]);
                answer.setValue(MessageSequence.nextId(), 17, 4);
                answer.setValue(CMD_AUTH, 17, 6);
                answer.setValue(0x81, 17, 8);
                answer.setValue(protocolVersion() >= 15 ? 0x0F : 0x0C, 18, 11);
                // Only the first 16 payload bytes are encrypted, one AES block with no padding,
                // filling offsets 13 to 28.
                answer.setBytes(encrypt(Arrays.copyOf(payload.getValue(), 16)), 13);
                send(answer);
            } else {
                authenticated = true;
                sendPending();
            }
            return;
        }
        LogUtil.info("answer " + frame.toHexString() + " to command " + cmd);
        // Only status 0 or 16 yields a parsed body; any other status reports null with the lock's
        // status.
        Object body = status == 0 || status == 16 ? ResultDispatcher.dispatch(cmd, protocolVersion(), payload, state) : null;
        result(device, BleResult.create(status, body, lockMac()), cmd);
    }

    private void result(BluetoothDevice device, BleResult result, int cmd) {
        if (dataCallback != null) {
            dataCallback.onResult(device, result, cmd);
        }
    }

    private byte[] encrypt(byte[] random) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(ByteConverter.hexToFixedBytes(authAction.getAesKey(), 16), "AES"));
            return cipher.doFinal(random);
        } catch (Exception e) {
            android.util.Log.e("LockBleManager", "cannot encrypt the auth random with the stored AES key", e);
            // Any failure, including a missing or malformed key, is logged, and a block of 16 zero
            // bytes is returned, which onFrame still sends.
            return new byte[16];
        }
    }

    private int protocolVersion() {
        return authAction != null ? authAction.getBleProtocolVer() : 0;
    }

    private String lockMac() {
        BluetoothDevice device = getBluetoothDevice();
        // Colons are removed and letters lower-cased; the result is null when no device is bound.
        return device != null ? device.getAddress().replace(":", "").toLowerCase() : null;
    }

    @Override
    public int getMinLogPriority() {
        return android.util.Log.VERBOSE;
    }

    @Override
    public void log(int priority, @NonNull String message) {
        LogUtil.info(message);
    }

    @Override
    protected boolean isRequiredServiceSupported(@NonNull BluetoothGatt gatt) {
        BluetoothGattService service = gatt.getService(SERVICE_UUID);
        if (service != null) {
            writeCharacteristic = service.getCharacteristic(WRITE_UUID);
            notifyCharacteristic = service.getCharacteristic(NOTIFY_UUID);
        }
        return writeCharacteristic != null && notifyCharacteristic != null;
    }

    @Override
    protected void initialize() {
        authenticated = false;
        // The callback is set before notifications are enabled, and the MTU request is queued
        // ahead of enabling.
        setNotificationCallback(notifyCharacteristic).with((device, data) -> onFrame(device, data.getValue()));
        requestMtu(247).enqueue();
        enableNotifications(notifyCharacteristic).enqueue();
    }

    @Override
    protected void onServicesInvalidated() {
        authenticated = false;
        writeCharacteristic = null;
        notifyCharacteristic = null;
    }
}
