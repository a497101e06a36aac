/*
 * Decodes lock operation logs. parseLockLog splits a log payload into fixed-size records whose
 * size depends on the protocol version. It passes each content slice, with its timestamp and type,
 * to RecordFactory or EntryFactory, and stores the lists, count and finished flag on a
 * LockLogResult. parseRecord decodes a 32-bit content word into a typed value chosen by the record
 * type, using bitShift to reach the high bit fields.
 */
package lock.ble.response.parser;

import com.example.hxjblinklibrary.blinkble.entity.reslut.LockLogResult;
import com.example.hxjblinklibrary.blinkble.entity.reslut.LockLogV2;
import com.example.hxjblinklibrary.blinkble.entity.reslut.ParsedLog;
import com.example.hxjblinklibrary.blinkble.entity.reslut.compact.LogEntry;
import com.example.hxjblinklibrary.blinkble.entity.reslut.r.LogRecord;
import com.example.hxjblinklibrary.blinkble.profile.data.HXData;
import com.example.hxjblinklibrary.log.decode.content.value.DeviceValue;
import com.example.hxjblinklibrary.log.decode.content.value.EmptyValue;
import com.example.hxjblinklibrary.log.decode.content.value.FlagValue;
import com.example.hxjblinklibrary.log.decode.content.value.ModeValue;
import com.example.hxjblinklibrary.log.decode.content.value.MultiValue;
import com.example.hxjblinklibrary.log.decode.content.value.PeriodValue;
import com.example.hxjblinklibrary.log.decode.content.value.RangeValue;
import com.example.hxjblinklibrary.log.decode.content.value.ScheduleValue;
import com.example.hxjblinklibrary.log.decode.content.value.SingleIntValue;
import com.example.hxjblinklibrary.log.decode.content.value.StatusValue;
import com.example.hxjblinklibrary.log.decode.content.value.TripleValue;
import com.example.hxjblinklibrary.log.decode.content.value.TypeValue;
import com.example.hxjblinklibrary.log.decode.content.EntryFactory;
import com.example.hxjblinklibrary.log.decode.content.RecordFactory;

import java.util.ArrayList;
import java.util.Arrays;

public class LockLogParser {
    // Right shift that moves the top "bits" bits of a 32-bit value down to bit 0
    public static int bitShift(int bits) {
        return 32 - bits;
    }

    public static LockLogResult parseLockLog(HXData data, int version, int state) {
        int firstIndex;
        int start;
        // A payload of two or more bytes starts with a record index read with format 18, and
        // record parsing then begins at offset 2. Shorter payloads use index 0 and offset 0.
        if (data.size() >= 2) {
            firstIndex = data.getIntValue(18, 0);
            start = 2;
        } else {
            firstIndex = 0;
            start = 0;
        }
        LockLogResult lockLogResult = new LockLogResult();
        // The raw payload is kept as hex text without its first two characters, and an empty
        // payload gives an empty string.
        lockLogResult.setLogData(data.size() >= 1 ? data.toHexString().substring(2) : "");
        // Any non-zero state means more log data is still to come.
        if (state == 0) {
            lockLogResult.setFinished(true);
        } else {
            lockLogResult.setFinished(false);
        }
        // Version 31 and later use 32-byte records: timestamp at +0, type at +4, subtype at +5 and
        // 26 content bytes at +6. With 66 bytes and start 2, records begin at 2 and 34, and the
        // loop stops because 66 + 32 exceeds the size.
        if (version >= 31) {
            ArrayList records = new ArrayList();
            int position = start;
            while (position + 32 <= data.size()) {
                long timestamp = data.getIntValue(20, position).intValue();
                int recordType = data.getIntValue(17, position + 4);
                int recordSubtype = data.getIntValue(17, position + 5);
                int contentStart = position + 6;
                int contentEnd = contentStart + 26;
                if (contentEnd > data.size()) {
                    break;
                }
                LogRecord record = RecordFactory.create(new HXData(Arrays.copyOfRange(data.getValue(), contentStart, contentEnd)), timestamp, recordType, recordSubtype);
                StringBuilder sb = new StringBuilder();
                sb.append("第");
                sb.append(records.size() + firstIndex);
                sb.append("条操作记录");
                String title = sb.toString();
                records.add(record);
                position = contentEnd;
            }
            lockLogResult.setRecords(records);
            lockLogResult.setTotal(records.size());
        } else if (version >= 12) {
            ArrayList entries = new ArrayList();
            int position = start;
            while (position + 5 <= data.size()) {
                long timestamp = data.getIntValue(20, position).intValue();
                int entryType = data.getIntValue(17, position + 4);
                int contentStart = position + 5;
                int contentEnd = contentStart + 4;
                if (contentEnd > data.size()) {
                    break;
                }
                LogEntry entry = EntryFactory.create(new HXData(Arrays.copyOfRange(data.getValue(), contentStart, contentEnd)), timestamp, entryType);
                StringBuilder sb2 = new StringBuilder();
                sb2.append("第");
                sb2.append(entries.size() + firstIndex);
                sb2.append("条操作记录");
                String title = sb2.toString();
                entries.add(entry);
                position += 9;
            }
            lockLogResult.setRecordsLegacy(entries);
            lockLogResult.setTotal(entries.size());
            // Reads the same 9-byte layout a second time into LockLogV2, keeping the content as
            // hex text. This pass always begins at offset 2, whatever start is; a trailing partial
            // record is ignored.
            ArrayList<LockLogV2> logsV2 = new ArrayList<>();
            int index = 2;
            while (index + 9 <= data.size()) {
                LockLogV2 lockLogV2 = new LockLogV2();
                lockLogV2.setTimestamp(data.getIntValue(20, index));
                lockLogV2.setRecordType(data.getIntValue(17, index + 4));
                // The value read at +5 is written in lower-case hex without leading zeros, so
                // 0x00012A00 becomes "12a00".
                lockLogV2.setParsingContent(Long.toHexString(data.getIntValue(20, index + 5).intValue()));
                logsV2.add(lockLogV2);
                index += 9;
            }
            lockLogResult.setRecordsV2(logsV2);
        }
        // For versions below 12 neither branch runs, so only the hex text and the finished flag
        // are set.
        return lockLogResult;
    }

    /**
     * The content word is read with format 20 at offset 0, and each case cuts bit fields out of it
     * with a shift and a mask. Since bitShift(n) is 32 − n, bitShift(12) = 20 selects bits 20 to
     * 31, and bitShift(24) = 8 with mask 4095 selects bits 8 to 19. For 0x12345678, case 1 gives
     * 0x123 = 291 and 0x456 = 1110.
     */
    public static ParsedLog parseRecord(int type, HXData data, long time) {
        Long value = (long) data.getIntValue(20, 0).intValue();
        switch (type) {
            case 1:
                return ParsedLog.wrap(new RangeValue((int) (value >> bitShift(12)) & 4095, (int) (value >> bitShift(24)) & 4095), type, time);
            case 2:
                return ParsedLog.wrap(new SingleIntValue((int) (value >> bitShift(12)) & 4095), type, time);
            case 3:
                // The third field is the low byte, which for 0x12345678 is 0x78 = 120.
                return ParsedLog.wrap(new TripleValue((int) (value >> bitShift(12)) & 4095, (int) (value >> bitShift(24)) & 4095, (int) (value & 255L)), type, time);
            case 4:
                return ParsedLog.wrap(new PeriodValue((int) (value >> bitShift(12)) & 4095, (int) (value >> bitShift(24)) & 4095), type, time);
            case 5:
                // Mode is bits 16 to 19. Bits 4 to 11 fill the second value only for mode 1 and
                // the third value only for mode 3, and every other mode leaves both at 0.
                int mode = (int) (value >> bitShift(16)) & 15;
                int thirdValue = 0;
                int secondValue = mode == 1 ? (int) (value >> bitShift(28)) & 255 : 0;
                if (mode == 3) {
                    thirdValue = (int) (value >> bitShift(28)) & 255;
                }
                return ParsedLog.wrap(new ModeValue((int) (value >> bitShift(12)) & 4095, mode, secondValue, thirdValue), type, time);
            case 6:
                return ParsedLog.wrap(new ScheduleValue((int) (value >> bitShift(12)) & 4095, (int) (value >> bitShift(24)) & 4095, (int) (value & 255L)), type, time);
            case 7:
                // Types 7 and 14 and unknown types return a ParsedLog with a null value, while
                // type 8 carries an EmptyValue.
                return ParsedLog.wrap(null, type, time);
            case 8:
                return ParsedLog.wrap(new EmptyValue(), type, time);
            case 9:
                MultiValue multiValue = new MultiValue();
                multiValue.setPrimary((int) (value >> bitShift(12)) & 4095);
                // Subtype is bits 16 to 19 and decides which extra field and which code width are
                // taken. Subtypes 1 and 3 take bits 4 to 15 plus the low four bits, subtype 2
                // takes bits 8 to 19 plus the low byte, and any other subtype sets only primary
                // and subtype.
                int subtype = (int) (value >> bitShift(16) & 15L);
                if (subtype == 1) {
                    multiValue.setSecondary((int) (4095L & value >> bitShift(28)));
                    multiValue.setCode((int) (value & 15L));
                } else if (subtype == 2) {
                    multiValue.setTertiary((int) (4095L & value >> bitShift(24)));
                    multiValue.setCode((int) (value & 255L));
                } else if (subtype == 3) {
                    multiValue.setQuaternary((int) (4095L & value >> bitShift(28)));
                    multiValue.setCode((int) (value & 15L));
                }
                multiValue.setSubtype(subtype);
                return ParsedLog.wrap(multiValue, type, time);
            case 10:
                // The third field is the single bit 7.
                return ParsedLog.wrap(new FlagValue((int) (value >> bitShift(12)) & 4095, (int) (value >> bitShift(24)) & 4095, (int) (value >> 7) & 1), type, time);
            case 11:
                int kind = (int) (value >> bitShift(12)) & 4095;
                // The second field, bits 8 to 19, is filled only when kind is 4, and the third,
                // bits 12 to 23, only when kind is 7; otherwise both are 0.
                return ParsedLog.wrap(new TypeValue(kind, kind == 4 ? (int) (value >> bitShift(24)) & 4095 : 0, kind == 7 ? (int) (value >> bitShift(20)) & 4095 : 0), type, time);
            case 12:
                return ParsedLog.wrap(new DeviceValue((int) (value >> bitShift(12)) & 4095, (int) (value >> bitShift(24)) & 4095), type, time);
            case 13:
                return ParsedLog.wrap(new StatusValue((int) (value >> bitShift(12)) & 4095, (int) (value >> bitShift(24)) & 4095), type, time);
            case 14:
                return ParsedLog.wrap(null, type, time);
            default:
                return ParsedLog.wrap(null, type, time);
        }
    }
}
