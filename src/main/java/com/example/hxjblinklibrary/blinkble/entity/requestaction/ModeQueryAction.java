/*
 * Holds one int mode for a mode query, 0 until set.
 */
package com.example.hxjblinklibrary.blinkble.entity.requestaction;

public class ModeQueryAction extends LockBaseAction {
    private int mode;

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
