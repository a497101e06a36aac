/*
 * Request type that adds no fields and inherits everything from PasswordConfigAction.
 */
package com.example.hxjblinklibrary.blinkble.entity.requestaction;

public class OpenCardAction extends PasswordConfigAction {
}
