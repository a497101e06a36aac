package lock.ble.response.parser;

import com.example.hxjblinklibrary.blinkble.entity.reslut.NfcCardReadResult;
import com.example.hxjblinklibrary.blinkble.profile.data.HXData;

/**
 * The answer to command 0x33; its layout is read by no caller, so the payload is kept as hex.
 */
public class PasswordParser {
    public static NfcCardReadResult parse(HXData data) {
        return new NfcCardReadResult(data.toHexString());
    }
}
