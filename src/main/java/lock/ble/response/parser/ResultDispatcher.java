/*
 * Maps a response command number to the parser that decodes its payload, and returns the result as
 * whatever type the caller expects. Some commands also pass on the protocol version or the state
 * flags. A few return a single value or the raw data instead of a parsed object.
 */
package lock.ble.response.parser;

import com.example.hxjblinklibrary.blinkble.entity.reslut.SingleValue;
import com.example.hxjblinklibrary.blinkble.entity.reslut.CountResult;
import com.example.hxjblinklibrary.blinkble.profile.data.HXData;

public class ResultDispatcher {
    /**
     * The cast to T is unchecked, so a caller that expects the wrong type gets a
     * ClassCastException where it uses the result, not here.
     */
    public static <T> T dispatch(int command, int version, HXData data, int state) {
        switch (command) {
            case 1:
                return (T) DeviceStatusParser.parseDeviceStatus(data, version);
            case 8:
                return (T) data.getIntValue(18, 0);
            case 9:
                return (T) LockLogParser.parseLockLog(data, version, state);
            case 12:
                // Commands 12 and 198 share parseNew from version 12 on, but older versions use
                // parseOld and parseAlt respectively.
                return version >= 12 ? (T) RecordParser.parseNew(data) : (T) RecordParser.parseOld(data);
            case 13:
                return (T) ConfigParser.parseTimeInfo(data, version);
            case 23:
                return (T) EventParser.parse(data);
            case 25:
                return (T) LockKeyParser.parseKeyResult(data, state);
            case 27:
                return (T) ConfigParser.parseSettings(data);
            case 40:
                return (T) TimeParser.parse(data);
            case 47:
                return (T) CardParser.parse(data);
            case 48:
                return (T) UserParser.parse(data, version);
            case 49:
                return (T) FingerprintParser.parse(data);
            case 51:
                return (T) PasswordParser.parse(data);
            case 52:
                return (T) HolidayParser.parse(data);
            case 53:
                return (T) AlarmParser.parse(data);
            case 59:
                return (T) new SingleValue(data.getIntValue(17, 0));
            case 62:
                return (T) new CountResult(data.getIntValue(17, 0));
            case 198:
                return version >= 12 ? (T) RecordParser.parseNew(data) : (T) RecordParser.parseAlt(data);
            case 202:
                return (T) BatteryParser.parse(data);
            case 204:
                return (T) FaceParser.parse(data);
            case 210:
                // Command 210 hands back the HXData itself undecoded, and any command not listed
                // returns null.
                return (T) data;
            default:
                return null;
        }
    }
}
