/*
 * Holds one card-configuration request: a type, an enable value, an AES key, a card sector, and
 * building, floor and room numbers with a room flag. Each is a plain field with no checks.
 */
package com.example.hxjblinklibrary.blinkble.entity.requestaction;

public class CardConfigAction extends LockBaseAction {
    private int type;
    private int cardFunctionEnable;
    /**
     * Separate from the aesKey in the inherited BlinkyAuthAction; setting one leaves the other
     * unchanged.
     */
    private String aesKey;
    private int cardSector;
    /**
     * These location numbers are int here but long in CardWriteAction, so values passed from there
     * need care above the int range.
     */
    private int buildingNo;
    private int floorNo;
    private int roomNo;
    private int roomFlag;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCardFunctionEnable() {
        return cardFunctionEnable;
    }

    public void setCardFunctionEnable(int cardFunctionEnable) {
        this.cardFunctionEnable = cardFunctionEnable;
    }

    public String getAesKey() {
        return aesKey;
    }

    public void setAesKey(String aesKey) {
        this.aesKey = aesKey;
    }

    public int getCardSector() {
        return cardSector;
    }

    public void setCardSector(int cardSector) {
        this.cardSector = cardSector;
    }

    public int getBuildingNo() {
        return buildingNo;
    }

    public void setBuildingNo(int buildingNo) {
        this.buildingNo = buildingNo;
    }

    public int getFloorNo() {
        return floorNo;
    }

    public void setFloorNo(int floorNo) {
        this.floorNo = floorNo;
    }

    public int getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(int roomNo) {
        this.roomNo = roomNo;
    }

    public int getRoomFlag() {
        return roomFlag;
    }

    public void setRoomFlag(int roomFlag) {
        this.roomFlag = roomFlag;
    }
}
