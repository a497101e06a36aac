/*
 * Holds a card's data string, its type and a data length; AtConfigAction reuses it unchanged.
 */
package com.example.hxjblinklibrary.blinkble.entity.requestaction;

public class CardAddAction extends LockBaseAction {
    private String cardData;
    private int cardType;
    /**
     * dataLength is set separately and is not computed from cardData.
     */
    private int dataLength;

    public String getCardData() {
        return cardData;
    }

    public void setCardData(String cardData) {
        this.cardData = cardData;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public int getDataLength() {
        return dataLength;
    }

    public void setDataLength(int dataLength) {
        this.dataLength = dataLength;
    }
}
