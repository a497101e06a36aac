package com.example.hxjblinklibrary.blinkble.entity.reslut;

/**
 * Motor parameters of the lock (command 0x1B).
 */
public class MotorSysParamResult {
}
