package com.example.hxjblinklibrary.blinkble.entity.reslut;

/**
 * Inside-lock power setting (command 0x3E).
 */
public class InsideLockEleResult {
}
