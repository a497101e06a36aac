package com.example.hxjblinklibrary.common.convert;

import com.example.hxjblinklibrary.blinkble.utils.TimeUtils;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;

/**
 * Values as the bytes of a lock frame, big-endian like HXData.
 */
public class ByteConverter {
    public static byte[] toUint32Bytes(long value) {
        return new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }

    public static byte[] toUint16Bytes(int value) {
        return new byte[]{(byte) (value >> 8), (byte) value};
    }

    public static byte[] textToBytes(String text) {
        return text == null ? new byte[0] : text.getBytes(StandardCharsets.US_ASCII);
    }

    /**
     * The text's bytes, zero-padded or cut to the given length; null gives all zeros.
     */
    public static byte[] textToFixedBytes(String text, int length) {
        byte[] fixed = new byte[length];
        byte[] bytes = textToBytes(text);
        System.arraycopy(bytes, 0, fixed, 0, Math.min(bytes.length, length));
        return fixed;
    }

    public static byte[] hexToBytes(String hex) {
        if (hex == null) {
            return new byte[0];
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }

    public static byte[] hexToFixedBytes(String hex, int length) {
        byte[] fixed = new byte[length];
        byte[] bytes = hexToBytes(hex);
        System.arraycopy(bytes, 0, fixed, 0, Math.min(bytes.length, length));
        return fixed;
    }

    /**
     * A hex payload as bytes, or null when the text is empty or not hex.
     */
    public static byte[] toPayloadBytes(String data) {
        if (data == null || data.isEmpty() || data.length() % 2 != 0 || !data.matches("[0-9a-fA-F]+")) {
            return null;
        }
        return hexToBytes(data);
    }

    public static byte[] timeZoneBytes() {
        int offset = TimeUtils.timeZoneOffset();
        return new byte[]{(byte) (offset >> 16), (byte) (offset >> 8), (byte) offset};
    }

    /**
     * Year since 2000, month, day, hour, minute, second of the local time.
     */
    public static byte[] dateTimeBytes() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(TimeUtils.currentTimeMillis());
        return new byte[]{(byte) (calendar.get(Calendar.YEAR) - 2000), (byte) (calendar.get(Calendar.MONTH) + 1),
                (byte) calendar.get(Calendar.DAY_OF_MONTH), (byte) calendar.get(Calendar.HOUR_OF_DAY),
                (byte) calendar.get(Calendar.MINUTE), (byte) calendar.get(Calendar.SECOND)};
    }
}
