package com.example.hxjblinklibrary.blinkble.entity.reslut.q;

/**
 * Base of the log record models.
 */
public class RecordBaseModel {
    @Override
    public String toString() {
        return "";
    }
}
