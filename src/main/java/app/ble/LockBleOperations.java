/*
 * Declares the lock operations a caller can run over BLE: link control (connect, connect with
 * authentication only, disconnect, abort), lock keys and cards, NFC card and file transfer, system
 * and motor parameters, records, time, alarms and RF pairing. Each asynchronous operation takes a
 * request object plus a BleCallback whose type argument, where given, is the result class that
 * callback is declared for; a raw BleCallback fixes no result type. isConnect,
 * isConnectedAndAuthenticated and getCurrentConnectLockMac answer synchronously, and
 * setLinkCallBack installs a LinkCallback that belongs to no single request.
 */
package app.ble;

import com.example.hxjblinklibrary.api.ble.callback.BleCallback;
import com.example.hxjblinklibrary.api.ble.callback.LinkCallback;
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
import com.example.hxjblinklibrary.blinkble.profile.data.HXData;

/**
 * The lock operations the app can run over BLE.
 */
public interface LockBleOperations {
    /**
     * Like closeLock, getSysParam and others, it takes the base LockBaseAction rather than a
     * dedicated request class.
     */
    void abortCurrentCmd(LockBaseAction param, BleCallback callback);

    /**
     * The only callback-taking operation without a request object.
     */
    void disConnectBle(BleCallback callback);

    /**
     * Has the same leading parameters as LockBleManager.addDevice, where the BlinkyAuthAction
     * supplies key and protocol version and the door-lock type becomes the frame's single payload
     * byte.
     */
    void addDevice(BlinkyAuthAction action, int doorLockType, BleCallback mCallBack);

    void addLockKey(AddLockKeyAction lockKeyBean, BleCallback<AddLockKeyResult> mCallBack);

    void bleCheckDeviceState(CheckDeviceStateAction param, BleCallback<DeviceStateResult> mCallBack);

    /**
     * bleInstallGWIp and bleTransferRf report HXData, the raw frame-data type, rather than a
     * parsed result class.
     */
    void bleInstallGWIp(InstallGwIpAction param, BleCallback<HXData> mCallBack);

    void bleNfcCardFunction(NfcCardFunctionAction param, BleCallback mCallBack);

    void bleSetBlacklistKey(BlacklistKeyAction param, BleCallback mCallBack);

    void bleSetInsideLockEle(InsideLockEleAction param, BleCallback<InsideLockEleResult> mCallBack);

    void bleTransferRf(TransferRfAction param, BleCallback<HXData> mCallBack);

    void cabinetLockWorkMode(CabinetLockWorkModeAction param, BleCallback mCallBack);

    void changeLockKeyPwd(ChangeKeyPwdAction param, BleCallback mCallBack);

    /**
     * closeCard and openCard declare String as their callback's result type.
     */
    void closeCard(CloseCardAction param, BleCallback<String> mCallBack);

    void closeLock(LockBaseAction action, BleCallback mCallBack);

    void connectBle(LockBaseAction action, BleCallback mCallBack);

    /**
     * Synchronous; this declaration fixes no format, while LockBleManager forms a lock's MAC as
     * lower-case hex with colons removed.
     */
    String getCurrentConnectLockMac();

    /**
     * The password travels as its own String beside the base action, not inside a request class.
     */
    void dataDelTempKey(LockBaseAction param, String password, BleCallback mCallBack);

    void dataSetZoneValue(ZoneValueAction action, BleCallback mCallBack);

    void delDevice(LockBaseAction action, BleCallback mCallBack);

    void delLockKey(DelLockKeyAction delLockKeyAction, BleCallback mCallBack);

    void enableLockKey(EnableLockKeyAction mEnableLockKeyAction, BleCallback mCallBack);

    void getExpirationTime(LockBaseAction action, BleCallback<ExpirationTimeResult> mCallBack);

    void getKeyDetail(LockBaseAction param, BleCallback<KeyDetailResult> mCallBack);

    void getMotorSysParam(LockBaseAction param, BleCallback<MotorSysParamResult> mCallBack);

    void getSysParam(LockBaseAction action, BleCallback<SysParamResult> mCallBack);

    void getDna(LockBaseAction lockBaseAction, BleCallback<DnaResult> mCallBack);

    /**
     * Typed with a boxed Integer rather than a result class.
     */
    void getRecordNum(LockBaseAction action, BleCallback<Integer> mCallBack);

    boolean isConnect();

    /**
     * Distinct from isConnect; in LockBleManager a link is up before it is authenticated, since
     * authenticated starts false on each initialize and turns true only after the lock accepts the
     * encrypted random.
     */
    boolean isConnectedAndAuthenticated();

    void liftGoNumber(LiftGoNumberAction action, BleCallback mCallBack);

    void modifyLockKey(ModifyKeyAction action, BleCallback mCallBack);

    void nfcCardRead(NfcCardReadAction param, BleCallback<NfcCardReadResult> mCallBack);

    void nfcCardReadNum(LockBaseAction param, BleCallback<NfcCardNumResult> mCallBack);

    void nfcCardSet(NfcCardSetAction param, BleCallback<NfcCardSetResult> mCallBack);

    void nfcCardWrite(NfcCardWriteAction action, BleCallback mCallBack);

    void nfcFileDownLoad(NfcFileDownloadAction action, BleCallback<NfcFileDownloadResult> mCallBack);

    void nfcFileUpdate(NfcFileUpdateAction action, BleCallback mCallBack);

    void nfcIssuerUrl(NfcIssuerUrlAction param, BleCallback<NfcIssuerUrlResult> mCallBack);

    /**
     * Takes the same parameter types as connectBle: a LockBaseAction and a raw BleCallback.
     */
    void onlyConnectAuth(LockBaseAction action, BleCallback mCallBack);

    void openCard(OpenCardAction action, BleCallback<String> mCallBack);

    void openLock(OpenLockAction action, BleCallback<OpenLockResult> mCallBack);

    /**
     * The outcome to report is passed as a plain boolean.
     */
    void pairSuccessInd(LockBaseAction action, boolean isSuccess, BleCallback mCallBack);

    /**
     * rfModulePairing and rfModuleReg take the same parameters, but only rfModuleReg's callback is
     * typed, with RfModuleRegResult.
     */
    void rfModulePairing(LockBaseAction action, String str, BleCallback mCallBack);

    void rfModuleReg(LockBaseAction action, String str, BleCallback<RfModuleRegResult> mCallBack);

    /**
     * The only set-prefixed operation with a typed result, AtConfigResult.
     */
    void setATConfig(AtConfigAction param, BleCallback<AtConfigResult> mCallBack);

    void setExpirationTime(SetExpirationTimeAction action, BleCallback mCallBack);

    void setHeartbeat(HeartbeatAction param, BleCallback mCallBack);

    /**
     * Takes a LinkCallback rather than a BleCallback, and no request, so it is not bound to one
     * operation call.
     */
    void setLinkCallBack(LinkCallback mLinkCallBack);

    void setSysParam(SetSysParamAction setSysParamAction, BleCallback mCallBack);

    /**
     * syncLockKey and syncLockRecord carry typed results, LockKeyResult and LockRecordResult,
     * unlike syncLockTime, whose callback is raw.
     */
    void syncLockKey(SyncLockKeyAction action, BleCallback<LockKeyResult> mCallBack);

    void syncLockRecord(SyncLockRecordAction action, BleCallback<LockRecordResult> mCallBack);

    void syncLockTime(LockBaseAction action, BleCallback mCallBack);

    void turnOffAlarm(TurnOffAlarmAction action, BleCallback mCallBack);
}
