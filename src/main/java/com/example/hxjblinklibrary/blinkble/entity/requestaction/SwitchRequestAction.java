/*
 * Adds one int switch state to LockBaseAction's fields, stored as given.
 */
package com.example.hxjblinklibrary.blinkble.entity.requestaction;

public class SwitchRequestAction extends LockBaseAction {
    private int switchState;

    public int getSwitchState() {
        return switchState;
    }

    public void setSwitchState(int switchState) {
        this.switchState = switchState;
    }
}
