/*
 * Builds the DeviceStatus that ResultDispatcher returns for command 1. It reads the values at
 * offsets 0 and 3 but sets no field of the result from them, whatever the version.
 */
package lock.ble.response.parser;

import com.example.hxjblinklibrary.blinkble.entity.reslut.DeviceStatus;
import com.example.hxjblinklibrary.blinkble.profile.data.HXData;

public class DeviceStatusParser {
    public static DeviceStatus parseDeviceStatus(HXData data, int version) {
        DeviceStatus deviceStatus = new DeviceStatus();
        data.getIntValue(17, 0).intValue();
        if (data.getIntValue(17, 3).intValue() == 0) {
        }
        return deviceStatus;
    }
}
