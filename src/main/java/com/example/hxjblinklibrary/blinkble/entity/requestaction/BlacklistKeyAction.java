/*
 * Adds nothing, so it holds and accepts exactly what PasswordKeyAddAction does.
 */
package com.example.hxjblinklibrary.blinkble.entity.requestaction;

public class BlacklistKeyAction extends PasswordKeyAddAction {
}
