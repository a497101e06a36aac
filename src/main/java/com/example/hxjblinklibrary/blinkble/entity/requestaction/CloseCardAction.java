/*
 * Adds nothing, holding only LockTimeRequestAction's int queryTime.
 */
package com.example.hxjblinklibrary.blinkble.entity.requestaction;

public class CloseCardAction extends LockTimeRequestAction {
}
