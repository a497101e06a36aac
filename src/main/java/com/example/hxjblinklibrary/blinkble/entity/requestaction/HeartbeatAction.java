/*
 * Adds nothing, holding exactly what SwitchRequestAction holds.
 */
package com.example.hxjblinklibrary.blinkble.entity.requestaction;

public class HeartbeatAction extends SwitchRequestAction {
}
