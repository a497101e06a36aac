/*
 * Request type that adds no fields and inherits everything from AccessRecordAction.
 */
package com.example.hxjblinklibrary.blinkble.entity.requestaction;

public class NfcFileUpdateAction extends AccessRecordAction {
}
