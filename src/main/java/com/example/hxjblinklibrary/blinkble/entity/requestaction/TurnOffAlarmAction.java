/*
 * Request type that adds no fields and inherits everything from ModeQueryAction.
 */
package com.example.hxjblinklibrary.blinkble.entity.requestaction;

public class TurnOffAlarmAction extends ModeQueryAction {
}
