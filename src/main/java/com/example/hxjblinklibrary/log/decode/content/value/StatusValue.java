/*
 * Holds an immutable id and status pair, set by the constructor and read through two getters.
 */
package com.example.hxjblinklibrary.log.decode.content.value;

public class StatusValue {
    private final int id;
    private final int status;

    public StatusValue(int id, int status) {
        this.id = id;
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }
}
