/*
 * Holds one fingerprint's content string, its id and a long featureData value.
 */
package com.example.hxjblinklibrary.blinkble.entity.requestaction;

public class FingerprintDataAction extends LockBaseAction {
    private String fingerContent;
    /**
     * featureData is a long number, not the content string; the two are set independently.
     */
    private long featureData;
    private int fingerId;

    public String getFingerContent() {
        return fingerContent;
    }

    public void setFingerContent(String fingerContent) {
        this.fingerContent = fingerContent;
    }

    public long getFeatureData() {
        return featureData;
    }

    public void setFeatureData(long featureData) {
        this.featureData = featureData;
    }

    public int getFingerId() {
        return fingerId;
    }

    public void setFingerId(int fingerId) {
        this.fingerId = fingerId;
    }
}
