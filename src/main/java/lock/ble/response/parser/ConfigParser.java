/*
 * Turns a response payload into either a SettingsResult or a TimeInfo by reading each field with
 * HXData.getIntValue(format, offset) and copying it into the result through its setter.
 * parseSettings reads a fixed run of eight values. parseTimeInfo picks one of two byte layouts
 * from the protocol version it is given. Both methods are static, keep no state and build a new
 * object on each call, and ResultDispatcher calls them for commands 13 and 27.
 */
package lock.ble.response.parser;

import com.example.hxjblinklibrary.blinkble.entity.reslut.SettingsResult;
import com.example.hxjblinklibrary.blinkble.entity.reslut.TimeInfo;
import com.example.hxjblinklibrary.blinkble.profile.data.HXData;
import com.example.hxjblinklibrary.blinkble.tools.TimeUtils;

public class ConfigParser {
    public static SettingsResult parseSettings(HXData data) {
        // The eight settings sit at offsets 0 to 7 in order, each read with format 17, and nothing
        // past offset 7 is looked at.
        int mode = data.getIntValue(17, 0);
        int volume = data.getIntValue(17, 1);
        int language = data.getIntValue(17, 2);
        int brightness = data.getIntValue(17, 3);
        int timeout = data.getIntValue(17, 4);
        int sound = data.getIntValue(17, 5);
        int lockType = data.getIntValue(17, 6);
        int flag = data.getIntValue(17, 7);
        SettingsResult settingsResult = new SettingsResult();
        settingsResult.setMode(mode);
        settingsResult.setVolume(volume);
        settingsResult.setLanguage(language);
        settingsResult.setBrightness(brightness);
        settingsResult.setTimeout(timeout);
        settingsResult.setSound(sound);
        settingsResult.setLockType(lockType);
        settingsResult.setFlag(flag);
        return settingsResult;
    }

    public static TimeInfo parseTimeInfo(HXData data, int version) {
        TimeInfo timeInfo = new TimeInfo();
        // Version 12 and later use a layout that starts at offset 0 and has a single timestamp
        // value at offset 9. Older versions start at offset 1 and spell the timestamp out as six
        // separate values.
        if (version >= 12) {
            timeInfo.setYear(data.getIntValue(17, 0));
            timeInfo.setMonth(data.getIntValue(17, 1));
            timeInfo.setDay(data.getIntValue(17, 2));
            timeInfo.setHour(data.getIntValue(17, 3));
            timeInfo.setMinute(data.getIntValue(17, 4));
            timeInfo.setSecond(data.getIntValue(17, 5));
            timeInfo.setWeekday(data.getIntValue(17, 6));
            timeInfo.setStatus(data.getIntValue(17, 7));
            timeInfo.setSequence(data.getIntValue(17, 8));
            // The unsigned seconds at offset 9 are turned into milliseconds (as a long) before formatting.
            timeInfo.setTimestamp(TimeUtils.formatSeconds((data.getIntValue(20, 9).intValue() & 0xFFFFFFFFL) * 1000));
            // The offset field is read at 13 with format 19, so offsets 10 to 12 and 14 to 15 are
            // not read as fields of their own in this layout.
            timeInfo.setOffset(data.getIntValue(19, 13));
            timeInfo.setAlarmFlag(data.getIntValue(17, 16));
            timeInfo.setHolidayFlag(data.getIntValue(17, 17));
            timeInfo.setSwitch(data.getIntValue(17, 18));
            timeInfo.setChannel(data.getIntValue(17, 19));
            timeInfo.setLevel(data.getIntValue(17, 20));
            timeInfo.setCheck(data.getIntValue(17, 21));
            timeInfo.setBackup(data.getIntValue(17, 22));
            timeInfo.setLock(data.getIntValue(17, 23));
            timeInfo.setFlag(data.getIntValue(17, 24));
            timeInfo.setGroup(data.getIntValue(17, 25));
            timeInfo.setCrc(data.getIntValue(17, 26));
            timeInfo.setStatusCode(data.getIntValue(17, 27));
            // Version and revision are optional trailing bytes, each set only when the payload is
            // long enough to hold its offset. A 28-byte payload leaves both unset, and a 29-byte
            // one sets only the version.
            if (data.getValue().length > 28) {
                timeInfo.setVersion(data.getIntValue(17, 28).intValue());
            }
            if (data.getValue().length > 29) {
                timeInfo.setRevision(data.getIntValue(17, 29).intValue());
            }
        } else {
            timeInfo.setYear(data.getIntValue(17, 1));
            timeInfo.setMonth(data.getIntValue(17, 2));
            timeInfo.setDay(data.getIntValue(17, 3));
            timeInfo.setHour(data.getIntValue(17, 4));
            timeInfo.setMinute(data.getIntValue(17, 5));
            timeInfo.setSecond(data.getIntValue(17, 6));
            timeInfo.setWeekday(data.getIntValue(17, 7));
            timeInfo.setStatus(data.getIntValue(17, 8));
            // In this layout offsets 9 to 15 are skipped, and sequence comes from offset 16.
            timeInfo.setSequence(data.getIntValue(17, 16));
            // A stored year byte n becomes 2000 + n, and no part is zero-padded, so a minute of 7
            // appears as ":7" rather than ":07".
            timeInfo.setTimestamp((data.getIntValue(17, 17).intValue() + 2000) + "-" + data.getIntValue(17, 18).intValue() + "-" + data.getIntValue(17, 19).intValue() + " " + data.getIntValue(17, 20).intValue() + ":" + data.getIntValue(17, 21).intValue() + ":" + data.getIntValue(17, 22).intValue());
            timeInfo.setAlarmFlag(data.getIntValue(17, 23));
            timeInfo.setHolidayFlag(data.getIntValue(17, 24));
            timeInfo.setSwitch(data.getIntValue(17, 25));
            timeInfo.setChannel(data.getIntValue(17, 26));
            timeInfo.setLevel(data.getIntValue(17, 27));
            timeInfo.setCheck(data.getIntValue(17, 28));
            timeInfo.setBackup(data.getIntValue(17, 29));
            timeInfo.setLock(data.getIntValue(17, 30));
            timeInfo.setFlag(data.getIntValue(17, 31));
            timeInfo.setGroup(data.getIntValue(17, 32));
            timeInfo.setCrc(data.getIntValue(17, 33));
        }
        // After the older layout, offset, status code, version and revision stay unset, because
        // only the newer branch reads them.
        return timeInfo;
    }
}
