package lock.ble.response.parser;

import com.example.hxjblinklibrary.blinkble.entity.reslut.KeyDetailResult;
import com.example.hxjblinklibrary.blinkble.profile.data.HXData;

/**
 * The answer to command 0x28; its layout is read by no caller, so the payload is kept as hex.
 */
public class TimeParser {
    public static KeyDetailResult parse(HXData data) {
        return new KeyDetailResult(data.toHexString());
    }
}
