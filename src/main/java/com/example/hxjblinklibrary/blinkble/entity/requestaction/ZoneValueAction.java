/*
 * Request type that adds no fields and inherits everything from CardReadRequestAction.
 */
package com.example.hxjblinklibrary.blinkble.entity.requestaction;

public class ZoneValueAction extends CardReadRequestAction {
}
