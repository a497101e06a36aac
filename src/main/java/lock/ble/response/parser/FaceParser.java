package lock.ble.response.parser;

import com.example.hxjblinklibrary.blinkble.entity.reslut.RfModuleRegResult;
import com.example.hxjblinklibrary.blinkble.profile.data.HXData;

/**
 * The answer to command 0xCC; its layout is read by no caller, so the payload is kept as hex.
 */
public class FaceParser {
    public static RfModuleRegResult parse(HXData data) {
        return new RfModuleRegResult(data.toHexString());
    }
}
