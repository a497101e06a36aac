package com.example.hxjblinklibrary.blinkble.profile.data;

/**
 * A frame that went over the link, as hex, with the lock's protocol version as its type.
 */
public class BlePacket {
    private final int type;
    private final String hex;

    public BlePacket(int type, String hex) {
        this.type = type;
        this.hex = hex;
    }

    public int getType() {
        return type;
    }

    public String getHex() {
        return hex;
    }
}
