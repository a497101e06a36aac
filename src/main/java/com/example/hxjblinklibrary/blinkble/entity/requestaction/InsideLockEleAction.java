/*
 * Adds nothing, holding only KeyQueryAction's queryKeyType.
 */
package com.example.hxjblinklibrary.blinkble.entity.requestaction;

public class InsideLockEleAction extends KeyQueryAction {
}
