/*
 * Asks for the Bluetooth runtime permission that fits the OS level and, once it is granted,
 * prompts the user to turn Bluetooth on. Construction already requests the permission.
 * requestEnable checks it again and does nothing while it is missing, so the enable prompt with
 * request code 2 only appears after the permission has been granted.
 */
package com.valvolia.base_utils.utils

import android.Manifest
import android.annotation.TargetApi
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

class BluetoothEnabler (context: Activity){

    private var bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
    /**
     * Set only in init and never cleared, so the !! uses in requestEnable hold.
     */
    private var activity: Activity?
    private val requestCode = 2

    init {
        activity = context
        requestBluetoothPermission(context)
    }

    fun requestEnable(){

        val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        if (requestBluetoothPermission(activity!!)) {
            activity!!.startActivityForResult(enableBtIntent, requestCode)
        }
    }


    /**
     * Needs a non-null default adapter, since it is dereferenced with !!.
     */
    fun isBluetoothEnabled(): Boolean {
        return bluetoothAdapter!!.isEnabled
    }



    @TargetApi(31)
    fun requestBluetoothPermission(context: Activity): Boolean {
        val sdkVersion = Build.VERSION.SDK_INT
        // API 31 and later need BLUETOOTH_CONNECT, while earlier levels need ACCESS_FINE_LOCATION
        // instead.
        val needPermissions = if (sdkVersion >= 31) {
            arrayOf(
                Manifest.permission.BLUETOOTH_CONNECT
            )
        } else {
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        }
        return if (hasPermissions(context, needPermissions)) {
            true
        } else {
            // Below API 23 no request is made, but false is still returned.
            if (sdkVersion >= 23) {
                context.requestPermissions(
                    needPermissions,
                    1
                ) //自定义常量,requestCode >=0
            }
            false
        }
    }

    fun hasPermissions(
        context: Activity?,
        needPermissions: Array<String>
    ): Boolean {
        // Once one permission fails, hasAllPermissions stays false for the rest of the loop; an
        // empty array yields true.
        var hasAllPermissions = true
        for (permission in needPermissions) {
            //检查是否有对应的权限
            hasAllPermissions =
                if (hasAllPermissions && ContextCompat.checkSelfPermission(context!!, permission) == PackageManager.PERMISSION_GRANTED) {
                    true
                } else {
                    false
                }
        }
        return hasAllPermissions
    }
}
