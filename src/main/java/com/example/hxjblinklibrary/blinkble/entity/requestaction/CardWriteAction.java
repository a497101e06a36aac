/*
 * Holds everything one card write carries: a flag, a card number, a key id and card key type, a
 * start and end time, building, floor and room numbers, and extra data as a string. It is also the
 * whole of InstallGwIpAction, which adds nothing.
 */
package com.example.hxjblinklibrary.blinkble.entity.requestaction;

public class CardWriteAction extends LockBaseAction {
    private String extraData;
    private int flag;
    /**
     * cardNumber is a long, so it takes numbers past the int range, unlike keyId beside it.
     */
    private long cardNumber;
    private int keyId;
    private int cardKeyType;
    /**
     * Times are long, as in AccessRecordAction.
     */
    private long startTime;
    private long endTime;
    /**
     * Location numbers are long here, while CardConfigAction declares the same three as int.
     */
    private long buildingNo;
    private long floorNo;
    private long roomNo;

    public String getExtraData() {
        return extraData;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public long getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(long cardNumber) {
        this.cardNumber = cardNumber;
    }

    public int getKeyId() {
        return keyId;
    }

    public void setKeyId(int keyId) {
        this.keyId = keyId;
    }

    public int getCardKeyType() {
        return cardKeyType;
    }

    public void setCardKeyType(int cardKeyType) {
        this.cardKeyType = cardKeyType;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getBuildingNo() {
        return buildingNo;
    }

    public void setBuildingNo(long buildingNo) {
        this.buildingNo = buildingNo;
    }

    public long getFloorNo() {
        return floorNo;
    }

    public void setFloorNo(long floorNo) {
        this.floorNo = floorNo;
    }

    public long getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(long roomNo) {
        this.roomNo = roomNo;
    }
}
