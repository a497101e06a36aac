/*
 * Permission rationale listener that skips any explanation and immediately asks the system for the
 * permissions again, as used by the storage request before an APK download.
 */
package com.valvolia.base_utils.base

import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.UtilsTransActivity

/**
 * 权限说明回调：直接再次发起请求
 */
internal object AllowAllRationale : PermissionUtils.OnRationaleListener {

    override fun rationale(activity: UtilsTransActivity, shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest) {
        shouldRequest.again(true)
    }
}
