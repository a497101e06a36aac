/*
 * Builds add, delete and sync requests for keys on a Bluetooth lock and sends them through the
 * BlinkyClient instance for the given context. Add results go to the caller's callback. Delete
 * results go to DelLockKeyCallback, which sends a JSON event on success or shows a toast on
 * failure. Sync answers build up in a list that is published through the two LiveData fields, so
 * observing them is how a caller learns a sync's outcome.
 */
package com.valvolia.base_utils.utils

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.example.hxjblinklibrary.blinkble.BlinkyClient
import com.example.hxjblinklibrary.blinkble.entity.BleResponse
import com.example.hxjblinklibrary.core.ble.callback.ResponseCallback
import com.example.hxjblinklibrary.blinkble.entity.requestaction.AddLockKeyAction
import com.example.hxjblinklibrary.blinkble.entity.requestaction.BlinkyAuthAction
import com.example.hxjblinklibrary.blinkble.entity.requestaction.DelLockKeyAction
import com.example.hxjblinklibrary.blinkble.entity.requestaction.SyncLockKeyAction
import com.example.hxjblinklibrary.blinkble.entity.reslut.AddLockKeyResult
import com.example.hxjblinklibrary.blinkble.entity.reslut.LockKeyResult
import com.example.hxjblinklibrary.blinkble.profile.data.common.StatusCode
import com.example.hxjblinklibrary.blinkble.utils.BlinkyUtils
import com.valvolia.base_utils.bean.BleLockAction
import com.valvolia.base_utils.ext.sendJsonWebEvent

class LockKeyManager {
    /**
     * Holds the list from the latest finished sync; postValue hands it to observers on the main
     * thread later, not at once.
     */
    val lockKeyResults = MutableLiveData<ArrayList<LockKeyResult>>()
    /** Why a sync failed: the lock's status message, or the link's error. */
    val lockKeyError = MutableLiveData<String>()
    val tag = "lockbleutil"

    /**
     * Unlike addLockKeyFromAction, the caller supplies the auth action, key type and group, while
     * vaildNumber, vaildMode and authorMode get the same fixed values as there.
     */
    fun addLockKey2(
        addedKeyType: Int,
        addedKeyGroupId: Int,
        baseAuthAction: BlinkyAuthAction,
        validStartTime: Long,
        validEndTime: Long,
        context: Context,
        callBack: ResponseCallback<AddLockKeyResult>
    ) {
        val addLockKeyAction = AddLockKeyAction()
        addLockKeyAction.baseAuthAction = baseAuthAction
        addLockKeyAction.addedKeyType = addedKeyType
        addLockKeyAction.addedKeyGroupId = addedKeyGroupId
        addLockKeyAction.localRemoteMode = 1
        // Seconds, not milliseconds: for example 1,700,000,000,123 ms becomes 1,700,000,000.
        addLockKeyAction.modifyTimestamp = BlinkyUtils.currentTimeMillis() / 1000
        addLockKeyAction.validEndTime = validEndTime
        addLockKeyAction.validStartTime = validStartTime
        addLockKeyAction.vaildNumber = 255
        addLockKeyAction.vaildMode = 0
        addLockKeyAction.authorMode = 0
        BlinkyClient.getInstance(context)
            .addLockKey(addLockKeyAction, callBack)
    }

    /**
     * The key type is always 1 here, and the auth action is built from the lock's auth code, AES
     * key and MAC with fixed key group 900 and protocol 28. The added key goes to
     * lockAction.keyGroupId, which can differ from that auth group.
     */
    fun addLockKeyFromAction(
        lockAction: BleLockAction,
        context: Context,
        callBack: ResponseCallback<AddLockKeyResult>
    ) {
        val blinkyAuthAction = BlinkyAuthAction.Builder()
            .authCode(lockAction.authCode)
            .aesKey(lockAction.aesKey)
            .keyGroupId(900).protocolVersion(28)
            .mac(lockAction.mac)
            .build()
        val addLockKeyAction = AddLockKeyAction()
        addLockKeyAction.baseAuthAction = blinkyAuthAction
        addLockKeyAction.addedKeyType = 1
        addLockKeyAction.addedKeyGroupId = lockAction.keyGroupId
        addLockKeyAction.localRemoteMode = 1
        addLockKeyAction.modifyTimestamp = BlinkyUtils.currentTimeMillis() / 1000
        addLockKeyAction.validEndTime = lockAction.validEndTime
        addLockKeyAction.validStartTime = lockAction.validStartTime
        addLockKeyAction.vaildNumber = 255
        addLockKeyAction.vaildMode = 0
        addLockKeyAction.authorMode = 0
        addLockKeyAction.addedKeyType = 1
        addLockKeyAction.addedKeyType = 1
        BlinkyClient.getInstance(context)
            .addLockKey(addLockKeyAction, callBack)

    }

    /**
     * Deletes the key with lockAction.keyId and type 1; the result goes only to DelLockKeyCallback
     * and is not returned to the caller.
     */
    fun deleteLockKey(lockAction: BleLockAction, context: Context) {
        val blinkyAuthAction = BlinkyAuthAction.Builder()
            .authCode(lockAction.authCode)
            .aesKey(lockAction.aesKey)
            .keyGroupId(900).protocolVersion(28)
            .mac(lockAction.mac)
            .build()
        val delLockKeyAction = DelLockKeyAction()
        delLockKeyAction.setBaseAuthAction(blinkyAuthAction)
        delLockKeyAction.setDeleteKeyID(lockAction.keyId)
        delLockKeyAction.setDeleteKeyType(1)
        BlinkyClient.getInstance(context).delLockKey(delLockKeyAction, DelLockKeyCallback(context))
    }

    /**
     * The returned list is empty when this returns, and the callback fills it later. Observe
     * lockKeyResults for the complete list, which is this same list instance, and lockKeyError
     * for a failed sync.
     */
    fun syncLockKeys(lockAction: BleLockAction, context: Context): List<LockKeyResult> {
        // The same instance is returned to the caller and later posted, so the caller's list grows
        // as answers arrive.
        val lockKeyResultsTp = arrayListOf<LockKeyResult>()
        val blinkyAuthAction = BlinkyAuthAction.Builder()
            .authCode(lockAction.authCode)
            .aesKey(lockAction.aesKey)
            .keyGroupId(900).protocolVersion(28)
            .mac(lockAction.mac)
            .build()
        // Current time in seconds, narrowed to Int for the sync request.
        val syncLockKeyAction = SyncLockKeyAction((BlinkyUtils.currentTimeMillis() / 1000).toInt())
        syncLockKeyAction.baseAuthAction = blinkyAuthAction
        BlinkyClient.getInstance(context)
            .syncLockKey(syncLockKeyAction, object : ResponseCallback<LockKeyResult> {
                // Set once the list is posted: a later answer, such as the lock dropping the link
                // after it, is no failed sync.
                var posted = false

                override fun onResponse(response: BleResponse<LockKeyResult>) {
                    if (response.isSuccessful()) {
                        // Each successful body is added as one entry, and the list is posted once
                        // its size equals getKeyNum; for example, with getKeyNum 3 it is posted
                        // after the third entry. An empty body or a count of 0 posts the list as
                        // it is, so a lock with no keys yields an empty list.
                        if (response.body() != null && response.body()!!.getKeyNum() != 0) {
                            lockKeyResultsTp.add(response.body()!!)
                            // 全部钥匙接收完毕后再发布
                            if (lockKeyResultsTp.size == response.body()!!.getKeyNum())
                                lockKeyResults.postValue(lockKeyResultsTp).also { posted = true }
                        } else {
                            lockKeyResults.postValue(lockKeyResultsTp).also { posted = true }
                        }
                    } else if (!posted) {
                        // StatusCode turns the numeric code into a message using the context.
                        lockKeyError.postValue(StatusCode.getMessage(response.code(), context))
                    }
                }

                // A failure before the list is posted goes to lockKeyError instead.
                override fun onFailure(t: Throwable) {
                    if (!posted) lockKeyError.postValue(t.message)
                }
            })
        return lockKeyResultsTp
    }

    /**
     * A nested class, not an inner one, so it carries its own context. Failures with code 16 show
     * no toast, and other failures show the status message.
     */
    class DelLockKeyCallback(private val context: Context) : ResponseCallback<String> {
        override fun onResponse(response: BleResponse<String>) {
            if (response.isSuccessful()) {
                // The event body has a fixed msg, code 0 and an empty data object.
                val jsonObject = JSONObject()
                jsonObject.put("msg", "指纹删除成功")
                jsonObject.put("code", 0)
                jsonObject.put("data", JSONObject())
                sendJsonWebEvent("deleteKeyResultBack", jsonObject)
                return
            }
            if (response.code() != 16) {
                UiUtils.showToast(StatusCode.getMessage(response.code(), context))
            }
        }

        override fun onFailure(throwable: Throwable) {
            UiUtils.showToast(throwable.message)
        }
    }

}
