package com.example.hxjblinklibrary.blinkble.entity.reslut.compact;

import com.example.hxjblinklibrary.blinkble.entity.reslut.ParsedLog;

/**
 * A log entry of the 9-byte layout (protocol 12 to 30).
 */
public class LogEntry {
    private final ParsedLog log;

    public LogEntry(ParsedLog log) {
        this.log = log;
    }

    public ParsedLog getLog() {
        return log;
    }
}
