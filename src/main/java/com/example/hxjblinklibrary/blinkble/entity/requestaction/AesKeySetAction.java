/*
 * Holds one aesKey string, returned unchanged, on top of LockBaseAction's target lock.
 */
package com.example.hxjblinklibrary.blinkble.entity.requestaction;

public class AesKeySetAction extends LockBaseAction {
    private String aesKey;

    public String getAesKey() {
        return aesKey;
    }

    public void setAesKey(String aesKey) {
        this.aesKey = aesKey;
    }
}
