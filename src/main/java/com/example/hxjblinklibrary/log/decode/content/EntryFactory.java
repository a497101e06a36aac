package com.example.hxjblinklibrary.log.decode.content;

import com.example.hxjblinklibrary.blinkble.entity.reslut.compact.LogEntry;
import com.example.hxjblinklibrary.blinkble.profile.data.HXData;

import lock.ble.response.parser.LockLogParser;

public class EntryFactory {
    /**
     * A log entry from its 4 content bytes, decoded by the record type.
     */
    public static LogEntry create(HXData content, long time, int type) {
        return new LogEntry(LockLogParser.parseRecord(type, content, time));
    }
}
