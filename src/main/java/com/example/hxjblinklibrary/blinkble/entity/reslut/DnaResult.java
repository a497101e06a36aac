package com.example.hxjblinklibrary.blinkble.entity.reslut;

/**
 * The lock's answer to command 0x0C/0xC6, kept as the payload's hex text.
 */
public class DnaResult {
    private final String data;

    public DnaResult(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
