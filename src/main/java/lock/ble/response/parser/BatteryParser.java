package lock.ble.response.parser;

import com.example.hxjblinklibrary.blinkble.entity.reslut.AtConfigResult;
import com.example.hxjblinklibrary.blinkble.profile.data.HXData;

/**
 * The answer to command 0xCA; its layout is read by no caller, so the payload is kept as hex.
 */
public class BatteryParser {
    public static AtConfigResult parse(HXData data) {
        return new AtConfigResult(data.toHexString());
    }
}
