/*
 * Request type that adds no fields and inherits everything from AesKeySetAction.
 */
package com.example.hxjblinklibrary.blinkble.entity.requestaction;

public class TransferRfAction extends AesKeySetAction {
}
