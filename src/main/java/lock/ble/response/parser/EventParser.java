package lock.ble.response.parser;

import com.example.hxjblinklibrary.blinkble.entity.reslut.AddLockKeyResult;
import com.example.hxjblinklibrary.blinkble.profile.data.HXData;

/**
 * The answer to adding a key (0x17): u16 key id at 0, then the presses done and the presses
 * needed (one byte each) while a fingerprint is being enrolled. Missing fields stay 0.
 */
public class EventParser {
    public static AddLockKeyResult parse(HXData data) {
        AddLockKeyResult result = new AddLockKeyResult();
        if (data.size() >= 2) {
            result.setKeyId(data.getIntValue(18, 0));
        }
        if (data.size() >= 4) {
            result.setCurrentTimes(data.getIntValue(17, 2));
            result.setTotalTimes(data.getIntValue(17, 3));
        }
        return result;
    }
}
