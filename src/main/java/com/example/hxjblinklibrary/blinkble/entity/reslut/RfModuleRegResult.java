package com.example.hxjblinklibrary.blinkble.entity.reslut;

/**
 * The lock's answer to command 0xCC, kept as the payload's hex text.
 */
public class RfModuleRegResult {
    private final String data;

    public RfModuleRegResult(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
