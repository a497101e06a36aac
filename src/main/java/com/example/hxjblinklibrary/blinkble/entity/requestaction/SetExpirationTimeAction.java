/*
 * Request type that adds no fields and inherits everything from LogRequestAction.
 */
package com.example.hxjblinklibrary.blinkble.entity.requestaction;

public class SetExpirationTimeAction extends LogRequestAction {
}
