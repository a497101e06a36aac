package com.example.hxjblinklibrary.blinkble.entity.reslut;

/**
 * A batch of the lock's log (command 0x09).
 */
public class LockRecordResult {
}
