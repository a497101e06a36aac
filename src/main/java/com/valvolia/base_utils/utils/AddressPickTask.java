package com.valvolia.base_utils.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valvolia.base_utils.R;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

/**
 * 地址选择: loads the province/city/county list from the app's assets (city.json) off the main
 * thread, then shows the address picker with the given (or default) address selected.
 */
public class AddressPickTask {

    public interface Callback {
        void onAddressInitFailed();

        void onAddressPicked(Province province, City city, County county);
    }

    private final Activity activity;
    private final String defaultAddr;
    private final int color;
    private final String title;
    private boolean hideProvince = false;
    private boolean hideCounty = false;
    private Callback callback;

    public AddressPickTask(Activity activity, String defaultAddr, int color, String title) {
        this.activity = activity;
        this.defaultAddr = defaultAddr;
        this.color = color;
        this.title = title;
    }

    public void setHideProvince(boolean hideProvince) {
        this.hideProvince = hideProvince;
    }

    public void setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /** selected: province, city[, county] to select when no default address is set. */
    public void execute(final String... selected) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<Province> data = null;
                try (InputStream in = activity.getAssets().open("city.json")) {
                    data = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                            new TypeToken<ArrayList<Province>>() {
                            }.getType());
                } catch (Exception e) {
                    LogUtil.e("address data: " + e.getMessage());
                }
                final ArrayList<Province> provinces = data;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        show(provinces, selected);
                    }
                });
            }
        }).start();
    }

    private void show(ArrayList<Province> provinces, String[] selected) {
        if (provinces == null || provinces.isEmpty()) {
            if (callback != null) callback.onAddressInitFailed();
            return;
        }
        cn.qqtheme.framework.picker.AddressPicker picker = new cn.qqtheme.framework.picker.AddressPicker(activity, provinces);
        picker.setHideProvince(hideProvince);
        picker.setHideCounty(hideCounty);
        picker.setTitleText(title);
        picker.setTextColor(ContextCompat.getColor(activity, color));
        picker.setSubmitTextColor(ContextCompat.getColor(activity, color));
        picker.setCancelTextColor(ContextCompat.getColor(activity, R.color.color99));
        String[] names = defaultAddr != null && !defaultAddr.trim().isEmpty() ? defaultAddr.trim().split("[\\s-]+") : selected;
        if (names != null && names.length > 0) {
            picker.setSelectedItem(names[0], names.length > 1 ? names[1] : null, names.length > 2 ? names[2] : null);
        }
        picker.setOnAddressPickListener(new cn.qqtheme.framework.picker.AddressPicker.OnAddressPickListener() {
            @Override
            public void onAddressPicked(Province province, City city, County county) {
                if (callback != null) callback.onAddressPicked(province, city, county);
            }
        });
        picker.show();
    }
}
