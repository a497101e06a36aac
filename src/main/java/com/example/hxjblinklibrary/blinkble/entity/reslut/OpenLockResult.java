package com.example.hxjblinklibrary.blinkble.entity.reslut;

/**
 * Answer of the lock to opening (command 0x01).
 */
public class OpenLockResult {
}
