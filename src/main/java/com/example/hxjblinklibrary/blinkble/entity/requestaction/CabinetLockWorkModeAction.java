/*
 * Adds nothing, holding exactly what NotifyRequestAction holds.
 */
package com.example.hxjblinklibrary.blinkble.entity.requestaction;

public class CabinetLockWorkModeAction extends NotifyRequestAction {
}
