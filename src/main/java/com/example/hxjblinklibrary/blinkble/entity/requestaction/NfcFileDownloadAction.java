/*
 * Request type that adds no fields and inherits everything from FingerprintDataAction.
 */
package com.example.hxjblinklibrary.blinkble.entity.requestaction;

public class NfcFileDownloadAction extends FingerprintDataAction {
}
