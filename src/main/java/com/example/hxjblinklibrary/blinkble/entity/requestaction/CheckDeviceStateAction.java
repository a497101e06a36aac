/*
 * Adds nothing, holding only LockStatusRequestAction's queryType on top of the base.
 */
package com.example.hxjblinklibrary.blinkble.entity.requestaction;

public class CheckDeviceStateAction extends LockStatusRequestAction {
}
