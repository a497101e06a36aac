/*
 * Parses an area tree from JSON and shows a province, city and county picker over it, reporting
 * the pick or a load failure through an optional Callback. Options go through the setters before
 * execute, which parses and shows in one call on the caller's thread. The given colour resource
 * tints the text and the submit button, while cancel uses a grey resource.
 */
package com.valvolia.base_utils.utils;

import android.app.Activity;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valvolia.base_utils.R;

import java.util.ArrayList;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

/**
 * 地址选择 over the area tree it is handed (JSON list of provinces with their cities and counties,
 * parsed as AddressPickerUtil parses it), with the given province and city selected.
 */
public class AddressPickTask {

    /**
     * onAddressInitFailed is called instead of showing the picker when the data yields no
     * provinces; onAddressPicked relays the picker's own result.
     */
    public interface Callback {
        void onAddressInitFailed();

        void onAddressPicked(Province province, City city, County county);
    }

    private final Activity activity;
    private final String addressJson;
    /**
     * A colour resource id, resolved with ContextCompat at show time, not a colour value.
     */
    private final int color;
    private final String title;
    private boolean hideProvince = false;
    private boolean hideCounty = false;
    private Callback callback;

    public AddressPickTask(Activity activity, String addressJson, int color, String title) {
        this.activity = activity;
        this.addressJson = addressJson;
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

    /** selected: province, city[, county] to select. */
    public void execute(final String... selected) {
        ArrayList<Province> provinces = null;
        try {
            // Malformed JSON is logged and leaves provinces null, which show treats like an empty
            // list.
            provinces = new Gson().fromJson(addressJson, new TypeToken<ArrayList<Province>>() {
            }.getType());
        } catch (com.google.gson.JsonSyntaxException e) {
            LogUtil.e("address data: " + e.getMessage());
        }
        show(provinces, selected);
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
        // Missing trailing names become null: execute(p, c) selects province p and city c with no
        // county, and execute() selects nothing.
        if (selected != null && selected.length > 0) {
            picker.setSelectedItem(selected[0], selected.length > 1 ? selected[1] : null, selected.length > 2 ? selected[2] : null);
        }
        picker.setOnAddressPickListener(new cn.qqtheme.framework.picker.AddressPicker.OnAddressPickListener() {
            @Override
            public void onAddressPicked(Province province, City city, County county) {
                // Without a callback the pick is dropped silently.
                if (callback != null) callback.onAddressPicked(province, city, county);
            }
        });
        picker.show();
    }
}
