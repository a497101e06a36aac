package lock.ble.response.parser;

import com.example.hxjblinklibrary.blinkble.entity.reslut.NfcCardNumResult;
import com.example.hxjblinklibrary.blinkble.profile.data.HXData;

/**
 * The answer to command 0x31; its layout is read by no caller, so the payload is kept as hex.
 */
public class FingerprintParser {
    public static NfcCardNumResult parse(HXData data) {
        return new NfcCardNumResult(data.toHexString());
    }
}
