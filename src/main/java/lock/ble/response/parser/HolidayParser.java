package lock.ble.response.parser;

import com.example.hxjblinklibrary.blinkble.entity.reslut.NfcIssuerUrlResult;
import com.example.hxjblinklibrary.blinkble.profile.data.HXData;

/**
 * The answer to command 0x34; its layout is read by no caller, so the payload is kept as hex.
 */
public class HolidayParser {
    public static NfcIssuerUrlResult parse(HXData data) {
        return new NfcIssuerUrlResult(data.toHexString());
    }
}
