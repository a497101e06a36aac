package lock.ble.response.parser;

import com.example.hxjblinklibrary.blinkble.entity.reslut.NfcCardSetResult;
import com.example.hxjblinklibrary.blinkble.profile.data.HXData;

/**
 * The answer to command 0x30; its layout is read by no caller, so the payload is kept as hex.
 */
public class UserParser {
    public static NfcCardSetResult parse(HXData data, int version) {
        return new NfcCardSetResult(data.toHexString());
    }
}
