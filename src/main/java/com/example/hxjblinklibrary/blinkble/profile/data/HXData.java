package com.example.hxjblinklibrary.blinkble.profile.data;

/**
 * A lock frame or payload. Multi-byte values are big-endian: the frame builders write a
 * cmdVersion either as one 16-bit value at offset 11 or as 0 at 11 and the version at 12, which
 * agree only in that order. The format's low four bits give its size in bytes; formats from 0x21
 * on are signed (17 u8, 18 u16, 19 u24, 20 u32, 36 s32).
 */
public class HXData {
    protected byte[] mValue;

    public HXData(byte[] value) {
        this.mValue = value;
    }

    public byte[] getValue() {
        return mValue;
    }

    public int size() {
        return mValue == null ? 0 : mValue.length;
    }

    /**
     * The value of the given format at the offset, or null when it does not lie in the data.
     */
    public Integer getIntValue(int format, int offset) {
        int length = format & 0x0F;
        if (mValue == null || offset < 0 || offset + length > mValue.length) {
            return null;
        }
        int value = 0;
        for (int i = 0; i < length; i++) {
            value = (value << 8) | (mValue[offset + i] & 0xFF);
        }
        if (format > 0x20 && length < 4 && (value & (1 << (length * 8 - 1))) != 0) {
            value -= 1 << (length * 8);
        }
        return value;
    }

    public String toHexString() {
        StringBuilder sb = new StringBuilder();
        if (mValue != null) {
            for (byte b : mValue) {
                sb.append(String.format("%02x", b & 0xFF));
            }
        }
        return sb.toString();
    }
}
