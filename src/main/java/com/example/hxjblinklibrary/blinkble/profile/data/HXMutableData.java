/*
 * Writes integers big-endian and copies byte runs into the frame's array in place. Each setter
 * returns false and writes nothing when the value would run past the end of the array.
 */
package com.example.hxjblinklibrary.blinkble.profile.data;

/**
 * A lock frame being built, written in the byte order HXData reads.
 */
public class HXMutableData extends HXData {
    public HXMutableData(byte[] value) {
        super(value);
    }

    public boolean setValue(int value, int format, int offset) {
        return setLongValue(value, format, offset);
    }

    /**
     * Fills bytes from the last position backwards, taking the low byte each time, so a u16 of
     * 0x1234 at offset 11 gives 0x12 at 11 and 0x34 at 12.
     */
    public boolean setLongValue(long value, int format, int offset) {
        int length = format & 0x0F;
        if (offset + length > mValue.length) {
            return false;
        }
        for (int i = length - 1; i >= 0; i--) {
            mValue[offset + i] = (byte) value;
            value >>= 8;
        }
        return true;
    }

    /**
     * Writes a 40-bit value over five bytes, most significant byte first.
     */
    public boolean setFiveByteValue(long value, int offset) {
        if (offset + 5 > mValue.length) {
            return false;
        }
        for (int i = 4; i >= 0; i--) {
            mValue[offset + i] = (byte) value;
            value >>= 8;
        }
        return true;
    }

    public boolean setBytes(byte[] bytes, int offset) {
        if (bytes == null || offset + bytes.length > mValue.length) {
            return false;
        }
        System.arraycopy(bytes, 0, mValue, offset, bytes.length);
        return true;
    }

    /**
     * Gives the same result as getIntValue for the same format and offset.
     */
    public Integer b(int format, int offset) {
        return getIntValue(format, offset);
    }
}
