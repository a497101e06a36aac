package lock.ble.response.parser;

import com.example.hxjblinklibrary.blinkble.entity.reslut.DnaResult;
import com.example.hxjblinklibrary.blinkble.profile.data.HXData;

/**
 * The answer to command 0x0C / 0xC6; its layout is read by no caller, so the payload is kept as hex.
 */
public class RecordParser {
    public static DnaResult parseNew(HXData data) {
        return new DnaResult(data.toHexString());
    }

    public static DnaResult parseOld(HXData data) {
        return new DnaResult(data.toHexString());
    }

    public static DnaResult parseAlt(HXData data) {
        return new DnaResult(data.toHexString());
    }
}
