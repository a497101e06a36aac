package com.example.hxjblinklibrary.blinkble.entity.reslut;

/**
 * System parameters of the lock (command 0x0D).
 */
public class SysParamResult {
}
