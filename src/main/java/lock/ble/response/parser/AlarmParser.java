package lock.ble.response.parser;

import com.example.hxjblinklibrary.blinkble.entity.reslut.NfcFileDownloadResult;
import com.example.hxjblinklibrary.blinkble.profile.data.HXData;

/**
 * The answer to command 0x35; its layout is read by no caller, so the payload is kept as hex.
 */
public class AlarmParser {
    public static NfcFileDownloadResult parse(HXData data) {
        return new NfcFileDownloadResult(data.toHexString());
    }
}
