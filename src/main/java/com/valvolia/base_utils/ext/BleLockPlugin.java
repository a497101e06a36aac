/*
 * Handles calls from the H5 mini-program container, dispatching on the event's action name. The
 * actions cover login info, page close, payment navigation, adding or deleting a Bluetooth lock
 * key, face detection, file picking and a file permission check. Adding a key runs as a chain:
 * handleEvent checks Bluetooth, and startAddLockKey shows a progress dialog and syncs the lock's
 * existing keys. checkExistingKeys then either reports a key that is already bound or calls
 * startAddKey, and sendKeyResult pushes each key id back to the page as an event. The isAddingKey
 * flag, shared across these steps, blocks a second add until the first one ends. onPrepare
 * registers the action names this plugin receives.
 */
package com.valvolia.base_utils.ext;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5EventFilter;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.example.hxjblinklibrary.blinkble.entity.BleResponse;
import com.example.hxjblinklibrary.core.ble.callback.ResponseCallback;
import com.example.hxjblinklibrary.blinkble.entity.reslut.AddLockKeyResult;
import com.example.hxjblinklibrary.blinkble.entity.reslut.LockKeyResult;
import com.example.hxjblinklibrary.blinkble.profile.data.common.StatusCode;
import com.google.gson.Gson;
import com.valvolia.base_utils.R;
import com.valvolia.base_utils.bean.BleLockAction;
import com.valvolia.base_utils.mvvm.bean.back.pay.PayOrderInfo;
import com.valvolia.base_utils.utils.ActivityUtils;
import com.valvolia.base_utils.utils.BluetoothEnabler;
import com.valvolia.base_utils.utils.LockKeyManager;
import com.valvolia.base_utils.utils.PermissionUtils2;
import com.valvolia.base_utils.utils.RouterUtils;
import com.valvolia.base_utils.utils.UiUtils;
import com.valvolia.base_utils.view.ToastBleLockDialog;

import java.util.ArrayList;
import java.util.HashMap;

public class BleLockPlugin extends H5SimplePlugin {


    /**
     * Parses the JSON string under "params" into a BleLockAction.
     */
    private Gson gson = new Gson();
    /**
     * Set when an add begins. Cleared when the add ends in success, another result code, a
     * callback failure, a sync error or an already bound key, and cleared at once when Bluetooth
     * is off.
     */
    private boolean isAddingKey = false;
    /**
     * Shared by add and delete; it is replaced on each add, and delete creates one only if none
     * exists yet.
     */
    private LockKeyManager bleManager;

    public BleLockPlugin() {
        new MutableLiveData<>();
    }

    @Override
    public boolean handleEvent(H5Event event, final H5BridgeContext context) {
        String action = event.getAction();
        JSONObject param = event.getParam();
        gson.toJson(param);
        // The first four actions match case-insensitively; the last three match only in exact
        // case.
        if ("tinyToNative".equalsIgnoreCase(action)) {
            // Replies to the page directly with the login info from BaseExtKt.
            context.sendBridgeResult(BaseExtKt.getLoginInfo());
            return true;
        } else if ("closePage".equalsIgnoreCase(action)) {
            ActivityUtils.closeCurrentActivity();
            return true;
        } else if ("tinyToNativePay".equalsIgnoreCase(action)) {
            try {
                // Each field is read from the event params; with fastjson, a missing key yields
                // null.
                String orderNo = param.getString("orderNo");
                Integer businessType = param.getInteger("businessType");
                String collectChannelAccount = param.getString("collectChannelAccount");
                String collectAccountName = param.getString("collectAccountName");
                Float receivableMoney = param.getFloat("receivableMoney");
                HashMap param2 = new HashMap<>();
                PayOrderInfo orderInfo = new PayOrderInfo(businessType, orderNo,
                        collectChannelAccount, collectAccountName, receivableMoney);
                // The order info travels to the payment page under the key
                // "pay_center_order_info".
                param2.put("pay_center_order_info", orderInfo);
                RouterUtils.navigateWithParams("/base/BaseToPayActivity", param2);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                UiUtils.showToast(e.getLocalizedMessage());
            }
        } else if ("addLockKey".equalsIgnoreCase(action)) {

            if (context.getActivity() == null) {
                UiUtils.showToast("上下文为空");
            }
            BleLockAction bleLockAction = gson.fromJson(param.getString("params"), BleLockAction.class);
            String message = "开始handleEvent: " + bleLockAction.toString();
            BluetoothEnabler bEnabler = new BluetoothEnabler(context.getActivity());
            // Only one add may run at a time; a request that arrives while isAddingKey is set is
            // refused.
            if (isAddingKey) {
                return false;
            }
            isAddingKey = true;
            // With Bluetooth off, the add is not started: enabling is requested and the flag is
            // cleared so the page can retry.
            if (bEnabler.isBluetoothEnabled()) {
                startAddLockKey(context, bleLockAction);
            } else {
                bEnabler.requestEnable();
                isAddingKey = false;
            }
        } else if ("deleteLockKey".equalsIgnoreCase(action)) {
            if (context.getActivity() == null) {
                UiUtils.showToast("上下文为空");
            }
            BleLockAction bleLockAction = gson.fromJson(param.getString("params"), BleLockAction.class);
            BluetoothEnabler bEnabler = new BluetoothEnabler(context.getActivity());
            // Delete has no in-progress guard and no dialog; it only needs Bluetooth to be on.
            if (bEnabler.isBluetoothEnabled()) {
                startDeleteLockKey(context, bleLockAction);
            } else {
                bEnabler.requestEnable();
            }
        }else if("face_detect".equals(action)){
            RouterUtils.navigate("/facePlatform/FaceDetectActivity");
        }else if("tinyToChooseFile".equals(action)){//小程序跳转到原生选择文件传给打印服务
            RouterUtils.navigate("/PrintService/FileUploadActivity");
           return true;
        }else if("filePermissionCheck".equals(action)){
            if (context.getActivity() == null) {
                UiUtils.showToast("上下文为空");
            }
           Object hasPermission = PermissionUtils2.PermissionChecks.checkAndRequestPermissions(context.getActivity());
           String permissionText="hasPermission="+ hasPermission;
           JSONObject result = new JSONObject();
           // The check's result goes back to the page as {"hasPermission": value}.
           result.put("hasPermission", hasPermission);
           context.sendBridgeResult(result);
           return true;
        }
        return false;
    }

    /**
     * Shows the progress dialog, then syncs the lock's keys. The results observer continues to
     * checkExistingKeys, and the error observer marks the dialog failed and clears isAddingKey.
     * Both observers are bound to the activity, which must implement LifecycleOwner or the casts
     * throw.
     */
    public void startAddLockKey(H5BridgeContext context, BleLockAction bleLockAction) {
        Activity activity = context.getActivity();
        ToastBleLockDialog toastDialog = new ToastBleLockDialog(activity);
        toastDialog.show();
        // a fresh manager each time: its key list LiveData keeps the last sync, which a new
        // observer would otherwise get at once instead of this sync's keys
        bleManager = new LockKeyManager();
        bleManager.syncLockKeys(bleLockAction, activity);
        bleManager.getLockKeyResults().observe((LifecycleOwner) activity, lockKeyResults -> checkExistingKeys(bleLockAction, toastDialog, activity, lockKeyResults));
        bleManager.getLockKeyError().observe((LifecycleOwner) activity, msg -> {
            toastDialog.setTipText(msg);
            UiUtils.showToast(msg);
            toastDialog.setStateText("失败", R.mipmap.ic_ble_fail);
            isAddingKey = false;
        });
    }

    /**
     * A key counts as bound when its app user id equals the action's key group id. Each match
     * sends its key id back, so two matching keys send two events, and any match skips adding.
     */
    private void checkExistingKeys(BleLockAction bleLockAction, ToastBleLockDialog toastDialog,
                                   Activity activity, ArrayList<LockKeyResult> lockKeyResults) {
        boolean alreadyBound = false;
        for (int i = 0; i < lockKeyResults.size(); i++) {
            LockKeyResult keyResult = lockKeyResults.get(i);
            if (keyResult.getAppUserID() == bleLockAction.getKeyGroupId()) {
                alreadyBound = true;
                sendKeyResult(lockKeyResults.get(i).getKeyID(), "指纹已绑定，无需再次绑定");
            }
        }
        if (alreadyBound) {
            toastDialog.setStateText("已连接", R.mipmap.ic_ble_success);
            toastDialog.setTipText("指纹已绑定，无需再次绑定");
            isAddingKey = false;
        } else {
            startAddKey(bleLockAction, activity, toastDialog);
        }
    }

    /**
     * The callback can fire many times per add. Code 16 updates the progress display and keeps
     * isAddingKey set; success, any other code and onFailure all end the add and clear the flag.
     */
    private void startAddKey(BleLockAction bleLockAction, Activity activity, ToastBleLockDialog toastDialog) {
        bleManager.addLockKeyFromAction(bleLockAction, activity, new ResponseCallback<AddLockKeyResult>() {
            @Override
            public void onResponse(BleResponse<AddLockKeyResult> addLockKeyResultData) {
                if (addLockKeyResultData.isSuccessful()) {
                    sendKeyResult(addLockKeyResultData.body().getKeyId(), "录入指纹成功");
                    toastDialog.setTipText("录入完成");
                    toastDialog.setStepTextVisible(false);
                    isAddingKey = false;
                    UiUtils.showToast("添加指纹成功" + addLockKeyResultData.body().getKeyId());
                } else if (addLockKeyResultData.code() == 16) {
                    String stepText = addLockKeyResultData.body().getCurrentTimes() + "/" + addLockKeyResultData.body().getTotalTimes();
                    if (addLockKeyResultData.body().getCurrentTimes() == 0) {
                        toastDialog.setTipText("请在蓝牙锁上按压指纹");
                    } else {
                        toastDialog.setTipText("请继续按压指纹");
                    }
                    toastDialog.setStateText("已连接", R.mipmap.ic_ble_success);
                    toastDialog.setStepText(stepText);
                    UiUtils.showToast(stepText);
                } else {
                    // StatusCode turns any other code into a message for this activity.
                    toastDialog.setTipText(StatusCode.getMessage(addLockKeyResultData.code(), activity));
                    UiUtils.showToast(StatusCode.getMessage(addLockKeyResultData.code(), activity));
                    toastDialog.setStateText("失败", R.mipmap.ic_ble_fail);
                    isAddingKey = false;
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                UiUtils.showToast(throwable.getMessage());
                isAddingKey = false;
            }
        });
    }


    /**
     * Builds {"msg": msg, "code": 0, "data": {"keyId": keyID}} and sends it to the page as the
     * addKeyResultBack event.
     */
    private void sendKeyResult(int keyID, String msg) {
        JSONObject jsonObject = new JSONObject();
        JSONObject json = new JSONObject();
        json.put("msg", msg);
        json.put("code", 0);

        jsonObject.put("keyId", keyID);
        json.put("data", jsonObject);
        BaseExtKt.sendJsonWebEvent("addKeyResultBack", json);
    }

    public void startDeleteLockKey(H5BridgeContext context, BleLockAction bleLockAction) {
        Activity activity = context.getActivity();
        // Reuses the manager from an earlier add if there is one.
        if (bleManager == null) {
            bleManager = new LockKeyManager();
        }
        bleManager.deleteLockKey(bleLockAction, activity);
    }

    @Override
    public void onPrepare(H5EventFilter filter) {
        super.onPrepare(filter);
        filter.addAction("tinyToNative");
        filter.addAction("closePage");
        filter.addAction("tinyToNativePay");
        filter.addAction("addLockKey");
        filter.addAction("deleteLockKey");
        filter.addAction("face_detect");  //自定义事件面部监测
        filter.addAction("filePermissionCheck");//文件读写访问传输是否去除权限的
        filter.addAction("tinyToChooseFile");//小程序跳转原生选择文件
    }

}
