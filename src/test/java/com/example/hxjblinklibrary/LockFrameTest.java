/*
 * Checks the lock's frames in two directions. Add-key and delete-key frames are built with
 * LockCommandBuilder and read back field by field at fixed offsets with HXMutableData getters,
 * whose first argument is a format code passed as it stands. Payloads are assembled by hand and
 * passed to ResultDispatcher.dispatch with a command, protocol version 28 and a record index, and
 * the typed results are compared. Edge cases covered: zeroed fields when nothing is given, message
 * ids that wrap, short or empty payloads, a time whose milliseconds exceed the int range, and a
 * log batch ending in a partial record.
 */
package com.example.hxjblinklibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.example.hxjblinklibrary.blinkble.entity.reslut.AddLockKeyResult;
import com.example.hxjblinklibrary.blinkble.entity.reslut.LockKeyResult;
import com.example.hxjblinklibrary.blinkble.entity.reslut.LockLogResult;
import com.example.hxjblinklibrary.blinkble.entity.reslut.TimeInfo;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.AddLockKeyAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.DelLockKeyAction;
import com.example.hxjblinklibrary.blinkble.profile.data.HXData;
import com.example.hxjblinklibrary.blinkble.profile.data.HXMutableData;
import com.example.hxjblinklibrary.blinkble.profile.data.LockCommandBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import lock.ble.response.parser.ResultDispatcher;

/** The lock command frames read back field by field, and the lock's answers through the dispatcher. */
@RunWith(RobolectricTestRunner.class)
public class LockFrameTest {

    @Test
    public void addKeyFrameReadsBackInTheOrderItWasBuilt() {
        AddLockKeyAction action = new AddLockKeyAction();
        action.setBleProtocolVer(28);
        action.setAddedKeyType(2);
        action.setAddedKeyID(0x0102);
        action.setAddedKeyGroupId(900);
        action.setPassword("123456");
        action.setValidStartTime(1_700_000_000L);
        action.setValidEndTime(0xFFFFFFFFL);
        action.setVaildNumber(255);
        HXMutableData frame = LockCommandBuilder.buildAddLockKey(action);

        // The frame is 48 bytes long, so the single byte read at offset 47 is the last one.
        assertEquals(48, frame.size());
        // The command byte 0x17 sits at offset 6.
        assertEquals(0x17, (int) frame.getIntValue(17, 6));
        // the version is one 16-bit field for HXMutableData builders and a single byte at 12 here
        assertEquals(0x0C, (int) frame.getIntValue(18, 11));
        assertEquals(2, (int) frame.getIntValue(17, 13));
        assertEquals(0x0102, (int) frame.getIntValue(18, 14));
        assertEquals(900, (int) frame.getIntValue(18, 16));
        // The password is read as raw bytes: six characters from offset 18.
        assertEquals("123456", new String(frame.getValue(), 18, 6));
        // The byte after the six password characters, at offset 24, is zero.
        assertEquals(0, (int) frame.getIntValue(17, 24));
        assertEquals(1_700_000_000, (int) frame.getIntValue(20, 34));
        // The end time 0xFFFFFFFF has all 32 bits set, so read back as a Java int it equals -1.
        assertEquals(-1, (int) frame.getIntValue(36, 38));
        assertEquals(255, (int) frame.getIntValue(17, 47));

        // message ids follow one another
        HXMutableData next = LockCommandBuilder.buildAddLockKey(action);
        // Each built frame takes the next message id at offset 4, wrapping within one byte: after
        // 255 the & 0xFF makes the expected value 0.
        assertEquals((frame.getIntValue(17, 4) + 1) & 0xFF, (int) next.getIntValue(17, 4));

        // deleting with no card number or password leaves those 12 bytes zero
        DelLockKeyAction del = new DelLockKeyAction();
        del.setBleProtocolVer(28);
        del.setDeleteKeyType(2);
        del.setDeleteKeyID(7);
        HXMutableData delFrame = LockCommandBuilder.buildDelLockKey(del);
        assertEquals(0x18, (int) delFrame.getIntValue(17, 6));
        // Bytes 19 up to 31, exclusive, are the 12 bytes compared as hex against 12 zero bytes.
        assertEquals(new HXData(new byte[12]).toHexString(), new HXData(java.util.Arrays.copyOfRange(delFrame.getValue(), 19, 31)).toHexString());
    }

    @Test
    public void keyRecordsAndEnrolmentProgressParse() {
        // A 39-byte key record: 3 at offset 0 is the key count, then 4 at offset 12, group 900 at
        // 13, key id 17 at 15, 3 at 27, and the three bytes from offset 28.
        HXMutableData record = new HXMutableData(new byte[39]);
        record.setValue(3, 18, 0);
        record.setValue(4, 17, 12);
        record.setValue(900, 18, 13);
        record.setValue(17, 18, 15);
        record.setValue(3, 17, 27);
        record.setBytes(new byte[]{0x56, 0x34, 0x12}, 28);
        // The three bytes 0x56, 0x34, 0x12 come back as the key text 123456, read last byte first.
        LockKeyResult key = ResultDispatcher.dispatch(0x19, 28, record, 0);
        assertEquals(3, key.getKeyNum());
        assertEquals(900, key.getAppUserID());
        assertEquals(17, key.getKeyID());
        assertEquals("123456", key.getKey());
        // Index 0 of a count of 3 is followed by more records; index 2, the third, is the last, so
        // isMore is false.
        assertTrue(key.isMore());
        LockKeyResult last = ResultDispatcher.dispatch(0x19, 28, record, 2);
        assertFalse(last.isMore());
        // a lock without keys answers a short payload: no record
        assertEquals(null, ResultDispatcher.dispatch(0x19, 28, new HXData(new byte[2]), 2));

        // The payload's length picks the case: 4 bytes give progress, with currentTimes from byte
        // 2 and totalTimes from byte 3, while 2 bytes give the finished key, with its id from byte
        // 1.
        AddLockKeyResult progress = ResultDispatcher.dispatch(0x17, 28, new HXData(new byte[]{0, 0, 2, 4}), 0);
        assertEquals(2, progress.getCurrentTimes());
        assertEquals(4, progress.getTotalTimes());
        AddLockKeyResult done = ResultDispatcher.dispatch(0x17, 28, new HXData(new byte[]{0, 21}), 0);
        assertEquals(21, done.getKeyId());
    }

    @Test
    public void sysParamTimeBeyondTheIntRangeOfMillisecondsIsFormattedRight() {
        // 1_700_000_000 seconds at offset 9 is 1_700_000_000_000 ms, above the int maximum of
        // 2,147,483,647, so the expected text is formatted from a long of milliseconds.
        HXMutableData payload = new HXMutableData(new byte[28]);
        payload.setLongValue(1_700_000_000L, 20, 9);
        TimeInfo info = ResultDispatcher.dispatch(0x0D, 28, payload, 0);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(1_700_000_000_000L)),
                info.getTimestamp());
    }

    @Test
    public void logBatchesParseWhetherEmptyOrEndingInAPartialRecord() {
        // An empty batch counts as finished, with no records.
        LockLogResult empty = ResultDispatcher.dispatch(0x09, 28, new HXData(new byte[0]), 0);
        assertTrue(empty.isFinished());
        assertEquals(0, empty.getTotal());
        assertEquals(0, empty.getRecordsV2().size());

        // 15 bytes: a 2-byte header (5 at offset 0), one 9-byte record at offsets 2 to 10 (time at
        // 2, type 4 at 6, content at 7), and 4 trailing bytes too short for a second record, which
        // are not parsed.
        HXMutableData batch = new HXMutableData(new byte[2 + 9 + 4]);
        batch.setValue(5, 18, 0);
        batch.setLongValue(1_700_000_000L, 20, 2);
        batch.setValue(4, 17, 6);
        batch.setLongValue(0x12345678L, 20, 7);
        LockLogResult result = ResultDispatcher.dispatch(0x09, 28, batch, 1);
        assertFalse(result.isFinished());
        // getTotal counts the one full record, not the header's 5.
        assertEquals(1, result.getTotal());
        assertEquals(1, result.getRecordsV2().size());
        assertEquals(4, result.getRecordsV2().get(0).getRecordType());
        // The record content 0x12345678 is rendered as the hex text 12345678.
        assertEquals("12345678", result.getRecordsV2().get(0).getParsingContent());
    }
}
