/*
 * Request type that adds no fields and inherits everything from KeyUpdateAction.
 */
package com.example.hxjblinklibrary.blinkble.entity.requestaction;

public class NfcCardReadAction extends KeyUpdateAction {
}
