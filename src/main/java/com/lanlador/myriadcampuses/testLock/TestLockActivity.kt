/*
 * Drives a Bluetooth lock through BlinkyClient from a test screen. The buttons add a key such as a
 * fingerprint, delete a key, sync the lock's key list and its unlock records, or pass a fixed
 * string through CryptoUtils. Each lock request made from onClick uses the lazily built authion
 * auth action, so the auth code and AES key fields must be filled in before the first lock button
 * is pressed. initView wires the buttons and asks for the Bluetooth or location permission that
 * the running Android version needs. Lock replies come back through ResponseCallback objects and
 * are shown in toasts or in textViewLog.
 */
package com.lanlador.myriadcampuses.testLock

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.example.hxjblinklibrary.core.ble.callback.ResponseCallback
import com.example.hxjblinklibrary.blinkble.BlinkyClient
import com.example.hxjblinklibrary.blinkble.entity.BleResponse
import com.example.hxjblinklibrary.blinkble.entity.requestaction.AddLockKeyAction
import com.example.hxjblinklibrary.blinkble.entity.requestaction.BlinkyAuthAction
import com.example.hxjblinklibrary.blinkble.entity.requestaction.DelLockKeyAction
import com.example.hxjblinklibrary.blinkble.entity.requestaction.SyncLockKeyAction
import com.example.hxjblinklibrary.blinkble.entity.requestaction.SyncLockRecordAction
import com.example.hxjblinklibrary.blinkble.entity.reslut.AddLockKeyResult
import com.example.hxjblinklibrary.blinkble.entity.reslut.LockKeyResult
import com.example.hxjblinklibrary.blinkble.entity.reslut.LockLogResult
import com.example.hxjblinklibrary.blinkble.entity.reslut.ParsedLog
import com.example.hxjblinklibrary.blinkble.profile.data.HXData
import com.example.hxjblinklibrary.blinkble.profile.data.common.StatusCode
import com.example.hxjblinklibrary.blinkble.utils.BlinkyUtils
import com.example.hxjblinklibrary.common.convert.ByteConverter
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.adapter.AppListAdapter
import com.lanlador.myriadcampuses.bean.AppListBean
import com.lanlador.myriadcampuses.databinding.ActivityTestLockBinding
import com.lanlador.myriadcampuses.mvp.model.CamAppClassDetailModel
import com.valvolia.base_utils.mvvm.base.BaseVmDbActivity
import com.valvolia.base_utils.utils.BluetoothEnabler
import com.valvolia.base_utils.utils.CryptoUtils
import com.valvolia.base_utils.utils.LockKeyManager
import com.valvolia.base_utils.utils.UiUtils
import lock.ble.response.parser.LockLogParser

/**
 * The activity is its own click listener: initView registers it on all seven buttons, and onClick
 * tells them apart by view id.
 */
class TestLockActivity : BaseVmDbActivity<CamAppClassDetailModel,ActivityTestLockBinding>() , View.OnClickListener{

    val TAG = "TestLockActivity"

    var title: String? = ""
    var appClassId: String? = ""
    private val appListAdapter by lazy { AppListAdapter() }


    private var appList: MutableList<AppListBean> = mutableListOf()

    override fun layoutId(): Int = R.layout.activity_test_lock

    // 动态权限检查的权限配置
    private val NEED_PERMISSIONS: Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        // From Android 12 (API 31, VERSION_CODES.S) the runtime request is for the Bluetooth
        // permissions. Older versions ask for fine location instead.
        arrayOf(
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_CONNECT
        )
    } else {
        arrayOf(// Android 12 起不需要定位权限了
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }


    /**
     * Built once, on first access, so it keeps the authoCode and aesKey text as it was at that
     * moment. Later edits to those fields do not reach any request. keyGroupId works out to 15 *
     * 60 = 900. The mac is a fixed string, not read from the screen.
     */
    val authion:BlinkyAuthAction by lazy {
        BlinkyAuthAction.Builder()
            .authCode(mDatabind.authoCode.text.toString())
            .aesKey(mDatabind.aesKey.text.toString())
            .keyGroupId(15 * 60)
            .protocolVersion(28)
            .mac("64d0671b3073")
            .build()
    }

    /**
     * Every button shares this one listener. The permission request runs only when at least one
     * entry of NEED_PERMISSIONS is not yet granted.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.addFinger.setOnClickListener(this)
        mDatabind.addFinger1.setOnClickListener(this)
        mDatabind.addFinger3.setOnClickListener(this)
        mDatabind.addFinger4.setOnClickListener(this)
        mDatabind.addFinger5.setOnClickListener(this)
        mDatabind.addFinger6.setOnClickListener(this)
        mDatabind.addFinger7.setOnClickListener(this)
        // 检查权限并申请
        if (!checkPermissions(NEED_PERMISSIONS)) {
            // Request code 1 comes back with the user's answer in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(
                this,
                NEED_PERMISSIONS,
                1
            )
        }
    }

    /**
     * Each branch that reads a number from a text field uses ?: return, so text that does not
     * parse ends the click silently and sends nothing to the lock.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.add_finger -> {
                // userId must hold a decimal integer that fits in Int, otherwise the click
                // does nothing and no Bluetooth call is made.
                cmdAddKeyBleDayRoundMethod(1,  mDatabind.userId.text.toString().toIntOrNull() ?: return, "", authion)
            }

            R.id.add_finger1 -> {
                // Both fields must parse as Long, otherwise the click does nothing.
                val validStartTime = mDatabind.userId3.text.toString().toLongOrNull() ?: return
                val validEndTime = mDatabind.userId4.text.toString().toLongOrNull() ?: return
                // If Bluetooth is off, only the enable request is shown and no key is added. The
                // user has to press the button again once Bluetooth is on.
                val bluetoothEnabler = BluetoothEnabler(this)
                if (bluetoothEnabler.isBluetoothEnabled()) {
                    val lockKeyManager = LockKeyManager()
                    // The userId parse sits inside the argument list, so a bad userId returns only
                    // after the Bluetooth check has already passed.
                    lockKeyManager.addLockKey2(1, mDatabind.userId.text.toString().toIntOrNull() ?: return, authion, validStartTime, validEndTime, applicationContext, object : ResponseCallback<AddLockKeyResult> {
                        override fun onResponse(response: BleResponse<AddLockKeyResult>) {
                            if (response.isSuccessful) {
                                // 添加成功
                                UiUtils.showToast("添加指纹成功 ${response.body()?.keyId}")
                            } else {
                                // Code 16 is handled as a step still in progress rather than a
                                // final error. The body's current and total counts are shown, for
                                // example "第2/4 次".
                                if (response.code() == 16) {
                                    UiUtils.showToast("第${response.body()!!.getCurrentTimes()}/${response.body()!!.getTotalTimes()} 次")
                                } else {
                                    // 处理其他错误
                                    UiUtils.showToast("第${StatusCode.getMessage(response.code(), this@TestLockActivity)}")
                                }
                            }
                        }

                        override fun onFailure(t: Throwable) {
                            UiUtils.showToast(t.message)
                        }
                    })
                } else {
                    bluetoothEnabler.requestEnable()
                }
            }

            R.id.add_finger3 -> {
                // The cast assumes the clicked view is a TextView, and the toast shows the
                // button's own label.
                UiUtils.showToast((v as TextView).text.toString())
                syncLockRecord()
            }
            R.id.add_finger4 ->{
                UiUtils.showToast((v as TextView).text.toString())
                cmdSyncLockKeys()
            }

            R.id.add_finger5 ->{
                // Key type 1 is passed together with the id from userId1 and the shared authion.
                cmdDelKey(1, mDatabind.userId1.text.toString().toIntOrNull() ?: return, authion)

            }
            R.id.add_finger6 ->{//解密
                val value="Y0IFV96ntTMVlfElMC6TGflO9Nt6gbDsOmMGPi4awugcpUl4tcw5yweoj7j3vSS23JnTMMMj2oyqos5BS6UJTA=="
                val key = "YOUR_DES_KEY"
                UiUtils.showToast("解密数据为${CryptoUtils.decrypt(value,key)}")
            }
            R.id.add_finger7 ->{//加密
                val value="Y0IFV96ntTMVlfElMC6TGflO9Nt6gbDsOmMGPi4awugcpUl4tcw5yweoj7j3vSS23JnTMMMj2oyqos5BS6UJTA=="
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Runs only on API 26 (O) and above. On older devices the click does nothing.
                    UiUtils.showToast("加密数据为==${CryptoUtils.encrypt(value,"11")}")
                }
            }
        }
    }


    fun refresh(){
        // appClassId must be non-null by this point, or !! throws NullPointerException.
        mViewModel.getAppList(appClassId!!,officeId)
    }


    // 检查权限
    protected fun checkPermissions(neededPermissions: Array<String>): Boolean {
        // Uses the non-short-circuit and, so every permission is checked. An empty array returns
        // true.
        var allGranted = true
        for (neededPermission in neededPermissions) {
            allGranted = allGranted and (ContextCompat.checkSelfPermission(
                this,
                neededPermission
            ) == PackageManager.PERMISSION_GRANTED)
        }
        return allGranted
    }

    // 权限请求回调
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // grantResults pairs with permissions by index.
        for (i in grantResults.indices) {
            when (grantResults[i]) {
                PackageManager.PERMISSION_GRANTED -> {
                    // 权限已授予
                }

                else -> {
                    // 权限被拒绝
                }
            }
        }
    }

    /**
     * 添加指纹
     * @param baseAuthAction 权限体
     */
    private fun cmdAddKeyBleDayValidMethod(
        keyType: Int, // 添加的开锁方式（1-指纹）
        keyId: Int, // 要添加的开锁权限ID
        password: String?,
        baseAuthAction: BlinkyAuthAction,
        validStartTime: Long, // 开始时间
        validEndTime: Long, // 结束时间
        timeStart: Int, // 有效起始时间
        timeEnd: Int, // 有效结束时间
        week: Int, // 有效周
        vaildMode: Int // 有效模式
    ) {
        // Builds one AddLockKeyAction and sends it. Of the time parameters, only validStartTime,
        // validEndTime and vaildMode are written onto the action here.
        val addLockKeyAction: AddLockKeyAction = AddLockKeyAction()
        addLockKeyAction.setBaseAuthAction(baseAuthAction) // 添加权限体
        addLockKeyAction.setAddedKeyType(keyType) // 添加开锁密钥类型 1：指纹 2：密码
        addLockKeyAction.setPassword(password) // 开锁密码
        addLockKeyAction.setAddedKeyGroupId(keyId) // 添加密钥ID
        addLockKeyAction.setLocalRemoteMode(1) // 设置本地/远程模式
        // Milliseconds divided by 1000 give whole seconds, so 12345 ms becomes 12.
        addLockKeyAction.setModifyTimestamp(
            BlinkyUtils.currentTimeMillis() / 1000
        ) // 设置修改密钥时间戳
        addLockKeyAction.setValidEndTime(validEndTime) // 设置结束时间
        addLockKeyAction.setValidStartTime(validStartTime) // 设置开始时间
        // 0xFF is 255.
        addLockKeyAction.setVaildNumber(0xFF) // 有效次数
        addLockKeyAction.setVaildMode(vaildMode) // 有效模式
        // The key type and author mode are set again here by key type. Types other than 1, 2, 4
        // and 8 keep the type set above and get no author mode.
        when (keyType) {
            1 -> {
                addLockKeyAction.setAuthorMode(0) // 设置权限模式
                addLockKeyAction.setAddedKeyType(1) // 添加开锁密钥类型 指纹
            }

            2 -> {
                addLockKeyAction.setAuthorMode(1) // 设置权限模式
                addLockKeyAction.setAddedKeyType(2) // 添加开锁密钥类型 密码
                // 如果为密码的加添加密码
                if (password != null && password.length >= 6 && password.length <= 12) {
                    addLockKeyAction.setPassword(password) // 设置密码

                }
            }

            4 -> {
                addLockKeyAction.setAuthorMode(0) // 设置权限模式
                addLockKeyAction.setAddedKeyType(4)
            }

            8 -> {
                addLockKeyAction.setAuthorMode(0) // 设置权限模式
                addLockKeyAction.setAddedKeyType(8)
            }
            else -> {}
        }

        // The request goes through the client obtained with applicationContext, and the reply is
        // handled by the callback below.
        BlinkyClient.getInstance(applicationContext).addLockKey(
            addLockKeyAction,
            object : ResponseCallback<AddLockKeyResult> {
                override fun onResponse(response: BleResponse<AddLockKeyResult>) {
                    if (response.isSuccessful) {
                        // 添加成功
                        UiUtils.showToast("添加指纹成功")
                        TAG.toString()
                        response.body().toString()

                    } else {
                        // The trimmed raw string becomes a line break followed by "第X/". With
                        // current 2 and total 4, the log ends up as "请输入指纹", then a new line
                        // "第2/4次".
                        if (response.code() == 16) {
                            mDatabind.textViewLog.text="请输入指纹"
                            mDatabind.apply {
                                textViewLog.append("""
                        
                        第${response.body()!!.getCurrentTimes()}/
                        """.trimIndent() + "${response.body()!!.getTotalTimes()}次")
                            }

                        } else {
                            // 处理其他错误
                            mDatabind.textViewLog.text=StatusCode.getMessage(response.code(), this@TestLockActivity)
                        }
                        }
                    }

                override fun onFailure(t: Throwable) {

                }
            })
    }

    /**
     * 添加指纹开锁方式
     */
    fun cmdAddKeyBleDayRoundMethod(
        keyType: Int,
        keyId: Int,
        password: String?,
        baseAuthAction: BlinkyAuthAction
    ) {
        // Sends validStartTime 0, validEndTime -1 and vaildMode 1. The other values are passed
        // into the parameter list only.
        cmdAddKeyBleDayValidMethod(
            keyType,
            keyId,
            password,
            baseAuthAction,
            0,
            -1,
            0x0E10,
            0x1C20,
            1,
            1
        )
    }

    /**
     * 添加密码或指纹权限
     * @param baseAuthAction 权限体
     * @param keyType 开锁密钥类型
     */
    fun cmdAddKeyBleMethod(keyType: Int, keyId: Int, password: String?,baseAuthAction: BlinkyAuthAction) {
        // Sends validStartTime 0, validEndTime -1 and vaildMode 0, with the rest as listed.
        cmdAddKeyBleDayValidMethod(
            keyType,
            keyId,
            password,
            baseAuthAction,
            0,
            -1,
            0,
            60,
            0,
            0
        )
    }

    /**
     * 删除开锁权限
     * @param keyType 开锁密钥类型
     * @param keyId 密钥ID
     * @param baseAuthAction 权限体
     */
    fun cmdDelKey(keyType: Int, keyId: Int, baseAuthAction: BlinkyAuthAction?) {
        // The key to delete is chosen by its id together with its type, and both come from the
        // caller.
        val delLockKeyAction: DelLockKeyAction = DelLockKeyAction()
        delLockKeyAction.setBaseAuthAction(baseAuthAction)
        delLockKeyAction.setDeleteKeyID(keyId)
        delLockKeyAction.setDeleteKeyType(keyType)

        BlinkyClient.getInstance(this)
            .delLockKey(delLockKeyAction, object : ResponseCallback<String> {
                override fun onResponse(response: BleResponse<String>) {
                    if (response.isSuccessful()) {
                        // 删除成功
                        TAG.toString()
                    } else {
                        // 处理其他错误
                    }
                }

                override fun onFailure(t: Throwable) {
                    // 处理失败回调
                }
            })
    }


    /**
     * 同步开锁权限
     */
    fun cmdSyncLockKeys() {
        // The current time in whole seconds is narrowed to Int for the action's constructor.
        val syncLockKeyAction = SyncLockKeyAction((BlinkyUtils.currentTimeMillis() / 1000).toInt())
        syncLockKeyAction.setBaseAuthAction(authion)
        BlinkyClient.getInstance(this)
            .syncLockKey(syncLockKeyAction, object : ResponseCallback<LockKeyResult> {
                override fun onResponse(response: BleResponse<LockKeyResult>) {
                    // On success the key count is read through a safe call, so a null body does
                    // not throw here.
                    if (response.isSuccessful) {
                        // 同步成功
                        TAG.toString()
                        "response.isSuccessful()" + response.body()?.getKeyNum()
                        if (response.body() != null && response.body()!!.getKeyNum() != 0) {
                            TAG.toString()
                            "response.body()1" + response.body().toString()
                        }
                    } else {

                        // 处理其他错误
                        if (response.code() == 16) {
                            TAG.toString()
                            "response.next()" + response.body()?.getKeyNum()
                            if (response.body() != null && response.body()!!.getKeyNum() != 0) {
                                TAG.toString()
                                "response.body()" + response.body().toString()
                            }
                        }
                    }
                }

                override fun onFailure(t: Throwable) {
                    // 处理失败回调
                }
            })
    }


    fun countDown() {
        // 60000 ms with a 1000 ms interval gives about one tick per second for a minute.
        val count:Long =60000
        var timer = object : CountDownTimer(count, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mDatabind.textViewLog.apply {
                    // Integer division truncates the remainder. For example, 45300 ms left is
                    // shown as " （45S）".
                    text = " （${millisUntilFinished/1000}S）"

                }
            }

            override fun onFinish() {

            }
        }
        timer.start()
    }

    /**
     * 同步开锁记录
     */
    //请求开锁记录
    fun syncLockRecord() {
        // The authion set on the next line must already be buildable, meaning the auth fields are
        // filled in.
        var syncLockRecordAction = SyncLockRecordAction(0, 10)
        syncLockRecordAction.setBaseAuthAction(authion)
        BlinkyClient.getInstance(applicationContext)
            .syncLockRecord(syncLockRecordAction, object : ResponseCallback<LockLogResult> {
                override fun onResponse(response: BleResponse<LockLogResult>) {
                    // A null body or an empty (or missing) record list ends handling with nothing
                    // shown. Otherwise only the first record in the list is parsed.
                    if (response.body() == null) {
                        TAG.toString()
                        return
                    }
                    // 解析开锁记录: the record's 4 content bytes, kept as hex text
                    val record = response.body()!!.getRecordsV2()?.firstOrNull() ?: return
                    // The hex text is parsed as an unsigned Long. For example, "1A" becomes 26 and
                    // is then packed into 4 bytes. Text that is not hex, or that is longer than 16
                    // hex digits, makes parseUnsignedLong throw NumberFormatException inside this
                    // callback.
                    val content = HXData(ByteConverter.toUint32Bytes(java.lang.Long.parseUnsignedLong(record.getParsingContent(), 16)))
                    // Only record types 4 and 8 are parsed, each passing its own type to
                    // LockLogParser. Any other type is left unparsed.
                    when (record.getRecordType()) {
                        4 -> {
                            var parsedRecord: ParsedLog? = LockLogParser.parseRecord(4, content, record.getTimestamp())

                            TAG.toString()
                            "syncLockLog: parase = [" + parsedRecord + "]"
                        }

                        8 -> {
                            var parsedRecord: ParsedLog? = LockLogParser.parseRecord(8, content, record.getTimestamp())
                            TAG.toString()
                            "syncLockLog: parase = [" + parsedRecord + "]"
                        }
                    }
                }
                // A transport failure is delivered here instead of to onResponse.
                override fun onFailure(t: Throwable) {
                    // 处理失败回调
                }
            })
    }


}
