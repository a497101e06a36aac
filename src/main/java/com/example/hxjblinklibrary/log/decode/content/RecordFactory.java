package com.example.hxjblinklibrary.log.decode.content;

import com.example.hxjblinklibrary.blinkble.entity.reslut.r.LogRecord;
import com.example.hxjblinklibrary.blinkble.profile.data.HXData;

public class RecordFactory {
    /**
     * A log record of the 32-byte layout (protocol 31 on): its header fields.
     */
    public static LogRecord create(HXData content, long time, int type, int subtype) {
        LogRecord record = new LogRecord();
        record.setRecordTime(time);
        record.setRecordType(type);
        record.setEventFlag(subtype);
        return record;
    }
}
