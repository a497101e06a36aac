package com.lanlador.business_logistics.bean;

/**
 * A merchant's contract: title, contract number, period, time left, shop number, shop name and area.
 */
public final class ContractItem {
    private final String typeName;
    private final String contractNum;
    private final String contractCycle;
    private final String contractEndTime;
    private final String businessNum;
    private final String businessName;
    private final float area;

    public ContractItem(String typeName, String contractNum, String contractCycle, String contractEndTime,
                        String businessNum, String businessName, float area) {
        this.typeName = typeName;
        this.contractNum = contractNum;
        this.contractCycle = contractCycle;
        this.contractEndTime = contractEndTime;
        this.businessNum = businessNum;
        this.businessName = businessName;
        this.area = area;
    }

    /** The shop area in square metres. */
    public float getArea() {
        return area;
    }

    /** The shop name. */
    public String getBusinessName() {
        return businessName;
    }

    /** The shop number. */
    public String getBusinessNum() {
        return businessNum;
    }

    /** The contract period. */
    public String getContractCycle() {
        return contractCycle;
    }

    /** The time left. */
    public String getContractEndTime() {
        return contractEndTime;
    }

    /** The contract number. */
    public String getContractNum() {
        return contractNum;
    }

    /** The title. */
    public String getTypeName() {
        return typeName;
    }
}
