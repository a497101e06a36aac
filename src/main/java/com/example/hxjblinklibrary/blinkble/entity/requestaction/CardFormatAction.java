/*
 * Holds a card type and a key value with its length for a card-format request.
 */
package com.example.hxjblinklibrary.blinkble.entity.requestaction;

public class CardFormatAction extends LockBaseAction {
    /**
     * keyLength is stored as given and is not checked against keyValue.
     */
    private int keyLength;
    private int cardType;
    private String keyValue;

    public int getKeyLength() {
        return keyLength;
    }

    public void setKeyLength(int keyLength) {
        this.keyLength = keyLength;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public String getKeyValue() {
        return keyValue;
    }

    public void setKeyValue(String keyValue) {
        this.keyValue = keyValue;
    }
}
