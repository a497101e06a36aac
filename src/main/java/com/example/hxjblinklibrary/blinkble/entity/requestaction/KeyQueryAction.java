/*
 * Holds one int, queryKeyType, and is also the whole of InsideLockEleAction.
 */
package com.example.hxjblinklibrary.blinkble.entity.requestaction;

public class KeyQueryAction extends LockBaseAction {
    private int queryKeyType;

    public int getQueryKeyType() {
        return queryKeyType;
    }

    public void setQueryKeyType(int queryKeyType) {
        this.queryKeyType = queryKeyType;
    }
}
