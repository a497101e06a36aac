/*
 * Request type that adds no fields and inherits everything from CardFormatAction.
 */
package com.example.hxjblinklibrary.blinkble.entity.requestaction;

public class NfcIssuerUrlAction extends CardFormatAction {
}
