/*
 * Adds nothing, reusing every CardWriteAction field as it stands.
 */
package com.example.hxjblinklibrary.blinkble.entity.requestaction;

public class InstallGwIpAction extends CardWriteAction {
}
