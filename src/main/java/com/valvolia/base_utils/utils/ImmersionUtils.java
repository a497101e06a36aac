/*
 * Sets the status bar text shade and a white navigation bar through ImmersionBar for an activity
 * or a fragment.
 */
package com.valvolia.base_utils.utils;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.valvolia.base_utils.R;

public class ImmersionUtils {

    /**
     * 控制手机顶层状态栏字体颜色
     */
    public static void setStatusDartFont(Activity activity, boolean statusDartFont) {
        // Night mode overrides the request and forces light status text; the Fragment overload
        // makes no such check.
        if (UiUtils.isNightMode(activity)) {
            statusDartFont = false;
        }
        ImmersionBar.with(activity)
                .statusBarDarkFont(statusDartFont, 0.5f)
                .navigationBarColor(R.color.colorWhite)
                .autoNavigationBarDarkModeEnable(true,0.2f)
                .init();
    }
    public static void setStatusDartFont(Fragment fragment,boolean statusDartFont) {
        ImmersionBar.with(fragment)
                .statusBarDarkFont(statusDartFont)
                .navigationBarColor(R.color.colorWhite)
                .autoNavigationBarDarkModeEnable(true,0.2f)
                .init();
    }


}
