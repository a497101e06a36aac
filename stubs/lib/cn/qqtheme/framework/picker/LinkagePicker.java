// Stand-in for AndroidPicker 1.5.x LinkagePicker (not served): two or three linked wheels of strings
// from a DataProvider; changing a wheel reloads the ones after it. Submit gives the picked strings.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class LinkagePicker<Fst, Snd, Trd> extends WheelPicker {

    public interface DataProvider {
        boolean isOnlyTwo();

        List<String> provideFirstData();

        List<String> provideSecondData(int firstIndex);

        List<String> provideThirdData(int firstIndex, int secondIndex);
    }

    public interface OnStringPickListener {
        void onPicked(String first, String second, String third);
    }

    private final DataProvider provider;
    private int selectedFirstIndex = 0, selectedSecondIndex = 0, selectedThirdIndex = 0;
    private OnStringPickListener onStringPickListener;
    private NumberPicker secondWheel, thirdWheel;
    private List<String> firstData = new ArrayList<>(), secondData = new ArrayList<>(), thirdData = new ArrayList<>();

    public LinkagePicker(Activity activity, DataProvider provider) {
        super(activity);
        this.provider = provider;
    }

    public void setSelectedIndex(int firstIndex, int secondIndex) {
        selectedFirstIndex = firstIndex;
        selectedSecondIndex = secondIndex;
    }

    public int getSelectedFirstIndex() {
        return selectedFirstIndex;
    }

    public int getSelectedSecondIndex() {
        return selectedSecondIndex;
    }

    public void setOnStringPickListener(OnStringPickListener listener) {
        this.onStringPickListener = listener;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = newWheelRow();
        NumberPicker firstWheel = addWheel(row, null);
        secondWheel = addWheel(row, null);
        if (!provider.isOnlyTwo()) thirdWheel = addWheel(row, null);
        firstData = orEmpty(provider.provideFirstData());
        selectedFirstIndex = clamp(selectedFirstIndex, firstData);
        setWheelItems(firstWheel, firstData, selectedFirstIndex);
        refreshSecond();
        firstWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedFirstIndex = newVal;
                selectedSecondIndex = 0;
                selectedThirdIndex = 0;
                refreshSecond();
            }
        });
        secondWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedSecondIndex = newVal;
                selectedThirdIndex = 0;
                refreshThird();
            }
        });
        if (thirdWheel != null) {
            thirdWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    selectedThirdIndex = newVal;
                }
            });
        }
        return row;
    }

    private void refreshSecond() {
        secondData = firstData.isEmpty() ? new ArrayList<String>() : orEmpty(provider.provideSecondData(selectedFirstIndex));
        selectedSecondIndex = clamp(selectedSecondIndex, secondData);
        setWheelItems(secondWheel, secondData, selectedSecondIndex);
        refreshThird();
    }

    private void refreshThird() {
        if (thirdWheel == null) return;
        thirdData = secondData.isEmpty() ? new ArrayList<String>()
                : orEmpty(provider.provideThirdData(selectedFirstIndex, selectedSecondIndex));
        selectedThirdIndex = clamp(selectedThirdIndex, thirdData);
        setWheelItems(thirdWheel, thirdData, selectedThirdIndex);
    }

    private static List<String> orEmpty(List<String> list) {
        return list == null ? new ArrayList<String>() : list;
    }

    private static int clamp(int index, List<String> list) {
        return Math.max(0, Math.min(index, list.size() - 1));
    }

    private static String at(List<String> list, int index) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    @Override
    protected void onSubmit() {
        if (onStringPickListener == null) return;
        onStringPickListener.onPicked(at(firstData, selectedFirstIndex), at(secondData, selectedSecondIndex),
                thirdWheel == null ? null : at(thirdData, selectedThirdIndex));
    }
}
