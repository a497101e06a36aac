package lock.ble.response.parser;

import com.example.hxjblinklibrary.blinkble.entity.reslut.ExpirationTimeResult;
import com.example.hxjblinklibrary.blinkble.profile.data.HXData;

/**
 * The answer to command 0x2F; its layout is read by no caller, so the payload is kept as hex.
 */
public class CardParser {
    public static ExpirationTimeResult parse(HXData data) {
        return new ExpirationTimeResult(data.toHexString());
    }
}
