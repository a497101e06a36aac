/*
 * Request type that adds no fields and inherits everything from StatusReportAction.
 */
package com.example.hxjblinklibrary.blinkble.entity.requestaction;

public class OpenLockAction extends StatusReportAction {
}
