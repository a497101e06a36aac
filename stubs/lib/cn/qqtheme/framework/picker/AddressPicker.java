// Stand-in for AndroidPicker 1.5.x AddressPicker (not served): province / city / county wheels over
// a Province tree (province or county wheel can be hidden); submit gives the picked entities to the
// OnAddressPickListener (county null when hidden).
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.entity.Area;
import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

public class AddressPicker extends WheelPicker {

    public interface OnAddressPickListener {
        void onAddressPicked(Province province, City city, County county);
    }

    private final List<Province> provinces;
    private boolean hideProvince = false;
    private boolean hideCounty = false;
    private int provinceIndex = 0, cityIndex = 0, countyIndex = 0;
    private String selectedProvinceName, selectedCityName, selectedCountyName;
    private OnAddressPickListener onAddressPickListener;
    private NumberPicker cityWheel, countyWheel;

    public AddressPicker(Activity activity, ArrayList<Province> provinces) {
        super(activity);
        this.provinces = provinces == null ? new ArrayList<Province>() : provinces;
    }

    public void setHideProvince(boolean hideProvince) {
        this.hideProvince = hideProvince;
    }

    public void setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    /** Selects the entries with these names (each may be null). */
    public void setSelectedItem(String province, String city, String county) {
        selectedProvinceName = province;
        selectedCityName = city;
        selectedCountyName = county;
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        this.onAddressPickListener = listener;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = newWheelRow();
        NumberPicker provinceWheel = addWheel(row, null);
        cityWheel = addWheel(row, null);
        countyWheel = addWheel(row, null);
        if (hideProvince) provinceWheel.setVisibility(View.GONE);
        if (hideCounty) countyWheel.setVisibility(View.GONE);
        provinceIndex = indexOf(provinces, selectedProvinceName);
        setWheelItems(provinceWheel, names(provinces), provinceIndex);
        cityIndex = indexOf(cities(), selectedCityName);
        countyIndex = indexOf(counties(), selectedCountyName);
        refreshCity();
        provinceWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                provinceIndex = newVal;
                cityIndex = 0;
                countyIndex = 0;
                refreshCity();
            }
        });
        cityWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                cityIndex = newVal;
                countyIndex = 0;
                refreshCounty();
            }
        });
        countyWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                countyIndex = newVal;
            }
        });
        return row;
    }

    private List<City> cities() {
        Province p = at(provinces, provinceIndex);
        return p == null || p.getCities() == null ? new ArrayList<City>() : p.getCities();
    }

    private List<County> counties() {
        City c = at(cities(), cityIndex);
        return c == null || c.getCounties() == null ? new ArrayList<County>() : c.getCounties();
    }

    private void refreshCity() {
        List<City> cities = cities();
        cityIndex = Math.max(0, Math.min(cityIndex, cities.size() - 1));
        setWheelItems(cityWheel, names(cities), cityIndex);
        refreshCounty();
    }

    private void refreshCounty() {
        List<County> counties = counties();
        countyIndex = Math.max(0, Math.min(countyIndex, counties.size() - 1));
        setWheelItems(countyWheel, names(counties), countyIndex);
    }

    private static <T> T at(List<T> list, int index) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    private static int indexOf(List<? extends Area> list, String name) {
        if (name == null) return 0;
        for (int i = 0; i < list.size(); i++) {
            String areaName = list.get(i).getAreaName();
            if (areaName != null && (areaName.equals(name) || areaName.contains(name))) return i;
        }
        return 0;
    }

    private static List<String> names(List<? extends Area> list) {
        List<String> names = new ArrayList<>();
        for (Area area : list) names.add(area.getAreaName());
        return names;
    }

    @Override
    protected void onSubmit() {
        if (onAddressPickListener == null) return;
        onAddressPickListener.onAddressPicked(at(provinces, provinceIndex), at(cities(), cityIndex),
                hideCounty ? null : at(counties(), countyIndex));
    }
}
