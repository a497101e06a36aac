/*
 * Request type that adds no fields and inherits everything from LockInitAction.
 */
package com.example.hxjblinklibrary.blinkble.entity.requestaction;

public class NfcCardSetAction extends LockInitAction {
}
