/*
 * Plain holder filled through setters. Its timestamp is a long while recordType is an int, and
 * toString lists all three fields for logging.
 */
package com.example.hxjblinklibrary.blinkble.entity.reslut;

/**
 * One log record of the 9-byte layout, its content kept as hex text.
 */
public class LockLogV2 {
    /**
     * Being a long, values above the int range, such as 4294967295, fit without going negative.
     */
    private long timestamp;
    private int recordType;
    /**
     * parsingContent is null until set and is kept as text; nothing here decodes it further.
     */
    private String parsingContent;

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getRecordType() {
        return recordType;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public String getParsingContent() {
        return parsingContent;
    }

    public void setParsingContent(String parsingContent) {
        this.parsingContent = parsingContent;
    }

    @Override
    public String toString() {
        return "LockLogV2{" + "timestamp=" + timestamp + ", " + "recordType=" + recordType + ", " + "parsingContent=" + parsingContent + "}";
    }
}
