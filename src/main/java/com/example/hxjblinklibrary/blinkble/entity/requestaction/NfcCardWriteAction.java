/*
 * Request type that adds no fields and inherits everything from PasswordSetAction.
 */
package com.example.hxjblinklibrary.blinkble.entity.requestaction;

public class NfcCardWriteAction extends PasswordSetAction {
}
