/*
 * Decodes one key record into a LockKeyResult. The fixed fields come from offsets 0 to 26, and a
 * 12-byte key field at offsets 27 to 38 is decoded only when the payload reaches that far. The
 * state argument only decides whether more records follow, and ResultDispatcher calls this for
 * command 25.
 */
package lock.ble.response.parser;

import com.example.hxjblinklibrary.blinkble.entity.reslut.LockKeyResult;
import com.example.hxjblinklibrary.blinkble.profile.data.HXData;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public class LockKeyParser {
    public static LockKeyResult parseKeyResult(HXData data, int state) {
        String key = null;
        // At least 27 bytes are needed so that the delete mode at offset 26 exists, and shorter
        // payloads give null instead of a partial result.
        if (data.size() <= 26) {
            return null;
        }
        // Bit 1 of state marks the last record: state 2 or 3 gives more = false, and state 0 or 1
        // gives true.
        boolean more = (state & 2) == 0;
        LockKeyResult lockKeyResult = new LockKeyResult();
        lockKeyResult.setMore(more);
        lockKeyResult.setKeyNum(data.getIntValue(18, 0));
        lockKeyResult.setModifyTimestamp(data.getIntValue(20, 2).intValue());
        lockKeyResult.setVaildMode(data.getIntValue(17, 6));
        lockKeyResult.setWeeks(data.getIntValue(17, 7));
        lockKeyResult.setDayStartTimes(data.getIntValue(18, 8));
        lockKeyResult.setDayEndTimes(data.getIntValue(18, 10));
        lockKeyResult.setKeyType(data.getIntValue(17, 12));
        lockKeyResult.setAppUserID(data.getIntValue(18, 13));
        lockKeyResult.setKeyID(data.getIntValue(18, 15));
        lockKeyResult.setVaildNumber(data.getIntValue(17, 17));
        lockKeyResult.setVaildStartTime(data.getIntValue(20, 18).intValue());
        lockKeyResult.setVaildEndTime(data.getIntValue(36, 22).intValue());
        lockKeyResult.setDeleteMode(data.getIntValue(17, 26));
        // With 27 to 38 bytes the fixed fields are set, but setKey is never called.
        if (data.size() >= 39) {
            HXData keyData = new HXData(Arrays.copyOfRange(data.getValue(), 27, 39));
            // Key type 4 holds length-prefixed bytes in reverse order; other types hold ASCII text ending at the first zero byte
            if (lockKeyResult.getKeyType() == 4) {
                int length = keyData.getIntValue(17, 0);
                // The length byte is capped at 11, the number of bytes left after it, so a length
                // of 20 copies offsets 1 to 11 of the key field.
                if (length > keyData.size() - 1) {
                    length = keyData.size() - 1;
                }
                byte[] keyBytes = new HXData(Arrays.copyOfRange(keyData.getValue(), 1, length + 1)).getValue();
                byte[] reversed = new byte[keyBytes.length];
                // Reverses the copied bytes, so for length 3 and bytes 12 34 56 the key becomes
                // "563412".
                for (int index = keyBytes.length - 1; index >= 0; index--) {
                    reversed[(keyBytes.length - 1) - index] = keyBytes[index];
                }
                key = new HXData(reversed).toHexString().toUpperCase();
            } else {
                try {
                    int end = 0;
                    while (true) {
                        // Scans at most 12 bytes and stops at the first zero, so "AB" followed by
                        // zeros gives "AB", and twelve non-zero bytes give all twelve.
                        if (end >= 12) {
                            end = 12;
                            break;
                        } else if (keyData.getValue()[end] == 0) {
                            break;
                        } else {
                            end++;
                        }
                    }
                    byte[] keyBytes = Arrays.copyOfRange(keyData.getValue(), 0, end);
                    key = new String(keyBytes, "US-ASCII");
                } catch (UnsupportedEncodingException ignored) {
                }
            }
            lockKeyResult.setKey(key);
        }
        return lockKeyResult;
    }
}
