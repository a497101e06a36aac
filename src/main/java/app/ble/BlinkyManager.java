/*
 * Runs each lock operation over Bluetooth LE: it records which command is in flight, connects to
 * or first scans for the target lock, then asks LockBleManager to authenticate and send the
 * prepared payload. Nearly every public operation calls beginCommand to set callback, commandCode
 * and callbackCount, then sendCommand to store the payload in data and start connectForAction.
 * From there the flow reaches connectIfNeeded and connectDevice directly, or goes through
 * startScan and scanCallback when the lock's device cannot be built from its MAC. Once connected,
 * connectedCallback calls sendCmdData, which fetches data through takeData. Results come back
 * through the data callback registered in the constructor, which decides when callback is cleared.
 * All of this relies on shared mutable fields rather than per-call state, so a new command
 * overwrites the pending one.
 */
package app.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.example.hxjblinklibrary.R;
import com.example.hxjblinklibrary.api.ble.callback.BleCallback;
import com.example.hxjblinklibrary.api.ble.callback.LinkCallback;
import com.example.hxjblinklibrary.blinkble.entity.BleResult;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.AddLockKeyAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.AtConfigAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.BlacklistKeyAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.BlinkyAuthAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.CabinetLockWorkModeAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.ChangeKeyPwdAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.CheckDeviceStateAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.CloseCardAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.DelLockKeyAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.EnableLockKeyAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.HeartbeatAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.InsideLockEleAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.InstallGwIpAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.LiftGoNumberAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.LockBaseAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.ModifyKeyAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.NfcCardFunctionAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.NfcCardReadAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.NfcCardSetAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.NfcCardWriteAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.NfcFileDownloadAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.NfcFileUpdateAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.NfcIssuerUrlAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.OpenCardAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.OpenLockAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.SetExpirationTimeAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.SetSysParamAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.SyncLockKeyAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.SyncLockRecordAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.TransferRfAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.TurnOffAlarmAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.ZoneValueAction;
import com.example.hxjblinklibrary.blinkble.entity.reslut.AddLockKeyResult;
import com.example.hxjblinklibrary.blinkble.entity.reslut.AtConfigResult;
import com.example.hxjblinklibrary.blinkble.entity.reslut.DeviceStateResult;
import com.example.hxjblinklibrary.blinkble.entity.reslut.DnaResult;
import com.example.hxjblinklibrary.blinkble.entity.reslut.ExpirationTimeResult;
import com.example.hxjblinklibrary.blinkble.entity.reslut.InsideLockEleResult;
import com.example.hxjblinklibrary.blinkble.entity.reslut.KeyDetailResult;
import com.example.hxjblinklibrary.blinkble.entity.reslut.LockKeyResult;
import com.example.hxjblinklibrary.blinkble.entity.reslut.LockRecordResult;
import com.example.hxjblinklibrary.blinkble.entity.reslut.MotorSysParamResult;
import com.example.hxjblinklibrary.blinkble.entity.reslut.NfcCardNumResult;
import com.example.hxjblinklibrary.blinkble.entity.reslut.NfcCardReadResult;
import com.example.hxjblinklibrary.blinkble.entity.reslut.NfcCardSetResult;
import com.example.hxjblinklibrary.blinkble.entity.reslut.NfcFileDownloadResult;
import com.example.hxjblinklibrary.blinkble.entity.reslut.NfcIssuerUrlResult;
import com.example.hxjblinklibrary.blinkble.entity.reslut.OpenLockResult;
import com.example.hxjblinklibrary.blinkble.entity.reslut.RfModuleRegResult;
import com.example.hxjblinklibrary.blinkble.entity.reslut.SysParamResult;
import com.example.hxjblinklibrary.blinkble.profile.data.BlePacket;
import com.example.hxjblinklibrary.blinkble.profile.data.HXData;
import com.example.hxjblinklibrary.blinkble.profile.data.HXMutableData;
import com.example.hxjblinklibrary.blinkble.profile.data.LockCommandBuilder;
import com.example.hxjblinklibrary.blinkble.profile.data.common.HxbleError;
import com.example.hxjblinklibrary.blinkble.scanner.HxjBluetoothDevice;
import com.example.hxjblinklibrary.blinkble.util.BleUtil;
import com.example.hxjblinklibrary.blinkble.util.LogUtil;

import java.util.Iterator;
import java.util.List;

import no.nordicsemi.android.ble.ConnectRequest;
import no.nordicsemi.android.ble.DisconnectRequest;
import no.nordicsemi.android.ble.callback.FailCallback;
import no.nordicsemi.android.ble.callback.InvalidRequestCallback;
import no.nordicsemi.android.ble.callback.SuccessCallback;
import no.nordicsemi.android.ble.observer.ConnectionObserver;
import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat;
import no.nordicsemi.android.support.v18.scanner.ScanCallback;
import no.nordicsemi.android.support.v18.scanner.ScanResult;
import no.nordicsemi.android.support.v18.scanner.ScanSettings;

/**
 * BlinkyManager 类负责与 BLE 堂控锁建立联系，并注册由外设做触发的回调。
 */
public class BlinkyManager implements LockBleOperations {
    public final Context appContext;

    //蓝牙发起请求
    public final LockBleManager bleManager;

    //发起命令成功或失败后的回调
    public BleCallback callback;

    //蓝牙连接或断开等状态的回调
    public LinkCallback linkCallback = null;
    /**
     * Counts how many results and failures have reached callback since the last beginCommand;
     * invokeCallback and failCommand both increment it, and onResult reads it when deciding
     * whether to drop callback.
     */
    public int callbackCount = 0;

    /**
     * Set by startScan and cleared by stopScan; stopScan returns early while it is false, so
     * repeated stop calls act once, and scanCallback uses it to decide whether a match should
     * trigger a connection.
     */
    public boolean scanning;

    /**
     * Target of the command in progress: connectIfNeeded, connectDevice, sendCmdData, stopScan and
     * scanCallback all read its MAC or device, so it must be set before any of them run.
     */
    public BlinkyAuthAction pendingAction;
    /**
     * Compared with the cmd of each result in onResult to decide whether the command has finished
     * and callback can be dropped.
     */
    public int commandCode;
    /**
     * Payload for the pending command, stored by sendCommand and handed over by takeData after
     * authentication; null means connect only.
     */
    public HXMutableData data;
    /**
     * Door lock type from addDevice, read later by addDeviceCallback once the connection
     * completes.
     */
    public int pendingIndex;
    /**
     * Created in the constructor, so it runs scanTimeoutTask on the constructing thread's Looper;
     * startScan and stopScan post and remove the timeout here.
     */
    public Handler handler;
    /**
     * Last connect request built by connectDevice, kept so that connectIfNeeded can cancel it when
     * a different lock is requested while it is still connecting.
     */
    public ConnectRequest connectingRequest;

    /**
     * With the report delay set in startScan, results arrive in batches, so only
     * onBatchScanResults is overridden; each batch is searched for the pending lock's MAC.
     */
    public final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onBatchScanResults(@NonNull List<ScanResult> list) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                ScanResult result = (ScanResult) iterator.next();
                // Normalises the address to the same form used for lock MACs, e.g.
                // "A1:B2:C3:D4:E5:F6" becomes "a1b2c3d4e5f6"; the later equals check is
                // case-sensitive, so getLockMac() must already be in this lowercase, colon-free
                // form to match.
                final String mac = result.getDevice().getAddress().replace(":", "").toLowerCase();
                LogUtil.info("扫描到蓝牙设备，mac = " + mac + "\n" + result.toString());
                if (pendingAction != null && pendingAction.getLockMac() != null) {
                    if (mac.equals(pendingAction.getLockMac())) {
                        LogUtil.info("扫描到目标设备 = " + pendingAction.getLockMac() + ", Scanning = " + scanning);
                        // A match that arrives after the scan was stopped, for example by the
                        // timeout, only calls stopScan, which returns at once because scanning is
                        // already false.
                        if (scanning) {
                            // The scanned device is stored on the action before the connect runs,
                            // because connectDevice takes the BluetoothDevice from pendingAction.
                            pendingAction.setDevice(new HxjBluetoothDevice(result));
                            //扫描到设备时，立即停止扫描
                            stopScan(false); //延迟 100ms 启动连接
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    connectIfNeeded(connectedCallback);
                                }
                            }, 100);
                        } else {
                            stopScan(false);
                        }
                    }
                }
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
            stopScan(false);
            // Scan errors are offset by 100 into the HxbleError code, so scanner error 2 is
            // reported as 102; stopScan(false) runs first so no timeout result is sent as well.
            String lockMac = pendingAction.getLockMac();
            HxbleError error = new HxbleError(errorCode + 100, appContext.getString(R.string.ble_scan_timeout), lockMac);
            failCommand(error);
        }
    };
    /**
     * Used as the onConnected hook for normal commands: once the link is up it starts
     * authentication and sending through sendCmdData.
     */
    public final SuccessCallback connectedCallback = new SuccessCallback() {
        @Override
        public void onRequestCompleted(@NonNull BluetoothDevice device) {
            sendCmdData();
        }
    };

    //2、创建定时任务，在重复扫描后重新开始计时
    public Runnable scanTimeoutTask = new Runnable() {
        @Override
        public void run() {
            // Posted for 10 s by startScan; passing true makes stopScan report the scan-timeout
            // result to callback.
            stopScan(true);
        }
    };
    /**
     * Used instead of connectedCallback by addDevice, so after connecting it hands the lock and
     * type to bleManager.addDevice rather than sending data.
     */
    public final SuccessCallback addDeviceCallback = new SuccessCallback() {
        @Override
        public void onRequestCompleted(@NonNull BluetoothDevice device) {
            bleManager.addDevice(pendingAction, pendingIndex);
        }
    };

    public BlinkyManager(Context context) {
        // Only the application context is kept, so the manager holds no reference to the Activity
        // or Service that created it.
        appContext = context.getApplicationContext();
        // new Handler() binds to the calling thread's Looper, so the manager must be built on a
        // thread that has one, normally the main thread.
        this.handler = new Handler();
        //初始蓝牙请求；
        bleManager = new LockBleManager(appContext);
        // Must come after bleManager is assigned, because it installs the connection observer on
        // that instance.
        this.registerBleCallbacks();
        bleManager.setDataCallback(new LockDataCallback() {
            @Override
            public void onDataRead(BluetoothDevice device, BlePacket data) {} //忽略

            @Override
            public void onResult(BluetoothDevice device, BleResult result, int cmd) {
                // With no callback registered, results are dropped and callbackCount stays
                // unchanged.
                if (callback == null) {
                    return;
                }
                // Delivery happens before the clearing test below and increments callbackCount, so
                // callbackCount > 0 always holds by the time the condition is checked.
                invokeCallback(result);
                // The test reads as cmd == -1 OR (cmd matches commandCode AND the code is in the
                // list). For example, openLock sets commandCode 1, and a result with cmd 1 clears
                // callback after that one delivery. syncLockKey uses 25, which is not listed, so
                // callback stays registered and receives every later result. Any result with cmd
                // -1 clears callback whatever command is pending.
                if (cmd == -1 || cmd == commandCode && callbackCount > 0 && (
                        cmd == 1 ||    //open lock
                        cmd == 29 ||   //open card
                        cmd == 30 ||   //close card
                        cmd == 44 ||      //liftgo
                        cmd == 46 ||   //set validity
                        cmd == 47 ||   //get validity
                        cmd == 62 ||    //inside set
                        cmd == 2 ||   //close lock
                        cmd == 16 ||   //enable key
                        cmd == 17 ||   //sys param set
                        cmd == 199 ||  //del device
                        cmd == 198 ||  //add door lock
                        cmd == 13 ||   //sys param query
                        cmd == 243 ||  //pair success
                        cmd == 12 ||    //get dna
                        cmd == 27           //motor query

                )) {
                    callback = null;
                }
            }

            @Override
            public void onDataSent(BluetoothDevice device, BlePacket data) { //数据发送监听
                // Converts the address to lowercase without colons, the same format getLockMac
                // produces, before passing it to linkCallback.
                String lockMac = device.getAddress().replace(":", "").toLowerCase();
                // Packet types from 12 upward have their first ten hex characters removed before
                // forwarding; lower types are forwarded whole.
                if (data.getType() >= 12) {
                    //跳过前 10 个字符
                    if (linkCallback == null) {
                        return;
                    }
                    linkCallback.onData(data.getHex().substring(10), data.getType(), lockMac);
                } else { //默认数据回调
                    if (linkCallback == null) {
                        return;
                    }
                    linkCallback.onData(data.getHex(), data.getType(), lockMac);
                }
            }
        });
    }

    /**
     * 如果已连接目标设备，则直接发送命令；否则先连接或扫描设备
     */
    public final void connectForAction(final BlinkyAuthAction action) {
        // Read up front so the error paths below can tag their HxbleError with this action's MAC.
        final String mac = action.getLockMac();
        // When the link to this exact lock is already connected and ready, scanning and connecting
        // are skipped and the stored data goes straight to authentication and sending.
        if (this.isReadyFor(action)) {
            LogUtil.info("已连接，直接发送命令，lockMac = " + action.getLockMac());
            pendingAction = action;
            sendCmdData();
        } else {
            // Bluetooth off fails with code -100, matching the code sendCommand uses for the same
            // case.
            if (!BleUtil.isBluetoothEnabled()) {
                HxbleError error = new HxbleError(-100, appContext.getString(R.string.ble_disable), mac);
                failCommand(error);
                return;
            } else if (BleUtil.isScanCheckRequired(appContext)
                    && !BleUtil.isScanAvailable(appContext)) {
                // When BleUtil says a scan check applies and scanning is unavailable, the command
                // fails with code 208 without trying to connect.
                HxbleError error = new HxbleError(208, appContext.getString(R.string.ble_scan_timeout), mac);
                failCommand(error);
            } else {
                Boolean isSuccess = false;
                // A device built from the MAC allows a direct connect; only when findDevice
                // returns null does the code fall back to scanning.
                if (action.getDevice() == null) {
                    //如果未获取设备则根据 mac 创建设备
                    BluetoothDevice device = findDevice(mac);
                    if (device != null) {
                        action.setDevice(new HxjBluetoothDevice(device));
                        isSuccess = true;
                    }
                } else {
                    isSuccess = true;
                }
                // Assigned before either branch because connectIfNeeded and startScan both read
                // pendingAction.
                pendingAction = action;
                if (isSuccess) {
                    connectIfNeeded(connectedCallback);
                    return;
                }
                startScan();
            }
        }
    }

    /**
     * Rebuilds a colon-separated address from a 12-character MAC and asks the adapter for the
     * matching device; returns null for a null MAC or when the Bluetooth system service is
     * missing.
     */
    public final BluetoothDevice findDevice(String mac) {
        if (mac != null) {
            BluetoothManager bluetoothManager = (BluetoothManager)
                    appContext.getSystemService(Context.BLUETOOTH_SERVICE);
            if (bluetoothManager != null) {
                BluetoothAdapter adapter = bluetoothManager.getAdapter();
                // Colons are inserted from the highest index down so that each insertion leaves
                // the earlier positions unchanged: "a1b2c3d4e5f6" becomes "A1:B2:C3:D4:E5:F6".
                StringBuilder strMac = new StringBuilder(mac.toUpperCase());
                strMac.insert(10, ":");
                strMac.insert(8, ":");
                strMac.insert(6, ":");
                strMac.insert(4, ":");
                strMac.insert(2, ":");
                // BluetoothAdapter.getRemoteDevice throws IllegalArgumentException when the
                // rebuilt string is not a valid address.
                return adapter.getRemoteDevice(strMac.toString());
            }
        }
        return null;
    }

    @Override
    public void abortCurrentCmd(final LockBaseAction param, final BleCallback callback) {
        // Each command method pairs beginCommand, which resets the state onResult checks, with
        // sendCommand; beginCommand must come first so that early failures inside sendCommand
        // reach this call's callback.
        beginCommand(callback, 207);
        sendCommand(param, LockCommandBuilder.buildSecurityQuery(param));
    }

    /***
     * 添加门锁设备
     */
    @Override
    public void addDevice(BlinkyAuthAction action, int doorLockType, BleCallback mCallBack) {
        // beginCommand runs before validation so that the failure below reaches mCallBack; unlike
        // the other commands, this path does not go through sendCommand, so data keeps whatever
        // the previous command stored.
        this.beginCommand(mCallBack, 198);
        if (action.getDevice() == null && action.getLockMac() != null) {
            //如果未获取设备则根据 mac 创建设备
            BluetoothDevice device = findDevice(action.getLockMac());
            if (device != null) {
                action.setDevice(new HxjBluetoothDevice(device));
            }
        }
        //判断是否获取到设备
        if (action.getDevice() == null || action.getDevice().getBluetoothDevice() == null) {
            LogUtil.warn("error, device is null");
            // Without a callback the missing-device case only logs.
            if (this.callback == null) {
                return;
            }
            HxbleError error = new HxbleError(4, "Error, lock Mac is null", null);
            failCommand(error);
            return;
        }
        //添加设备，只需要发起连接就行
        pendingAction = action;
        // Saved for addDeviceCallback, which runs only after connectIfNeeded has connected.
        pendingIndex = doorLockType;
        // No Bluetooth-enabled check is made here; the connect request's own failure or invalid
        // callbacks report any problem.
        connectIfNeeded(addDeviceCallback);
    }

    /***
     * 添加钥匙
     */
    @Override
    public void addLockKey(AddLockKeyAction lockKeyBean, BleCallback<AddLockKeyResult> mCallBack) {
        this.beginCommand(mCallBack, 23);
        sendCommand(lockKeyBean, LockCommandBuilder.buildAddLockKey(lockKeyBean));
    }

    /***
     * 检查设备状态
     */
    @Override
    public void bleCheckDeviceState(CheckDeviceStateAction param, BleCallback<DeviceStateResult> mCallBack) {
        beginCommand(mCallBack, 59);
        sendCommand(param, LockCommandBuilder.buildLockStatusRequest(param));
    }

    /***
     * 蓝牙指定设备写入 GW ip 地址
     */
    @Override
    public void bleInstallGWIp(InstallGwIpAction param, BleCallback<HXData> mCallBack) {
        beginCommand(mCallBack, 55);
        sendCommand(param, LockCommandBuilder.buildCardWrite(param));
    }

    /***
     * 设置 NFC 卡功能
     */
    @Override
    public void bleNfcCardFunction(NfcCardFunctionAction param, BleCallback mCallBack) {
        beginCommand(mCallBack, 65);
        sendCommand(param, LockCommandBuilder.buildCardConfig(param));
    }

    /***
     * 设置黑名单钥匙
     */
    @Override
    public void bleSetBlacklistKey(BlacklistKeyAction param, BleCallback mCallBack) {
        beginCommand(mCallBack, 43);
        sendCommand(param, LockCommandBuilder.buildPasswordKeyAdd(param));
    }

    /***
     * 设置门锁内部电量
     */
    @Override
    public void bleSetInsideLockEle(InsideLockEleAction param, BleCallback<InsideLockEleResult> mCallBack) {
        beginCommand(mCallBack, 62);
        sendCommand(param, LockCommandBuilder.buildKeyQuery(param));
    }

    /***
     * 透传 RF 数据
     */
    @Override
    public void bleTransferRf(TransferRfAction param, BleCallback<HXData> mCallBack) {
        beginCommand(mCallBack, 210);
        sendCommand(param, LockCommandBuilder.buildAesKeySet(param));
    }

    /***
     * 设置柜锁工作模式
     */
    @Override
    public void cabinetLockWorkMode(CabinetLockWorkModeAction param, BleCallback mCallBack) {
        beginCommand(mCallBack, 42);
        sendCommand(param, LockCommandBuilder.buildNotifyRequest(param));
    }

    /***
     * 修改钥匙密码
     */
    @Override
    public void changeLockKeyPwd(ChangeKeyPwdAction param, BleCallback mCallBack) {
        beginCommand(mCallBack, 5);
        sendCommand(param, LockCommandBuilder.buildChangePassword(param));
    }

    /***
     * 关卡
     */
    @Override
    public void closeCard(CloseCardAction param, BleCallback<String> mCallBack) {
        beginCommand(mCallBack, 30);
        sendCommand(param, LockCommandBuilder.buildLockTimeRequest(param));
    }

    /**
     * 关锁
     */
    @Override
    public void closeLock(LockBaseAction action, BleCallback mCallBack) {
        this.beginCommand(mCallBack, 2);
        sendCommand(action, LockCommandBuilder.buildVersionQuery(action));
    }

    /**
     * 连接蓝牙
     */
    @Override
    public void connectBle(LockBaseAction action, BleCallback mCallBack) {
        this.onlyConnectAuth(action, mCallBack);
    }

    /**
     * 获取当前连接的设备
     */
    @Override
    public String getCurrentConnectLockMac() {
        // Returns the MAC only while connected, in the lowercase colon-free form from getLockMac;
        // otherwise null.
        if (bleManager.isConnected()) {
            BluetoothDevice device = bleManager.getBluetoothDevice();
            if (device != null) {
                return getLockMac(device);
            }
        }
        return null;
    }

    /**
     * Turns an address such as "A1:B2:C3:D4:E5:F6" into "a1b2c3d4e5f6", the form compared against
     * lock MACs elsewhere; a null device gives null.
     */
    public final String getLockMac(BluetoothDevice mBluetoothDevice) {
        if (mBluetoothDevice != null) {
            return mBluetoothDevice.getAddress().replace(":", "").toLowerCase();
        }
        return null;
    }

    /***
     * 删除临时密码
     */
    @Override
    public void dataDelTempKey(LockBaseAction param, String password, BleCallback mCallBack) {
        beginCommand(mCallBack, 244);
        sendCommand(param, LockCommandBuilder.buildPasswordInit(password));
    }

    /**
     * 设置区域值
     */
    @Override
    public void dataSetZoneValue(ZoneValueAction action, BleCallback mCallBack) {
        beginCommand(mCallBack, 38);
        sendCommand(action, LockCommandBuilder.buildCardReadRequest(action));
    }

    @Override
    public void delDevice(LockBaseAction action, BleCallback mCallBack) {
        this.beginCommand(mCallBack, 199);
        sendCommand(action, LockCommandBuilder.buildLockTypeQuery(action));
    }

    @Override
    public void delLockKey(DelLockKeyAction delLockKeyAction, BleCallback mCallBack) {
        beginCommand(mCallBack, 24);
        sendCommand(delLockKeyAction, LockCommandBuilder.buildDelLockKey(delLockKeyAction));
    }

    @Override
    public void disConnectBle(final BleCallback callback) {
        // Any active scan is stopped without a timeout report before disconnecting.
        stopScan(false);
        LogUtil.info("停止扫描，并尝试断开已有蓝牙连接");
        // Inside this method, callback is the parameter, which shadows the field, so the pending
        // command's callback is not notified here.
        if (!bleManager.isConnected()) {
            LogUtil.info("当前没有已连接的蓝牙设备");
            // A disconnect is still queued when not connected; its failure is only logged, and the
            // result below is sent either way.
            DisconnectRequest mRequestBle = bleManager.disconnect();
            mRequestBle.fail(new FailCallback() {
                @Override
                public void onRequestFailed(@NonNull BluetoothDevice device, int status) {
                    LogUtil.info("主动调用断开蓝牙连接失败, device = " + getLockMac(device) + " status = " + status);
                }
            });
            mRequestBle.enqueue();

            // When bleManager.isConnected() is false, success 4082 with no MAC is still reported after 200
            // ms, even if the disconnect request fails.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        BleResult result = BleResult.create(4082, null, null);
                        callback.onSuccess(result);
                    }
                }
            }, 200);
        } else {
            // When connected, success is reported as 4082 with the device MAC only after the
            // disconnect completes, and a failure is passed on with the request status.
            DisconnectRequest mRequestBle = bleManager.disconnect();
            mRequestBle.done(new SuccessCallback() {
                @Override
                public void onRequestCompleted(@NonNull BluetoothDevice device) {
                    String lockMac = getLockMac(device);
                    LogUtil.info("主动调用断开蓝牙连接完成, device = " + lockMac);
                    if (callback != null) {
                        BleResult result = BleResult.create(4082, null, lockMac);
                        callback.onSuccess(result);
                    }
                }
            });
            mRequestBle.fail(new FailCallback() {
                @Override
                public void onRequestFailed(@NonNull BluetoothDevice device, int status) {
                    LogUtil.info("主动调用断开蓝牙连接失败, device = " + getLockMac(device) + " status = " + status);
                    if (callback != null) {
                        String lockMac = getLockMac(device);
                        HxbleError error = new HxbleError(status, null, lockMac);
                        callback.onFailure(error);
                    }
                }
            });
            mRequestBle.enqueue();
        }
    }

    @Override
    public void enableLockKey(EnableLockKeyAction mEnableLockKeyAction, BleCallback mCallBack) {
        beginCommand(mCallBack, 16);
        sendCommand(mEnableLockKeyAction, LockCommandBuilder.buildEnableLockKey(mEnableLockKeyAction));
    }

    /**
     * Forwards every connection state change to linkCallback when one is set; only a disconnect
     * also notifies the pending command's callback.
     */
    public final void registerBleCallbacks() {
        bleManager.setConnectionObserver(new ConnectionObserver() {
            @Override
            public void onDeviceConnecting(@NonNull BluetoothDevice device) {
                LogUtil.info("onDeviceConnecting, MAC: " + device.getAddress());
                if (linkCallback != null) {
                    linkCallback.onDeviceConnecting(device);
                }
            }

            @Override
            public void onDeviceReady(@NonNull BluetoothDevice device) {
                LogUtil.info("onDeviceReady, MAC: " + device.getAddress());
                if (linkCallback != null) {
                    linkCallback.onDeviceReady(device);
                }
            }

            @Override
            public void onDeviceDisconnected(@NonNull BluetoothDevice device, int reason) {
                LogUtil.info("onDeviceDisconnected, MAC: " + device.getAddress());
                // A disconnect is reported as a success result with code -156 and status 65285
                // rather than as a failure; invokeCallback counts it but does not clear callback.
                if (callback != null) {
                    String mac = getLockMac(device);
                    BleResult result = BleResult.createWithStatus(-156, 65285, mac);
                    invokeCallback(result);
                }
                if (linkCallback != null) {
                    linkCallback.onDeviceDisconnected(device);
                }
            }

            @Override
            public void onDeviceFailedToConnect(@NonNull BluetoothDevice device, int status) {
                LogUtil.info("onDeviceFailedToConnect, MAC: " + device.getAddress());
                if (linkCallback != null) {
                    linkCallback.onDeviceFailedToConnect(device);
                }
            }

            @Override
            public void onDeviceDisconnecting(@NonNull BluetoothDevice device) {
                LogUtil.info("onDeviceDisconnecting, MAC: " + device.getAddress());
                if (linkCallback != null) {
                    linkCallback.onDeviceDisconnecting(device);
                }
            }

            @Override
            public void onDeviceConnected(@NonNull BluetoothDevice device) {
                LogUtil.info("onDeviceConnected, MAC: " + device.getAddress());
                if (linkCallback != null) {
                    linkCallback.onDeviceConnected(device);
                }
            }
        });
    }


    /**
     * The single path for success results: it increments callbackCount before delivery, which the
     * clearing test in onResult relies on.
     */
    public final void invokeCallback(BleResult result) {
        if (callback != null) {
            ++callbackCount;
            callback.onSuccess(result);
        }
    }

    /***
     * 获取有效期
     */
    @Override
    public void getExpirationTime(LockBaseAction action, BleCallback<ExpirationTimeResult> mCallBack) {
        beginCommand(mCallBack, 47);
        sendCommand(action, LockCommandBuilder.buildClockQuery());
    }

    /***
     * 获取钥匙详情
     */
    @Override
    public void getKeyDetail(LockBaseAction param, BleCallback<KeyDetailResult> mCallBack) {
        beginCommand(mCallBack, 40);
        sendCommand(param, LockCommandBuilder.buildDeviceReset());
    }

    /***
     * 获取电机驱动参数
     */
    @Override
    public void getMotorSysParam(LockBaseAction param, BleCallback<MotorSysParamResult> mCallBack) {
        beginCommand(mCallBack, 27);
        sendCommand(param, LockCommandBuilder.buildSecurityInfoQuery());
    }

    /***
     * 获取系统参数
     */
    @Override
    public void getSysParam(LockBaseAction action, BleCallback<SysParamResult> mCallBack) {
        beginCommand(mCallBack, 13);
        sendCommand(action, LockCommandBuilder.buildCapabilityQueryV2(action.getBleProtocolVer()));
    }

    @Override
    public void getDna(LockBaseAction lockBaseAction, BleCallback<DnaResult> mCallBack) {
        beginCommand(mCallBack, 12);
        sendCommand(lockBaseAction, LockCommandBuilder.buildCapabilityQuery(lockBaseAction));
    }

    @Override
    public void getRecordNum(LockBaseAction action, BleCallback<Integer> mCallBack) {
        this.beginCommand(mCallBack, 8);
        sendCommand(action, LockCommandBuilder.buildSystemQuery(action));
    }

    public final void sendCommand(LockBaseAction action, HXMutableData data) {
        // A null action fails with code 4 and no MAC, and only when a callback is set.
        if (action == null) {
            if (this.callback != null) {
                String lockMac = null;
                HxbleError error = new HxbleError(4, appContext.getString(R.string.lock_param_error), lockMac);
                failCommand(error);
            }
        } else {
            if (BleUtil.isBluetoothEnabled()) {
                // The payload must be stored before connectForAction, because the connect may
                // complete and call takeData before this method returns.
                this.data = data;
                connectForAction(action.getBaseAuthAction());
            } else if (callback != null) {
                String lockMac = action.getBaseAuthAction().getLockMac();
                HxbleError error = new HxbleError(-100, appContext.getString(R.string.ble_disable), lockMac);
                failCommand(error);
            }
        }

    }

    /**
     * Resets the per-command state: replaces callback, sets the code onResult compares against,
     * and zeroes callbackCount.
     */
    public final void beginCommand(BleCallback mCallBack, int code) {
        this.callback = mCallBack;
        this.commandCode = code;
        this.callbackCount = 0;
    }

    @Override
    public boolean isConnect() {
        // bleManager is final and set in the constructor, so the null check never decides the
        // result.
        return bleManager != null ? bleManager.isConnected() : false;
    }

    @Override
    public boolean isConnectedAndAuthenticated() {
        // Both conditions are needed: a connected link may not have finished the lock's
        // authentication yet.
        return isConnect() && bleManager.isAuthenticated();
    }

    /**
     * Failures count toward callbackCount like successes but never clear callback themselves.
     */
    public final void failCommand(HxbleError error) {
        if (this.callback != null) {
            ++this.callbackCount;
            this.callback.onFailure(error);
        }
    }

    /**
     * Decides whether to skip, disconnect first or cancel a pending connect before calling
     * connectDevice with onConnected as the completion hook.
     */
    public final void connectIfNeeded(SuccessCallback onConnected) {
        LogUtil.info("未连接蓝牙设备，准备连接, lockMac: " + pendingAction.getLockMac());
        Boolean connectSuccess = Boolean.TRUE;
        Boolean sameDevice = isSameDevice(pendingAction);
        // For the same device while it is still connecting, no new request is made. The
        // onConnected passed this time is never called; only the request already in flight reports
        // back.
        if (sameDevice && bleManager.getConnectionState() == BluetoothProfile.STATE_CONNECTING) {
            LogUtil.info("连接蓝牙设备中，不需要重复连接, lockMac = " + pendingAction.getLockMac() + "，请等待.............................");
            return;
        } else if (!sameDevice) {
            LogUtil.info("当前连接的设备与待操作的设备不一致");
            // The new connect runs from both done and fail of the disconnect, so a failed
            // disconnect still leads to a connect attempt to the pending lock.
            if (bleManager.isConnected()) {
                LogUtil.info("准备断开已连接的蓝牙设备 lockMac = " + getLockMac(bleManager.getBluetoothDevice()));
                DisconnectRequest disConnect = bleManager.disconnect();
                disConnect.done(new SuccessCallback() {
                    @Override
                    public void onRequestCompleted(@NonNull BluetoothDevice device) {
                        LogUtil.info("断开蓝牙连接成功 lockMac = " + getLockMac(device));
                        connectDevice(onConnected);
                    }
                });
                disConnect.fail(new FailCallback() {
                    @Override
                    public void onRequestFailed(@NonNull BluetoothDevice device, int status) {
                        LogUtil.info("断开蓝牙连接失败 lockMac = " + getLockMac(device) + ", status = " + status);
                        connectDevice(onConnected);
                    }
                });
                disConnect.enqueue();
                return;
            } else if (bleManager.getConnectionState() == BluetoothProfile.STATE_CONNECTING) {
                LogUtil.info("取消正在连接的蓝牙设备 lockMac = " + getLockMac(bleManager.getBluetoothDevice()));
                if (connectingRequest != null) {
                    // The stored request is cancelled before connectDevice replaces
                    // connectingRequest with a new one.
                    connectingRequest.cancelPendingConnection();
                }
            } else {
                LogUtil.info("没有处于连接中或已连接的蓝牙设备");
            }
        } else {
            // This is also reached for the same device when it is not connecting, and a new
            // connection request is made below.
            LogUtil.info("没有处于连接中或已连接的蓝牙设备");
        }
        // connectSuccess is TRUE and never reassigned, so every path that does not return above
        // reaches connectDevice.
        if (connectSuccess) {
            connectDevice(onConnected);
        }
    }

    @Override
    public void liftGoNumber(LiftGoNumberAction action, BleCallback mCallBack) {
        beginCommand(mCallBack, 44);
        sendCommand(action, LockCommandBuilder.buildLockStatus(action));
    }

    /***
     * 修改钥匙
     */
    @Override
    public void modifyLockKey(ModifyKeyAction action, BleCallback mCallBack) {
        beginCommand(mCallBack, 26);
        sendCommand(action, LockCommandBuilder.buildModifyKey(action));
    }

    /***
     * NFC 卡读取
     */
    @Override
    public void nfcCardRead(NfcCardReadAction param, BleCallback<NfcCardReadResult> mCallBack) {
        beginCommand(mCallBack, 51);
        sendCommand(param, LockCommandBuilder.buildKeyUpdate(param));
    }

    /***
     * NFC 卡数量读取
     */
    @Override
    public void nfcCardReadNum(LockBaseAction param, BleCallback<NfcCardNumResult> mCallBack) {
        beginCommand(mCallBack, 49);
        sendCommand(param, LockCommandBuilder.buildQueryInfo());
    }

    /***
     * NFC 卡设置
     */
    @Override
    public void nfcCardSet(NfcCardSetAction param, BleCallback<NfcCardSetResult> mCallBack) {
        beginCommand(mCallBack, 48);
        sendCommand(param, LockCommandBuilder.buildLockInit(param));
    }

    /***
     * NFC 卡写入
     */
    @Override
    public void nfcCardWrite(NfcCardWriteAction action, BleCallback mCallBack) {
        beginCommand(mCallBack, 50);
        sendCommand(action, LockCommandBuilder.buildPasswordSet(action));
    }

    /***
     * NFC 文件下载
     */
    @Override
    public void nfcFileDownLoad(NfcFileDownloadAction action, BleCallback<NfcFileDownloadResult> mCallBack) {
        beginCommand(mCallBack, 53);
        sendCommand(action, LockCommandBuilder.buildFingerprintData(action));
    }

    /***
     * NFC 文件更新
     */
    @Override
    public void nfcFileUpdate(NfcFileUpdateAction action, BleCallback mCallBack) {
        beginCommand(mCallBack, 54);
        sendCommand(action, LockCommandBuilder.buildAccessRecord(action));
    }

    /***
     * NFC 发卡方 URL
     */
    @Override
    public void nfcIssuerUrl(NfcIssuerUrlAction param, BleCallback<NfcIssuerUrlResult> mCallBack) {
        beginCommand(mCallBack, 52);
        sendCommand(param, LockCommandBuilder.buildCardFormat(param));
    }

    /**
     * 只连接并认证蓝牙设备，不发送命令
     */
    @Override
    public void onlyConnectAuth(LockBaseAction action, BleCallback mCallBack) {
        // Sets callback directly instead of calling beginCommand, so commandCode and callbackCount
        // keep the values left by the previous command.
        this.callback = mCallBack;
        // A null payload makes takeData report code 4083 once authentication succeeds, which is
        // how a connect-only request signals completion.
        sendCommand(action, null);
    }

    @Override
    public void openCard(OpenCardAction action, BleCallback<String> mCallBack) {
        beginCommand(mCallBack, 29);
        sendCommand(action, LockCommandBuilder.buildPasswordConfig(action));
    }

    @Override
    public void openLock(OpenLockAction action, BleCallback<OpenLockResult> mCallBack) {
        beginCommand(mCallBack, 1);
        sendCommand(action, LockCommandBuilder.buildStatusReport(action));
    }

    @Override
    public void pairSuccessInd(LockBaseAction action, boolean isSuccess, BleCallback mCallBack) {
        beginCommand(mCallBack, 243);
        sendCommand(action, LockCommandBuilder.buildTimeSync(action.getBleProtocolVer(), isSuccess));
    }

    /***
     * 是否停止扫描，并决定是否回调知道上层
     */
    public final void stopScan(boolean needRetrueResult) {
        if (!scanning) { //保证就算在短时间内，多次调用本方法，只会执行一次
            return;
        }
        // Stops the same scanCallback instance that startScan registered, and must also cancel the
        // timer so a late timeout does not report again.
        BluetoothLeScannerCompat scanner = BluetoothLeScannerCompat.getScanner();
        scanner.stopScan(this.scanCallback);

        //每次停止扫描，需要同时移除定时器的运行
        //3、停止扫描后，需要停止定时器的运行
        handler.removeCallbacks(scanTimeoutTask);

        scanning = false;
        LogUtil.info("停止扫描: needRetrueResult = [" + needRetrueResult + "]");

        // Only the timeout path passes true; it reads pendingAction's MAC, so a scan must have
        // been started for an action.
        if (needRetrueResult && callback != null) {
            String lockMac = pendingAction.getLockMac();
            // The result code is data.b(17, 6) when a payload is stored, or 4083 for a
            // connect-only request; the status is 65284, the same pair connectDevice uses for a
            // connect failure with status -5.
            int code = data != null ? data.b(17, 6) : 4083;
            BleResult result = BleResult.createWithStatus(code, 65284, lockMac);//扫描失败被回调的
            invokeCallback(result);
        }
    }

    /**
     * The match is case-insensitive against the device from bleManager.getBluetoothDevice(). A null target MAC or
     * no device gives false, and connectIfNeeded then treats the action as another device.
     */
    public final boolean isSameDevice(BlinkyAuthAction action) {
        String targetMac = action.getLockMac();
        if (targetMac != null) {
            String lastMac = null;
            if (bleManager.getBluetoothDevice() != null) {
                lastMac = getLockMac(bleManager.getBluetoothDevice());
            }
            LogUtil.warn("上次操作的设备：" + lastMac + "\n准备操作的设备：" + targetMac);
            return lastMac != null && lastMac.equalsIgnoreCase(targetMac);
        }
        return false;
    }

    /**
     * Authentication and sending are handed to bleManager for pendingAction; takeData is called
     * back with the lock MAC once authentication succeeds and supplies the payload.
     */
    public void sendCmdData() {
        LogUtil.info("sendCmdData--->");
        bleManager.authAndSend(s -> this.takeData(s), pendingAction);
    }

    private HXMutableData takeData(String lockMac) {
        LogUtil.info("authSuccess--->");
        HXMutableData data = this.data;
        // No payload means the request was connect-only, so success is reported as 4083 with the
        // lock MAC and null is returned to bleManager.
        if (data == null) {
            if (this.callback != null) {
                invokeCallback(BleResult.create(4083, null, lockMac));
            }
            return null;
        } else {
            return data;
        }
    }

    /**
     * Builds and queues the connect request for pendingAction's device, routing success to
     * onConnected and errors to callback; pendingAction must already have a device.
     */
    public final void connectDevice(final SuccessCallback onConnected) {
        LogUtil.info("connect, lockMac: " + pendingAction.getLockMac() +".............................");
        ConnectRequest mConnectBleRequest = bleManager.connect(pendingAction.getDevice().getBluetoothDevice());
        // Each attempt may take up to 15 000 ms, and retry(2, 10) allows two more attempts 10 ms
        // apart after a failure.
        mConnectBleRequest.timeout(15000L);
        mConnectBleRequest.retry(2, 10);
        mConnectBleRequest.done(new SuccessCallback() {
            @Override
            public void onRequestCompleted(@NonNull BluetoothDevice device) {
                LogUtil.info("连接成功");
                if (onConnected != null) {
                    onConnected.onRequestCompleted(device);
                }
            }
        });
        // Failures are reported only while a command callback is set; the link-level observer
        // still reports them to linkCallback.
        mConnectBleRequest.fail(new FailCallback() {
            @Override
            public void onRequestFailed(@NonNull BluetoothDevice device, int status) {
                LogUtil.info("连接失败，lockMac = " + getLockMac(device) + "，status = " + status);
                if (callback != null) {
                    String lockMac = getLockMac(device);
                    // Status -5, the library's timeout reason, is reported as the same
                    // success-shaped result a scan timeout gives, with code data.b(17, 6) or 4083
                    // and status 65284; other statuses become an HxbleError with that status.
                    if (status == -5) {
                        int errorCode = 4083;
                        if (data != null) {
                            errorCode = data.b(17, 6);
                        }
                        BleResult result1 = BleResult.createWithStatus(errorCode, 65284, lockMac);
                        invokeCallback(result1);
                    } else {
                        HxbleError error = new HxbleError(status, null, lockMac);
                        failCommand(error);
                    }
                }
            }
        });

        // An invalid request, for example when Bluetooth is unavailable, fails with code -2 and
        // pendingAction's MAC.
        mConnectBleRequest.invalid(new InvalidRequestCallback() {
            @Override
            public void onInvalidRequest() {
                if (callback != null) {
                    HxbleError error = new HxbleError(-2, "connect failed", pendingAction.getLockMac());
                    failCommand(error);
                }
            }
        });
        // A direct connection is requested instead of waiting for the device to appear in the
        // background.
        mConnectBleRequest.useAutoConnect(false);
        // Stored before enqueue so connectIfNeeded can cancel it if another lock is requested
        // while this one is still connecting.
        connectingRequest = mConnectBleRequest;
        mConnectBleRequest.enqueue();
    }

    /**
     * All three must hold: bleManager.isConnected(), bleManager.isReady() and a MAC match. Otherwise
     * connectForAction connects or scans first.
     */
    public final boolean isReadyFor(BlinkyAuthAction action) {
        return this.bleManager.isConnected() && this.bleManager.isReady() && this.isSameDevice(action);
    }

    @Override
    public void rfModulePairing(LockBaseAction action, String str, BleCallback mCallBack) {
        beginCommand(mCallBack, 192);
        sendCommand(action, LockCommandBuilder.buildNameSet(str));
    }

    @Override
    public void rfModuleReg(LockBaseAction action, String str, BleCallback<RfModuleRegResult> mCallBack) {
        beginCommand(mCallBack, 204);
        sendCommand(action, LockCommandBuilder.buildDataTransfer(str));
    }

    /***
     * 设置 AT 配置
     */
    @Override
    public void setATConfig(AtConfigAction param, BleCallback<AtConfigResult> mCallBack) {
        beginCommand(mCallBack, 202);
        sendCommand(param, LockCommandBuilder.buildCardAdd(param));
    }

    /**
     * 设置有效期
     */
    @Override
    public void setExpirationTime(SetExpirationTimeAction action, BleCallback mCallBack) {
        beginCommand(mCallBack, 46);
        sendCommand(action, LockCommandBuilder.buildLogRequest(action));
    }

    /***
     * 设定心跳间隔参数
     */
    @Override
    public void setHeartbeat(HeartbeatAction param, BleCallback mCallBack) {
        beginCommand(mCallBack, 41);
        sendCommand(param, LockCommandBuilder.buildSwitchRequest(param));
    }

    /**
     * 设置蓝牙连接回调
     * set Connection callBack
     */
    @Override
    public void setLinkCallBack(LinkCallback mLinkCallBack) {
        // bleManager is final and assigned in the constructor, so this guard never stops the
        // assignment.
        if (this.bleManager == null) {
            LogUtil.info("Error, BlinkyManager == null");
            return;
        }
        this.linkCallback = mLinkCallBack;
    }

    /**
     * 设置系统参数
     */
    @Override
    public void setSysParam(SetSysParamAction setSysParamAction, BleCallback mCallBack) {
        HXMutableData mSetSysParamProtocol;
        // Command type 2 uses code 28 with the buildSysParamSet payload; any other type uses 17
        // with the V2 payload. Only 17 is in onResult's clearing list, so with code 28 callback
        // stays registered after the result.
        if (setSysParamAction.getCmdType() == 2) {
            beginCommand(mCallBack, 28);
            mSetSysParamProtocol = LockCommandBuilder.buildSysParamSet(setSysParamAction);
        } else {
            beginCommand(mCallBack, 17);
            mSetSysParamProtocol = LockCommandBuilder.buildSysParamSetV2(setSysParamAction);
        }

        sendCommand(setSysParamAction, mSetSysParamProtocol);
    }

    /***
     * 同步钥匙
     */
    @Override
    public void syncLockKey(SyncLockKeyAction action, BleCallback<LockKeyResult> mCallBack) {
        beginCommand(mCallBack, 25);
        sendCommand(action, LockCommandBuilder.buildTimeQuery(action));
    }

    @Override
    public void syncLockRecord(SyncLockRecordAction action, BleCallback<LockRecordResult> mCallBack) {
        beginCommand(mCallBack, 9);
        sendCommand(action, LockCommandBuilder.buildLockSetting(action));
    }

    /**
     * 设置锁内部时间
     */
    @Override
    public void syncLockTime(LockBaseAction action, BleCallback mCallBack) {
        beginCommand(mCallBack, 7);
        sendCommand(action, LockCommandBuilder.buildTimeSetRequest(action));
    }

    /**
     * 关闭声音
     */
    @Override
    public void turnOffAlarm(TurnOffAlarmAction action, BleCallback mCallBack) {
        beginCommand(mCallBack, 6);
        sendCommand(action, LockCommandBuilder.buildModeQuery(action));
    }

    /**
     * 未获取到设备时扫描目标设备
     */
    public final void startScan() {
        LogUtil.warn("未获取到直连蓝牙设备, 准备扫描设备..............................................");
        // A null callback makes the disconnect silent, so it reports nothing to the pending
        // command.
        disConnectBle(null);
        // An ongoing scan only has its 10 s timer restarted here; the method then continues and
        // starts the scan again.
        if (scanning) {
            handler.removeCallbacks(scanTimeoutTask);
            handler.postDelayed(scanTimeoutTask, 10000L);
            LogUtil.info("正在扫描设备，不需要重复调用扫描接口，重置扫描时间, lockMac: " + pendingAction.getLockMac());
        }
        LogUtil.info("扫描设备, lockMac: " + pendingAction.getLockMac());
        BluetoothLeScannerCompat scanner = BluetoothLeScannerCompat.getScanner();
        ScanSettings.Builder settingsBuilder = new ScanSettings.Builder();
        // Low-latency mode with legacy scanning off also reports extended advertisements, and with
        // hardware batching off the library itself groups results into batches roughly every 1000
        // ms.
        settingsBuilder.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY);
        settingsBuilder.setLegacy(false);
        settingsBuilder.setReportDelay(1000L);
        settingsBuilder.setUseHardwareBatchingIfSupported(false);
        // No filters are passed, so every nearby device is reported and scanCallback does the MAC
        // match itself.
        scanner.startScan(null, settingsBuilder.build(), scanCallback);
        //扫描超时后停止扫描
        handler.postDelayed(scanTimeoutTask, 10000L);
        // Set last, after the timeout is posted; scanCallback connects only while this is true, so
        // a batch handled earlier on this thread would not act on it.
        scanning = true;
    }
}
