/*
 * Request type that adds no fields and inherits everything from CardConfigAction.
 */
package com.example.hxjblinklibrary.blinkble.entity.requestaction;

public class NfcCardFunctionAction extends CardConfigAction {
}
