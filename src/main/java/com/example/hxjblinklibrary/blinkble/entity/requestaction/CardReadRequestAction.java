/*
 * Holds which card, by id string, and which sector a card read targets.
 */
package com.example.hxjblinklibrary.blinkble.entity.requestaction;

public class CardReadRequestAction extends LockBaseAction {
    private String cardId;
    /**
     * sector is an int with no range check here.
     */
    private int sector;

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public int getSector() {
        return sector;
    }

    public void setSector(int sector) {
        this.sector = sector;
    }
}
