/*
 * Builds the byte frames the app sends to a Bluetooth lock, with one static method per command.
 * Each method turns an action object, or a few plain arguments, into a new HXMutableData. Every
 * frame opens with a shared header: four zero bytes, a message id from MessageSequence.nextId() at
 * byte 4, a flag byte at 5, the command type at 6 and, in the newer layouts, a command version
 * ending at byte 12; the command's own fields follow. Some builders place fields by offset into a
 * zero-filled array through HXMutableData; the rest append bytes in order to a ByteBuffer, then
 * flip it and copy out exactly the allocated length. Many builders branch on the BLE protocol
 * version to choose between an older, shorter header and the 13-byte one, and two return null when
 * the version is too old; apart from the message id each call draws, no state is shared, so the
 * builders can be called in any order.
 */
package com.example.hxjblinklibrary.blinkble.profile.data;

import android.text.TextUtils;

import com.example.hxjblinklibrary.blinkble.entity.requestaction.AccessRecordAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.AddLockKeyAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.AesKeySetAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.BleProtocolAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.CardAddAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.CardConfigAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.CardFormatAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.CardReadRequestAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.CardWriteAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.ChangeKeyPwdAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.DelLockKeyAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.EnableLockKeyAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.FingerprintDataAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.KeyQueryAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.KeyUpdateAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.LockInitAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.LockSettingAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.LockStatusAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.LockStatusRequestAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.LockTimeRequestAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.LogRequestAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.ModeQueryAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.ModifyKeyAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.NotifyRequestAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.PasswordConfigAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.PasswordKeyAddAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.PasswordSetAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.SetSysParamAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.StatusReportAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.SwitchRequestAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.TimeQueryAction;
import com.example.hxjblinklibrary.blinkble.utils.LogUtils;
import com.example.hxjblinklibrary.blinkble.utils.TimeUtils;
import com.example.hxjblinklibrary.common.convert.ByteConverter;

import ble.protocol.core.util.MessageSequence;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * In the HXMutableData builders, the second argument of setValue sets the field width. The offsets
 * of neighbouring fields show that 17 fills one byte, 18 two, 19 three and 20 four, so the uint16
 * writes at 7, 9 and 11 cover header bytes 7 to 12. In the ByteBuffer builders the same header is
 * written as single bytes, with the command version as the last byte, at index 12.
 */
public class LockCommandBuilder {
    /**
     * Header-only 13-byte query frame. The three two-byte writes fill bytes 7 to 12, the last one
     * carrying command version 0x1C, and no payload follows.
     */
    public static HXMutableData buildQueryInfo() {
        int timeSequence = MessageSequence.nextId();

        HXMutableData mutableData = new HXMutableData(new byte[13]);
        mutableData.setValue(timeSequence, 17, 4);
        mutableData.setValue(0, 17, 5);
        // 0x31 查询指令的cmdType
        mutableData.setValue(0x31, 17, 6);
        mutableData.setValue(0, 18, 7);
        mutableData.setValue(0, 18, 9);
        mutableData.setValue(0x01C, 18, 11);
        return mutableData;
    }

    /**
     * 初始化锁
     */
    public static HXMutableData buildLockInit(LockInitAction lockInitAction) {
        // Both lengths count decoded bytes, since two hex characters make one byte: a password
        // string "31323334" gives lockPasswordLength 4. An empty or null string gives 0 through
        // TextUtils.isEmpty.
        int lockPasswordLength = TextUtils.isEmpty(lockInitAction.getLockPassword()) ? 0 : lockInitAction.getLockPassword().length() / 2;
        int userIdLength = TextUtils.isEmpty(lockInitAction.getUserId()) ? 0 : lockInitAction.getUserId().length() / 2;
        HXMutableData mutableData = null;
        // The size is 19 bytes of header and fixed fields, plus the password, plus an eight-byte
        // user id slot at 17 to 24, plus two bytes for the serial number from protocol 33 on. A
        // four-byte password gives 31 bytes, or 33 at protocol 33 or later.
        if (lockInitAction.getBleProtocolVer() >= 33) {
            mutableData = new HXMutableData(new byte[19 + lockPasswordLength + 8 + 2]);
        } else {
            mutableData = new HXMutableData(new byte[19 + lockPasswordLength + 8]);
        }
        mutableData.setValue(MessageSequence.nextId(), 17, 4);

        // 0x30 初始化指令的cmdType
        mutableData.setValue(0x30, 17, 6);
        // 初始化指令的cmdVersion
        if (lockInitAction.getBleProtocolVer() >= 33) {
            // 0x21 is the decimal 33 of the threshold test; lower protocols keep 0x1C.
            mutableData.setValue(0x21, 18, 11);
        } else {
            mutableData.setValue(0x1C, 18, 11);
        }

        // Payload starts with the user type at 13 and the key id as two bytes at 14 to 15; the
        // user id length byte follows at 16.
        mutableData.setValue(lockInitAction.getUserType(), 17, 13);
        mutableData.setValue(lockInitAction.getKeyId(), 18, 14);

        // The user id is written only when present, and its length byte stays zero otherwise. The
        // id fits only when it decodes to eight bytes or fewer, because offset 25 belongs to the
        // password length written next.
        if (!TextUtils.isEmpty(lockInitAction.getUserId())) {
            mutableData.setValue(userIdLength, 17, 16);
            mutableData.setBytes(ByteConverter.hexToBytes(lockInitAction.getUserId()), 17);
        }
        // Without a password, the length field stays zero and the serial number is not written,
        // even at protocol 33. The frame's last two bytes are then left zero.
        if (!TextUtils.isEmpty(lockInitAction.getLockPassword())) {
            mutableData.setValue(lockPasswordLength, 18, 25);
            mutableData.setBytes(ByteConverter.hexToBytes(lockInitAction.getLockPassword()), 27);
            if (lockInitAction.getBleProtocolVer() >= 33) {
                // The serial number follows the password bytes directly, so its offset moves with
                // the password length: a four-byte password puts it at 31 to 32.
                mutableData.setValue(lockInitAction.getSerialNumber(), 18, 27 + lockPasswordLength);
            }
        }
        return mutableData;
    }

    /**
     * 设置用户密码
     */
    public static HXMutableData buildPasswordSet(PasswordSetAction passwordSetAction) {
        // cmdData is a constant zero, written into the two-byte field at bytes 7 to 8.
        int cmdData = 0;
        // The frame length counts the lock id's encoded string bytes in the platform default
        // charset, not its decoded hex bytes; a six-character id makes a 27-byte frame.
        int lockIdLength = passwordSetAction.getLockId().getBytes().length;
        HXMutableData mutableData = new HXMutableData(new byte[21 + lockIdLength]);
        mutableData.setValue(MessageSequence.nextId(), 17, 4);
        mutableData.setValue(0, 17, 5);

        // 0x32 密码设置指令的cmdType
        mutableData.setValue(0x32, 17, 6);
        mutableData.setValue(cmdData,18, 7);
        mutableData.setValue(0,18, 9);
        //0x1C 密码设置指令的cmdVersion
        mutableData.setValue(0x1C, 18, 11);

        // The password type at 13 and the declared password length at 14 are taken from the action
        // as given; neither is checked against the password string.
        mutableData.setValue(passwordSetAction.getPasswordType(), 17, 13);

        mutableData.setValue(passwordSetAction.getPasswordLength(), 17, 14);

        // The decoded password starts at 15 and the lock id at 21, so the password slot holds six
        // bytes. Because the lock id is written second, it takes precedence from offset 21 on.
        mutableData.setBytes(ByteConverter.hexToBytes(passwordSetAction.getPassword()), 15);
        mutableData.setBytes(ByteConverter.hexToBytes(passwordSetAction.getLockId()), 21);

        return mutableData;
    }

    /**
     * 设置时间
     */
    public static HXMutableData buildTimeSync(int bleProtocolVer, boolean is24HourFormat) {
        // cmdData is zero and serves as filler for the flag byte and the four reserved bytes
        // below.
        int cmdData = 0;
        // Protocol 12 and later get a 20-byte frame: the 13-byte header, four bytes of current
        // time in seconds and three time-zone bytes. Older locks get a 17-byte frame whose flag
        // byte is 0x01 and whose time comes from the six bytes of dateTimeBytes.
        if (bleProtocolVer >= 12) {
            // Each put advances the buffer position, so fields land in the order they are written.
            // The allocation must equal the bytes written, or put overflows or the exact-length
            // get underflows.
            ByteBuffer byteBuffer = ByteBuffer.allocate(20);
            byteBuffer.put(ByteConverter.toUint32Bytes(0));
            // The cast keeps only the low eight bits of the message id.
            byteBuffer.put((byte) MessageSequence.nextId());
            byteBuffer.put((byte) cmdData);

            // 0xF3 时间设置指令的cmdType
            byteBuffer.put((byte) 0xF3);
            // The 24-hour flag takes byte 7, which most other newer-layout commands leave zero.
            if (is24HourFormat) {
                byteBuffer.put((byte) 0x01);
            } else {
                byteBuffer.put((byte) 0x00);
            }

            byteBuffer.put((byte) cmdData);
            byteBuffer.put((byte) cmdData);
            byteBuffer.put((byte) cmdData);
            byteBuffer.put((byte) cmdData);
            // 0x0C 时间设置指令的cmdVersion
            byteBuffer.put((byte) 0x0C);
            // Dividing the TimeUtils millisecond clock by 1000 gives whole seconds, with the
            // fraction dropped.
            byteBuffer.put(ByteConverter.toUint32Bytes(TimeUtils.currentTimeMillis() / 1000));
            // After these three bytes the position is exactly 20. A time-zone helper returning any
            // other length would make put overflow or the 20-byte get underflow.
            byteBuffer.put(ByteConverter.timeZoneBytes());
            ((Buffer) byteBuffer).flip();
            // The flip above is called through Buffer because ByteBuffer's own flip() returning
            // ByteBuffer exists only from Java 9, while Buffer.flip() links on every runtime. flip
            // sets the limit to the bytes written and rewinds, so get copies from the start.
            byte[] commandBytes = new byte[20];
            byteBuffer.get(commandBytes);
            return new HXMutableData(commandBytes);
        } else {
            // The old layout is eleven header bytes (flag 0x01, the 24-hour byte, three zeros and
            // no command version) followed by the date bytes. dateTimeBytes must return exactly
            // six bytes for the 17-byte copy to succeed.
            ByteBuffer byteBuffer = ByteBuffer.allocate(17);

            byteBuffer.put(ByteConverter.toUint32Bytes(0));
            byteBuffer.put((byte) MessageSequence.nextId());
            byteBuffer.put((byte) 0x01);

            // 0xF3 时间设置指令的cmdType
            byteBuffer.put((byte) 0xF3);
            if (is24HourFormat) {
                byteBuffer.put((byte) 0x01);
            } else {
                byteBuffer.put((byte) 0x00);
            }

            byteBuffer.put((byte) cmdData);
            byteBuffer.put((byte) cmdData);
            byteBuffer.put((byte) cmdData);

            byteBuffer.put(ByteConverter.dateTimeBytes());
            ((Buffer) byteBuffer).flip();
            byte[] commandBytes = new byte[17];
            byteBuffer.get(commandBytes);
            return new HXMutableData(commandBytes);
        }

    }

    /**
     * 设置锁名称
     */
    public static HXMutableData buildNameSet(String lockName) {
        // The name is encoded once here for the length and again for the put below. Both calls
        // must yield the same number of bytes, or the exact-size copy fails.
        byte[] nameBytes = ByteConverter.textToBytes(lockName);
        int length = nameBytes.length;
        // The frame is thirteen header bytes, one length byte and the name: a name that encodes to
        // four bytes gives an 18-byte frame.
        ByteBuffer byteBuffer = ByteBuffer.allocate(14 + length);
        byteBuffer.put(ByteConverter.toUint32Bytes(0));
        byteBuffer.put((byte) MessageSequence.nextId());
        byteBuffer.put((byte) 0);

        // 0xC0 锁名称设置指令的cmdType
        byteBuffer.put((byte) 0xC0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0x0C);
        //nameLength
        byteBuffer.put((byte) length);
        byteBuffer.put(ByteConverter.textToBytes(lockName));

        ((Buffer) byteBuffer).flip();
        byte[] commandBytes = new byte[14 + length];
        byteBuffer.get(commandBytes);

        return new HXMutableData(commandBytes);
    }

    /**
     * 数据透传
     */
    public static HXMutableData buildDataTransfer(String dataString) {
        // toPayloadBytes may return null. The size computation, the put and the copy all treat
        // null as an empty payload, which leaves a 13-byte header-only frame.
        byte[] dataBytes = ByteConverter.toPayloadBytes(dataString);
        ByteBuffer byteBuffer = ByteBuffer.allocate(13 + (dataBytes != null ? dataBytes.length : 0));
        byteBuffer.put(ByteConverter.toUint32Bytes(0));
        byteBuffer.put((byte) MessageSequence.nextId());
        byteBuffer.put((byte) 0);

        // 0xCC 数据透传
        byteBuffer.put((byte) 0xCC);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        // 0x14 数据透传指令的cmdVersion
        byteBuffer.put((byte) 0x14);
        if (dataBytes != null) {
            byteBuffer.put(dataBytes);
        }
        ((Buffer) byteBuffer).flip();
        // This repeats the allocation's size expression; any difference between the two would make
        // get throw.
        byte[] commandBytes = new byte[13 + (dataBytes != null ? dataBytes.length : 0)];
        byteBuffer.get(commandBytes);

        return new HXMutableData(commandBytes);
    }

    /**
     * 设置IC/ID卡
     */
    public static HXMutableData buildCardAdd(CardAddAction cardAddAction) {
        // Only protocol 15 (0x0F) and later build this frame. Older locks get null, which callers
        // must check before sending.
        if (cardAddAction.getBleProtocolVer() >= 0x0F) {
            // The size is 15 plus the card data's string bytes, because the data is sent as raw
            // characters and not hex-decoded. Null card data gives a 15-byte frame.
            HXMutableData mutableData = new HXMutableData(new byte[15 + (cardAddAction.getCardData() != null ? cardAddAction.getCardData().getBytes().length : 0)]);
            mutableData.setValue(MessageSequence.nextId(), 17, 4);
            mutableData.setValue(0, 17, 5);
            mutableData.setValue(0xCA, 17, 6);
            mutableData.setValue(0, 18, 7);
            mutableData.setValue(0, 18, 9);
            // The command version is 0x0F, the same value as the protocol threshold above.
            mutableData.setValue(0xF, 18, 11);

            mutableData.setValue(cardAddAction.getCardType(), 17, 13);
            // The data length at 14 comes from the action and is not derived from the card data
            // actually written.
            mutableData.setValue(cardAddAction.getDataLength(), 17, 14);

            // Empty or null data is skipped, so the frame then carries only the card type and the
            // declared length.
            if (!TextUtils.isEmpty(cardAddAction.getCardData())) {
                mutableData.setBytes(cardAddAction.getCardData().getBytes(), 15);
            }
            return mutableData;
        } else {
            return null;
        }
    }

    /**
     * 创建密码key
     */
    public static HXMutableData buildPasswordKeyAdd(PasswordKeyAddAction passwordKeyAddAction) {
        // The id is read once so that the same value goes into the frame and into the log below.
        int timeSequence = MessageSequence.nextId();

        // 36 bytes: the 13-byte header (its two-byte zero covers bytes 9 to 10), key type, key
        // length, a 12-byte key slot, start and end times as four bytes each, and the random mask.
        ByteBuffer byteBuffer = ByteBuffer.allocate(36);
        byteBuffer.put(ByteConverter.toUint32Bytes(0));
        byteBuffer.put((byte) timeSequence);
        byteBuffer.put((byte) 0);
        // 0x2B 密码key添加指令的cmdType
        byteBuffer.put((byte) 0x2B);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put(ByteConverter.toUint16Bytes(0));
        byteBuffer.put((byte) 0);
        // 0x18 密码key添加指令的cmdVersion
        byteBuffer.put((byte) 0x18);
        // Key type 0x04 selects the card branch; every other type is treated as a text password.
        byteBuffer.put((byte) passwordKeyAddAction.getKeyType());
        if (passwordKeyAddAction.getKeyType() == 0x04) {//卡
            // A card number is given in hex, so its length is half the string: "A1B2C3D4" gives 4.
            int keyLength = passwordKeyAddAction.getKeyValue().length() / 2;
            byteBuffer.put((byte) keyLength);
            byte[] cardNumInfo = ByteConverter.hexToFixedBytes(passwordKeyAddAction.getKeyValue(), keyLength);
            byte[] cardReverseByte = new byte[12];
            // 卡号按字节倒序写入
            for (int i = cardNumInfo.length - 1; i >= 0; i--) {
                // If cardNumInfo holds A1 B2 C3 D4, the loop writes D4 C3 B2 A1 into the first
                // four places and leaves eight zeros. More than 12 input bytes would index past
                // the array.
                cardReverseByte[cardNumInfo.length - 1 - i] = cardNumInfo[i];
            }
            byteBuffer.put(cardReverseByte);
            LogUtils.log("keyLength = " + keyLength + " cardReverseByte = " + cardReverseByte);
        } else {//密码
            // For a password, the length is the character count, and textToFixedBytes must give
            // exactly 12 bytes here to keep the frame at 36.
            int keyLength = passwordKeyAddAction.getKeyValue().length();
            byteBuffer.put((byte) keyLength);
            byte[] passwordInfo = ByteConverter.textToFixedBytes(passwordKeyAddAction.getKeyValue(), 12);
            byteBuffer.put(passwordInfo);
            LogUtils.log("keyLength = " + keyLength + " password = " + passwordInfo);
        }
        // Start and end times go in as unsigned four-byte values, in whatever unit the action
        // supplies.
        byteBuffer.put(ByteConverter.toUint32Bytes(passwordKeyAddAction.getValidStartTime()));
        byteBuffer.put(ByteConverter.toUint32Bytes(passwordKeyAddAction.getValidEndTime()));
        byteBuffer.put((byte) passwordKeyAddAction.getRandomMask());

        ((Buffer) byteBuffer).flip();
        byte[] commandBytes = new byte[36];
        byteBuffer.get(commandBytes);
        LogUtils.log("\n" +
                "{\n" +
                "\tmessageId = " + timeSequence + "\n" +
                "\tcmd = 65" + "\n" +
                "\tbusinessFlag = 0" + "\n" +
                "\tcmdVersion = 0x2B" + "\n" +
                "\tkeyType = " + passwordKeyAddAction.getKeyType() + "\n" +
                "\tstartTime = " + passwordKeyAddAction.getValidStartTime() + "\n" +
                "\tendTime = " + passwordKeyAddAction.getValidEndTime() + "\n" +
                "\trandomMask = " + passwordKeyAddAction.getRandomMask() + "\n" +
                "}\n");

        return new HXMutableData(commandBytes);
    }

    /**
     * 日志请求
     */
    public static HXMutableData buildLogRequest(LogRequestAction logRequestAction) {

        int timeSequence = MessageSequence.nextId();

        // 18 bytes: the header, the log start value as four bytes at 13 to 16, and the log count
        // as the single byte at 17.
        HXMutableData mutableData = new HXMutableData(new byte[18]);
        mutableData.setValue(timeSequence, 17, 4);
        mutableData.setValue(0, 17, 5);

        // 0x2E 日志请求
        mutableData.setValue(0x2E, 17, 6);
        mutableData.setValue(0, 18, 7);
        mutableData.setValue(0, 18, 9);
        mutableData.setValue(0x1B, 18, 11);

        mutableData.setLongValue(logRequestAction.getLogStart(), 20, 13);
        mutableData.setValue(logRequestAction.getLogCount(), 17, 17);

        return mutableData;
    }

    /**
     * 开关业务
     */
    public static HXMutableData buildSwitchRequest(SwitchRequestAction switchRequestAction) {

        int timeSequence = MessageSequence.nextId();

        // 14 bytes: the header with version 0x16, plus the switch state as the one payload byte at
        // 13.
        HXMutableData mutableData = new HXMutableData(new byte[14]);
        mutableData.setValue(timeSequence, 17, 4);
        mutableData.setValue(0, 17, 5);
        // 0x29 开关业务
        mutableData.setValue(0x29, 17, 6);
        mutableData.setValue(0, 18, 7);
        mutableData.setValue(0, 18, 9);
        mutableData.setValue(0x16, 18, 11);

        mutableData.setValue(switchRequestAction.getSwitchState(), 17, 13);

        return mutableData;
    }

    /**
     * 管理密钥查询请求 0x3E
     */
    public static HXMutableData buildKeyQuery(KeyQueryAction keyQueryAction) {

        int timeSequence = MessageSequence.nextId();

        // Same 14-byte shape as the switch request, with version 0x20 and the query key type as
        // the payload byte.
        HXMutableData mutableData = new HXMutableData(new byte[14]);
        mutableData.setValue(timeSequence, 17, 4);
        mutableData.setValue(0, 17, 5);
        // 0x3E 管理密钥查询请求
        mutableData.setValue(0x3E, 17, 6);
        mutableData.setValue(0, 18, 7);
        mutableData.setValue(0, 18, 9);
        mutableData.setValue(0x20, 18, 11);

        mutableData.setValue(keyQueryAction.getQueryKeyType(), 17, 13);

        return mutableData;
    }

    /**
     * 门锁系统参数设置
     */
    public static HXMutableData buildSysParamSet(SetSysParamAction setSysParamAction) {

        // 22 bytes: the 13-byte header with version 0x0E, then the set flag and eight parameter
        // bytes. The fields are positional, so the order of the puts defines the layout.
        ByteBuffer byteBuffer = ByteBuffer.allocate(22);

        byteBuffer.put(ByteConverter.toUint32Bytes(0));
        byteBuffer.put((byte) MessageSequence.nextId());
        byteBuffer.put((byte) 0);
        // 0x1c 门锁系统参数设置
        byteBuffer.put((byte) 0x1c);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0x0E);
        // Each int getter is cast to a byte, keeping only its low eight bits; a value of 256 would
        // be sent as 0.
        byteBuffer.put((byte) setSysParamAction.getSetFlag());

        byteBuffer.put((byte) setSysParamAction.getUnLockDirection());
        byteBuffer.put((byte) setSysParamAction.getTongueLockTime());
        byteBuffer.put((byte) setSysParamAction.getSquareTongueBlockingCurrentLevel());
        byteBuffer.put((byte) setSysParamAction.getSquareTongueExcerciseTime());
        byteBuffer.put((byte) setSysParamAction.getSquareTongueHold());
        byteBuffer.put((byte) setSysParamAction.getSetKeyTriggerTime());
        byteBuffer.put((byte) setSysParamAction.getTongueUlockTime());
        byteBuffer.put((byte) setSysParamAction.getLockWaitTime());

        ((Buffer) byteBuffer).flip();
        byte[] commandBytes = new byte[22];
        byteBuffer.get(commandBytes);
        return new HXMutableData(commandBytes);
    }

    /**
     * 门锁系统参数设置新协议
     */
    public static HXMutableData buildSysParamSetV2(SetSysParamAction setSysParamAction) {
        // From protocol 0x0C the frame is the 13-byte header plus nine settings, 22 bytes, or 23
        // when a replace setting is given. Older locks get a 39-byte frame that carries an admin
        // password and no command version.
        if (setSysParamAction.getBleProtocolVer() >= 0x0C) {
            int minLength = 22;
            if (setSysParamAction.getReplaceSet() != 0) {
                minLength = 23;
            }
            ByteBuffer byteBuffer = ByteBuffer.allocate(minLength);
            byteBuffer.put(ByteConverter.toUint32Bytes(0));
            byteBuffer.put((byte) MessageSequence.nextId());
            byteBuffer.put((byte) 0x00);
            // 0x11 门锁系统参数设置
            byteBuffer.put((byte) 0x11);
            byteBuffer.put((byte) 0x00);
            // Byte 8 records whether replaceSet is non-zero, and the extra trailing byte is added
            // under the same test, so the allocation always matches the written length.
            if (setSysParamAction.getReplaceSet() != 0) {
                byteBuffer.put((byte) 0x01);
            } else {
                byteBuffer.put((byte) 0x00);
            }
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            //0x0C 门锁系统参数设置的cmdVersion
            byteBuffer.put((byte) 0x0C);

            //开关锁设置
            byteBuffer.put((byte) setSysParamAction.getLockOpen());
            byteBuffer.put((byte) setSysParamAction.getNormallyOpen());
            //是否开启声音
            byteBuffer.put((byte) setSysParamAction.getIsSound());
            //门锁音量设置
            byteBuffer.put((byte) setSysParamAction.getSysVolume());
            //防撬报警设置
            byteBuffer.put((byte) setSysParamAction.getIsTamperWarn());
            byteBuffer.put((byte) setSysParamAction.getIsLockCoreWarn());
            byteBuffer.put((byte) setSysParamAction.getIsLock());
            byteBuffer.put((byte) setSysParamAction.getIsLockCap());

            // The system language exists only in this newer layout; the older frame has no slot
            // for it.
            byteBuffer.put((byte) setSysParamAction.getSystemLanguage());

            if (setSysParamAction.getReplaceSet() != 0) {
                byteBuffer.put((byte) setSysParamAction.getReplaceSet());
            }

            ((Buffer) byteBuffer).flip();
            byte[] commandBytes = new byte[minLength];
            byteBuffer.get(commandBytes);

            return new HXMutableData(commandBytes);
        } else {
            // 39 bytes: a 12-byte header (flag 0x01, 0x04 at byte 7), the 12-byte admin password,
            // eight settings and seven reserved zero bytes.
            ByteBuffer byteBuffer = ByteBuffer.allocate(39);
            byteBuffer.put(ByteConverter.toUint32Bytes(0));
            byteBuffer.put((byte) MessageSequence.nextId());
            byteBuffer.put((byte) 0x01);
            // 0x11 门锁系统参数设置
            byteBuffer.put((byte) 0x11);
            byteBuffer.put((byte) 0x04);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            //12个字节的管理密码
            byteBuffer.put(ByteConverter.textToFixedBytes(setSysParamAction.getAdminPassword(), 12));
            //开关锁设置
            byteBuffer.put((byte) setSysParamAction.getLockOpen());
            byteBuffer.put((byte) setSysParamAction.getNormallyOpen());
            //是否开启声音
            byteBuffer.put((byte) setSysParamAction.getIsSound());
            //门锁音量设置
            byteBuffer.put((byte) setSysParamAction.getSysVolume());
            //防撬报警设置
            byteBuffer.put((byte) setSysParamAction.getIsTamperWarn());
            byteBuffer.put((byte) setSysParamAction.getIsLockCoreWarn());
            byteBuffer.put((byte) setSysParamAction.getIsLock());
            byteBuffer.put((byte) setSysParamAction.getIsLockCap());
            //备用
            for (int i = 0; i < 7; i++) {
                byteBuffer.put((byte) 0x00);
            }
            ((Buffer) byteBuffer).flip();
            byte[] commandBytes = new byte[39];
            byteBuffer.get(commandBytes);
            return new HXMutableData(commandBytes);
        }
    }

    /**
     * 读取卡
     * 0x26
     */
    public static HXMutableData buildCardReadRequest(CardReadRequestAction cardReadRequestAction) {
        byte[] cardIdBytes = ByteConverter.textToBytes(cardReadRequestAction.getCardId());
        int length = cardIdBytes.length;
        // 35 bytes: the header with version 0x13, the sector byte, five 0xFF bytes, and the card
        // id hex-decoded into a fixed 16-byte field, since 13 + 1 + 5 + 16 = 35.
        ByteBuffer byteBuffer = ByteBuffer.allocate(35);
        byteBuffer.put(ByteConverter.toUint32Bytes(0));
        byteBuffer.put((byte) MessageSequence.nextId());
        byteBuffer.put((byte) 0);

        // 0x26 读卡
        byteBuffer.put((byte) 0x26);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        // 0x13 读卡指令的cmdVersion
        byteBuffer.put((byte) 0x13);

        byteBuffer.put((byte) cardReadRequestAction.getSector());
        byteBuffer.put((byte) 0xFF);
        byteBuffer.put((byte) 0xFF);
        byteBuffer.put((byte) 0xFF);
        byteBuffer.put((byte) 0xFF);
        byteBuffer.put((byte) 0xFF);

        // hexToFixedBytes must return exactly 16 bytes here; any other length breaks the exact
        // 35-byte copy.
        byteBuffer.put(ByteConverter.hexToFixedBytes(cardReadRequestAction.getCardId(), 16));

        ((Buffer) byteBuffer).flip();
        byte[] commandBytes = new byte[35];
        byteBuffer.get(commandBytes);

        return new HXMutableData(commandBytes);
    }

    /**
     * 时间查询 0x19
     */
    public static HXMutableData buildTimeQuery(TimeQueryAction timeQueryAction) {
        // 17 bytes: the header plus the query timestamp as four bytes at 13 to 16. Byte 7 is 0x01
        // here, where most newer headers carry zero.
        ByteBuffer byteBuffer = ByteBuffer.allocate(17);
        byteBuffer.put(ByteConverter.toUint32Bytes(0));
        byteBuffer.put((byte) MessageSequence.nextId());
        byteBuffer.put((byte) 0);
        // 0x19 时间查询
        byteBuffer.put((byte) 0x19);
        byteBuffer.put((byte) 0x01);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);

        byteBuffer.put((byte) 0);

        // cmdVersion
        if (timeQueryAction.getBleProtocolVer() >= 0x16) {
            byteBuffer.put((byte) 0x16);
        } else {
            byteBuffer.put((byte) 0x0C);
        }

        byteBuffer.put(ByteConverter.toUint32Bytes(timeQueryAction.getTimestamp()));

        ((Buffer) byteBuffer).flip();
        byte[] commandBytes = new byte[17];
        byteBuffer.get(commandBytes);

        return new HXMutableData(commandBytes);
    }

    /**
     * 配置读取指令 0x09
     */
    public static HXMutableData buildLockSetting(LockSettingAction lockSettingAction) {
        // Newer locks get 17 bytes: the 13-byte header and two two-byte time values. Older locks
        // get 15 bytes: an 11-byte header (flag 0x01, 0x01 at byte 7) and the same two values.
        if (lockSettingAction.getBleProtocolVer() >= 0x0C) {
            ByteBuffer byteBuffer = ByteBuffer.allocate(17);
            byteBuffer.put(ByteConverter.toUint32Bytes(0));
            byteBuffer.put((byte) MessageSequence.nextId());
            byteBuffer.put((byte) 0);
            // 0x09 门配置参数
            byteBuffer.put((byte) 0x09);
            byteBuffer.put((byte) 0x01);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            // 门配置参数的cmdVersion
            if (lockSettingAction.getSettingType() == 2) {
                byteBuffer.put((byte) 0x1F);
            } else {
                byteBuffer.put((byte) 0x0C);
            }

            // toUint16Bytes keeps the start and end to two bytes each, so the frame ends at 17.
            byteBuffer.put(ByteConverter.toUint16Bytes(lockSettingAction.getStartTime()));
            byteBuffer.put(ByteConverter.toUint16Bytes(lockSettingAction.getEndTime()));

            ((Buffer) byteBuffer).flip();
            byte[] commandBytes = new byte[17];
            byteBuffer.get(commandBytes);

            return new HXMutableData(commandBytes);
        } else {
            ByteBuffer byteBuffer = ByteBuffer.allocate(15);
            byteBuffer.put(ByteConverter.toUint32Bytes(0));
            byteBuffer.put((byte) MessageSequence.nextId());
            byteBuffer.put((byte) 0x01);
            // 0x09 门配置参数
            byteBuffer.put((byte) 0x09);
            byteBuffer.put((byte) 0x01);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);

            byteBuffer.put(ByteConverter.toUint16Bytes(lockSettingAction.getStartTime()));
            byteBuffer.put(ByteConverter.toUint16Bytes(lockSettingAction.getEndTime()));

            ((Buffer) byteBuffer).flip();
            byte[] commandBytes = new byte[15];
            byteBuffer.get(commandBytes);

            return new HXMutableData(commandBytes);
        }

    }

    /**
     * 系统时间设置
     */
    public static HXMutableData buildTimeSetRequest(BleProtocolAction timeSetRequestAction) {
        // Newer locks get the 13-byte header, four bytes of current time in seconds and three
        // time-zone bytes, 20 in all. Older locks get 12 header bytes, six date bytes and four
        // zero bytes, 22 in all.
        if (timeSetRequestAction.getBleProtocolVer() >= 12) {
            ByteBuffer byteBuffer = ByteBuffer.allocate(20);
            byteBuffer.put(ByteConverter.toUint32Bytes(0));
            byteBuffer.put((byte) MessageSequence.nextId());
            byteBuffer.put((byte) 0);
            // 0x07 系统时间设置
            byteBuffer.put((byte) 0x07);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            //0x0C 修改时间指令的cmdVersion
            byteBuffer.put((byte) 0x0C);
            byteBuffer.put(ByteConverter.toUint32Bytes(TimeUtils.currentTimeMillis() / 1000));
            byteBuffer.put(ByteConverter.timeZoneBytes());

            ((Buffer) byteBuffer).flip();
            byte[] commandBytes = new byte[20];
            byteBuffer.get(commandBytes);
            return new HXMutableData(commandBytes);
        } else {
            ByteBuffer byteBuffer = ByteBuffer.allocate(22);
            byteBuffer.put(ByteConverter.toUint32Bytes(0));
            byteBuffer.put((byte) MessageSequence.nextId());
            byteBuffer.put((byte) 0x01);
            // 0x07 系统时间设置
            byteBuffer.put((byte) 0x07);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            // Position 12, plus six date bytes, plus the four zeros below gives 22, so
            // dateTimeBytes must return six bytes.
            byteBuffer.put(ByteConverter.dateTimeBytes());
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            ((Buffer) byteBuffer).flip();
            byte[] commandBytes = new byte[22];
            byteBuffer.get(commandBytes);

            return new HXMutableData(commandBytes);
        }
    }

    /**
     * 模式查询 0x06
     */
    public static HXMutableData buildModeQuery(ModeQueryAction modeQueryAction) {
        // The mode is the one meaningful payload byte, followed by two zero bytes. That gives 13 +
        // 3 = 16 for newer locks and 12 + 3 = 15 for older ones, whose header lacks the version
        // byte.
        if (modeQueryAction.getBleProtocolVer() >= 12) {
            ByteBuffer byteBuffer = ByteBuffer.allocate(16);
            byteBuffer.put(ByteConverter.toUint32Bytes(0));
            byteBuffer.put((byte) MessageSequence.nextId());
            byteBuffer.put((byte) 0);
            // 0x06 模式查询
            byteBuffer.put((byte) 0x06);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            //0x0C 模式查询指令的cmdVersion
            byteBuffer.put((byte) 0x0C);

            byteBuffer.put((byte) modeQueryAction.getMode());
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);

            ((Buffer) byteBuffer).flip();
            byte[] commandBytes = new byte[16];
            byteBuffer.get(commandBytes);

            return new HXMutableData(commandBytes);
        } else {
            ByteBuffer byteBuffer = ByteBuffer.allocate(15);
            byteBuffer.put(ByteConverter.toUint32Bytes(0));
            byteBuffer.put((byte) MessageSequence.nextId());
            byteBuffer.put((byte) 0x01);
            // 0x06 模式查询
            byteBuffer.put((byte) 0x06);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);

            byteBuffer.put((byte) modeQueryAction.getMode());
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);

            ((Buffer) byteBuffer).flip();
            byte[] commandBytes = new byte[15];
            byteBuffer.get(commandBytes);

            return new HXMutableData(commandBytes);
        }
    }

    /**
     * 开关门状态上报
     */
    public static HXMutableData buildStatusReport(StatusReportAction statusReportAction) {
        // Three layouts. Protocol 0x15 or later with a non-zero lock space gets 28 bytes and
        // version 0x15; any other protocol 12+ lock gets 24 bytes and version 0x0C; older locks
        // get 33 bytes. Protocol 0x15 with lock space 0 therefore takes the 24-byte form.
        if (statusReportAction.getBleProtocolVer() >= 12) {
            if (statusReportAction.getBleProtocolVer() >= 0x15 && statusReportAction.getLockSpace() != 0) {
                HXMutableData mutableData = new HXMutableData(new byte[28]);
                mutableData.setValue(MessageSequence.nextId(), 17, 4);
                // In both newer forms, byte 6 is 1, byte 7 is 6 and byte 8 is the report status,
                // while byte 5 keeps the new array's zero.
                mutableData.setValue(1, 17, 6);
                mutableData.setValue(6, 17, 7);
                mutableData.setValue(statusReportAction.getReportStatus(), 17, 8);
                mutableData.setValue(0x15, 18, 11);

                // Payload: the constant 6 as four bytes at 13, the current time in seconds at 17
                // and a three-byte time-zone offset at 21. In this form the lock space follows as
                // four bytes at 24 to 27.
                mutableData.setValue(0x06, 20, 13);
                mutableData.setLongValue(TimeUtils.currentTimeMillis() / 1000, 20, 17);
                // The three-byte width matches the three time-zone bytes that the ByteBuffer
                // builders append.
                mutableData.setValue(TimeUtils.timeZoneOffset(), 19, 21);
                mutableData.setLongValue(statusReportAction.getLockSpace(), 20, 24);
                return mutableData;
            } else {
                HXMutableData mutableData = new HXMutableData(new byte[24]);
                mutableData.setValue(MessageSequence.nextId(), 17, 4);
                mutableData.setValue(1, 17, 6);
                mutableData.setValue(6, 17, 7);
                mutableData.setValue(statusReportAction.getReportStatus(), 17, 8);
                mutableData.setValue(0x0C, 18, 11);

                mutableData.setValue(0x06, 20, 13);
                mutableData.setLongValue(TimeUtils.currentTimeMillis() / 1000, 20, 17);
                mutableData.setValue(TimeUtils.timeZoneOffset(), 19, 21);
                return mutableData;
            }
        } else {
            // The old layout sets the flag and command bytes to 1 and puts the report type at 7,
            // using 6 when the type is 0. It writes 2 as four bytes at 23 and six date bytes at 27
            // to 32, leaving bytes 8 to 22 zero.
            HXMutableData mutableData = new HXMutableData(new byte[33]);
            mutableData.setValue(MessageSequence.nextId(), 17, 4);
            mutableData.setValue(0x01, 17, 5);
            mutableData.setValue(0x01, 17, 6);
            mutableData.setValue(statusReportAction.getReportType() == 0 ? 0x06 : statusReportAction.getReportType(), 17, 7);

            mutableData.setValue(0x02, 20, 23);

            mutableData.setBytes(ByteConverter.dateTimeBytes(), 27);
            return mutableData;
        }

    }

    /**
     * 0x1D开关门配置
     */
    public static HXMutableData buildPasswordConfig(PasswordConfigAction passwordConfigAction) {

        int timeSequence = MessageSequence.nextId();

        // 30 bytes: the header with version 0x0F, the constant 6, start and end times as four
        // bytes each at 17 and 21, the enable flag at 25, and the current time in seconds at 26 to
        // 29.
        HXMutableData mutableData = new HXMutableData(new byte[30]);
        mutableData.setValue(timeSequence, 17, 4);
        mutableData.setValue(0, 17, 5);

        // 0x1D 开关门配置指令的cmdType
        mutableData.setValue(0x1D, 17, 6);
        mutableData.setValue(0, 18, 7);
        mutableData.setValue(0, 18, 9);
        mutableData.setValue(0x0F, 18, 11);

        mutableData.setValue(0x06, 20, 13);
        mutableData.setValue(passwordConfigAction.getStartTime(), 20, 17);

        mutableData.setValue(passwordConfigAction.getEndTime(), 20, 21);

        mutableData.setValue(passwordConfigAction.getEnableFlag(), 17, 25);

        mutableData.setLongValue(TimeUtils.currentTimeMillis() / 1000, 20, 26);
        return mutableData;
    }

    /**
     * 恢复出厂设置 0x28
     */
    public static HXMutableData buildDeviceReset() {

        int timeSequence = MessageSequence.nextId();

        // Header-only 13-byte frame with version 0x16; the command carries no arguments.
        HXMutableData mutableData = new HXMutableData(new byte[13]);
        mutableData.setValue(timeSequence, 17, 4);
        mutableData.setValue(0, 17, 5);
        // 0x28 恢复出厂设置的指令的cmdType
        mutableData.setValue(0x28, 17, 6);
        mutableData.setValue(0, 18, 7);
        mutableData.setValue(0, 18, 9);
        mutableData.setValue(0x16, 18, 11);

        return mutableData;
    }

    /**
     * 密钥绑定 0xF2
     */
    public static HXMutableData buildKeyBind(String keyId, boolean isAddEndTime) {

        // Without the end-time option, the header stops after byte 10 and the four key-id bytes
        // sit at 11 to 14, making 15 bytes. With it, bytes 11 and 12 take 0 and version 0x0C, and
        // the key id moves to 13 to 16, making 17 bytes.
        ByteBuffer byteBuffer = ByteBuffer.allocate(isAddEndTime ? 17 : 15);
        byteBuffer.put(ByteConverter.toUint32Bytes(0));
        byteBuffer.put((byte) MessageSequence.nextId());
        byteBuffer.put((byte) 0);
        // 0xF2 密钥绑定
        byteBuffer.put((byte) 0xF2);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);

        if (isAddEndTime) {
            byteBuffer.put((byte) 0);
            byteBuffer.put((byte) 0x0C);
        }

        // The id is hex-decoded into a fixed four-byte field; any other returned length breaks the
        // exact copy.
        byteBuffer.put(ByteConverter.hexToFixedBytes(keyId, 4));
        ((Buffer) byteBuffer).flip();
        // Must use the same condition as the allocation above, or get reads past or short of the
        // written bytes.
        byte[] commandBytes = new byte[isAddEndTime ? 17 : 15];
        byteBuffer.get(commandBytes);

        return new HXMutableData(commandBytes);
    }

    /**
     * 重启 0xF1
     */
    public static HXMutableData buildReboot() {

        // Header-only 13 bytes: command 0xF1 and version 0x0C, with everything else zero except
        // the message id.
        ByteBuffer byteBuffer = ByteBuffer.allocate(13);
        byteBuffer.put(ByteConverter.toUint32Bytes(0));
        byteBuffer.put((byte) MessageSequence.nextId());
        byteBuffer.put((byte) 0);
        // 0xF1 重启指令
        byteBuffer.put((byte) 0xF1);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0x0C);

        ((Buffer) byteBuffer).flip();
        byte[] commandBytes = new byte[13];
        byteBuffer.get(commandBytes);

        return new HXMutableData(commandBytes);
    }

    /**
     * 删除锁授权和密钥 0xf0
     */
    public static HXMutableData buildEraseAll() {

        // Same 13-byte header-only shape as the reboot frame, differing only in command byte 0xF0.
        ByteBuffer byteBuffer = ByteBuffer.allocate(13);
        byteBuffer.put(ByteConverter.toUint32Bytes(0));
        byteBuffer.put((byte) MessageSequence.nextId());
        byteBuffer.put((byte) 0);
        // 0xF0 删除锁授权和密钥
        byteBuffer.put((byte) 0xf0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0x0C);

        ((Buffer) byteBuffer).flip();
        byte[] commandBytes = new byte[13];
        byteBuffer.get(commandBytes);

        return new HXMutableData(commandBytes);
    }

    /**
     * 设置AES key 0xD2
     */
    public static HXMutableData buildAesKeySet(AesKeySetAction aesKeySetAction) {
        // The key length is half the hex string: 32 hex characters give 16 bytes and a 29-byte
        // frame. A null key throws here.
        int length = aesKeySetAction.getAesKey().length() / 2;
        HXMutableData mutableData = new HXMutableData(new byte[13 + length]);
        mutableData.setValue(MessageSequence.nextId(), 17, 4);
        mutableData.setValue(0, 17, 5);

        // 0xD2AES key 设置
        mutableData.setValue(0xD2, 17, 6);
        mutableData.setValue(0, 18, 7);
        mutableData.setValue(0, 18, 9);
        mutableData.setValue(0x0F, 18, 11);

        // The decoded key fills bytes 13 onward, exactly to the end of the frame.
        mutableData.setBytes(ByteConverter.hexToBytes(aesKeySetAction.getAesKey()), 13);

        return mutableData;
    }

    /**
     * 芯片类型查询 0xC6
     */
    public static HXMutableData buildChipTypeQuery(int cmdData) {
        String logMessage = "dataAddDevice() called with: chipType = [" + cmdData + "]";
        // The argument only chooses the layout. Zero gives an 11-byte frame with flag 1 and no
        // version; any other value gives a 13-byte frame with flag 2 and version 0x0C. The value
        // itself is not written.
        if (cmdData == 0x00) {
            ByteBuffer byteBuffer = ByteBuffer.allocate(11);
            byteBuffer.put(ByteConverter.toUint32Bytes(0));
            byteBuffer.put((byte) MessageSequence.nextId());
            byteBuffer.put((byte) 1);
            // 0xC6 芯片类型查询
            byteBuffer.put((byte) 0xC6);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);

            ((Buffer) byteBuffer).flip();
            byte[] commandBytes = new byte[11];
            byteBuffer.get(commandBytes);

            return new HXMutableData(commandBytes);
        } else {
            ByteBuffer byteBuffer = ByteBuffer.allocate(13);
            byteBuffer.put(ByteConverter.toUint32Bytes(0));
            byteBuffer.put((byte) MessageSequence.nextId());
            byteBuffer.put((byte) 2);
            // 0xC6 芯片类型查询
            byteBuffer.put((byte) 0xC6);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            // 0x0C cmdVersion
            byteBuffer.put((byte) 0x0C);

            ((Buffer) byteBuffer).flip();
            byte[] commandBytes = new byte[13];
            byteBuffer.get(commandBytes);

            return new HXMutableData(commandBytes);
        }

    }

    /**
     * 锁密码（通过遥控器）下发 0x17
     */
    public static HXMutableData buildAddLockKey(AddLockKeyAction addLockKeyAction) {
        // The newer layout is 48 bytes. It holds the header (status at 7, flag at 8), key type,
        // key id and group id (two bytes each), a 12-byte password, modify time, start and end
        // times (four bytes each), a week byte, daily start and end (two bytes each) and the valid
        // number: 13+1+2+2+12+4+4+4+1+2+2+1 = 48.
        if (addLockKeyAction.getBleProtocolVer() >= 0x0C) {
            ByteBuffer byteBuffer = ByteBuffer.allocate(48);
            byteBuffer.put(ByteConverter.toUint32Bytes(0));
            byteBuffer.put((byte) MessageSequence.nextId());
            byteBuffer.put((byte) 0);
            // 0x17 门锁密钥添加
            byteBuffer.put((byte) 0x17);
            byteBuffer.put((byte) addLockKeyAction.getStatus());
            byteBuffer.put((byte) addLockKeyAction.getFlag());
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            //0x0C  门锁密钥添加指令的cmdVersion
            byteBuffer.put((byte) 0x0C);
            byteBuffer.put((byte) addLockKeyAction.getAddedKeyType());
            byteBuffer.put(ByteConverter.toUint16Bytes(addLockKeyAction.getAddedKeyID()));
            byteBuffer.put(ByteConverter.toUint16Bytes(addLockKeyAction.getAddedKeyGroupId()));
            byteBuffer.put(ByteConverter.textToFixedBytes(addLockKeyAction.getPassword(), 12));
            byteBuffer.put(ByteConverter.toUint32Bytes(addLockKeyAction.getModifyTimestamp()));
            //4字节,密钥有效期起始时间，时间戳
            byteBuffer.put(ByteConverter.toUint32Bytes(addLockKeyAction.getValidStartTime()));
            //4字节,密钥有效期结束时间，时间戳
            byteBuffer.put(ByteConverter.toUint32Bytes(addLockKeyAction.getValidEndTime()));
            byteBuffer.put((byte) addLockKeyAction.getWeek());
            byteBuffer.put(ByteConverter.toUint16Bytes(addLockKeyAction.getDayStartTimes()));
            byteBuffer.put(ByteConverter.toUint16Bytes(addLockKeyAction.getDayEndTimes()));
            byteBuffer.put((byte) addLockKeyAction.getVaildNumber());

            ((Buffer) byteBuffer).flip();
            byte[] commandBytes = new byte[48];
            byteBuffer.get(commandBytes);

            return new HXMutableData(commandBytes);
        } else {

            // The older layout is 43 bytes: a 12-byte header (flag 0x01, 0x04 at byte 7), twelve
            // zero bytes, the key type, two zeros, a marker byte, three zeros and the 12-byte
            // password.
            ByteBuffer byteBuffer = ByteBuffer.allocate(43);
            byteBuffer.put(ByteConverter.toUint32Bytes(0));
            byteBuffer.put((byte) MessageSequence.nextId());
            byteBuffer.put((byte) 0x01);
            // 0x17 门锁密钥添加
            byteBuffer.put((byte) 0x17);
            byteBuffer.put((byte) 0x04);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);

            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);

            byteBuffer.put((byte) addLockKeyAction.getAddedKeyType());
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            // The marker is 0x01 for an empty or null password and 0x02 otherwise. The password
            // field below must still be 12 bytes either way for the 43-byte copy to succeed.
            if (TextUtils.isEmpty(addLockKeyAction.getPassword())) {
                byteBuffer.put((byte) 0x01);
            } else {
                byteBuffer.put((byte) 0x02);
            }
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);

            byteBuffer.put(ByteConverter.textToFixedBytes(addLockKeyAction.getPassword(), 12));

            ((Buffer) byteBuffer).flip();
            byte[] commandBytes = new byte[43];
            byteBuffer.get(commandBytes);

            return new HXMutableData(commandBytes);
        }

    }

    /**
     * 写入卡 0x37
     */
    public static HXMutableData buildCardWrite(CardWriteAction cardWriteAction) {

        int timeSequence = MessageSequence.nextId();

        // The size is 42 fixed bytes plus the extra data's bytes in the platform default charset.
        // The same getBytes() call is repeated for the length field and the copy, and null extra
        // data throws here.
        HXMutableData mutableData = new HXMutableData(new byte[42 + cardWriteAction.getExtraData().getBytes().length]);
        mutableData.setValue(timeSequence, 17, 4);
        mutableData.setValue(0, 17, 5);
        // 0x37 写卡
        mutableData.setValue(0x37, 17, 6);
        // Byte 7 is zero and byte 8 carries the action's flag; the two-byte write at 9 then covers
        // bytes 9 to 10.
        mutableData.setValue(0, 17, 7);
        mutableData.setValue(cardWriteAction.getFlag(), 17, 8);
        mutableData.setValue(0, 18, 9);
        mutableData.setValue(0x1E, 18, 11);

        // Payload: the card number at 13, the key id as two bytes at 17 and the card key type at
        // 19. Start, end, building, floor and room follow as four bytes each from 20 to 39, then
        // the extra-data length as two bytes at 40 and the data from 42.
        mutableData.setLongValue(cardWriteAction.getCardNumber(), 20, 13);
        mutableData.setValue(cardWriteAction.getKeyId(), 18, 17);
        mutableData.setValue(cardWriteAction.getCardKeyType(), 17, 19);
        mutableData.setLongValue(cardWriteAction.getStartTime(), 20, 20);
        mutableData.setLongValue(cardWriteAction.getEndTime(), 20, 24);
        mutableData.setLongValue(cardWriteAction.getBuildingNo(), 20, 28);
        mutableData.setLongValue(cardWriteAction.getFloorNo(), 20, 32);
        mutableData.setLongValue(cardWriteAction.getRoomNo(), 20, 36);
        mutableData.setValue(cardWriteAction.getExtraData().getBytes().length, 18, 40);
        mutableData.setBytes(cardWriteAction.getExtraData().getBytes(), 42);
        return mutableData;
    }

    /**
     * 通知配置 0x2A
     */
    public static HXMutableData buildNotifyRequest(NotifyRequestAction timeSetRequestAction) {

        int timeSequence = MessageSequence.nextId();

        // 14 bytes: the header with version 0x17 and the notify configuration as the one payload
        // byte.
        HXMutableData mutableData = new HXMutableData(new byte[14]);
        mutableData.setValue(timeSequence, 17, 4);
        mutableData.setValue(0, 17, 5);
        // 0x2A 通知请求 app下发
        mutableData.setValue(0x2A, 17, 6);
        mutableData.setValue(0, 18, 7);
        mutableData.setValue(0, 18, 9);
        mutableData.setValue(0x17, 18, 11);

        mutableData.setValue(timeSetRequestAction.getNotifyConfig(), 17, 13);

        return mutableData;
    }

    /**
     * 0x35 指纹模块配置
     */
    public static HXMutableData buildFingerprintData(FingerprintDataAction fingerprintDataAction) {
        // The content is hex, so "AABBCC" counts as 3 bytes; empty or null content counts as 0.
        int fingerContentLength = TextUtils.isEmpty(fingerprintDataAction.getFingerContent()) ? 0 : fingerprintDataAction.getFingerContent().length() / 2;

        // The size is 20 plus the content length: header, content from 13, a five-byte feature
        // value and a two-byte finger id. With 3 content bytes, the feature sits at 16 to 20 and
        // the id at 21 to 22 of a 23-byte frame.
        HXMutableData mutableData = new HXMutableData(new byte[20 + fingerContentLength]);
        mutableData.setValue(MessageSequence.nextId(), 17, 4);
        mutableData.setValue(0, 17, 5);

        // 0x35 指纹模块配置
        mutableData.setValue(0x35, 17, 6);
        mutableData.setValue(0, 18, 7);
        mutableData.setValue(0, 18, 9);
        mutableData.setValue(0x1E, 18, 11);
        mutableData.setBytes(ByteConverter.hexToBytes(fingerprintDataAction.getFingerContent()), 13);
        mutableData.setFiveByteValue(fingerprintDataAction.getFeatureData(), 13 + fingerContentLength);
        mutableData.setValue(fingerprintDataAction.getFingerId(), 18, 18 + fingerContentLength);
        return mutableData;
    }

    /**
     * 卡 格式化 ID卡新加 0x34
     */
    public static HXMutableData buildCardFormat(CardFormatAction cardFormatAction) {
        // The size comes from the action's key length, not from the key string. The hex key
        // written at 15 fills the frame only when it decodes to exactly that many bytes.
        HXMutableData mutableData = new HXMutableData(new byte[15 + cardFormatAction.getKeyLength()]);
        mutableData.setValue(MessageSequence.nextId(), 17, 4);
        mutableData.setValue(0, 17, 5);
        // 0x34 卡格式化
        mutableData.setValue(0x34, 17, 6);
        mutableData.setValue(0, 18, 7);
        mutableData.setValue(0, 18, 9);
        mutableData.setValue(0x1E, 18, 11);

        mutableData.setValue(cardFormatAction.getCardType(), 17, 13);
        mutableData.setValue(cardFormatAction.getKeyLength(), 17, 14);
        mutableData.setBytes(ByteConverter.hexToBytes(cardFormatAction.getKeyValue()), 15);

        return mutableData;
    }

    /**
     * 开关门日志上传 0x36
     */
    public static HXMutableData buildAccessRecord(AccessRecordAction accessRecordAction) {

        // Always 0, written as the two-byte field at bytes 9 to 10.
        int cmdData = 0;
        // The lock id length counts string bytes, and the id is written as raw characters at the
        // end of the frame, unlike the hex-decoded lock id in the password-set frame.
        int lockIdLength = accessRecordAction.getLockId().getBytes().length;
        int keyLength = accessRecordAction.getKeyLength();
        // With key length 4 and a six-byte lock id, the frame is 35 bytes: key at 15 to 18, start
        // time at 19 to 23, end time at 24 to 28, and lock id at 29 to 34.
        HXMutableData mutableData = new HXMutableData(new byte[25 + keyLength + lockIdLength]);
        mutableData.setValue(MessageSequence.nextId(), 17, 4);
        mutableData.setValue(0, 17, 5);

        // 0x36 开关门日志上传
        mutableData.setValue(0x36, 17, 6);
        mutableData.setValue(0x00, 17, 7);
        mutableData.setValue(accessRecordAction.getFlag(), 17, 8);
        mutableData.setValue(cmdData, 18, 9);
        mutableData.setValue(0x1E, 18, 11);

        mutableData.setValue(accessRecordAction.getRecordKeyType(), 17, 13);
        mutableData.setValue(accessRecordAction.getKeyLength(), 17, 14);
        mutableData.setBytes(ByteConverter.hexToBytes(accessRecordAction.getKeyValue()), 15);
        // Start and end are five-byte values here, not the four-byte times used by most other
        // frames.
        mutableData.setFiveByteValue(accessRecordAction.getStartTime(), 15 + keyLength);
        mutableData.setFiveByteValue(accessRecordAction.getEndTime(), 20 + keyLength);
        mutableData.setBytes(accessRecordAction.getLockId().getBytes(), 25 + keyLength);

        return mutableData;
    }

    /**
     * 管理密钥更改 0x05
     */
    public static HXMutableData buildChangePassword(ChangeKeyPwdAction changePasswordAction) {

        // The newer layout is 31 bytes: the header with status at 7, the 12-byte new password, the
        // two-byte lock key id and the current time in seconds. The old password is not sent in
        // this form.
        if (changePasswordAction.getBleProtocolVer() >= 0x0C) {
            ByteBuffer byteBuffer = ByteBuffer.allocate(31);
            byteBuffer.put(ByteConverter.toUint32Bytes(0));
            byteBuffer.put((byte) MessageSequence.nextId());
            byteBuffer.put((byte) 0);
            // 0x05 密码配置
            byteBuffer.put((byte) 0x05);
            byteBuffer.put((byte) changePasswordAction.getStatus());
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            //0x0C cmdVersion
            byteBuffer.put((byte) 0x0C);

            //新密码
            byteBuffer.put(ByteConverter.textToFixedBytes(changePasswordAction.getNewPassword(), 12));
            byteBuffer.put(ByteConverter.toUint16Bytes(changePasswordAction.getLockKeyId()));
            byteBuffer.put(ByteConverter.toUint32Bytes(TimeUtils.currentTimeMillis() / 1000));

            ((Buffer) byteBuffer).flip();
            byte[] commandBytes = new byte[31];
            byteBuffer.get(commandBytes);

            return new HXMutableData(commandBytes);
        } else {
            // The older layout is 40 bytes: a 12-byte header with flag 0x01 and no version, the
            // old and new passwords in 12-byte fields, the key id, and two reserved zeros.
            ByteBuffer byteBuffer = ByteBuffer.allocate(40);
            byteBuffer.put(ByteConverter.toUint32Bytes(0));
            byteBuffer.put((byte) MessageSequence.nextId());
            byteBuffer.put((byte) 0x01);
            // 0x05 密码配置
            byteBuffer.put((byte) 0x05);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);

            //原密码
            byteBuffer.put(ByteConverter.textToFixedBytes(changePasswordAction.getOldPassword(), 12));
            //新密码
            byteBuffer.put(ByteConverter.textToFixedBytes(changePasswordAction.getNewPassword(), 12));
            byteBuffer.put(ByteConverter.toUint16Bytes(changePasswordAction.getLockKeyId()));

            //保留字节
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);

            ((Buffer) byteBuffer).flip();
            byte[] commandBytes = new byte[40];
            byteBuffer.get(commandBytes);

            return new HXMutableData(commandBytes);
        }

    }

    /**
     * 锁状态查询 0x3B
     */
    public static HXMutableData buildLockStatusRequest(LockStatusRequestAction lockStatusRequestAction) {

        int timeSequence = MessageSequence.nextId();

        // 14 bytes: the header with version 0x20 and the query type at 13.
        HXMutableData mutableData = new HXMutableData(new byte[14]);
        mutableData.setValue(timeSequence, 17, 4);
        mutableData.setValue(0, 17, 5);
        // 0x3B 锁状态查询请求
        mutableData.setValue(0x3B, 17, 6);
        mutableData.setValue(0, 18, 7);
        mutableData.setValue(0, 18, 9);
        mutableData.setValue(0x20, 18, 11);

        mutableData.setValue(lockStatusRequestAction.getQueryType(), 17, 13);

        return mutableData;
    }

    /**
     * 锁时间查询请求 0x1E
     */
    public static HXMutableData buildLockTimeRequest(LockTimeRequestAction lockTimeRequestAction) {

        int timeSequence = MessageSequence.nextId();

        // 21 bytes: the query time as four bytes at 13, and the current time in seconds at 17 to
        // 20.
        HXMutableData mutableData = new HXMutableData(new byte[21]);
        mutableData.setValue(timeSequence, 17, 4);
        mutableData.setValue(0, 17, 5);
        // 0x1E 锁时间查询请求
        mutableData.setValue(0x1E, 17, 6);
        mutableData.setValue(0, 18, 7);
        mutableData.setValue(0, 18, 9);
        mutableData.setValue(0x0F, 18, 11);

        mutableData.setValue(lockTimeRequestAction.getQueryTime(), 20, 13);

        mutableData.setLongValue(TimeUtils.currentTimeMillis() / 1000, 20, 17);

        return mutableData;
    }

    /**
     * 查询固件和硬件版本信息 0x02
     */
    public static HXMutableData buildVersionQuery(BleProtocolAction versionQueryAction) {
        // Header-only 13-byte frame with command 0x02 and version 0x01.
        HXMutableData mutableData = new HXMutableData(new byte[13]);
        mutableData.setValue(MessageSequence.nextId(), 17, 4);
        mutableData.setValue(0, 17, 5);
        // 0x02 查询固件和硬件版本信息
        mutableData.setValue(0x02, 17, 6);
        mutableData.setValue(0, 18, 7);
        mutableData.setValue(0, 18, 9);
        mutableData.setValue(0x01, 18, 11);

        return mutableData;
    }

    /**
     * 加密验证消息，请求获取安全随机数 0xCF
     */
    public static HXMutableData buildSecurityQuery(BleProtocolAction versionQueryAction) {
        // 13 bytes whose only non-zero byte among 7 to 11 is 0x80 at byte 8.
        ByteBuffer byteBuffer = ByteBuffer.allocate(13);
        byteBuffer.put(ByteConverter.toUint32Bytes(0));
        byteBuffer.put((byte) MessageSequence.nextId());
        byteBuffer.put((byte) 0);
        // 0xCF 加密验证协议
        byteBuffer.put((byte) 0xCF);
        byteBuffer.put((byte) 0x00);
        byteBuffer.put((byte) 0x80);
        byteBuffer.put((byte) 0x00);
        byteBuffer.put((byte) 0x00);
        byteBuffer.put((byte) 0x00);
        // Protocol 15 and later get version 0x0F; lower protocols get 0x0C.
        if (versionQueryAction.getBleProtocolVer() >= 15) {
            byteBuffer.put((byte) 0x0F);
        } else {
            byteBuffer.put((byte) 0x0C);
        }

        ((Buffer) byteBuffer).flip();
        byte[] commandBytes = new byte[13];
        byteBuffer.get(commandBytes);

        return new HXMutableData(commandBytes);
    }

    /**
     * 输入密码进行解锁 0xF4
     */
    public static HXMutableData buildPasswordInit(String lockPassword) {
        // 32 bytes: an 11-byte header with flag 1 and no version, the password in a fixed 15-byte
        // field and six date bytes, since 11 + 15 + 6 = 32.
        ByteBuffer byteBuffer = ByteBuffer.allocate(32);
        byteBuffer.put(ByteConverter.toUint32Bytes(0));
        byteBuffer.put((byte) MessageSequence.nextId());
        byteBuffer.put((byte) 1);
        // 0xF4 输入密码进行解锁
        byteBuffer.put((byte) 0xF4);
        byteBuffer.put((byte) 0x00);
        byteBuffer.put((byte) 0x00);
        byteBuffer.put((byte) 0x00);
        byteBuffer.put((byte) 0x00);

        byteBuffer.put(ByteConverter.textToFixedBytes(lockPassword, 15));
        byteBuffer.put(ByteConverter.dateTimeBytes());

        ((Buffer) byteBuffer).flip();
        byte[] commandBytes = new byte[32];
        byteBuffer.get(commandBytes);

        return new HXMutableData(commandBytes);
    }

    /**
     * 门锁类型查询 0xC7
     */
    public static HXMutableData buildLockTypeQuery(BleProtocolAction lockTypeQueryAction) {
        // Newer locks get the 13-byte header ending in version 0x0C; older locks get an 11-byte
        // header with flag 0x01 and nothing else.
        if (lockTypeQueryAction.getBleProtocolVer() >= 12) {
            ByteBuffer byteBuffer = ByteBuffer.allocate(13);
            byteBuffer.put(ByteConverter.toUint32Bytes(0));
            byteBuffer.put((byte) MessageSequence.nextId());
            byteBuffer.put((byte) 0);
            // 0xC7 门锁类型查询
            byteBuffer.put((byte) 0xC7);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            //0x0C 门锁类型查询指令的cmdVersion
            byteBuffer.put((byte) 0x0C);

            ((Buffer) byteBuffer).flip();
            byte[] commandBytes = new byte[13];
            byteBuffer.get(commandBytes);
            return new HXMutableData(commandBytes);
        } else {
            ByteBuffer byteBuffer = ByteBuffer.allocate(11);
            byteBuffer.put(ByteConverter.toUint32Bytes(0));
            byteBuffer.put((byte) MessageSequence.nextId());
            byteBuffer.put((byte) 0x01);
            // 0xC7 门锁类型查询
            byteBuffer.put((byte) 0xC7);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);

            ((Buffer) byteBuffer).flip();
            byte[] commandBytes = new byte[11];
            byteBuffer.get(commandBytes);

            return new HXMutableData(commandBytes);

        }

    }

    /**
     * 删除锁密码（通过遥控器）0x18
     */
    public static HXMutableData buildDelLockKey(DelLockKeyAction delLockKeyAction) {
        // The newer layout is 35 bytes: header, delete mode, app user id (two bytes), key type,
        // key id (two bytes), card number or password in a 12-byte field, and the current time in
        // seconds: 13+1+2+1+2+12+4 = 35.
        if (delLockKeyAction.getBleProtocolVer() >= 0x0C) {
            ByteBuffer byteBuffer = ByteBuffer.allocate(35);
            byteBuffer.put(ByteConverter.toUint32Bytes(0));
            byteBuffer.put((byte) MessageSequence.nextId());
            byteBuffer.put((byte) 0x00);
            // 0x18 密钥删除
            byteBuffer.put((byte) 0x18);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            //0x0C  密钥删除指令的cmdVersion
            byteBuffer.put((byte) 0x0C);

            byteBuffer.put((byte) delLockKeyAction.getDeleteMode());

            byteBuffer.put(ByteConverter.toUint16Bytes(delLockKeyAction.getDeleteAPPUserID()));

            byteBuffer.put((byte) delLockKeyAction.getDeleteKeyType());
            byteBuffer.put(ByteConverter.toUint16Bytes(delLockKeyAction.getDeleteKeyID()));
            byteBuffer.put(ByteConverter.textToFixedBytes(delLockKeyAction.getCardNumOrPsw(), 12));
            byteBuffer.put(ByteConverter.toUint32Bytes(TimeUtils.currentTimeMillis() / 1000));

            ((Buffer) byteBuffer).flip();
            byte[] commandBytes = new byte[35];
            byteBuffer.get(commandBytes);

            return new HXMutableData(commandBytes);
        } else {
            // The older layout is 43 bytes: a 12-byte header (flag 0x01, 0x04 at byte 7), twelve
            // zeros, the key type and two-byte key id, then sixteen zeros. This form carries no
            // mode, user id or key value.
            ByteBuffer byteBuffer = ByteBuffer.allocate(43);
            byteBuffer.put(ByteConverter.toUint32Bytes(0));
            byteBuffer.put((byte) MessageSequence.nextId());
            byteBuffer.put((byte) 0x01);
            // 0x18 密钥删除
            byteBuffer.put((byte) 0x18);
            byteBuffer.put((byte) 0x04);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);

            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);

            byteBuffer.put((byte) delLockKeyAction.getDeleteKeyType());
            byteBuffer.put(ByteConverter.toUint16Bytes(delLockKeyAction.getDeleteKeyID()));

            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);

            ((Buffer) byteBuffer).flip();
            byte[] commandBytes = new byte[43];
            byteBuffer.get(commandBytes);

            return new HXMutableData(commandBytes);
        }

    }

    /**
     * 启用/禁用 0x10
     */
    public static HXMutableData buildEnableLockKey(EnableLockKeyAction enableLockKeyAction) {
        // 24 bytes: header, operation mode, key type, key id and app user id (two bytes each), the
        // keyIdEn byte and the current time in seconds: 13+1+1+2+2+1+4 = 24.
        ByteBuffer byteBuffer = ByteBuffer.allocate(24);
        byteBuffer.put(ByteConverter.toUint32Bytes(0));
        byteBuffer.put((byte) MessageSequence.nextId());
        byteBuffer.put((byte) 0x00);
        // 0x10 启用/禁用
        byteBuffer.put((byte) 0x10);
        byteBuffer.put((byte) 0x00);
        byteBuffer.put((byte) 0x00);
        byteBuffer.put((byte) 0x00);
        byteBuffer.put((byte) 0x00);
        byteBuffer.put((byte) 0x00);
        //0x0C cmdVersion
        byteBuffer.put((byte) 0x0C);

        //操作方式 1：启用   0：禁用
        byteBuffer.put((byte) enableLockKeyAction.getOperationMod());
        byteBuffer.put((byte) enableLockKeyAction.getKeyType());
        byteBuffer.put(ByteConverter.toUint16Bytes(enableLockKeyAction.getKeyId()));
        byteBuffer.put(ByteConverter.toUint16Bytes(enableLockKeyAction.getAppUserId()));
        byteBuffer.put((byte) enableLockKeyAction.getKeyIdEn());
        byteBuffer.put(ByteConverter.toUint32Bytes(TimeUtils.currentTimeMillis() / 1000));

        ((Buffer) byteBuffer).flip();
        byte[] commandBytes = new byte[24];
        byteBuffer.get(commandBytes);

        return new HXMutableData(commandBytes);
    }

    /**
     * 能力查询 0x0C
     */
    public static HXMutableData buildCapabilityQuery(BleProtocolAction capabilityQueryAction) {
        // Newer locks get the 13-byte header and four zero bytes, 17 in all. Older locks get a
        // 12-byte header with flag 0x01 and the same four zeros, 16 in all.
        if (capabilityQueryAction.getBleProtocolVer() >= 12) {
            ByteBuffer byteBuffer = ByteBuffer.allocate(17);
            byteBuffer.put(ByteConverter.toUint32Bytes(0));
            byteBuffer.put((byte) MessageSequence.nextId());
            byteBuffer.put((byte) 0);
            // 0x0C 能力查询指令
            byteBuffer.put((byte) 0x0C);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            //0x0C 获取门锁能力的cmdVersion
            byteBuffer.put((byte) 0x0C);

            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);

            ((Buffer) byteBuffer).flip();
            byte[] commandBytes = new byte[17];
            byteBuffer.get(commandBytes);
            return new HXMutableData(commandBytes);
        } else {
            ByteBuffer byteBuffer = ByteBuffer.allocate(16);
            byteBuffer.put(ByteConverter.toUint32Bytes(0));
            byteBuffer.put((byte) MessageSequence.nextId());
            byteBuffer.put((byte) 0x01);
            // 0x0C 能力查询指令
            byteBuffer.put((byte) 0x0C);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);

            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);

            ((Buffer) byteBuffer).flip();
            byte[] commandBytes = new byte[16];
            byteBuffer.get(commandBytes);

            return new HXMutableData(commandBytes);
        }
    }

    /**
     * 查询指令 0x2F
     */
    public static HXMutableData buildClockQuery() {
        // Header-only 13 bytes with command 0x2F and version 0x1B.
        HXMutableData mutableData = new HXMutableData(new byte[13]);
        mutableData.setValue(MessageSequence.nextId(), 17, 4);
        mutableData.setValue(0, 17, 5);
        // 0x2F 查询指令的cmdType
        mutableData.setValue(0x2F, 17, 6);
        mutableData.setValue(0, 18, 7);
        mutableData.setValue(0, 18, 9);
        mutableData.setValue(0x1B, 18, 11);

        return mutableData;
    }

    /**
     * 安全认证信息查询 0x1B
     */
    public static HXMutableData buildSecurityInfoQuery() {
        // Header-only 13 bytes with command 0x1B and version 0x0E.
        ByteBuffer byteBuffer = ByteBuffer.allocate(13);
        byteBuffer.put(ByteConverter.toUint32Bytes(0));
        byteBuffer.put((byte) MessageSequence.nextId());
        byteBuffer.put((byte) 0);
        // 0x1B 安全认证信息查询
        byteBuffer.put((byte) 0x1B);
        byteBuffer.put((byte) 0x00);
        byteBuffer.put((byte) 0x00);
        byteBuffer.put((byte) 0x00);
        byteBuffer.put((byte) 0x00);
        byteBuffer.put((byte) 0x00);
        //0x0E 安全认证信息查询指令的cmdVersion
        byteBuffer.put((byte) 0x0E);

        ((Buffer) byteBuffer).flip();
        byte[] commandBytes = new byte[13];
        byteBuffer.get(commandBytes);

        return new HXMutableData(commandBytes);
    }

    /**
     * 系统查询 0x08
     */
    public static HXMutableData buildSystemQuery(BleProtocolAction systemQueryAction) {

        // Newer locks get 13 bytes ending in version 0x0C; older locks get an 11-byte header with
        // flag 0x01.
        if (systemQueryAction.getBleProtocolVer() >= 12) {
            ByteBuffer byteBuffer = ByteBuffer.allocate(13);
            byteBuffer.put(ByteConverter.toUint32Bytes(0));
            byteBuffer.put((byte) MessageSequence.nextId());
            byteBuffer.put((byte) 0);
            // 0x08 系统查询指令
            byteBuffer.put((byte) 0x08);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            //0x0C 系统查询的cmdVersion
            byteBuffer.put((byte) 0x0C);

            ((Buffer) byteBuffer).flip();
            byte[] commandBytes = new byte[13];
            byteBuffer.get(commandBytes);
            return new HXMutableData(commandBytes);
        } else {

            ByteBuffer byteBuffer = ByteBuffer.allocate(11);
            byteBuffer.put(ByteConverter.toUint32Bytes(0));
            byteBuffer.put((byte) MessageSequence.nextId());
            byteBuffer.put((byte) 0x01);
            // 0x08 系统查询指令
            byteBuffer.put((byte) 0x08);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);

            ((Buffer) byteBuffer).flip();
            byte[] commandBytes = new byte[11];
            byteBuffer.get(commandBytes);
            return new HXMutableData(commandBytes);
        }


    }

    /**
     * 能力查询V2  0x0D
     */
    public static HXMutableData buildCapabilityQueryV2(int bleProtocolVer) {
        // Same two shapes as the first capability query but with command 0x0D, and the protocol
        // version arrives as a plain int instead of an action.
        if (bleProtocolVer >= 12) {
            ByteBuffer byteBuffer = ByteBuffer.allocate(17);
            byteBuffer.put(ByteConverter.toUint32Bytes(0));
            byteBuffer.put((byte) MessageSequence.nextId());
            byteBuffer.put((byte) 0);
            // 0x0D 能力查询V2指令
            byteBuffer.put((byte) 0x0D);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            //0x0C 获取门锁能力的cmdVersion
            byteBuffer.put((byte) 0x0C);

            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);

            ((Buffer) byteBuffer).flip();
            byte[] commandBytes = new byte[17];
            byteBuffer.get(commandBytes);
            return new HXMutableData(commandBytes);
        } else {

            ByteBuffer byteBuffer = ByteBuffer.allocate(16);
            byteBuffer.put(ByteConverter.toUint32Bytes(0));
            byteBuffer.put((byte) MessageSequence.nextId());
            byteBuffer.put((byte) 0x01);
            // 0x0D 能力查询V2指令
            byteBuffer.put((byte) 0x0D);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);

            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);

            ((Buffer) byteBuffer).flip();
            byte[] commandBytes = new byte[16];
            byteBuffer.get(commandBytes);
            return new HXMutableData(commandBytes);
        }
    }

    /**
     * 锁状态上报 0x2C
     */
    public static HXMutableData buildLockStatus(LockStatusAction lockStatusAction) {

        int timeSequence = MessageSequence.nextId();

        // 19 bytes: the lock state at 13, the alarm state at 14 and the battery level as four
        // bytes at 15 to 18.
        HXMutableData mutableData = new HXMutableData(new byte[19]);
        mutableData.setValue(timeSequence, 17, 4);
        mutableData.setValue(0, 17, 5);
        // 0x2C 锁状态上报
        mutableData.setValue(0x2C, 17, 6);
        mutableData.setValue(0, 18, 7);
        mutableData.setValue(0, 18, 9);
        mutableData.setValue(0x19, 18, 11);

        mutableData.setValue(lockStatusAction.getLockState(), 17, 13);
        mutableData.setValue(lockStatusAction.getAlarmState(), 17, 14);
        mutableData.setLongValue(lockStatusAction.getBatteryLevel(), 20, 15);

        return mutableData;
    }

    /**
     * 锁密码（通过遥控器）修改0x1A
     */
    public static HXMutableData buildModifyKey(ModifyKeyAction modifyKeyAction) {
        // Only protocol 0x0C and later build this frame; older locks get null. The 35 bytes hold
        // the header (status at 7, version 0x0D), change mode, change id (two bytes), modify time,
        // author mode, start and end times, weeks, daily start and end (two bytes each) and the
        // valid number: 13+1+2+4+1+4+4+1+2+2+1 = 35.
        if (modifyKeyAction.getBleProtocolVer() >= 0x0C) {
            ByteBuffer byteBuffer = ByteBuffer.allocate(35);
            byteBuffer.put(ByteConverter.toUint32Bytes(0));
            byteBuffer.put((byte) MessageSequence.nextId());
            byteBuffer.put((byte) 0x00);
            // 0x1A 密钥修改
            byteBuffer.put((byte) 0x1A);
            byteBuffer.put((byte) modifyKeyAction.getStatus());
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            byteBuffer.put((byte) 0x00);
            //0x0D  密钥修改的cmdVersion
            byteBuffer.put((byte) 0x0D);

            byteBuffer.put((byte) modifyKeyAction.getChangeMode());
            byteBuffer.put(ByteConverter.toUint16Bytes(modifyKeyAction.getChangeID()));
            byteBuffer.put(ByteConverter.toUint32Bytes(modifyKeyAction.getModifyTimestamp()));
            byteBuffer.put((byte) modifyKeyAction.getAuthorMode());
            byteBuffer.put(ByteConverter.toUint32Bytes(modifyKeyAction.getValidStartTime()));
            byteBuffer.put(ByteConverter.toUint32Bytes(modifyKeyAction.getValidEndTime()));
            byteBuffer.put((byte) modifyKeyAction.getWeeks());
            byteBuffer.put(ByteConverter.toUint16Bytes(modifyKeyAction.getDayStartTimes()));
            byteBuffer.put(ByteConverter.toUint16Bytes(modifyKeyAction.getDayEndTimes()));
            byteBuffer.put((byte) modifyKeyAction.getVaildNumber());


            ((Buffer) byteBuffer).flip();
            byte[] commandBytes = new byte[35];
            byteBuffer.get(commandBytes);

            return new HXMutableData(commandBytes);
        } else {
            return null;
        }
    }

    /**
     * 卡配置 0x41
     */
    public static HXMutableData buildCardConfig(CardConfigAction cardConfigAction) {

        // The type also serves as the business flag at byte 8.
        int businessFlag = cardConfigAction.getType();
        // 类型1、2时附带楼栋、楼层、房间号共6字节
        int extraLength = 0;
        // Types 1 and 2 add the building, floor, three-byte room number and room flag, 1 + 1 + 3 +
        // 1 = 6 bytes, so their frame is 37 bytes instead of 31.
        if (cardConfigAction.getType() == 0x01 || cardConfigAction.getType() == 0x02) {
            extraLength = 0x06;
        }

        int timeSequence = MessageSequence.nextId();

        // The base 31 bytes are the header, the enable byte at 13, a 16-byte key at 14 to 29 and
        // the sector at 30.
        HXMutableData mutableData = new HXMutableData(new byte[31 + extraLength]);

        mutableData.setValue(timeSequence, 17, 4);
        mutableData.setValue(0, 17, 5);
        // 0x41  卡配置指令
        mutableData.setValue(0x41, 17, 6);
        mutableData.setValue(0, 17, 7);
        mutableData.setValue(businessFlag, 17, 8);
        mutableData.setValue(0, 18, 9);
        mutableData.setValue(0x20, 18, 11);

        mutableData.setValue(cardConfigAction.getCardFunctionEnable(), 17, 13);
        // A null or empty key falls back to a 32-hex-character default, which decodes to the same
        // 16 bytes the slot holds.
        String aesKey = "00000000000000000000000000000000";
        if (cardConfigAction.getAesKey() != null && cardConfigAction.getAesKey().length() > 0) {
            aesKey = cardConfigAction.getAesKey();
        }
        mutableData.setBytes(ByteConverter.hexToBytes(aesKey), 14);
        mutableData.setValue(cardConfigAction.getCardSector(), 17, 30);
        // Uses the same type test as the size, so these writes only happen when the extra six
        // bytes were allocated.
        if (cardConfigAction.getType() == 1 || cardConfigAction.getType() == 2) {
            mutableData.setValue(cardConfigAction.getBuildingNo(), 17, 31);
            mutableData.setValue(cardConfigAction.getFloorNo(), 17, 32);
            mutableData.setValue(cardConfigAction.getRoomNo(), 19, 33);
            mutableData.setValue(cardConfigAction.getRoomFlag(), 17, 36);
        }

        // The log shows the header and configuration fields but prints the key only as a mask.
        LogUtils.log("\n" +
                "{\n" +
                "\tmessageId = " + timeSequence + "\n" +
                "\tcmd = 65" + "\n" +
                "\tbusinessFlag = " + businessFlag + "\n" +
                "\tcmdVersion = 0x20" + "\n" +
                "\tcardFunctionEnable = " + cardConfigAction.getCardFunctionEnable() + "\n" +
                "\taesKey = ******" + "\n" +
                "\tcardSecter = " + cardConfigAction.getCardSector() + "\n" +
                "\ttype = " + cardConfigAction.getType() + "\n" +
                "\tbuildingNo = " + cardConfigAction.getBuildingNo() + "\n" +
                "\tfloorNo = " + cardConfigAction.getFloorNo() + "\n" +
                "\troomNo = " + cardConfigAction.getRoomNo() + "\n" +
                "}\n");


        return mutableData;
    }

    /**
     * 批量密钥发送指令 0x33
     */
    public static HXMutableData buildKeyUpdate(KeyUpdateAction updateAction) {

        // 21 bytes: the header with version 0x1C, the command type at 13, the key type at 14 and
        // the hex-decoded password from 15, which leaves a six-byte slot up to the frame's end.
        HXMutableData mutableData = new HXMutableData(new byte[21]);

        int timeSequence = MessageSequence.nextId();

        mutableData.setValue(timeSequence, 17, 4);
        mutableData.setValue(0, 17, 5);
        // 0x33   指令码
        mutableData.setValue(0x33, 17, 6);
        mutableData.setValue(0, 18, 7);
        mutableData.setValue(0, 18, 9);
        mutableData.setValue(0x1C, 18, 11);

        mutableData.setValue(updateAction.getCommandType(), 17, 13);
        mutableData.setValue(updateAction.getUpdateKeyType(), 17, 14);
        mutableData.setBytes(ByteConverter.hexToBytes(updateAction.getPassword()), 15);
        return mutableData;
    }
}
