/*
 * Adds nothing, holding lockState, alarmState and batteryLevel from LockStatusAction.
 */
package com.example.hxjblinklibrary.blinkble.entity.requestaction;

public class LiftGoNumberAction extends LockStatusAction {
}
