/*
 * Wraps ARouter navigation for routes given as path strings. Each entry of an optional extras map
 * is copied onto the Postcard according to its runtime type, and the same enter and exit
 * animations are added. getFragment returns whatever the route's navigation yields, cast to
 * Fragment, while toActivity starts the target and returns nothing. A null or empty path makes
 * both methods return at once, with getFragment returning null. The scan-code route is held back
 * until the camera permission is granted.
 */
package com.valvolia.base_utils.utils;

import android.os.Parcelable;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.valvolia.base_utils.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ARouterUtils {

    public static void toActivity(String path) {
        toActivity(path, null);
    }

    public static Fragment getFragment(String path) {
        return getFragment(path, null);
    }

    public static Fragment getFragment(String path, Map<String, ?> map) {
        if (TextUtils.isEmpty(path)) return null;
        Postcard build = ARouter.getInstance().build(path);
        if (map != null) {
            Set<String> strings = map.keySet();
            // Types are tested in order, so an ArrayList or HashMap matches before the general
            // Serializable case. A value that is both Serializable and Parcelable goes as
            // Serializable, and a null or unlisted value falls to withObject. For example, {"id":
            // 5, "name": "a"} adds an int extra id and a string extra name.
            for (String str : strings) {
                Object object = map.get(str);
                if (object instanceof String) {
                    build.withString(str, (String) object);
                } else if (object instanceof Boolean) {
                    build.withBoolean(str, (Boolean) object);
                } else if (object instanceof Integer) {
                    build.withInt(str, (Integer) object);
                } else if (object instanceof Float) {
                    build.withFloat(str, (Float) object);
                } else if (object instanceof Double) {
                    build.withDouble(str, (Double) object);
                } else if (object instanceof Long) {
                    build.withLong(str, (Long) object);
                } else if (object instanceof Short) {
                    build.withShort(str, (Short) object);
                } else if (object instanceof ArrayList) {
                    build.withSerializable(str, (ArrayList) object);
                } else if (object instanceof HashMap) {
                    build.withSerializable(str, (HashMap) object);
                } else if (object instanceof Serializable) {
                    build.withSerializable(str, (Serializable) object);
                } else if (object instanceof Parcelable) {
                    build.withParcelable(str, (Parcelable) object);
                } else {
                    build.withObject(str, object);
                }
            }
        }
        build.withTransition(R.anim.page_in_anim, R.anim.page_out_anim);
        // If navigation yields a non-null object that is not a Fragment, this cast throws.
        Fragment fragment = (Fragment) build.navigation();
        return fragment;
    }

    public static void toActivity(String path, Map<String, ?> map) {
        if (TextUtils.isEmpty(path)) return;
        Postcard build = ARouter.getInstance().build(path);
        if (map != null) {
            Set<String> strings = map.keySet();
            // Unlike getFragment, a value that is both Parcelable and Serializable is sent by the
            // final branch as Serializable. Any value not matched earlier is cast to Serializable,
            // so every value must be one of the listed types, Parcelable, Serializable or null.
            for (String str : strings) {
                Object object = map.get(str);
                if (object instanceof String) {
                    build.withString(str, (String) object);
                } else if (object instanceof Boolean) {
                    build.withBoolean(str, (Boolean) object);
                } else if (object instanceof Integer) {
                    build.withInt(str, (Integer) object);
                } else if (object instanceof Float) {
                    build.withFloat(str, (Float) object);
                } else if (object instanceof Double) {
                    build.withDouble(str, (Double) object);
                } else if (object instanceof Long) {
                    build.withLong(str, (Long) object);
                } else if (object instanceof Short) {
                    build.withShort(str, (Short) object);
                } else if (object instanceof ArrayList) {
                    build.withSerializable(str, (ArrayList) object);
                } else if (object instanceof HashMap) {
                    build.withSerializable(str, (HashMap) object);
                } else if (object instanceof Parcelable && !(object instanceof Serializable)) {
                    build.withParcelable(str, (Parcelable) object);
                } else {
                    build.withSerializable(str, (Serializable) object);
                }
            }
        }
        // 扫码页需先获取相机权限
        if(path.equals("/base/ScanCodeLiteActivity")){
            // When the camera permission is missing, navigation happens only inside the permission
            // callback, so this method returns before the page opens. If the user refuses, a toast
            // is shown and the app's system settings page opens instead.
            if(!PermissionUtils.isGranted(PermissionConstants.getPermissions(PermissionConstants.CAMERA))){
                PermissionUtils.permission(PermissionConstants.CAMERA)
                            .callback((isAllGranted, granted, deniedForever, denied) -> {
                                if (isAllGranted){
                                    build.withTransition(R.anim.page_in_anim, R.anim.page_out_anim)
                                            .navigation();
                                }else {
                                    UiUtils.showToast("请打开相机权限！否则无法使用扫码相关功能");
                                    PermissionUtils.launchAppDetailsSettings();
                                }
                            }).request();
            }else {
                // Both other branches navigate immediately with the same transition.
                build.withTransition(R.anim.page_in_anim, R.anim.page_out_anim)
                        .navigation();
            }
        }else {
            build.withTransition(R.anim.page_in_anim, R.anim.page_out_anim)
                    .navigation();
        }

    }
}
