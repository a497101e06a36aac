// Stand-in for AndroidPicker 1.5.x TimePicker (not served): the 24-hour hour/minute wheels of
// DateTimePicker alone; submit gives hour and minute to the OnTimePickListener.
package cn.qqtheme.framework.picker;

import android.app.Activity;

public class TimePicker extends DateTimePicker {

    public interface OnTimePickListener {
        void onTimePicked(String hour, String minute);
    }

    private OnTimePickListener onTimePickListener;

    public TimePicker(Activity activity) {
        super(activity, NONE, HOUR_24);
    }

    public void setRangeStart(int startHour, int startMinute) {
        setTimeRangeStart(startHour, startMinute);
    }

    public void setRangeEnd(int endHour, int endMinute) {
        setTimeRangeEnd(endHour, endMinute);
    }

    public void setSelectedItem(int hour, int minute) {
        selectedHour = hour;
        selectedMinute = minute;
    }

    public void setOnTimePickListener(OnTimePickListener listener) {
        this.onTimePickListener = listener;
    }

    @Override
    protected void onSubmit() {
        if (onTimePickListener != null) {
            onTimePickListener.onTimePicked(twoDigits(selectedHour), twoDigits(selectedMinute));
        }
    }
}
